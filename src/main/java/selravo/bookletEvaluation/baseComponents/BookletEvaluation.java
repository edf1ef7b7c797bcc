/*
 * Builds the set manager, the session manager and the session GUI framework, and passes this
 * object to each that needs it; both getters return null until bookletEvaluation() has run.
 */
package selravo.bookletEvaluation.baseComponents;

import selravo.bookletEvaluation.guiComponents.SessionGUIFramework;

public class BookletEvaluation
    {
    private SetManager setManager;
    private SessionManager sessionManager;
    private SessionGUIFramework sessionFramework;


    public void bookletEvaluation()
        {
        setManager = new SetManager();
        // Must follow the set manager's creation, since it receives that manager.
        sessionManager = new SessionManager(setManager, this);
        sessionFramework = new SessionGUIFramework(sessionManager.getSessionGUI(), setManager.getGuiComponent(), this);
        }

    public SetManager getSetManager()
        {
        return setManager;
        }

    public SessionGUIFramework getSessionFramework()
        {
        return sessionFramework;
        }

    }

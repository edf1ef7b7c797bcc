package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * basically allows use of JOptionPane (i.e., popped up message boxes)
 * without retyping all of that
 */
public class MessagePopup
{

    /**
     * shows message box (or whatever it's called)
     * @param parent the window from which this appears: probably a frame.
     * @param message what'll say, 'x worked' or 'y failed', etc.
     * @param title title
     * @param type falls into enumerate list below
     */
    public static void showMessage(GUIComponent parent, String message,
            String title, MessageType type)
    {
        // A null parent leaves the dialog with no owner, so Swing places it over a default frame
        // rather than over a window of this program.
        Component component = (parent == null) ? null : parent.getGuiComponent();
        int jOptionType = getJOptionType(type);
        JOptionPane.showMessageDialog(component, message, title, jOptionType);
    } // end show message
    
    
    /**
     * shows message box (or whatever it's called). This is for times that this
     * class is called from some 'in between' point in the GUI chain, such as
     * from the model (which has no 'parent' for its contents) or another
     * controller.
     * @param parent the window from which this appears: probably a frame. 
     * Or you can just make it null
     * @param message what'll say, 'x worked' or 'y failed', etc.
     * @param title title
     * @param type falls into enumerate list below
     */
    public static void showMessage(Component parent, String message,
            String title, MessageType type)
    {
        int jOptionType = getJOptionType(type);
        JOptionPane.showMessageDialog(parent, message, title, jOptionType);
    } // end show message
    
    
     
    /** this maps the local enum back onto Java's underlying integers.
     * @param type gui-based message type
     * @return JOption message type
     */
    public static int getJOptionType(MessageType type)
    {
        // -1 is returned only if a constant is added to MessageType without a case here; every
        // current constant has one.
        int jOptionType = -1;
        // type must not be null, because switching on a null enum throws NullPointerException.
        switch (type)
        {
            case ERROR:
                jOptionType = JOptionPane.ERROR_MESSAGE;
                break;
            case INFO:
                jOptionType = JOptionPane.INFORMATION_MESSAGE;
                break;
             case WARNING:
                jOptionType = JOptionPane.WARNING_MESSAGE;
                break;
             case QUESTION:
                jOptionType = JOptionPane.QUESTION_MESSAGE;
                break;
            case PLAIN:
                jOptionType = JOptionPane.PLAIN_MESSAGE;
                break;
        } // end type switch
        return jOptionType;
    } // end get j option type
    
    /**
     * The order of constants does not matter, since getJOptionType maps them by name and not by
     * ordinal.
     */
    public enum MessageType  {ERROR, INFO, WARNING, QUESTION, PLAIN}; // maps directly onto JOption types 
} // end like JOption but isn't

/*
 * Writes the session results to the manager's auto-backup file on each action event it receives,
 * skipping the write while the booklet set is empty. A failed write is caught and dropped, so the
 * next event simply tries again.
 */
package selravo.bookletEvaluation.baseComponents;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class AutoBackup implements ActionListener
    {
    private SessionManager manager;
    private String backupFileName;


    public AutoBackup (SessionManager manager)
        {
        this.manager = manager;
        }

    @Override
    public void actionPerformed(ActionEvent event)
        {
        int numBooklets = manager.getBookletSet().getBooklets().size();

        if (numBooklets > 0)    					    //  only backup non-empty results sets
            {
            try
                {
                // The target name is asked of the manager on every event, so a change to it there
                // takes effect at the next backup.
                manager.writeResultsFile(manager.getAutoBackupFileName());      //backup results file
                }
            catch (IOException e)
                {
                // already reported on stderr; the next backup tries again
                }
            }
        }

    public SessionManager getManager()
        {
        return manager;
        }

    public void setManager(SessionManager manager)
        {
        this.manager = manager;
        }

    public String getBackupFileName()
        {
        return backupFileName;
        }

    public void setBackupFileName(String backupFileName)
        {
        this.backupFileName = backupFileName;
        }
    }

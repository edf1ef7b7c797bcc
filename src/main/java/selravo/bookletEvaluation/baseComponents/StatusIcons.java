package selravo.bookletEvaluation.baseComponents;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * This class gets URLs for status images ("<i>done</i>" and "<i>not done</i>" ) to be used to 
 * indicate completion or lack of completion of evaluation pages within booklets.
 *
 */
public class StatusIcons {
	 /** The image of a completed page (checked box) */
    public static ImageIcon doneIcon;
    /** The image of an uncompleted page (unchecked box) */
    public static ImageIcon notDoneIcon;

    /**
     *Sets <b>doneIcon</b> and <b>notDoneIcon</b> to the Urls of two jpg files */
    public StatusIcons() {

        ClassLoader cl = this.getClass().getClassLoader();

        URL iconURL = cl.getResource("checked.jpg");
        doneIcon = new ImageIcon(iconURL);

        iconURL = cl.getResource("unchecked.jpg");
        notDoneIcon = new ImageIcon(iconURL);


    }

    /**
     * Returns the image that should be shown when the evaluation is complete
     * @return ImageIcon
     */
    public static ImageIcon getDoneIcon() {
        return doneIcon;
    }

    /**
     * Returns the image that should be shown when the evaluation is incomplete
     * @return ImageIcon
     */
    public static ImageIcon getNotDoneIcon() {
        return notDoneIcon;
    }
}

package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Creates panel that functions (in look at least) like either a radio button or
 * a checkbox, but is read only and non-selectable. When an update is announced 
 * from the model, it highlights accordingly. 
 * @see GUIComponent
 */
public class GUIReadOnlyChoiceUnit extends GUIComponent
{

    
    
    protected String labelText = "";
    protected int index;
    protected JLabel label;
    protected GUIHorizontalContainer buttonArea;
    /** state should replicate that of whatever has been passed back and forth
     * from model. */
    protected boolean selected = false;
    
    // constructors, go up to width, height, label and index
    public GUIReadOnlyChoiceUnit()
    {
        super();
    } // end constructor
    
    public GUIReadOnlyChoiceUnit(GUIComponent parent)
    {
        super(parent);
    } // end constructor
    
    public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height)
    {
        super(parent, width, height);
    }
    
    public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height, 
            String labelText)
    {
        super(parent, width, height);
        setLabelText(labelText);
    }
    
    public GUIReadOnlyChoiceUnit(GUIComponent parent, int width, int height, 
            String labelText, int index)
    {
        super(parent, width, height);
        setLabelText(labelText);
        update(index);
        this.index = index;
    }
    
    /** updates in response to integer argument; selected when it matches
     * this unit's index
     * @param value value of selected item
     */
    @Override
    public void update(int value)
    {
        if (value==index)
        {
            performUpdate(true);
        } // end if selected
        else
        {
            performUpdate(false);
        } // end non selectatoin
    } // end int update

    
    public void update(boolean value)
    {
        performUpdate(value);
    } // end boolean update
    
    /**
     * if string equals the label text, then sets as selected 
     */
    @Override
    public void update(String value)
    {
        if (value.equals(labelText))
        {
            performUpdate(true);
        }
        else
        {
            performUpdate(false);
        }
        
    } // end update method
    
    
    /**
     * does the update.
     * @param selected 
     */
    private void performUpdate(boolean selected)
    {
        if (label!=null)
        {
            this.selected = selected;
            if (selected)
            {
                label.setForeground(Color.white);
                label.setBackground(Color.black);
                buttonArea.setBorder(BORDERS.RAISEDBEVEL);
            }// end if selected
            else
            {
                label.setForeground(Color.black);
                label.setBackground(EvalPageGUI.READ_ONLY_COLOR);
                buttonArea.setBorder(BORDERS.NONE);
            }// end non selected
        } // end if label has been given a proper label
    } // end performUpdate

    /**
     * creates the GUI components
     */
    @Override
    public void create()
    {    
        buttonArea = 
                new GUIHorizontalContainer(parent, width, height, 
                BORDERS.NONE);
        guiComponent = buttonArea.getGuiComponent();
        
         label = new JLabel(" ", JLabel.RIGHT);
         // set sizes based on those of button area:
         Dimension sizeWanted = 
                 new Dimension(buttonArea.getUsableWidth(),
                 buttonArea.getUsableHeight());
         label.setPreferredSize(sizeWanted);
         label.setMaximumSize(sizeWanted);
         label.setMinimumSize(sizeWanted);
         label.setOpaque(true);
         label.setHorizontalAlignment(JLabel.CENTER);
         
         JPanel panel = (JPanel)guiComponent;
         panel.add(label);
    } // end create
    

    
    public String getLabelText()
    {
        return labelText;
    }

    public void setLabelText(String labelText)
    {
        this.labelText = labelText;
        if (label!=null)
        {
         label.setText(labelText);
        } // end if we already have the label to give text to
    } // end set label

    
    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * sets whether selected or not and invokes update
     */
    public void setSelected(boolean selected)
    {
        update(selected);
    }

    
}

/*
 * Builds a status panel of four completion indicators, laid out side by side in one bevelled
 * horizontal container inside the inherited frame. The constructor builds them, and pageComplete
 * then combines their states. Getters and setters expose each indicator, and a setter changes
 * which object pageComplete reads.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;

/**
 * allows tracking of multiple reminder blinking checkboxen, rather than having to
 * create some sort of distinct object for them
 */
public class OverallPageStatusGUI extends EvalPageStatusGUI
{

    /**
     * default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Height of the row holding all four indicators, leaving 30 pixels above the 40-pixel
     * indicator height.
     */
    private static int BOX_HEIGHT = 70;

    private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;

    private static int LARGE_INDICATOR_HEIGHT = 40;

    private static int LARGE_INDICATOR_WIDTH = 200;

    /**
     * Each indicator field stays null until create runs; the constructor calls it, so all four are
     * set after construction.
     */
    CompletionIndicator researchComplete = null;

    CompletionIndicator creativeComplete = null;

    CompletionIndicator futuristicComplete = null;
    
    CompletionIndicator commentComplete = null;

    // constructor

    public OverallPageStatusGUI()
    {
        super();
        // create hangs its container on the inherited frame, so it runs only after the superclass
        // constructor.
        create();
    }

    private void create()
    {

        // step indicators
         // create them
        GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
        
        
        String title = "Research Applied";
        // Each indicator gets 3*200/4 = 150 pixels for its title out of its 200-pixel width, with
        // fonts capped at 18.
        researchComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
                3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);

        title = "Creative Strength";
        creativeComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
                3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
        

        title = "Futuristic Thinking";
        futuristicComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
                3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
        
        // The comment indicator is built and placed like the others.
        title = "Comment";
        commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title,
                3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
        
        
    } // end create method

    @Override
    public boolean pageComplete()
    {
        // Only the research, creative and futuristic indicators are read, so the comment
        // indicator's state never affects the result; all three must be non-null here.
        boolean allComplete = researchComplete.isComplete()&&creativeComplete.isComplete()
            &&futuristicComplete.isComplete();
        
        return allComplete;
    } // end page complete


    

    
    
    
    
    public CompletionIndicator getResearchComplete()
    {
        return researchComplete;
    }

    /**
     * Replaces only the field pageComplete reads; the container built in create is not touched.
     */
    public void setResearchComplete(CompletionIndicator researchComplete)
    {
        this.researchComplete = researchComplete;
    }

    public CompletionIndicator getCreativeComplete()
    {
        return creativeComplete;
    }

    public void setCreativeComplete(CompletionIndicator creativeComplete)
    {
        this.creativeComplete = creativeComplete;
    }

    public CompletionIndicator getFuturisticComplete()
    {
        return futuristicComplete;
    }

    public void setFuturisticComplete(CompletionIndicator futuristicComplete)
    {
        this.futuristicComplete = futuristicComplete;
    }

    public CompletionIndicator getCommentComplete()
    {
        return commentComplete;
    }

    public void setCommentComplete(CompletionIndicator commentComplete)
    {
        this.commentComplete = commentComplete;
    }

   

} // end overall page status GUI

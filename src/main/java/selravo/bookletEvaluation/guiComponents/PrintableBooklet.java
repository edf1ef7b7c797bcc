/*
 * Gathers GUI pages into a print book laid out in landscape. The job-taking constructor stores the
 * printer job first, then builds one shared page format from it through setPrintableArea, and
 * appends each page once with that format.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

/**
 * tells how to print the booklet
 */
public class PrintableBooklet extends Book
{
    /**
     * Sizes are in points, 72 per inch, so the sheet is 8.5*72 = 612 by 11*72 = 792.
     */
    private static double FULL_PAGE_WIDTH = 8.5*72;
    
    private static double FULL_PAGE_HEIGHT = 11*72;
    
    private static double MINX = 36; 
    private static double MINY = 36; 
    /**
     * Half-inch margins on each side leave 612 - 72 = 540 by 792 - 72 = 720 points.
     */
    private static double PAGE_WIDTH = FULL_PAGE_WIDTH-2*MINX;
    private static double PAGE_HEIGHT = FULL_PAGE_HEIGHT-2*MINY;


    PageFormat format;
    
    PrinterJob job;
    
    public PrintableBooklet()
    {
        format = new PageFormat();
        format.setOrientation(PageFormat.LANDSCAPE);
    } // end no arg constructor
    
    
    
    public PrintableBooklet(ArrayList<GUIComponent> pages, PrinterJob job)
    { 
        // The job must be stored before setPrintableArea, which reads the job's default page.
        this.job = job;
        // set up page
        setPrintableArea(MINX, MINY, PAGE_WIDTH, PAGE_HEIGHT);
        

        
        for (GUIComponent thisPage : pages)
        {
            append(thisPage, format, 1);
        } // end for pages
    } // end constructor
    
    
    public void setPrintableArea( double minX, double minY,
            double width, double height)
    {
        PageFormat original = job.defaultPage();
        original.setOrientation(PageFormat.LANDSCAPE);
        PageFormat copy = (PageFormat)original.clone();
        Paper paper = original.getPaper();
        paper.setSize(FULL_PAGE_WIDTH, FULL_PAGE_HEIGHT); 
        paper.setImageableArea(minX, minY, width, height); 
        copy.setPaper(paper);
        // The printer job may adjust the requested paper and margins to what it supports.
        format = job.validatePage(copy);
    } // end set printable area
    
    @SuppressWarnings("unused")
    private void addPage(GUIComponent page)
    {
        append(page, format);
    } // end add page
} // end printable booklet

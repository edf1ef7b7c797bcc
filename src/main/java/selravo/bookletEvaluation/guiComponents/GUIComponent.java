/*
 * Base for wrappers that give a Swing component a fixed pixel size, an optional border and
 * printing. Subclasses build their widget in create and store it in guiComponent. The sized
 * constructors that take a parent set up the border panel first, then call create, then hand the
 * object to the parent's addComponent, which nests it in the parent's container. The assigned flag
 * lets each child be placed only once, and getPrintImage renders the widget to a gray image that
 * print scales onto a page.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public abstract class GUIComponent implements Printable {

  public static float PRINT_DPI = 72f;
  protected static Color PRINT_BACKGROUND = Color.white;

  protected GUIComponent parent;
  protected Component guiComponent;
  protected JPanel borderPanel;
  protected BORDERS useBorder;

  protected int width;
  protected int height;

  // usable is (width - 2*border_thickness)
  protected int usableWidth;
  protected int usableHeight;

  /**
   * Set once addComponent has placed this object in a parent; later calls for it do nothing.
   */
  protected boolean assigned;

  protected Color backgroundColor;

  public static enum BORDERS {LINE, RAISEDETCHED, LOWEREDETCHED, RAISEDBEVEL, LOWEREDBEVEL, EMPTY, NONE};

  public GUIComponent() {
    parent = null;
    guiComponent = null;
    useBorder = BORDERS.NONE;
    assigned = false;
    borderPanel = null;
  }

  public GUIComponent(GUIComponent parent) {
    this.parent = parent;
    guiComponent = null;
    useBorder = BORDERS.NONE;
    assigned = false;
    borderPanel = null;
  }

  /**
   * Sets the size and border panel but neither calls create nor joins a parent, so the caller must
   * do both.
   */
  public GUIComponent(int width, int height) {
    this.width = width;
    this.height = height;
    useBorder = BORDERS.NONE;
    assigned = false;
    borderPanel = null;
    setBorder(useBorder);
  }

  public GUIComponent(GUIComponent parent, int width, int height) {
    this.parent = parent;
    this.width = width;
    this.height = height;
    borderPanel = null;
    useBorder = BORDERS.NONE;
    assigned = false;

    setBorder(useBorder);

    create();
    if (parent != null) {
      parent.addComponent(this);
    }
  }

  public GUIComponent(GUIComponent parent, int width, int height, BORDERS border) {
    this.parent = parent;
    this.width = width;
    this.height = height;
    assigned = false;

    // The border is set before create so the border panel exists by the time the parent places
    // this object.
    setBorder(border);

    create();
    if (parent != null) {
      parent.addComponent(this);
    }
  }

  /**
   * Wraps an existing Swing component as is, with no size or border panel, so width and height
   * stay zero unless set later.
   */
  public GUIComponent(Component container) {
    useBorder = BORDERS.NONE;
    this.guiComponent = container;
  }
  
  public abstract void update(int value);

  public abstract void update(String value);

  public abstract void create();

  // please add all sub-components of the current component first, and then
  // finally this component (addComponent) to its parent
  public void addComponent(GUIComponent addComponent) {
    Component innerComponent;
    Container container;
    Container borderP;
    Dimension innerSize;

    if (!addComponent.isAssigned()) {
      try {
        // If this object's own widget is not a Container, this fails into the catch below, which
        // leaves the child unassigned and prints the message.
        container = (Container) guiComponent;

        borderP = addComponent.getBorderPanel();

        Dimension sizeWanted = new Dimension(addComponent.getWidth(), addComponent.getHeight());

        // With a border, the border panel takes the full requested size and the inner widget takes
        // the smaller usable size inside it. For example, width 100 with a one-pixel line border
        // gives an inner width of 98.
        if (borderP != null) {
          borderP.setPreferredSize(sizeWanted);
          borderP.setMaximumSize(sizeWanted);
          borderP.setMinimumSize(sizeWanted);
          container.add(borderP);

          addComponent.computeUsableWidth();
          innerSize = new Dimension(addComponent.getUsableWidth(), addComponent.getUsableHeight());

          innerComponent = addComponent.getGuiComponent();

          innerComponent.setPreferredSize(innerSize);
          innerComponent.setMaximumSize(innerSize);
          innerComponent.setMinimumSize(innerSize);

          borderP.add(innerComponent);
        } else {
          // Without a border, the widget itself takes the full requested size.
          addComponent.computeUsableWidth();

          innerComponent = addComponent.getGuiComponent();

          innerComponent.setPreferredSize(sizeWanted);
          innerComponent.setMaximumSize(sizeWanted);
          innerComponent.setMinimumSize(sizeWanted);

          container.add(innerComponent);
        }

        addComponent.setAssigned(true);
        return;
      } catch (Exception e) {
      }
    } else {
      return;
    }

    System.err.println("Cannot add to component type ");
    return;
  }

  protected void computeUsableWidth() {
    Insets insets;

    if (borderPanel != null) {
      insets = borderPanel.getInsets();
      // Doubling the left and top insets treats opposite sides as equal. The EMPTY border has
      // insets 1, 2, 1, 2, so 100 by 40 becomes 96 by 38.
      usableWidth = width - 2 * insets.left;
      usableHeight = height - 2 * insets.top;
    } else {
      // Without a border, one pixel is taken off each dimension, so 100 by 40 becomes 99 by 39.
      usableWidth = width - 1;
      usableHeight = height - 1;
    }
  }

  /**
   * Renders at the component's own width and height, so both must be positive for the image to be
   * created. The white fill gives a background wherever the widget paints nothing.
   */
  public BufferedImage getPrintImage() {
    Graphics g = null;

    // create a full image that we are going to write to
    BufferedImage fullImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);

    // get its graphics
    g = fullImage.getGraphics();

    // set its background color
    g.setColor(Color.white);

    g.fillRect(0, 0, width, height);

    this.guiComponent.paint(g);

    return fullImage;
  }

  public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
    int status;
    Graphics2D g2d;
    double minX;
    double minY;
    double width;
    double height;
    AffineTransform transform;
    BufferedImage pageImage;
    double widthScale;
    double heightScale;
    double scale;

    // Any page index of zero or more draws the same single image at the top left of the printable
    // area.
    if (pageIndex >= 0) {
      g2d = (Graphics2D) g;
      minX = pageFormat.getImageableX();
      minY = pageFormat.getImageableY();
      width = pageFormat.getImageableWidth();
      height = pageFormat.getImageableHeight();
      pageImage = getPrintImage();
      transform = new AffineTransform();
      transform.translate(minX, minY);
      widthScale = width / pageImage.getWidth();
      heightScale = height / pageImage.getHeight();
      // Taking the smaller ratio keeps the aspect ratio and fits both sides. For example, an image
      // 400 by 300 on a 468 by 648 area gives 1.17 and 2.16, so 1.17 is used.
      if (widthScale < heightScale) {
        scale = widthScale;
      } else {
        scale = heightScale;
      }
      transform.scale(scale, scale);
      g2d.drawImage(pageImage, transform, null);

      status = Printable.PAGE_EXISTS;
    } else {
      status = Printable.NO_SUCH_PAGE;
    }

    return status;
  }
  
  public void setBorder(BORDERS borderType) {
    Border border = null;

    useBorder = borderType;

    // The border panel is made only once, and only for a real border. Later calls reuse it, so
    // switching to NONE keeps the panel but sets its border to null.
    if (borderPanel == null) {
      if (borderType != BORDERS.NONE) {
        borderPanel = new JPanel();
        borderPanel.setLayout(new BoxLayout(borderPanel, BoxLayout.X_AXIS));
      }
    }

    switch (borderType) {
      case LINE:
        border = BorderFactory.createLineBorder(Color.black);
        break;
      case RAISEDETCHED:
        border = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
        break;
      case LOWEREDETCHED:
        border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
        break;
      case RAISEDBEVEL:
        border = BorderFactory.createRaisedBevelBorder();
        break;
      case LOWEREDBEVEL:
        border = BorderFactory.createLoweredBevelBorder();
        break;
      case EMPTY:
        // EMPTY falls through to the shared break, keeping the border just made.
        border = BorderFactory.createEmptyBorder(1, 2, 1, 2);

      case NONE: // no border
      default:
        break;
    }

    if (borderPanel != null) {
      borderPanel.setBorder(border);
    }
  }

  public GUIComponent getParent() {
    return parent;
  }

  public void setParent(GUIComponent parent) {
    this.parent = parent;
  }

  public void setGuiComponent(Component guiComponent) {
    this.guiComponent = guiComponent;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public Component getGuiComponent() {
    return guiComponent;
  }

  public int getUsableWidth() {
    return usableWidth;
  }

  public int getUsableHeight() {
    return usableHeight;
  }

  public void setBorderPanel(JPanel borderPanel) {
    this.borderPanel = borderPanel;
  }

  public BORDERS getUseBorder() {
    return useBorder;
  }

  public void setUseBorder(BORDERS useBorder) {
    this.useBorder = useBorder;
    setBorder(this.useBorder);
  }

  public JPanel getBorderPanel() {
    return borderPanel;
  }

  public void setUsableWidth(int usableWidth) {
    this.usableWidth = usableWidth;
  }

  public void setUsableHeight(int usableHeight) {
    this.usableHeight = usableHeight;
  }

  public boolean isAssigned() {
    return assigned;
  }

  public void setAssigned(boolean assigned) {
    this.assigned = assigned;
  }

  /**
   * Reports the full requested size, not the usable size inside the border.
   */
  public Dimension getPreferredSize() {
    return new Dimension(width, height);
  }

  public Color getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * guiComponent must already exist, from create or the wrapping constructor, or this call fails.
   */
  public void setBackgroundColor(Color backgroundColor) {
    this.backgroundColor = backgroundColor;
    guiComponent.setBackground(backgroundColor);
  }
}

/*
 * Shows a team as a latched push button whose label combines the team name, its score and, when
 * positive, its rank, with an optional icon beside it. Only the six-argument constructor stores a
 * name and icon, caps the font size and fills the button right away. After that, each setter
 * rewrites only the part it affects, either the text or the icon.
 */
package selravo.bookletEvaluation.guiComponents;

import javax.swing.ImageIcon;

public class GUIBookletButton extends GUILatchedPushButton {

  private static int EXPECTED_TEXT_LENGTH = 15;
  private static int MAXIMUM_FONT_SIZE = 25;
  private int teamScore;
  private int teamRank;
  private String teamName;
  private ImageIcon icon;

  public GUIBookletButton() {
    super();
  }

  public GUIBookletButton(GUIComponent parent, int width, int height, BORDERS borderType) {
    super(parent, width, height, borderType);
  }

  public GUIBookletButton(GUIComponent parent) {
    super(parent);
  }

  public GUIBookletButton(int width, int height) {
    super(width, height);
  }

  public GUIBookletButton(
      GUIComponent parent, int width, int height, BORDERS borderType, String teamName, ImageIcon icon) {
    super(parent, width, height, borderType, EXPECTED_TEXT_LENGTH, teamName);
    setMaxFontSize(MAXIMUM_FONT_SIZE);
    this.teamName = teamName;
    this.icon = icon;
    teamScore = 0;
    teamRank = 0;

    updateButtonContents();
  }

  private void updateButtonContents() {
    updateButtonIcon();
    updateButtonText();
  }

  private void updateButtonIcon() {
    button.setIcon(icon);
  }

  /**
   * Builds the label and hands it to the inherited update. For example, name Reds with score 12
   * and rank 0 gives "Reds S = 12", while rank 3 gives "Reds S = 12 R = 3".
   */
  public void updateButtonText() {
    StringBuffer sb = new StringBuffer(teamName);

    // change this to change the button display
    sb.append(" S = ");
    sb.append(Integer.toString(teamScore));

    // A rank of zero or below is left off, and construction starts at zero, so a new button shows
    // only name and score.
    if (teamRank > 0) {
      sb.append(" R = ");
      sb.append(Integer.toString(teamRank));
    }

    update(sb.toString());
  }

  public void updateTeamStatus(int score, int rank) {
    this.teamScore = score;
    this.teamRank = rank;
    updateButtonText();
  }

  public String getTeamName() {
    return teamName;
  }

  public void setTeamName(String teamName) {
    this.teamName = teamName;
    updateButtonText();
  }

  public void setTeamScore(int teamScore) {
    this.teamScore = teamScore;
    updateButtonText();
  }

  public void setTeamRank(int teamRank) {
    this.teamRank = teamRank;
    updateButtonText();
  }

  public void setIcon(ImageIcon icon) {
    this.icon = icon;
    updateButtonIcon();
  }
}

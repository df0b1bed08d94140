/*
 * Describes one daily entry by time, title and content text, with a display text color and size
 * and an isSelect flag, all mutable through setters, plus a toString that lists every field.
 */
package stark.app.base.bean;

public class DailyBean {
  public String dailyContent;
  public String dailyTime;
  public String dailyTitle;
  public boolean isSelect;
  public String textColor;
  public int textSize;

  public String getDailyContent() {
    return dailyContent;
  }

  public String getDailyTime() {
    return dailyTime;
  }

  public String getDailyTitle() {
    return dailyTitle;
  }

  public String getTextColor() {
    return textColor;
  }

  public int getTextSize() {
    return textSize;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setDailyContent(String dailyContent) {
    this.dailyContent = dailyContent;
  }

  public void setDailyTime(String dailyTime) {
    this.dailyTime = dailyTime;
  }

  public void setDailyTitle(String dailyTitle) {
    this.dailyTitle = dailyTitle;
  }

  /**
   * The boolean property follows the bean pattern: the getter is isSelect and the setter is
   * setSelect.
   */
  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }

  /**
   * Text fields are wrapped in single quotes while textSize and isSelect are appended bare, so a
   * fresh bean prints DailyBean{dailyTime='null', dailyTitle='null', dailyContent='null',
   * textColor='null', textSize=0, isSelect=false}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DailyBean{dailyTime='");
    builder.append(dailyTime);
    builder.append('\'');
    builder.append(", dailyTitle='");
    builder.append(dailyTitle);
    builder.append('\'');
    builder.append(", dailyContent='");
    builder.append(dailyContent);
    builder.append('\'');
    builder.append(", textColor='");
    builder.append(textColor);
    builder.append('\'');
    builder.append(", textSize=");
    builder.append(textSize);
    builder.append(", isSelect=");
    builder.append(isSelect);
    builder.append('}');
    return builder.toString();
  }
}

/*
 * Describes one entry by URL, name and size text plus an isSelect flag, all mutable through
 * setters, with a toString that lists every field.
 */
package stark.app.base.bean;

public class WordBean {
  public boolean isSelect;
  public String wordName;
  public String wordSize;
  public String wordUrl;

  public String getWordName() {
    return wordName;
  }

  public String getWordSize() {
    return wordSize;
  }

  public String getWordUrl() {
    return wordUrl;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public void setWordName(String wordName) {
    this.wordName = wordName;
  }

  public void setWordSize(String wordSize) {
    this.wordSize = wordSize;
  }

  public void setWordUrl(String wordUrl) {
    this.wordUrl = wordUrl;
  }

  /**
   * Output order is URL, name, size, then the bare flag, so an empty bean prints
   * WordBean{wordUrl='null', wordName='null', wordSize='null', isSelect=false}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("WordBean{wordUrl='");
    builder.append(wordUrl);
    builder.append('\'');
    builder.append(", wordName='");
    builder.append(wordName);
    builder.append('\'');
    builder.append(", wordSize='");
    builder.append(wordSize);
    builder.append('\'');
    builder.append(", isSelect=");
    builder.append(isSelect);
    builder.append('}');
    return builder.toString();
  }
}

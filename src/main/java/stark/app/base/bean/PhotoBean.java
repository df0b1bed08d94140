/*
 * Pairs an image URL with an isSelect flag; toString quotes the URL and appends the flag bare, so
 * an unset bean prints PhotoBean{imageUrl='null', isSelect=false}.
 */
package stark.app.base.bean;

public class PhotoBean {
  public String imageUrl;
  public boolean isSelect;

  public String getImageUrl() {
    return imageUrl;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("PhotoBean{imageUrl='");
    builder.append(imageUrl);
    builder.append('\'');
    builder.append(", isSelect=");
    builder.append(isSelect);
    builder.append('}');
    return builder.toString();
  }
}

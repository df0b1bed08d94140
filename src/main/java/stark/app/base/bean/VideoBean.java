/*
 * Describes one video by URL, name and size text plus an isSelect flag, all mutable through
 * setters, with a toString that lists every field.
 */
package stark.app.base.bean;

public class VideoBean {
  public boolean isSelect;
  public String videoName;
  public String videoSize;
  public String videoUrl;

  public String getVideoName() {
    return videoName;
  }

  public String getVideoSize() {
    return videoSize;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public void setVideoName(String videoName) {
    this.videoName = videoName;
  }

  public void setVideoSize(String videoSize) {
    this.videoSize = videoSize;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  /**
   * Output order is URL, flag, name, size rather than declaration order; strings are quoted and
   * the flag is bare, so an empty bean prints VideoBean{videoUrl='null', isSelect=false,
   * videoName='null', videoSize='null'}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("VideoBean{videoUrl='");
    builder.append(videoUrl);
    builder.append('\'');
    builder.append(", isSelect=");
    builder.append(isSelect);
    builder.append(", videoName='");
    builder.append(videoName);
    builder.append('\'');
    builder.append(", videoSize='");
    builder.append(videoSize);
    builder.append('\'');
    builder.append('}');
    return builder.toString();
  }
}

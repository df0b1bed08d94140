/*
 * Carries a compass reading as two strings, a degree value in degress and a direction label, with
 * plain accessors inherited onto BaseBean.
 */
package stark.app.base.bean;

import base.model.BaseBean;

public class CompassBean extends BaseBean {
  public String degress;
  public String direction;

  public String getDegress() {
    return degress;
  }

  public String getDirection() {
    return direction;
  }
  public void setDegress(String degress) {
    this.degress = degress;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }
}

/*
 * Holds a set of readings as text: dbValue, lowest, highest, average and startTest come from the
 * constructor, while result and dbCircleValue start null and are filled in later by their setters.
 */
package stark.app.base.bean;

public class DBBean {
  public String average;
  public String dbCircleValue;
  public String dbValue;
  public String highest;
  public String lowest;
  public String result;
  public String startTest;

  public DBBean(String dbValue, String lowest, String highest, String average, String startTest) {
    this.dbValue = dbValue;
    this.lowest = lowest;
    this.highest = highest;
    this.average = average;
    this.startTest = startTest;
  }

  public String getAverage() {
    return average;
  }

  public String getDbCircleValue() {
    // String concatenation means an unset field comes back as the four-letter text "null", never
    // as a null reference.
    return "" + dbCircleValue;
  }

  public String getDbValue() {
    return dbValue;
  }

  public String getHighest() {
    return highest;
  }

  public String getLowest() {
    return lowest;
  }

  public String getResult() {
    return result;
  }

  public String getStartTest() {
    return startTest;
  }

  public void setAverage(String average) {
    this.average = average;
  }

  /**
   * Takes an int and stores its decimal text, so 42 is kept as "42".
   */
  public void setDbCircleValue(int value) {
    dbCircleValue = "" + value;
  }

  public void setDbValue(String dbValue) {
    this.dbValue = dbValue;
  }

  public void setHighest(String highest) {
    this.highest = highest;
  }

  public void setLowest(String lowest) {
    this.lowest = lowest;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setStartTest(String startTest) {
    this.startTest = startTest;
  }
}

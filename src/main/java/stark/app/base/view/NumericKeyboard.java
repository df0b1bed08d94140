/*
 * Draws a three-column numeric keypad sized from the screen and turns taps into digit or cancel
 * callbacks. The constructor derives key spacing and row height once from the display size and
 * fixes the hit-box centers, and onDraw places labels from the same values. A press picks a key on
 * ACTION_DOWN, and ACTION_UP reports it to the listener and resets it, so a key fires only on
 * release. Each step also sends an accessibility announcement.
 */
package stark.app.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import jun.fan.privacy.R;


public class NumericKeyboard extends View {
  /**
   * columnCenters and rowCenters hold hit-box centers in view pixels; pressedKey is -1 when no key
   * is held, 0 to 9 for digits and 10 for the bottom-right key.
   */
  public float[] columnCenters = new float[3];
  public OnNumberClickListener numberClickListener;
  public int pressedKey = -1;
  public float[] rowCenters = new float[4];

  public int screenWidth = 0;
  public float keySpacing = 0.0f;
  public float keyRowHeight = 0.0f;

  public NumericKeyboard(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.screenWidth = getScreenSize(context)[0];
    // Both values use integer division before becoming floats: on a 1080x1920 screen keySpacing is
    // 1080/4 = 270 and keyRowHeight is (1920 - 640)/9 = 142, giving column centers 280, 550, 820
    // and row centers 167, 437, 707, 977.
    this.keySpacing = this.screenWidth / 4;
    this.keyRowHeight = (getScreenSize(context)[1] - (getScreenSize(context)[1] / 3)) / 9;
    this.columnCenters[0] = this.keySpacing + 10.0f;
    this.columnCenters[1] = (this.keySpacing * 2.0f) + 10.0f;
    this.columnCenters[2] = (this.keySpacing * 3.0f) + 10.0f;
    this.rowCenters[0] = (this.keyRowHeight + 40.0f) - 15.0f;
    this.rowCenters[1] = ((this.keyRowHeight + 40.0f) + this.keySpacing) - 15.0f;
    this.rowCenters[2] = ((this.keyRowHeight + 40.0f) + (this.keySpacing * 2.0f)) - 15.0f;
    this.rowCenters[3] = ((this.keyRowHeight + 40.0f) + (this.keySpacing * 3.0f)) - 15.0f;
  }

  /**
   * Sets the content description only while the TYPE_VIEW_SELECTED event is sent, so accessibility
   * services read the given string and the view keeps no lasting description.
   */
  public final void announceString(int resId) {
    setContentDescription(getContext().getString(resId));
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    setContentDescription(null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    int action = motionEvent.getAction();
    boolean handled = true;
    // Only DOWN, UP and CANCEL are handled; any other action, such as a move, returns false.
    if (action != MotionEvent.ACTION_DOWN) {
      if (action == MotionEvent.ACTION_UP) {
        invalidate();
        // No callback fires when no listener is set or the press landed outside every key;
        // otherwise a digit is sent as its text, so key 5 arrives as "5".
        if (!(this.numberClickListener == null || this.pressedKey == -1)) {
          // 10 stands for the cancel key
          if (pressedKey == 10) {
            this.numberClickListener.numberDeleteClick();
          } else {
            this.numberClickListener.numberButtonClick(pressedKey + "");
          }
        }
        // Resetting to -1 keeps a later press outside every key from reporting the previous key on
        // release.
        this.pressedKey = -1;
        announceString(R.string.numeric_keyboard_cancel);
        announceString(R.string.numeric_keyboard_up);
        return handled;
      } else if (action != MotionEvent.ACTION_CANCEL) {
        return false;
      } else {
        this.pressedKey = -1;
        announceString(R.string.numeric_keyboard_cancel);
        return handled;
      }
    } else {
      float x = motionEvent.getX();
      float y = motionEvent.getY();
      // Each key is a 140-pixel square, center plus or minus 70 on both axes; on the example
      // screen x=300, y=450 falls in column 0 (210 to 350) and row 1 (367 to 507), giving key 4.
      // The left column tests only three rows, so its bottom cell maps to no key.
      if (this.columnCenters[0] - 70.0f <= x && x <= this.columnCenters[0] + 70.0f) {
        if (this.rowCenters[0] - 70.0f > y || this.rowCenters[0] + 70.0f < y) {
          if (this.rowCenters[1] - 70.0f > y || this.rowCenters[1] + 70.0f < y) {
            if (this.rowCenters[2] - 70.0f <= y && this.rowCenters[2] + 70.0f >= y) {
              this.pressedKey = 7;
            }
          } else {
            this.pressedKey = 4;
          }
        } else {
          this.pressedKey = 1;
        }
      } else if (this.columnCenters[1] - 70.0f <= x && x <= this.columnCenters[1] + 70.0f) {
        if (this.rowCenters[0] - 70.0f > y || this.rowCenters[0] + 70.0f < y) {
          if (this.rowCenters[1] - 70.0f > y || this.rowCenters[1] + 70.0f < y) {
            if (this.rowCenters[2] - 70.0f > y || this.rowCenters[2] + 70.0f < y) {
              if (this.rowCenters[3] - 70.0f <= y && this.rowCenters[3] + 70.0f >= y) {
                this.pressedKey = 0;
              }
            } else {
              this.pressedKey = 8;
            }
          } else {
            this.pressedKey = 5;
          }
        } else {
          this.pressedKey = 2;
        }
      } else if (this.columnCenters[2] - 70.0f <= x && x <= this.columnCenters[2] + 70.0f) {
        if (this.rowCenters[0] - 70.0f > y || this.rowCenters[0] + 70.0f < y) {
          if (this.rowCenters[1] - 70.0f > y || this.rowCenters[1] + 70.0f < y) {
            if (this.rowCenters[2] - 70.0f > y || this.rowCenters[2] + 70.0f < y) {
              if (this.rowCenters[3] - 70.0f <= y && this.rowCenters[3] + 70.0f >= y) {
                this.pressedKey = 10;
              }
            } else {
              this.pressedKey = 9;
            }
          } else {
            this.pressedKey = 6;
          }
        } else {
          this.pressedKey = 3;
        }
      }
      announceString(R.string.numeric_keyboard_down);
      // Returning true for every down, even one outside the keys, keeps the following UP or CANCEL
      // coming to this view.
      return true;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Labels start at x = n * keySpacing, 10 pixels left of each hit center, with baselines at
    // keyRowHeight + 20 plus a multiple of keySpacing, 5 pixels above each row center, leaving the
    // bottom-left cell unlabelled as in the hit test.
    Paint paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setTextSize(56.0f);
    paint.setStrokeWidth(2.0f);
    canvas.drawText("1", this.keySpacing, 20.0f + this.keyRowHeight, paint);
    canvas.drawText("2", 2.0f * this.keySpacing, 20.0f + this.keyRowHeight, paint);
    canvas.drawText("3", 3.0f * this.keySpacing, 20.0f + this.keyRowHeight, paint);
    canvas.drawText("4", this.keySpacing, 20.0f + this.keyRowHeight + this.keySpacing, paint);
    canvas.drawText("5", 2.0f * this.keySpacing, 20.0f + this.keyRowHeight + this.keySpacing, paint);
    canvas.drawText("6", 3.0f * this.keySpacing, 20.0f + this.keyRowHeight + this.keySpacing, paint);
    canvas.drawText("7", this.keySpacing, 20.0f + this.keyRowHeight + (this.keySpacing * 2.0f), paint);
    canvas.drawText("8", 2.0f * this.keySpacing, 20.0f + this.keyRowHeight + (this.keySpacing * 2.0f), paint);
    canvas.drawText("9", 3.0f * this.keySpacing, 20.0f + this.keyRowHeight + (this.keySpacing * 2.0f), paint);
    canvas.drawText("0", 2.0f * this.keySpacing, 20.0f + this.keyRowHeight + (3.0f * this.keySpacing), paint);
    canvas.drawText("取消", 3.0f * this.keySpacing, 20.0f + this.keyRowHeight + (3.0f * this.keySpacing), paint);
  }

  public void setOnNumberClick(OnNumberClickListener onNumberClickListener) {
    this.numberClickListener = onNumberClickListener;
  }

  public interface OnNumberClickListener {
    void numberButtonClick(String number);

    void numberDeleteClick();
  }

  /**
   * Returns the default display's size in pixels as [width, height], read from its DisplayMetrics.
   */
  public static int[] getScreenSize(Context context) {
    int[] size = new int[2];
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
    size[0] = displayMetrics.widthPixels;
    size[1] = displayMetrics.heightPixels;
    return size;
  }
}

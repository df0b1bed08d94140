/*
 * A ViewPager whose swipe handling stays off until swipeEnabled is set true; while off, both touch
 * hooks return false, so paging gestures are ignored and the events go elsewhere.
 */
package stark.app.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
  public boolean swipeEnabled = false;

  public MyViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    if (this.swipeEnabled) {
      return super.onInterceptTouchEvent(motionEvent);
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionEvent) {
    if (this.swipeEnabled) {
      return super.onTouchEvent(motionEvent);
    }
    return false;
  }
}

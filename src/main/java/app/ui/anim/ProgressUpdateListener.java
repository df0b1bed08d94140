/*
 * Copies each animated Integer value into a CircularProgressView's progress and invalidates the
 * view so it redraws; a non-Integer value makes the cast throw ClassCastException.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

import stark.app.base.view.CircularProgressView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressView view;

    public ProgressUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.progress = (Integer) valueAnimator.getAnimatedValue();
        view.invalidate();
    }
}

/*
 * Draws a progress ring. onDraw fits a square inside the padding, strokes a full circle with one
 * paint, then strokes an arc over it with the other paint, starting at the top. The arc's sweep
 * comes from the public progress field, clamped to 0..100. The setters change a paint's colour or
 * stroke width and call invalidate, so the next draw uses the new values. setProgress never writes
 * the field itself. It runs a 300 ms integer animator whose ProgressUpdateListener gets every
 * step.
 */
package stark.app.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.anim.ProgressUpdateListener;

/**
 * A ring: a background circle and a progress arc from the top, clockwise, for 0..100.
 */
public class CircularProgressView extends View {
    /** Current progress, 0..100; ProgressUpdateListener writes it while animating. */
    public int progress;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw, so drawing allocates no rectangle.
     */
    private final RectF rect = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.LTGRAY);
        backPaint.setStrokeWidth(10);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.BLUE);
        progPaint.setStrokeWidth(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        // The side is the smaller padded dimension minus the wider stroke. A stroke is centred on
        // its path, so without this half of it would spill past the bounds. For example, a 200x120
        // view with no padding and 10 px strokes gets a 110 px square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Centres the square in the padded area: for that view, left = (200 - 110) / 2 = 45 and
        // top = (120 - 110) / 2 = 5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        rect.set(left, top, left + size, top + size);
        canvas.drawOval(rect, backPaint);
        // Clamping keeps the sweep within 0..360 even for out-of-range progress. A progress of 25
        // gives 360 * 25 / 100 = 90 degrees, a quarter ring starting from -90, which is the top.
        canvas.drawArc(rect, -90, 360f * Math.max(0, Math.min(100, progress)) / 100f, false, progPaint);
    }

    /**
     * colorRes is a colour resource id resolved through the context, not a packed colour value.
     */
    public void setProgColor(int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackColor(int colorRes) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    /** Animates the ring from the current progress to the given one. */
    public void setProgress(int progress) {
        // Starts from the field as it stands, so a call made mid-animation continues from where
        // the ring has got to.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.setDuration(300);
        animator.start();
    }
}

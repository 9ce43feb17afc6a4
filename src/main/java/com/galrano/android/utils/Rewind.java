/*
 * Custom view that draws an arc, two arrow chevrons, a numeric label, and an optional filled
 * circle and minus label, and animates when a touch is released inside the arc. The constructor
 * reads styled attributes into the fields and paints, onSizeChanged fixes the arc and center, and
 * onDraw rebuilds the geometry from progress, rotation and the alpha and visibility fields on
 * every frame. A release starts a chain of ValueAnimators whose listeners, here and in the sibling
 * listener classes, change those public fields, so what is drawn depends on which step of the
 * chain is running.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import listeners.AnimationEndListener;
import listeners.AnimationStartListener;
import animation.listeners.RewindFloatUpdateListener;
import animation.listeners.RewindIntUpdateListener;
import animation.listeners.RewindNegatedUpdateListener;

import fn.NullChecks;

import app.callback.StyleableIds;

public final class Rewind extends View {
    /**
     * textAlpha starts opaque, and circleAlpha starts at 0 so the filled circle is invisible until
     * a tap raises it.
     */
    public int textAlpha = 255;
    public int circleAlpha;
    /**
     * showPlus draws the value centred in the circle and showMinus draws the minus label left of
     * the arc; the tap animations toggle both.
     */
    public boolean showPlus = true;
    public boolean showMinus;
    
    public final Paint strokePaint;
    public final Paint circlePaint;
    public final Paint textPaint;

    public float textWidth;
    /**
     * progress interpolates the arrow strokes and scales dragOffset in onDraw; the tap animations
     * move it between 0 and fadeRate.
     */
    public float progress;
    public float rotation;
    public float dragOffset;
    public float textOffset;

    /**
     * These defaults hold until the constructor reads attributes, after which spacing and duration
     * are recomputed from radius and the raw duration.
     */
    public int color = Color.parseColor("#000000");
    public float strokeWidth = 24f;
    public float textSize = 200f;
    public float sweepAngle = 300f;
    public float spacing = 50f;
    public float radius = 65f;
    public int value = 5;
    public int duration = 1000;
    public float maxOffset = 70f;
    public float fadeRate = 0.04f;

    /**
     * Reused every frame by onDraw to avoid allocation; drawArrow also overwrites the end point's
     * y.
     */
    public final PointF leftArrowTip = new PointF();
    public final PointF leftArrowEnd = new PointF();
    public final RectF arcBounds = new RectF();

    public AnimationStartListener animationStartListener;
    /**
     * Set only in onSizeChanged; onDraw and the rotation helpers measure from it.
     */
    public final PointF center = new PointF();

    public static final int DEFAULT_VALUE;


    public final void setOnAnimationEndListener(AnimationEndListener onAnimationEndListener) {
        NullChecks.checkNotNullParameter(onAnimationEndListener, "onAnimationEndListener");
    }

    /**
     * The stored listener is called from onTouchEvent at the start of each triggered sequence.
     */
    public final void setOnAnimationStartListener(AnimationStartListener onAnimationStartListener) {
        NullChecks.checkNotNullParameter(onAnimationStartListener, "onAnimationStartListener");
        animationStartListener = onAnimationStartListener;
    }

    public Rewind(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The paints are built before the attributes are read because the setItem setters below
        // write to them; field initialisers have already run, so the paints start with black,
        // stroke 24 and text 200.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.getItemColor());
        paint.setStrokeWidth(this.getItemStrokeWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.getItemColor());
        paint.setAlpha(circleAlpha);
        this.circlePaint = paint;
        paint = new Paint();
        paint.setAlpha(textAlpha);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.getItemColor());
        paint.setTextSize(this.getItemTextSize());
        paint.setStrokeWidth(this.getItemStrokeWidth());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        this.textPaint = paint;
        // Indices are positions in the StyleableIds.Rewind array, and each getter falls back to
        // the same default as its field.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.Rewind, defStyleAttr, 0);
        NullChecks.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026,\n            0\n        )");

        try {
            this.setItemTextSize(attributes.getDimension(8, 200f));
            this.value = attributes.getInteger(7, 5);
            this.setItemColor(attributes.getColor(3, Color.parseColor("#000000")));
            this.setItemStrokeWidth(attributes.getDimension(5, 24f));
            this.duration = attributes.getInteger(0, 1000);
            this.maxOffset = attributes.getFloat(1, 70f);
            this.radius = attributes.getDimension(2, 65.0f);
            this.setSweepAngle(attributes.getFloat(6, 300f));
            // The integer percentage becomes a fraction: the default 4 gives 0.04, the upper bound
            // of progress during a tap.
            this.fadeRate = (float) attributes.getInteger(4, 4) / 100;
            // spacing follows radius: 65 * 10 / 13 = 50.
            this.spacing = this.radius * 10 / 13;
            // The attribute is scaled by 10/27 in integer math, so 1000 becomes 370; every
            // animation length derives from this.
            this.duration = this.duration * 10 / 27;
            // Measured after value and text size are final, since the minus label position and
            // RevealListener's end point use it.
            this.textWidth = this.textPaint.measureText("+" + this.value);
        } catch (Exception e) {
            // A failure keeps the defaults for any attributes not yet read, and recycle still runs
            // in finally.
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }

    }

    // Bit 2 of mask replaces the attribute set with null; the style attribute is always 0.
    public Rewind(Context context, AttributeSet attrs, int mask, int marker) {
        // Rewind(context, attrs) passes 4, which keeps attrs; Rewind(context) passes 6, which
        // clears them.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    private int getItemColor() {
        return this.color;
    }

    private void setItemColor(int value) {
        this.color = value;
        this.circlePaint.setColor(value);
        this.strokePaint.setColor(value);
        this.textPaint.setColor(value);
        this.invalidate();
    }

    private float getItemStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Applied to the stroke and text paints only; circlePaint is fills only.
     */
    private void setItemStrokeWidth(float value) {
        this.strokeWidth = value;
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.textPaint.setStrokeWidth(this.strokeWidth);
        this.invalidate();
    }

    private float getSweepAngle() {
        return this.sweepAngle;
    }

    private void setSweepAngle(float value) {
        this.sweepAngle = value;
        this.invalidate();
    }

    private float getItemTextSize() {
        return this.textSize;
    }

    private void setItemTextSize(float value) {
        this.textSize = value;
        this.textPaint.setTextSize(this.getItemTextSize());
        this.invalidate();
    }

    private float getCenterX() {
        return (float) this.getWidth() / 2.0F;
    }

    public static final float centerXOf(Rewind rewind) {
        return rewind.getCenterX();
    }

    public Rewind(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public Rewind(Context context) {
        this(context, (AttributeSet) null, 6, 0);
    }

    // x of the point rotated around the center by the current rotation in degrees
    public final float rotateX(float x, float y) {
        // Standard 2D rotation about center; 0.017453292 converts degrees to radians. Example:
        // rotation 90 maps a point 10 px right of center to 10 px below it.
        return (x - this.center.x) * (float) Math.cos(this.rotation * 0.017453292F) - (y - this.center.y) * (float) Math.sin(this.rotation * 0.017453292F) + this.center.x;
    }

    // y of the point rotated around the center by the current rotation in degrees
    public final float rotateY(float x, float y) {
        return (y - this.center.y) * (float) Math.cos(this.rotation * 0.017453292F) + (x - this.center.x) * (float) Math.sin(this.rotation * 0.017453292F) + this.center.y;
    }

    /**
     * Linear interpolation from f2 toward f1 by progress: 0 yields f2, 1 yields f1, and 0.04 moves
     * 4% of the way; both branches reduce to the same expression.
     */
    public final PointF computeArrowPoint(PointF f1, PointF f2, boolean isTopArrow) {
        if(isTopArrow) {
            return new PointF(f2.x + ((f1.x- f2.x)*progress), f2.y +  ((f1.y - f2.y)*progress));
        }
        else {
            return new PointF(f2.x + ((f1.x - f2.x)*progress),f2.y -  ((f2.y - f1.y)*progress));
        }
    }

    public final void drawArrow(Canvas canvas, PointF start, PointF end) {
        // The upper stroke target overwrites end.y, so the caller's point is mutated and must be
        // reset before the next call.
        float yStart = radius  - spacing;
        end.y = yStart + dragOffset;

        PointF topEnd = this.computeArrowPoint(start, end, true);
        if (canvas != null)
            canvas.drawLine(rotateX(start.x, start.y), rotateY(start.x, start.y),
                    rotateX(topEnd.x, topEnd.y), rotateY(topEnd.x, topEnd.y), strokePaint);
        // The lower target sits 2 * spacing below the upper one: with radius 65 and spacing 50,
        // they are 15 and 115, plus dragOffset.
        float yStart2 = radius + spacing;
        end.y = yStart2 + dragOffset;

        PointF bottomEnd = this.computeArrowPoint(start, end, false);
        if (canvas != null)
            canvas.drawLine(rotateX(start.x, start.y), rotateY(start.x, start.y),
                    rotateX(bottomEnd.x, bottomEnd.y), rotateY(bottomEnd.x, bottomEnd.y), strokePaint);
    }


    /**
     * Starts at once and returns the running animator so callers can attach a listener;
     * RewindFloatUpdateListener receives both this view and the animator.
     */
    public final ValueAnimator animateProgress(float from, float to, BaseInterpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat();

        animator.setFloatValues(from, to);
        animator.addUpdateListener(new RewindFloatUpdateListener(this, animator));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();

        return animator;
    }

    /**
     * Integer counterpart of animateProgress; isCirclePaint is handed to RewindIntUpdateListener,
     * and only the 0-to-153 step in onTouchEvent passes true.
     */
    public final ValueAnimator animateAlpha(int fromValue, int toValue, BaseInterpolator interpolator, long duration, boolean isCirclePaint) {
        ValueAnimator animator = ValueAnimator.ofInt();

        animator.setIntValues(fromValue, toValue);
        animator.addUpdateListener(new RewindIntUpdateListener(this, isCirclePaint));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();

        return animator;
    }

    /**
     * Static and takes the view explicitly; it is used by onTouchEvent and SweepResetListener with
     * RewindNegatedUpdateListener.
     */
    public static final ValueAnimator animateOffset(Rewind rewind, float from, float to, DecelerateInterpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat();

        animator.setFloatValues(from, to);
        animator.addUpdateListener(new RewindNegatedUpdateListener(rewind));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();

        return animator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Example: center.x 470 and progress 0.04 give 18.8, which pulls every side of the arc
        // bounds inward.
        dragOffset = center.x * progress;
        // The arc stays in the right half: its left edge starts radius past the view's horizontal
        // center.
        arcBounds.left = getCenterX() + radius + dragOffset;
        arcBounds.top = radius + dragOffset;
        arcBounds.right = getWidth() - spacing / 2 - dragOffset;
        arcBounds.bottom = getHeight() - spacing / 2 - dragOffset;

        // Alphas are copied in every frame, so the fields, not the paints, hold the animated
        // state.
        this.circlePaint.setAlpha(circleAlpha);
        this.textPaint.setAlpha(textAlpha);

        // Android angles run clockwise from 3 o'clock, so 270 starts the arc at the top, shifted
        // by rotation; a sweep of 300 leaves a 60-degree gap.
        canvas.drawArc(arcBounds, 270.0F + rotation, getSweepAngle(), false, strokePaint);
        // The circle's diameter equals the arc's width, so it shrinks as dragOffset grows.
        canvas.drawCircle(center.x, center.y, (arcBounds.right - arcBounds.left) / 2, circlePaint);

        // Each arrow is two strokes from its tip to points above and below it, so these two calls
        // draw two left-pointing chevrons one spacing apart.
        leftArrowTip.x = center.x;
        leftArrowTip.y = radius + dragOffset;

        leftArrowEnd.x = center.x + spacing;
        leftArrowEnd.y = radius;

        PointF arrowTip = leftArrowTip;
        PointF arrowEnd = leftArrowEnd;
        this.drawArrow(canvas, arrowTip, arrowEnd);

        leftArrowTip.x = center.x - spacing;
        leftArrowTip.y = radius + dragOffset;

        leftArrowEnd.x = center.x;
        leftArrowEnd.y = radius;

        arrowTip = leftArrowTip;
        arrowEnd = leftArrowEnd;
        this.drawArrow(canvas, arrowTip, arrowEnd);

        // ascent is negative, so subtracting half of descent + ascent lowers the baseline and
        // centres the glyphs vertically on center.y.
        float textHeight = textPaint.descent() + textPaint.ascent();

        if (showPlus)
            canvas.drawText(String.valueOf(value), center.x, center.y - textHeight / 2, textPaint);
        // Placed half its width left of the arc and moved further left by textOffset.
        if (showMinus)
            canvas.drawText("-" + value, arcBounds.left - textWidth / 2 - textOffset, center.y - textHeight / 2, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Base bounds without dragOffset. Example: 600 x 400 with radius 65 and spacing 50 gives
        // left 365, top 65, right 575 and bottom 375.
        this.arcBounds.set(this.getCenterX() + radius, radius, (float) this.getWidth() - spacing / 2, (float) this.getHeight() - spacing / 2);
        // Center of those bounds: x = 105 + 365 = 470 and y = 155 + 65 = 220, since top equals
        // radius.
        this.center.x = (this.arcBounds.right - this.arcBounds.left) / 2.0F + this.arcBounds.left;
        this.center.y = (this.arcBounds.bottom - this.arcBounds.top) / 2.0F + this.radius;

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        // Action 1 is MotionEvent.ACTION_UP, so only a release inside the current arc bounds
        // starts the sequence.
        if (event.getAction() == 1 && arcBounds.contains(event.getX(), event.getY())) {
            AnimationStartListener listener = animationStartListener;
            if(listener != null) listener.onStart();
            // Takes half the duration (185 ms by default) with isCirclePaint false; at its end
            // textAlpha returns to opaque and the value label is hidden.
            ValueAnimator animation = this.animateAlpha(255, 0, new DecelerateInterpolator(), (long)this.duration / (long)2, false);
            animation.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationEnd(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                    textAlpha = 255;
                    showPlus = false;
                }

                public void onAnimationCancel(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationRepeat(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }
            });
            // Runs alongside the fade: progress rises from 0 to fadeRate over a quarter of the
            // duration, and its end launches the next two steps.
            animation = this.animateProgress(0.0F, fadeRate, new LinearInterpolator(), (long)this.duration / (long)4);
            animation.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationEnd(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                    Rewind rewind = Rewind.this;
                    float maxOffset = Rewind.this.maxOffset;
                    // The offset grows to maxOffset over half the duration, then
                    // SweepResetListener winds progress and offset back.
                    Rewind.animateOffset(rewind, 0.0F, maxOffset, new DecelerateInterpolator(4.0F), (long)Rewind.this.duration / (long)2).addListener(new SweepResetListener(Rewind.this));
                    // isCirclePaint true, 0 to 153 over a quarter of the duration; RevealListener
                    // continues the chain from its end.
                    rewind.animateAlpha(0, 153, new DecelerateInterpolator(), (long)Rewind.this.duration / (long)4, true).addListener(new RevealListener(Rewind.this));
                }

                public void onAnimationCancel(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationRepeat(Animator animator) {
                    NullChecks.checkNotNullParameter(animator, "animator");
                }
            });
        }

        // Always consumes the event; returning false for ACTION_DOWN would stop later events,
        // including the ACTION_UP checked above, from arriving.
        return true;
    }


    static {
        DEFAULT_VALUE = 0;
    }
}

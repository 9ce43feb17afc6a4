/*
 * A custom View that draws an arc with two chevron arrows and a number inside it, and plays a
 * chained set of ValueAnimators when a tap is released inside the arc. The constructor reads
 * sizes, color, stroke, durations and angles from styled attributes. onSizeChanged fixes the arc
 * box and center that onDraw and the animations then use. Each animation helper attaches an update
 * listener built with this view and starts its animator before returning it, so callers chain the
 * next step in end listeners. onDraw turns the public fields (progress, rotation, the two alphas,
 * textOffset) into geometry on every frame, and two boolean flags choose which label is shown.
 */
package com.galrano.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import listeners.AnimationStartListener;
import animation.listeners.ForwardFloatUpdateListener;
import animation.listeners.ForwardIntUpdateListener;
import animation.listeners.MultiTargetUpdateListener;
import animation.listeners.ProgressUpdateListener;

import fn.NullChecks;

import app.callback.StyleableIds;

/**
 * Animated circular forward-seek control, the mirror of {@link Rewind}: the arc lies on the left
 * half, the arrows point right, the rotation is positive and the "+value" label slides to the
 * right. Releasing a tap inside the arc runs the same chain of animations as Rewind.
 */
public final class Forward extends View {
    /** Text starts opaque and the circle fully transparent, as in Rewind. */
    public int textAlpha = 255;
    /**
     * Alpha from 0 to 255 for the filled circle. onDraw copies it into circlePaint on each frame.
     */
    public int circleAlpha;
    public boolean showValue = true;
    public boolean showPlus;

    public final Paint strokePaint;
    public final Paint circlePaint;
    public final Paint textPaint;

    public float textWidth;
    /**
     * Fraction that pulls the arrow strokes in and drives the drag. The tap chain moves it from 0
     * to fadeRate and back to 0.
     */
    public float progress;
    public float rotation;
    /**
     * Recomputed in onDraw as center.x * progress, and read again by drawArrow.
     */
    public float dragOffset;
    public float textOffset;

    /**
     * Defaults only: the constructor overwrites these from the styled attributes.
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
    /**
     * Matches the attribute default of 4 percent divided by 100.
     */
    public float fadeRate = 0.04f;

    /**
     * Shared points that onDraw sets before each drawArrow call. drawArrow overwrites the end
     * point's y.
     */
    public final PointF arrowTip = new PointF();
    public final PointF arrowEnd = new PointF();
    public final RectF arcBounds = new RectF();

    public AnimationStartListener animationStartListener;
    /**
     * Set only in onSizeChanged, so it stays at (0, 0) until the first layout.
     */
    public final PointF center = new PointF();

    public final void setOnAnimationStartListener(AnimationStartListener onAnimationStartListener) {
        NullChecks.checkNotNullParameter(onAnimationStartListener, "onAnimationStartListener");
        animationStartListener = onAnimationStartListener;
    }

    public Forward(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // circleAlpha is still 0 here, so the circle starts invisible.
        paint.setAlpha(circleAlpha);
        this.circlePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        this.textPaint = paint;
        // The paints must exist before this block, because the setItem helpers write into them.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.Forward, defStyleAttr, 0);
        try {
            setItemTextSize(attributes.getDimension(StyleableIds.Forward_f_textSize, 200f));
            this.value = attributes.getInteger(StyleableIds.Forward_f_textInput, 5);
            setItemColor(attributes.getColor(StyleableIds.Forward_f_color, Color.parseColor("#000000")));
            setItemStrokeWidth(attributes.getDimension(StyleableIds.Forward_f_strokeWidth, 24f));
            this.duration = attributes.getInteger(StyleableIds.Forward_f_animationDuration, 1000);
            this.maxOffset = attributes.getFloat(StyleableIds.Forward_f_arcRotationAngle, 70f);
            this.radius = attributes.getDimension(StyleableIds.Forward_f_arrowSize, 65.0f);
            this.sweepAngle = attributes.getFloat(StyleableIds.Forward_f_sweepAngle, 300f);
            // The attribute is a whole-number percent: 4 gives 0.04.
            this.fadeRate = (float) attributes.getInteger(StyleableIds.Forward_f_scalePercent, 4) / 100;
            // Arrow spacing follows the radius: 65 gives 50.
            this.spacing = this.radius * 10 / 13;
            // The styled duration is scaled down with integer math: 1000 ms becomes 10000 / 27 =
            // 370 ms.
            this.duration = this.duration * 10 / 27;
            // Measured after the size and value are read, so the width matches the paint and text
            // that onDraw uses.
            this.textWidth = this.textPaint.measureText("+" + this.value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attributes.recycle();
        }
    }

    public Forward(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Forward(Context context) {
        this(context, null, 0);
    }

    private void setItemColor(int value) {
        this.color = value;
        this.circlePaint.setColor(value);
        this.strokePaint.setColor(value);
        this.textPaint.setColor(value);
        invalidate();
    }

    private void setItemStrokeWidth(float value) {
        this.strokeWidth = value;
        this.strokePaint.setStrokeWidth(value);
        this.textPaint.setStrokeWidth(value);
        invalidate();
    }

    private void setItemTextSize(float value) {
        this.textSize = value;
        this.textPaint.setTextSize(value);
        invalidate();
    }

    private float getCenterX() {
        return (float) getWidth() / 2.0F;
    }

    /** x of the point rotated around the center by the current rotation in degrees. */
    public final float rotateX(float x, float y) {
        // 0.017453292 is pi / 180, which converts degrees to radians. On screen, where y grows
        // downward, a positive angle turns clockwise: 90 degrees moves a point one pixel right of
        // center to one pixel below it.
        return (x - center.x) * (float) Math.cos(rotation * 0.017453292F) - (y - center.y) * (float) Math.sin(rotation * 0.017453292F) + center.x;
    }

    /** y of the point rotated around the center by the current rotation in degrees. */
    public final float rotateY(float x, float y) {
        return (y - center.y) * (float) Math.cos(rotation * 0.017453292F) + (x - center.x) * (float) Math.sin(rotation * 0.017453292F) + center.y;
    }

    /** Linear interpolation from f2 toward f1 by progress, as in Rewind. */
    public final PointF computeArrowPoint(PointF f1, PointF f2) {
        // Progress 0 returns f2, and progress 0.04 moves 4 percent of the way toward f1.
        return new PointF(f2.x + (f1.x - f2.x) * progress, f2.y + (f1.y - f2.y) * progress);
    }

    /** Draws the two strokes of one arrow from start toward end; end.y is overwritten. */
    public final void drawArrow(Canvas canvas, PointF start, PointF end) {
        // The two ends sit spacing above and below radius, both shifted by dragOffset, so the
        // strokes form a chevron whose ends close in on the tip as progress grows.
        end.y = radius - spacing + dragOffset;
        PointF topEnd = computeArrowPoint(start, end);
        canvas.drawLine(rotateX(start.x, start.y), rotateY(start.x, start.y),
                rotateX(topEnd.x, topEnd.y), rotateY(topEnd.x, topEnd.y), strokePaint);
        end.y = radius + spacing + dragOffset;
        PointF bottomEnd = computeArrowPoint(start, end);
        canvas.drawLine(rotateX(start.x, start.y), rotateY(start.x, start.y),
                rotateX(bottomEnd.x, bottomEnd.y), rotateY(bottomEnd.x, bottomEnd.y), strokePaint);
    }

    /** Animates progress; started before returning so callers can chain end listeners. */
    public final ValueAnimator animateProgress(float from, float to, BaseInterpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ForwardFloatUpdateListener(this, animator));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }

    /** Animates circleAlpha (isCirclePaint) or textAlpha. */
    public final ValueAnimator animateAlpha(int fromValue, int toValue, BaseInterpolator interpolator, long duration, boolean isCirclePaint) {
        ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.addUpdateListener(new ForwardIntUpdateListener(this, isCirclePaint));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
        return animator;
    }

    /** Animates the rotation (positive, where Rewind's is negated). */
    public final ValueAnimator animateOffset(float from, float to, BaseInterpolator interpolator, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ProgressUpdateListener(this, 0));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
        return animator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The drag grows with progress: center.x 100 and progress 0.04 give 4 pixels. That shrinks
        // the arc box by 4 on every side and moves the arrow tips down by 4.
        dragOffset = center.x * progress;
        arcBounds.left = spacing / 2 + dragOffset;
        arcBounds.top = radius + dragOffset;
        arcBounds.right = getCenterX() - radius - dragOffset;
        arcBounds.bottom = getHeight() - spacing / 2 - dragOffset;

        circlePaint.setAlpha(circleAlpha);
        textPaint.setAlpha(textAlpha);

        // The arc starts at the top (270 degrees) plus rotation and sweeps counterclockwise. With
        // the default 300 degrees it leaves a 60 degree gap just clockwise of the top.
        canvas.drawArc(arcBounds, 270.0F + rotation, -sweepAngle, false, strokePaint);
        // The circle's radius is half the arc box's width, so the circle also shrinks with the
        // drag.
        canvas.drawCircle(center.x, center.y, (arcBounds.right - arcBounds.left) / 2, circlePaint);

        // Two chevrons, tipped at center.x and at center.x + spacing. Both point right, because
        // each one's ends lie spacing to the left of its tip.
        arrowTip.set(center.x, radius + dragOffset);
        arrowEnd.set(center.x - spacing, radius);
        drawArrow(canvas, arrowTip, arrowEnd);
        arrowTip.set(center.x + spacing, radius + dragOffset);
        arrowEnd.set(center.x, radius);
        drawArrow(canvas, arrowTip, arrowEnd);

        // Ascent is negative, so subtracting half of descent + ascent centers the text vertically
        // on center.y.
        float textHeight = textPaint.descent() + textPaint.ascent();
        if (showValue)
            canvas.drawText(String.valueOf(value), center.x, center.y - textHeight / 2, textPaint);
        if (showPlus)
            canvas.drawText("+" + value, arcBounds.right + textWidth / 2 + textOffset, center.y - textHeight / 2, textPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc uses only the left half of the view: its right edge is the horizontal middle
        // minus radius.
        arcBounds.set(spacing / 2, radius, getCenterX() - radius, (float) getHeight() - spacing / 2);
        center.x = (arcBounds.right - arcBounds.left) / 2.0F + arcBounds.left;
        // This is the box's vertical midpoint, since the box's top equals radius.
        center.y = (arcBounds.bottom - arcBounds.top) / 2.0F + radius;
    }

    /** On release inside the arc: the same steps as Rewind's chain, mirrored. */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        // Only a release counts, and only inside the current arc box, which may be shrunk by the
        // drag. Every event returns true, so ACTION_DOWN is consumed and the release is delivered
        // to this view.
        if (event.getAction() == MotionEvent.ACTION_UP && arcBounds.contains(event.getX(), event.getY())) {
            if (animationStartListener != null) animationStartListener.onStart();
            // Fades the number out over half the duration. At the end, alpha goes back to 255 and
            // showValue to false, so the text paint is ready for the "+value" label.
            animateAlpha(255, 0, new DecelerateInterpolator(), (long) duration / 2, false).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    textAlpha = 255;
                    showValue = false;
                }
            });
            // With the default 370 ms: the arrows pull in over 92 ms. Then the arc turns to
            // maxOffset over 185 ms while the circle fades in over 92 ms.
            animateProgress(0.0F, fadeRate, new LinearInterpolator(), (long) duration / 4).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    animateOffset(0.0F, maxOffset, new DecelerateInterpolator(4.0F), (long) duration / 2).addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Progress and rotation spring back together over 370 * 17 / 10 = 629
                            // ms.
                            animateProgress(fadeRate, 0.0F, new DecelerateInterpolator(2f), (long) duration * 17L / 10L);
                            animateOffset(maxOffset, 0.0F, new DecelerateInterpolator(2f), (long) duration * 17L / 10L);
                        }
                    });
                    animateAlpha(0, 153, new DecelerateInterpolator(), (long) duration / 4, true).addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // reveal starts when the circle reaches alpha 153 (60 percent), while
                            // the arc may still be turning.
                            reveal();
                        }
                    });
                }
            });
        }
        return true;
    }

    /** Hides the circle, shows "+value" and slides it right while its alpha rises, then fades and restores it. */
    private void reveal() {
        // Setting this to 0 hides the circle as soon as reveal begins.
        circleAlpha = 0;
        showPlus = true;
        // The slide runs from spacing / 2 to the middle minus the label width plus radius. With
        // width 400, textWidth 120, radius 65 and spacing 50, that is from 25 to 145, over the
        // same 629 ms as the rise in text alpha.
        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(spacing / 2, getCenterX() - textWidth + radius);
        offsetAnimator.addUpdateListener(new MultiTargetUpdateListener(this, 0));
        offsetAnimator.setDuration((long) duration * 17L / 10L);
        offsetAnimator.setInterpolator(new DecelerateInterpolator(2f));
        offsetAnimator.start();
        animateAlpha(76, 255, new DecelerateInterpolator(2f), (long) duration * 17L / 10L, false).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animateAlpha(255, 0, new DecelerateInterpolator(), (long) duration / 4, false).addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Restores the starting state: the number is shown, the label is hidden
                        // and its offset cleared. The number then fades back in over a quarter of
                        // the duration.
                        showValue = true;
                        showPlus = false;
                        textOffset = 0.0F;
                        animateAlpha(0, 255, new LinearInterpolator(), (long) duration / 4, false);
                    }
                });
            }
        });
    }
}

/*
 * Holds attribute arrays for the forward, rewind and notify-button views, with each attribute's
 * index in its array. The indices are used to read values from a TypedArray obtained with the
 * matching array. Each index constant must equal its attribute's position in the array. Reordering
 * an array without updating its constants makes reads return the wrong attribute.
 */
package app.callback;

import com.galrano.android.R;

/**
 * Attribute arrays and indices of the forward, rewind and notify button views.
 */
public final class StyleableIds {
    public static final int[] Forward = { R.attr.f_animationDuration, R.attr.f_arcRotationAngle, R.attr.f_arrowSize, R.attr.f_color, R.attr.f_scalePercent, R.attr.f_strokeWidth, R.attr.f_sweepAngle, R.attr.f_textInput, R.attr.f_textSize };
    /**
     * Forward and Rewind list their nine attributes in the same order, so matching attributes
     * share indices 0 to 8.
     */
    public static final int Forward_f_animationDuration = 0;
    public static final int Forward_f_arcRotationAngle = 1;
    public static final int Forward_f_arrowSize = 2;
    public static final int Forward_f_color = 3;
    public static final int Forward_f_scalePercent = 4;
    public static final int Forward_f_strokeWidth = 5;
    public static final int Forward_f_sweepAngle = 6;
    public static final int Forward_f_textInput = 7;
    public static final int Forward_f_textSize = 8;
    /**
     * NotifyButton has a single attribute, so its only index is 0.
     */
    public static final int[] NotifyButton = { R.attr.notifyActive };
    public static final int NotifyButton_notifyActive = 0;
    public static final int[] Rewind = { R.attr.r_animationDuration, R.attr.r_arcRotationAngle, R.attr.r_arrowSize, R.attr.r_color, R.attr.r_scalePercent, R.attr.r_strokeWidth, R.attr.r_sweepAngle, R.attr.r_textInput, R.attr.r_textSize };
    public static final int Rewind_r_animationDuration = 0;
    public static final int Rewind_r_arcRotationAngle = 1;
    public static final int Rewind_r_arrowSize = 2;
    public static final int Rewind_r_color = 3;
    public static final int Rewind_r_scalePercent = 4;
    public static final int Rewind_r_strokeWidth = 5;
    public static final int Rewind_r_sweepAngle = 6;
    public static final int Rewind_r_textInput = 7;
    public static final int Rewind_r_textSize = 8;
}

/*
 * An ImageButton whose image switches between an active and an inactive notification drawable,
 * chosen from a boolean layout attribute at construction or later through setActive.
 */
package com.galrano.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.galrano.android.R;

import app.callback.StyleableIds;

public class UpcomingNotificationButton extends ImageButton {

    public UpcomingNotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // get attributes from the layout
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.NotifyButton, 0, 0);
        // Without the attribute no image is set here, so any image from the inherited ImageButton
        // attributes stays.
        if (a.hasValue(0))
            setActive(a.getBoolean(0, false));

        a.recycle();
    }

    public void setActive(boolean active) {
        if(active)
            setImageResource(R.drawable.notification_active);
        else
            setImageResource(R.drawable.notification_inactive);
    }
}

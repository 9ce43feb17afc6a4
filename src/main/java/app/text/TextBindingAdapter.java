/*
 * Static pass-throughs from the app's text binding calls to data binding's TextViewBindingAdapter;
 * nothing is stored, and each method hands its arguments on unchanged.
 */
package app.text;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding's TextViewBindingAdapter under the name the app uses.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /**
     * Gives the same string as getTextString, because both forward to
     * TextViewBindingAdapter.getTextString.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Watches only after-text-changed and the two-way binding's change. */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        // The two nulls fill the before-changed and on-changed slots, in the library's argument
        // order.
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
    }
}

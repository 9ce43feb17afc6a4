package k3;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding's TextViewBindingAdapter under the name the app uses.
 */
public final class h_2 {
    private h_2() {
    }

    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void b(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Watches only after-text-changed and the two-way binding's change. */
    public static void c(TextView view, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
    }
}

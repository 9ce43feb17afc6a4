/*
 * Stores four MaterialTextViews from a FrameLayout-rooted layout, reachable by position
 * (firstLabel to fourthLabel) and under a second set of names. Nothing is inflated or bound here:
 * the caller passes in views it has already found, and the class only keeps them.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class LabelsBinding {

    public final MaterialTextView firstLabel;

    @NonNull
    public final MaterialTextView secondLabel;

    @NonNull
    public final MaterialTextView thirdLabel;

    @NonNull
    public final MaterialTextView fourthLabel;

    /** The same labels under the names the terms screen uses, in constructor order. */
    public final MaterialTextView grievancesRedressal;
    public final MaterialTextView tvAboutLalten;
    public final MaterialTextView tvPrivacyPolicy;
    public final MaterialTextView tvRefundPolicy;

    public LabelsBinding(@NonNull FrameLayout root, @NonNull MaterialTextView first,
                @NonNull MaterialTextView second, @NonNull MaterialTextView third,
                @NonNull MaterialTextView fourth,
                @NonNull MaterialTextView materialTextView) {

        // Each view is stored in two fields, so setting text or a listener through either name
        // affects the same view.
        this.firstLabel = first;
        this.secondLabel = second;
        this.thirdLabel = third;
        this.fourthLabel = fourth;
        this.grievancesRedressal = first;
        this.tvAboutLalten = second;
        this.tvPrivacyPolicy = third;
        this.tvRefundPolicy = fourth;
    }
}

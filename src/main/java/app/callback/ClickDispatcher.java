/*
 * One click listener class serves four different call sites. The constructor stores an untyped
 * target and an int kind. onClick casts the target to the type that kind implies and runs that
 * site's action. The four actions are the episode panel, the download sheet, a player settings row
 * and payment methods. A target of the wrong type for its kind fails with a ClassCastException
 * only when the click happens.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.download.DownloadBottomSheet;

/**
 * Click listener shared by several call sites; {@code kind} picks the behaviour.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * 0, 1 and 2 pick fixed branches; any other value, negative ones included, goes to the payment
     * methods branch.
     */
    public final int kind;
    public final java.lang.Object target;
    public ClickDispatcher(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((com.galrano.android.LandscapePlayerLayoutActivity.PlayerEventListener) target).activity.showEpisodePanel(true);
                break;
            }
            case 1: {
                DownloadBottomSheet fragment = (DownloadBottomSheet) target;
                Dialog dialog = fragment.X;
                    // d() is called first when the sheet's e field is still null, before e.I is
                    // read.
                    if (dialog instanceof com.google.android.material.bottomsheet.b_2) {
                        com.google.android.material.bottomsheet.b_2 sheet = (com.google.android.material.bottomsheet.b_2) dialog;
                        if(sheet.e == null)
                            sheet.d();
                        boolean behaviorFlag = sheet.e.I;
                    }
                // g(false, false) runs whether or not the dialog was a bottom sheet, including
                // when the dialog is null.
                fragment.g(false, false);
                break;
            }
            case 2: {
                StyledPlayerControlView.f_2 holder = (StyledPlayerControlView.f_2) target;
                StyledPlayerControlView controlView = holder.this$0;
                int position = holder.getAdapterPosition();
                // Row 0 passes E2 to e and row 1 passes J2. Any other position, including
                // RecyclerView's NO_POSITION (-1) for an unbound holder, dismisses F2.
                if (position == 0) {
                    controlView.e(controlView.E2);
                } else if (position == 1) {
                    controlView.e(controlView.J2);
                } else {
                    controlView.F2.dismiss();
                }
                break;
            }
            default: {
                PaymentMethodsAdapter adapter = (PaymentMethodsAdapter) target;
                // Passes the adapter and the clicked view to the adapter's static d method.
                PaymentMethodsAdapter.d(adapter, v);
                break;
            }
        }
    }
}

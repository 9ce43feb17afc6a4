/*
 * One observer class serves several targets, chosen by mode at construction. Mode 0 expects an
 * AppSettingFragment and opens SecurityLockFragment on a true lock event; other modes ignore the
 * event.
 */
package app.screens;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.R;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;

public final class SwitchingObserver implements Observer {
    public final int mode;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean securityOpen = (Boolean) ((Event) obj).consume();
                int i = AppSettingFragment.TAB_INDEX;
                ((AppSettingFragment) this.target).getClass();
                if (securityOpen != null && securityOpen.booleanValue()) {
                    SecurityLockFragment fragment = new SecurityLockFragment();
                    FragmentManager fm = ((AppSettingFragment) this.target).activity.getSupportFragmentManager();
                    fm.getClass();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // replace puts the lock screen in the nav_view_area_moreActivity container,
                    // and addToBackStack lets a back press restore the settings screen.
                    transaction.replace(R.id.nav_view_area_moreActivity, fragment, null);
                    transaction.addToBackStack(null);
                    // commit is asynchronous; the swap runs when the fragment manager next
                    // executes pending transactions.
                    transaction.commit();
                    break;
                }
                break;
            default:
                // A payment library handler merged in by the shrinker; the app never uses it.
                break;
        }
    }

    public SwitchingObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}

/*
 * Implements several callback and factory interfaces in one class, and the int passed to the
 * constructor picks the behaviour where a method has more than one. f reacts to a feature toggle
 * by refreshing state held statically in f7.e_2. d rebuilds a t9.h_2 from a Bundle. apply, accept
 * and b forward to or only cast their argument.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.common.collect.i0_2;

import t9.u0_2;
import t9.v0_2;
import t9.w1_2;

public final class BundleStateAdapter implements o7.s_2.a_2, p9.u_2.a_2, t9.h_2.a_2, ub.n_2.b_2, ub.f_2, vl.d_2 {
    /**
     * Only d reads this: 2 builds a u0_2, and any other value builds a w1_2.c_2.
     */
    public final int mode;

    public BundleStateAdapter(int i) {
        this.mode = i;
    }

    @Override
    public final void f(boolean z) {
        // A false toggle leaves f7.e_2 untouched.
        if (!z) {
            return;
        }
        f7.e_2 manager = f7.e_2.a;
        // All work is skipped when t7.a_2.b reports f7.e_2, and any Throwable goes to t7.a_2.a
        // instead of propagating to the caller.
        if (t7.a_2.b(f7.e_2.class)) {
            return;
        }
        try {
            f7.e_2.a.a();
            // The static flag b is raised only when collection c is non-empty after a() runs, and
            // it is never lowered here.
            if (!f7.e_2.c.isEmpty()) {
                f7.e_2.b = true;
            }
        } catch (Throwable error) {
            t7.a_2.a(f7.e_2.class, error);
        }
    }

    @Override
    public final void b(Object obj, ub.j_2 result) {
        u9.r_2 listener = (u9.r_2) obj;
    }

    @Override
    public final Object apply(Object obj) {
        return ((lj.a_2) obj).J();
    }

    @Override
    public final t9.h_2 d(Bundle bundle) {
        switch (this.mode) {
            case 2:
                String string = bundle.getString(u0_2.b(0), "");
                // getClass() throws if the stored string is null, even though a missing key yields
                // "".
                string.getClass();
                Bundle bundle2 = bundle.getBundle(u0_2.b(1));
                // Each nested Bundle that is absent falls back to a static default instance
                // instead of being decoded.
                u0_2.e_2 settings = bundle2 == null ? u0_2.e_2.f : (u0_2.e_2) u0_2.e_2.g.d(bundle2);
                Bundle bundle3 = bundle.getBundle(u0_2.b(2));
                v0_2 details = bundle3 == null ? v0_2.b2 : (v0_2) v0_2.c2.d(bundle3);
                Bundle bundle4 = bundle.getBundle(u0_2.b(3));
                return new u0_2(string, bundle4 == null ? u0_2.c_2.g : (u0_2.c_2) u0_2.b_2.f.d(bundle4), null, settings, details);
            default:
                w1_2 defaultInstance = w1_2.a;
                i0_2 firstList = w1_2.a(w1_2.d_2.P1, androidx.compose.ui.platform.s_2.I(bundle, w1_2.r(0)));
                i0_2 secondList = w1_2.a(w1_2.b_2.h, androidx.compose.ui.platform.s_2.I(bundle, w1_2.r(1)));
                int[] intArray = bundle.getIntArray(w1_2.r(2));
                // With no stored order, an identity order of length firstList.d is built, so d = 3
                // gives {0, 1, 2}.
                if (intArray == null) {
                    intArray = new int[firstList.d];
                    for (int i = 0; i < intArray.length; i++) {
                        intArray[i] = i;
                    }
                }
                return new w1_2.c_2(firstList, secondList, intArray);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((z9.h_2.a_2) obj).a();
    }
}

/*
 * Kind 0 writes a string as the access token preference. Any other kind takes a counter and
 * returns limits rebuilt so that the limit's key holds that counter with its count raised by one.
 * run stores the ql.h_2.d form of the item in the holder's b field.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import wh.i0_2;
import wh.j0_2;
import wh.k0_2;

public final class StorePipelineStep implements vl.d_2, vl.a_2 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public StorePipelineStep(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                UserPreferences store = (UserPreferences) owner;
                String value = (String) item;
                Preferences preferences = (Preferences) input;
                MutablePreferences editor = preferences.toMutablePreferences();
                editor.set(store.accessTokenKey, value);
                return ql.p_2.d(editor);
            }
            default: {
                j0_2 limits = (j0_2) owner;
                ai.n_2 limit = (ai.n_2) item;
                i0_2 counter = (i0_2) input;
                // static read kept for class initialization
                j0_2 defaultLimits = k0_2.d;
                // Builds a copy of the counter with its count raised by one
                mj.w_2.a_2 counterBuilder = i0_2.O(counter);
                // q is called on the builder before each change to its message b.
                counterBuilder.q();
                i0_2.I((i0_2) counterBuilder.b);
                long count = counter.M() + 1L;
                counterBuilder.q();
                i0_2.H((i0_2) counterBuilder.b, count);
                i0_2 updatedCounter = (i0_2) counterBuilder.o();
                // Stores the updated counter under the limit's key
                mj.w_2.a_2 limitsBuilder = j0_2.K(limits);
                String key = limit.b();
                limitsBuilder.q();
                // put replaces any counter already stored under the same key, so repeated
                // increments overwrite the entry rather than adding one.
                j0_2.H((j0_2) limitsBuilder.b).put(key, updatedCounter);
                return limitsBuilder.o();
            }
        }
    }

    @Override
    public final void run() {
        wh.r_2 holder = (wh.r_2) owner;
        lj.b_2 value = (lj.b_2) item;
        // static read kept for class initialization
        lj.b_2 defaultValue = wh.r_2.c;
        // Only the holder's b field changes; the read of wh.r_2.c above is not used.
        holder.b = ql.h_2.d(value);
    }
}

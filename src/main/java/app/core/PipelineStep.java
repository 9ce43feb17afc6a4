/*
 * With kind 0, apply writes a string preference. Any other kind builds a chain: it wraps the
 * stored counter for a limit in a source filtered by u9.k_2, adds storage.b() as a second source,
 * maps the result through StorePipelineStep kind 2 and hands it to g8.k_2. invoke ignores kind and
 * reports a change between two positions to a listener with code 4.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import t9.i1_2;

import wh.i0_2;
import wh.j0_2;
import wh.k0_2;

public final class PipelineStep implements vl.d_2, ub.n_2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PipelineStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                UserPreferences store = (UserPreferences) first;
                String value = (String) second;
                Preferences preferences = (Preferences) input;
                MutablePreferences editor = preferences.toMutablePreferences();
                editor.set(store.stringPrefKey, value);
                return ql.p_2.d(editor);
            }
            default: {
                k0_2 storage = (k0_2) first;
                ai.n_2 limit = (ai.n_2) second;
                j0_2 limits = (j0_2) input;
                // static read kept for class initialization
                j0_2 defaultLimits = k0_2.d;
                // J looks up the counter stored under the limit's key b(), with storage.b() passed
                // as a second argument. A null result is rejected at once with a
                // NullPointerException.
                i0_2 counter = limits.J(limit.b(), storage.b());
                if (counter == null) {
                    throw new NullPointerException("item is null");
                }
                em.f_2 counterSource = new em.f_2<>(counter);
                u9.k_2 filter = new u9.k_2(storage, limit);
                em.c_2 filtered = new em.c_2<>(counterSource, filter);
                i0_2 freshCounter = storage.b();
                em.f_2 freshSource = new em.f_2<>(freshCounter);
                em.i_2 withFallback = new em.i_2<>(filtered, freshSource);
                // Kind 2 reaches the default branch of StorePipelineStep.apply. That branch raises
                // the counter's count by one and stores it under the limit's key in limits.
                StorePipelineStep incrementer = new StorePipelineStep(2, limits, limit);
                em.g_2 mapped = new em.g_2<>(withFallback, incrementer);
                g8.k_2 writer = new g8.k_2(storage, 6);
                return new em.d_2<>(mapped, writer);
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        i1_2.e_2 firstPosition = (i1_2.e_2) first;
        i1_2.e_2 secondPosition = (i1_2.e_2) second;
        i1_2.b_2 eventListener = (i1_2.b_2) listener;
        // static read kept for class initialization
        i1_2.a_2 ignored = aa.f_2.A;
        // o(4) is called before j0 with the same code and with the first and second positions, in
        // that order.
        eventListener.o(4);
        eventListener.j0(4, firstPosition, secondPosition);
    }
}

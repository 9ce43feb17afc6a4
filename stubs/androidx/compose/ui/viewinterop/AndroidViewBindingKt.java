/*
 * A stand-in for Compose's ui-viewbinding (AndroidViewBinding), which is not served: Stripe's
 * payment sheet hosts its pay button with it. It inflates the binding and hosts the binding's root
 * through Compose's own AndroidView, which runs the update on each composition.
 */
package androidx.compose.ui.viewinterop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AndroidViewBindingKt {
    /** Each hosted root's binding, for the update. */
    private static final Map<View, ViewBinding> BINDINGS = new WeakHashMap<>();

    private AndroidViewBindingKt() {}

    /**
     * The binding that factory inflates (with a FrameLayout as its layout parent, not attached) shows
     * in the composition; update runs on it. Bits 2 and 4 of defaults mark modifier and update left out.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> void AndroidViewBinding(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> factory,
            Modifier modifier, Function1<? super T, Unit> update, Composer composer, int changed, int defaults) {
        Modifier shown = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        Function1<? super T, Unit> onEach = (defaults & 4) != 0 ? null : update;
        AndroidView_androidKt.AndroidView(context -> {
            T binding = factory.invoke(LayoutInflater.from(context), new FrameLayout(context), false);
            BINDINGS.put(binding.getRoot(), binding);
            return binding.getRoot();
        }, shown, root -> {
            if (onEach != null) {
                onEach.invoke((T) BINDINGS.get(root));
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}

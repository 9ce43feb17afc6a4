/*
 * Base data binding that exposes one FrameLayout as the final container field and declares no
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public ContainerBinding(Object o, View root, FrameLayout frameLayout) {
        super(o, root, 0);
        this.container = frameLayout;
    }

    public final FrameLayout container;
}

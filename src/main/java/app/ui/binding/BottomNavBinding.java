/*
 * Declares the binding holder for the bottom navigation layout, exposing its RelativeLayout
 * container and its BottomNavigationView; it has no bound variables and tracks no observable
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
@NonNull
public final android.widget.RelativeLayout mNavArea;
@NonNull
public final com.google.android.material.bottomnavigation.BottomNavigationView mBottomNav;

  public BottomNavBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout navArea, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav) {
    super((_bindingComponent), _root, 0);
    this.mNavArea = navArea;
    this.mBottomNav = bottomNav;
  }
}

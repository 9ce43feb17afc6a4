/*
 * Holds a form binding with visibility, loading and error flags; a new state starts visible, not
 * loading and without error. The binding's root context must be an Activity.
 */
package app.ui;

import android.app.Activity;

import app.ui.binding.EditFormBinding;

public final class ViewState {

    public boolean isVisible;
    public boolean isLoading;
    public boolean hasError;
    public EditFormBinding binding;

    public ViewState(EditFormBinding binding) {
        isVisible = true;
        isLoading = false;
        hasError = false;
        this.binding = binding;
        Activity activity = (Activity) binding.getRoot().getContext();
    }

}

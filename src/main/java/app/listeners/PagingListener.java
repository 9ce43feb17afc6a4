package app.listeners;

import androidx.databinding.ViewDataBinding;

import app.fragments.BindingHolder;

/**
 * The content list binding's paging callback: holds the binding so that the scroll listener made
 * from it can read the binding's view model.
 */
public final class PagingListener extends BindingHolder {
    /** The binding whose list pages. */
    public interface PagingHandler {
    }

    public PagingListener(PagingHandler handler) {
        this.binding = (ViewDataBinding) handler;
    }
}

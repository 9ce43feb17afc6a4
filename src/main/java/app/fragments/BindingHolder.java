package app.fragments;

import androidx.databinding.ViewDataBinding;

import app.adapters.ListHost;

/**
 * Holds the binding whose list a PagingScrollListener follows.
 */
public class BindingHolder implements ListHost {
    public ViewDataBinding binding;
}

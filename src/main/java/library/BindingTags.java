package library;

/**
 * Data Binding's view tag id (androidx.databinding.library.R.id.dataBinding) under the name the
 * app uses.
 */
public final class BindingTags {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingTags() {
    }
}

package l3;

/**
 * Data Binding's view tag id (androidx.databinding.library.R.id.dataBinding) under the name the
 * app uses.
 */
public final class a_2 {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private a_2() {
    }
}

package app.adapters;

/**
 * What a list's scroll listener is attached for: the holder of the list's binding.
 */
public interface ListHost {
}

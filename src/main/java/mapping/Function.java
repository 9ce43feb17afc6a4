package mapping;

/**
 * AndroidX's arch Function (the mapper that Transformations.map and switchMap take) under the name
 * the app uses; p.a_2 is the same under another name.
 */
public interface Function<I, O> extends androidx.arch.core.util.Function<I, O> {
}

package p;

/** AndroidX's arch Function (what Transformations takes) under the name the app uses. */
public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}

package q2;

/** AndroidX's ContextCompat under the name the app uses. */
public class a_2 extends androidx.core.content.ContextCompat {
}

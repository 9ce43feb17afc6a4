package tracking;

/** The app's analytics helper (analytics.ContentConverters) under another name. */
public class ContentConverters extends analytics.ContentConverters {
}

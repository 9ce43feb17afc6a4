package dates;

/** The app's Room type converters (converters.ContentConverters) under another name. */
public class DateConverters extends converters.ContentConverters {
}

package converter;

/** The app's Room type converters (converters.ContentConverters) under another name. */
public class Converters extends converters.ContentConverters {
}

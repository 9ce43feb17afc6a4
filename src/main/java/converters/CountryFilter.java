package converters;

/** The list type types.CountryFilter under another name the app uses. */
public class CountryFilter extends types.CountryFilter {
}

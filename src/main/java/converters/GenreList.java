package converters;

/** The list type types.Genres under another name the app uses. */
public class GenreList extends types.Genres {
}

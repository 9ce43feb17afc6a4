package converters;

/** The list type types.Ratings under another name the app uses. */
public class RatingList extends types.Ratings {
}

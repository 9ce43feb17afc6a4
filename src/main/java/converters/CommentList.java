package converters;

/** The list type types.Comments under another name the app uses. */
public class CommentList extends types.Comments {
}

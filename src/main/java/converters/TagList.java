package converters;

/** The list type app.data.model.ContentList under another name the app uses. */
public class TagList extends app.data.model.ContentList {
}

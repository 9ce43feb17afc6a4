package converters;

/** The list type types.Subcategory under another name the app uses. */
public class SubcategoryList extends types.Subcategory {
}

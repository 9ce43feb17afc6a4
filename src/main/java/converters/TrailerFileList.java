package converters;

/** The list type types.TrailerFile under another name the app uses. */
public class TrailerFileList extends types.TrailerFile {
}

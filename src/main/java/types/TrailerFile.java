package types;

import java.io.Serializable;
import java.util.List;

/**
 * The trailer file paths of a title, stored in content_table.trailerFileUrl (a JSON list).
 */
public class TrailerFile implements Serializable {

    public List<String> items;
}

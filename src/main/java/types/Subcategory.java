package types;

import java.io.Serializable;
import java.util.List;

/**
 * The subcategory names of a title, stored in content_table.subcategory (a JSON list).
 */
public class Subcategory implements Serializable {

    public List<String> names;
}

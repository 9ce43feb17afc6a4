package types;

import java.io.Serializable;
import java.util.List;

/**
 * The ratings of a title, stored in content_table.ratings (a JSON list).
 */
public class Ratings implements Serializable {

    public List<String> values;
}

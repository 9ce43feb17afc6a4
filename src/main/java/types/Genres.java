package types;

import java.io.Serializable;
import java.util.List;

/**
 * The genres of a title, stored in content_table.genre (a JSON list).
 */
public class Genres implements Serializable {

    public List<String> values;
}

package types;

import java.io.Serializable;
import java.util.List;

/**
 * The tags of a promotional poster, stored in poster_table.tag (a JSON list).
 */
public class SeasonGenre implements Serializable {

    public List<String> values;
}

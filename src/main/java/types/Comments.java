package types;

import java.io.Serializable;
import java.util.List;

/**
 * The comments on a title, stored in content_table.comments (a JSON list).
 */
public class Comments implements Serializable {

    public List<String> values;
}

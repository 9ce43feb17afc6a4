package types;

import java.io.Serializable;
import java.util.List;

/**
 * The devices a title is limited to, stored in content_table.deviceFiltered (a JSON list).
 */
public class DeviceFilter implements Serializable {

    public List<String> values;
}

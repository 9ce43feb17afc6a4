package types;

import java.io.Serializable;
import java.util.List;

/**
 * The countries a title is limited to, stored in content_table.countryFiltered (a JSON list).
 */
public class CountryFilter implements Serializable {

    public List<String> values;
}

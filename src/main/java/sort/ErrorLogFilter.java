/*
 * Accepts file names made of "error_log_", one or more digits and ".json". For example,
 * error_log_42.json matches, but error_log_.json and error_log_7.json.bak do not.
 */
package sort;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ErrorLogFilter implements FilenameFilter {
    @Override
    public final  boolean accept(File dir, String name) {
        String pattern = String.format("^%s[0-9]+\\.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Pattern compile = Pattern.compile(pattern);
        return compile.matcher(name).matches();
    }
}

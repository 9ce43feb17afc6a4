/*
 * Maps a list to true when it is empty, otherwise false.
 */
package app.viewmodel;

import java.util.List;

public final class ListEmptyMapper implements p.a_2 {
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((List) obj).size() <= 0);
    }
}

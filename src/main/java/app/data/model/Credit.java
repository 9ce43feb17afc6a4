/*
 * Plain record pairing a name and role with a Cast value named episode.
 */
package app.data.model;

import types.Cast;

public final class Credit {

    public String name;
    public String role;
    public Cast episode;
}

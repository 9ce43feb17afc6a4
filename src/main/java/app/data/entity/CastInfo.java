package app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The cast of a title or an episode: the names stored, as a JSON list, in the actors and cast
 * columns.
 */
public class CastInfo implements Serializable {

    public List<String> names;
}

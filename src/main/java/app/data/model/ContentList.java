/*
 * Serializable wrapper around a list of string ids, used for ContentEntity tags.
 */
package app.data.model;

import java.io.Serializable;
import java.util.List;

public class ContentList implements Serializable {

  public List<String> ids;


}

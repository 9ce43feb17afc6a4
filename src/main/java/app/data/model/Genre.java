/*
 * Serializable genre record identified by id alone for equals and hashCode.
 */
package app.data.model;

import java.io.Serializable;
import java.util.Objects;

public final class Genre implements Serializable {

  public String code;
  public String description;
  public String id;
  public String name;




  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null || obj.getClass() != this.getClass())
      return false;
    // end class check
    Genre guest = (Genre) obj;
    return id.equals(guest.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }

  /**
   * Returns just the name so it can be shown directly; returns null when name is unset.
   */
  public String toString() {
    return name;
  }
}

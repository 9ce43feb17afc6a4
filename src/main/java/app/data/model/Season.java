/*
 * Season record with ratings, click counts and links, equal and hashed by id only.
 */
package app.data.model;

import java.util.Objects;

import types.SeasonGenre;

public final class Season {
  public String name;
  public String id;
  public String ageRating;
  public String type;
  public int numStars;
  public String source;
  public int numClicks;
  public String awsResourceId;
  public SeasonGenre tag;
  public String url;
  public String link;

 /**
  * Only id is compared after the class check, so seasons that differ in other fields still match;
  * a null id here throws.
  */
 public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        Season guest = (Season) obj;
        return id.equals(guest.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

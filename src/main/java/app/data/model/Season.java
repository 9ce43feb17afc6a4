package app.data.model;

import java.util.Objects;

import types.SeasonGenre;

/**
 * Identity is the id alone. There is no toString, so logs show the default Object form.
 */
public final class Season {
  public String code;
  public String id;
  public String title;
  public String slug;
  public int sortOrder;
  public String summary;
  public int count;
  public String imageUrl;
  public SeasonGenre genre;
  public String url;
  public String token;

 public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        Season guest = (Season) obj;
        // This id must be non-null here.
        return id.equals(guest.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

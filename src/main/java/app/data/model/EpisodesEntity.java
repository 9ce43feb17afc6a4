/*
 * Episode record tied to a content id and a season id, with equality and hashing by episode id
 * only.
 */
package app.data.model;

import java.util.Objects;

import types.Cast;

public final class EpisodesEntity {
    public String id;
    public String name;
    public String duration;
    public String description;
    public Cast cast;
    public String landscapePosterId;
    public String contentId;
    public String seasonId;

 public EpisodesEntity() {
  }



    /**
     * Single-line dump of every field, with seasonId printed before contentId.
     */
    @Override
    public String toString() {
        return "EpisodesEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", duration='" + duration + '\'' +
                ", description='" + description + '\'' +
                ", cast=" + cast +
                ", landscapePosterId='" + landscapePosterId + '\'' +
                ", seasonId='" + seasonId + '\'' +
                ", contentId='" + contentId + '\'' +
                '}';
    }


    /**
     * Checks the exact class, then compares ids; throws NullPointerException if this id is null.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        EpisodesEntity guest = (EpisodesEntity) obj;
        return id.equals(guest.id);
    }

    @Override
    public int hashCode() {
        // Uses only id, so equal episodes share a hash bucket.
        return Objects.hash(id);
    }
}

/*
 * Serializable catalog record for one title, holding metadata, poster ids, counters and nested
 * typed values, with identity defined by id alone. Equal ids give equal entities and equal hashes,
 * so sets and maps keep one entry per id whatever the other fields hold. Java serialization writes
 * every non-transient field object, so the nested types must be serializable too or writing throws
 * NotSerializableException.
 */
package app.data.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import types.Cast;
import types.Comments;
import types.CountryFilter;
import types.DeviceFilter;
import types.Genres;
import types.Ratings;
import types.Subcategory;
import types.TrailerFile;

public final class ContentEntity implements Serializable {
    public String id;
    public String title;
    public Date releaseDate;
    public int published;
    public CountryFilter countryFiltered;
    public DeviceFilter deviceFiltered;
    public String categoryName;
    public Subcategory subcategory;
    public int categoryCode;
    public String categoryId;
    public int censor;
    public int videoAvailable;
    public String ageGroup;
    public Genres genre;
    public String director;
    public String production;
    public int freelyAvailable;
    public int authenticationNeeded;
    public String portraitPosterIdSmall;
    public String portraitPosterIdNormal;
    public String landscapePosterIdSmall;
    public String landscapePosterIdNormal;

    public Cast actors;

    public int numClicked;
    public int numComments;

    public Ratings ratings;
    public TrailerFile trailerFileUrl;
    public int numSeasons;

    public Comments comments;
    public int numEpisodes;
    public String description;
    public String awsStaticResourcePath;
    /**
     * Tag ids wrapped in a ContentList rather than a bare list.
     */
    public ContentList tags;

 /**
  * The no-arg constructor leaves every reference field null and every number zero, so id must be
  * set before equals is called on this instance.
  */
 public ContentEntity() {
  }



    /**
     * Log output only. tags, numSeasons, numEpisodes and description are not
     * printed.
     */
    @Override
    public String toString() {
        // Builds a single line of name=value pairs; the awsStaticResourcePath field is labeled
        // awsResourcePath in the output.
        return "ContentEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", releaseDate=" + releaseDate +
                ", published=" + published +
                ", countryFiltered=" + countryFiltered +
                ", deviceFiltered=" + deviceFiltered +
                ", categoryName='" + categoryName + '\'' +
                ", subcategory=" + subcategory +
                ", categoryCode=" + categoryCode +
                ", categoryId='" + categoryId + '\'' +
                ", censor=" + censor +
                ", videoAvailable=" + videoAvailable +
                ", ageGroup='" + ageGroup + '\'' +
                ", genre=" + genre +
                ", director='" + director + '\'' +
                ", production='" + production + '\'' +
                ", freelyAvailable=" + freelyAvailable +
                ", authenticationNeeded=" + authenticationNeeded +
                ", portraitPosterIdSmall='" + portraitPosterIdSmall + '\'' +
                ", portraitPosterIdNormal='" + portraitPosterIdNormal + '\'' +
                ", landscapePosterIdSmall='" + landscapePosterIdSmall + '\'' +
                ", landscapePosterIdNormal='" + landscapePosterIdNormal + '\'' +
                ", trailerFileUrl=" + trailerFileUrl +
                ", actors=" + actors +
                ", numClicked=" + numClicked +
                ", numComments=" + numComments +
                ", ratings=" + ratings +
                ", comments=" + comments +
                ", awsResourcePath='" + awsStaticResourcePath + '\'' +
                '}';
    }

 /**
  * Checks the exact class, then compares id only; a null id on this side throws
  * NullPointerException, while a null id on the other side yields false.
  */
 public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        // end class check
        ContentEntity guest = (ContentEntity) obj;
        return id.equals(guest.id);
    }

    @Override
    public int hashCode() {
        // Hash comes from id only, consistent with equals; a null id still hashes without error.
        return Objects.hash(id);
    }
}

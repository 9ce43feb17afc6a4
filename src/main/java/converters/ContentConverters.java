/*
 * Each pair of static methods turns one single-list wrapper into a JSON text column and back.
 * Writers hand the wrapper's list field to toJson. Readers build a fresh wrapper and fill that
 * field from fromJson. The extra names only delegate to the main reader or writer, so every name
 * for a column goes through the same conversion. All of them share one Gson instance and one list
 * type token.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import app.data.model.ContentList;
import types.Cast;
import types.Comments;
import types.CountryFilter;
import types.DeviceFilter;
import types.Genres;
import types.Ratings;
import types.SeasonGenre;
import types.Subcategory;
import types.TrailerFile;

/**
 * The Room type converters of the app's database: dates are stored as epoch milliseconds, and the
 * list fields of the entities as JSON lists of strings, written and read with Gson. A null value
 * is stored as NULL and a NULL column is read as null. The other converter names the DAOs use
 * extend this class.
 */
public class ContentConverters {

    /**
     * One Gson instance serves every converter. Gson instances are thread-safe, so concurrent Room
     * queries can share it.
     */
    private static final Gson GSON = new Gson();

    /**
     * The anonymous TypeToken subclass keeps the List<String> type argument at runtime, which
     * erasure would otherwise drop. Gson then reads each JSON element as a String.
     */
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();

    /** The JSON text of the list, or null for a null list. */
    private static String toJson(List<String> list) {
        // A null list becomes SQL NULL rather than the text "null". An empty list becomes "[]",
        // which reads back as an empty list, not null. Example: ["a","b"] is stored as the text
        // ["a","b"].
        return list == null ? null : GSON.toJson(list, STRING_LIST);
    }

    /** The list in the JSON text, or null for null text. */
    private static List<String> fromJson(String json) {
        // Text that is not a JSON array of strings makes Gson throw a JsonSyntaxException, so a
        // corrupt column fails the query that reads it.
        return json == null ? null : GSON.<List<String>>fromJson(json, STRING_LIST);
    }

    // Dates

    /** The date of the epoch milliseconds, or null. */
    public static Date fromTimestamp(Long value) {
        // Example: 0 gives the start of the epoch, and 1000 gives one second after it.
        return value == null ? null : new Date(value);
    }

    /** The same as fromTimestamp. */
    public static Date timestampToDate(Long value) {
        // Delegating keeps both converter names producing identical dates.
        return fromTimestamp(value);
    }

    /** The epoch milliseconds of the date, or null. */
    public static Long toTimestamp(Date date) {
        // Round-trips with fromTimestamp at millisecond precision. No time zone is stored, because
        // a Date is only an instant.
        return date == null ? null : date.getTime();
    }

    // content_table.countryFiltered

    public static String fromCountryFiltered(CountryFilter value) {
        // A filter whose values list is null is also stored as NULL, so it reads back as a null
        // filter rather than an empty one.
        return value == null ? null : toJson(value.values);
    }

    public static CountryFilter toCountryFiltered(String json) {
        if (json == null) {
            return null;
        }
        // A new wrapper is made on every read, so rows never share a wrapper object.
        CountryFilter value = new CountryFilter();
        // The list comes straight from Gson and is not copied.
        value.values = fromJson(json);
        return value;
    }

    /**
     * Each alias delegates, so a change to the main reader changes every name for the column.
     */
    public static CountryFilter toCountryFilter(String json) {
        return toCountryFiltered(json);
    }

    public static CountryFilter stringToCountryFiltered(String json) {
        return toCountryFiltered(json);
    }

    // content_table.deviceFiltered

    public static String fromDeviceFiltered(DeviceFilter value) {
        // As with the country filter, a null values list is stored as NULL.
        return value == null ? null : toJson(value.values);
    }

    public static DeviceFilter toDeviceFiltered(String json) {
        if (json == null) {
            return null;
        }
        DeviceFilter value = new DeviceFilter();
        value.values = fromJson(json);
        return value;
    }

    public static DeviceFilter toDeviceFilter(String json) {
        return toDeviceFiltered(json);
    }

    public static DeviceFilter stringToDeviceFiltered(String json) {
        return toDeviceFiltered(json);
    }

    // content_table.subcategory

    public static String fromSubcategory(Subcategory value) {
        // Only the names list is stored, so any other state on a Subcategory is lost on a round
        // trip.
        return value == null ? null : toJson(value.names);
    }

    public static Subcategory toSubcategory(String json) {
        if (json == null) {
            return null;
        }
        Subcategory value = new Subcategory();
        value.names = fromJson(json);
        return value;
    }

    public static Subcategory toSubcategory2(String json) {
        return toSubcategory(json);
    }

    public static Subcategory stringToSubcategory(String json) {
        return toSubcategory(json);
    }

    // content_table.tags, and poster_table.tag where a query reads it as tags

    public static String fromTags(ContentList value) {
        // The tags are stored from ContentList.ids. A null ids list gives NULL.
        return value == null ? null : toJson(value.ids);
    }

    public static ContentList toTags(String json) {
        if (json == null) {
            return null;
        }
        // The ids list is the only field that gets filled.
        ContentList value = new ContentList();
        value.ids = fromJson(json);
        return value;
    }

    public static ContentList toRelatedContentTags(String json) {
        return toTags(json);
    }

    public static ContentList stringToTags(String json) {
        return toTags(json);
    }

    // content_table.genre

    public static String fromGenre(Genres value) {
        return value == null ? null : toJson(value.values);
    }

    public static Genres toGenre(String json) {
        if (json == null) {
            return null;
        }
        Genres value = new Genres();
        value.values = fromJson(json);
        return value;
    }

    public static Genres stringToGenre(String json) {
        return toGenre(json);
    }

    // content_table.trailerFileUrl

    public static String fromTrailerFileUrl(TrailerFile value) {
        // Only the items list is stored, as JSON strings.
        return value == null ? null : toJson(value.items);
    }

    public static TrailerFile toTrailerFileUrl(String json) {
        if (json == null) {
            return null;
        }
        TrailerFile value = new TrailerFile();
        value.items = fromJson(json);
        return value;
    }

    public static TrailerFile toTrailerRendition(String json) {
        return toTrailerFileUrl(json);
    }

    public static TrailerFile stringToTrailerFileUrl(String json) {
        return toTrailerFileUrl(json);
    }

    // content_table.actors and episodes.cast

    public static String fromActors(Cast value) {
        // The cast is kept as a plain list of names.
        return value == null ? null : toJson(value.names);
    }

    public static Cast toActors(String json) {
        if (json == null) {
            return null;
        }
        Cast value = new Cast();
        value.names = fromJson(json);
        return value;
    }

    /**
     * toCastList, toCastDetails, stringToActors and stringToList all read through toActors, so
     * they agree on null and empty input.
     */
    public static Cast toCastList(String json) {
        return toActors(json);
    }

    public static Cast toCastDetails(String json) {
        return toActors(json);
    }

    public static Cast stringToActors(String json) {
        return toActors(json);
    }

    /**
     * listToString and stringToList form a matching writer/reader pair for Cast.
     */
    public static String listToString(Cast value) {
        return fromActors(value);
    }

    public static Cast stringToList(String json) {
        return toActors(json);
    }

    // content_table.ratings

    public static String fromRatings(Ratings value) {
        return value == null ? null : toJson(value.values);
    }

    public static Ratings toRatings(String json) {
        if (json == null) {
            return null;
        }
        Ratings value = new Ratings();
        value.values = fromJson(json);
        return value;
    }

    public static Ratings toRatingsList(String json) {
        return toRatings(json);
    }

    public static Ratings stringToRatings(String json) {
        return toRatings(json);
    }

    // content_table.comments

    public static String fromComments(Comments value) {
        // The comments column holds only the values list, written as JSON strings.
        return value == null ? null : toJson(value.values);
    }

    public static Comments toComments(String json) {
        if (json == null) {
            return null;
        }
        Comments value = new Comments();
        value.values = fromJson(json);
        return value;
    }

    public static Comments toCommentsList(String json) {
        return toComments(json);
    }

    public static Comments stringToComments(String json) {
        return toComments(json);
    }

    // poster_table.tag

    public static String posterTagToString(SeasonGenre value) {
        // A poster tag is written from SeasonGenre.values. It produces the same JSON array of
        // strings that fromTags writes, which is why toTags can read this column too.
        return value == null ? null : toJson(value.values);
    }

    public static SeasonGenre stringToPosterTag(String json) {
        if (json == null) {
            return null;
        }
        // Reading the column here yields a SeasonGenre, while toTags yields a ContentList holding
        // the same strings.
        SeasonGenre value = new SeasonGenre();
        value.values = fromJson(json);
        return value;
    }
}

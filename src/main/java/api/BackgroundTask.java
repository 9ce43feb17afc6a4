/*
 * Runs one of several deferred jobs on a worker thread, chosen by the kind code given at
 * construction. Each case casts the three captured objects back to the types it expects. Kind 0
 * persists a successful home response in three stages: categories with their subcategories, then
 * contents with their seasons and episodes, then promotional posters. It passes each level's
 * just-written rows to the matching deleteAllExcept call, and finally emits the wrapped response
 * and completes the emitter. Kind 1 dispatches a relayed pair to a listener, kind 3 prepares and
 * runs a loader job, and any kind above 3 builds a message and hands it to a controller.
 */
package api;

import android.util.Log;

import app.api.response.Category;
import app.api.response.HomeResponse;
import app.api.response.Movie;
import app.api.response.Poster;
import app.callback.ResultWrapper;
import app.data.model.Profile;
import app.data.model.Genre;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import types.SeasonGenre;
import app.data.model.Season;
import app.data.model.Trailer;
import controller.Controller;
import converters.ActorList;
import converters.CommentList;
import converters.CountryFilter;
import converters.DeviceFilter;
import converters.GenreList;
import converters.RatingList;
import converters.SubcategoryList;
import converters.TagList;
import converters.TrailerFileList;
import dao.CinemaDaoImpl;
import loader.LoaderTask;
import logging.Marker;
import messaging.Callback;
import messaging.Message;
import messaging.Request;
import options.Options;
import reactive.ResultEmitter;
import relay.Listener;
import relay.RequestRelay;
import session.Session;
import support.Placeholder;
import util.Defaults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The argument fields are untyped so that one Runnable class can carry the inputs of every kind. A
 * kind paired with the wrong objects fails with ClassCastException only when run is called, not at
 * construction.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    @Override
    public final void run() {
        // kind selects which deferred action runs with the three captured objects
        switch (kind) {
            case 0: {
                // For kind 0 the creator must pass the callback, the network result and the
                // emitter in that order, as SyncingCallback does.
                SyncingCallback syncingCallback = (SyncingCallback) first;
                ResultWrapper resultWrapper = (ResultWrapper) second;
                ResultEmitter resultEmitter = (ResultEmitter) third;
                syncingCallback.getClass();
                // The cast assumes the wrapped value is a HomeResponse. SyncingCallback posts this
                // job only after the result reports success.
                HomeResponse homeResponse = (HomeResponse) resultWrapper.value;
                // An error flag or a nonzero code skips every database write. The wrapper is still
                // emitted at the end, so the subscriber sees the server's answer either way.
                if (!homeResponse.error && homeResponse.code == 0) {
                    HomeResponse.HomeData homeData = homeResponse.home;
                    List<Category> categories = homeData.categories;
                    ContentRepository contentRepository = syncingCallback.service.owner;
                    int mode = ContentRepository.mode;
                    contentRepository.getClass();
                    ArrayList categoryEntities = new ArrayList<>();
                    for (Category category : categories) {
                        // Category fields are stored in Profile fields whose names do not match:
                        // identifier goes to name, title to photoUrl, description to email and the
                        // localisation key to bio. name then serves as the category key for the
                        // lookup below.
                        Profile categoryEntity = new Profile();
                        categoryEntity.name = category.identifier;
                        categoryEntity.photoUrl = category.title;
                        categoryEntity.email = category.description;
                        categoryEntity.bio = category.localisationKey;
                        categoryEntity.rank = category.rank;
                        categoryEntity.age = category.code;
                        // The category is inserted and then read back by its identifier, so the
                        // subcategories below link to the stored row's name.
                        long rows = contentRepository.database.categoryDao.insert(categoryEntity);
                        CinemaDaoImpl database = contentRepository.database;
                        String categoryId = categoryEntity.name;
                        Profile savedCategory = database.categoryDao.findById(categoryId);
                        // Any return of zero or more is logged as a row count. Negative returns
                        // are not logged.
                        if (rows > -1L) {
                            Log.d("c0", "Number of rows updated " + rows);
                        }
                        List<Category.Subcategory> items = category.subcategories;
                        ArrayList itemEntities = new ArrayList<>();
                        for (Category.Subcategory item : items) {
                            // Each subcategory becomes a Trailer row. Its language field holds the
                            // parent category's stored name, and the other fields are shifted the
                            // same way: localisation key to url, title to name, rank to duration,
                            // description to thumbnail.
                            Trailer itemEntity = new Trailer();
                            itemEntity.language = savedCategory.name;
                            itemEntities.add(itemEntity);
                            itemEntity.url = item.localisationKey;
                            itemEntity.id = item.identifier;
                            itemEntity.name = item.title;
                            itemEntity.duration = item.rank;
                            itemEntity.thumbnail = item.description;
                            contentRepository.database.categoryItemDao.insert(itemEntity);
                        }
                        categoryEntities.add(categoryEntity);
                    }
                    // Second stage: each movie becomes a content row with nested seasons and
                    // episodes, and the same owner's database is used throughout.
                    List<Movie> movies = homeData.contents;
                    ContentRepository contentRepository2 = syncingCallback.service.owner;
                    contentRepository2.getClass();
                    ArrayList contentEntities = new ArrayList<>();
                    for (Movie movie : movies) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.id = movie.identifier;
                        contentEntity.title = movie.title;
                        String releaseDate = movie.releaseDate;
                        Date date;
                        try {
                            // A new formatter is built for each movie. A null or unparsable
                            // release date is caught and stored as null, so one bad date does not
                            // stop the sync.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(releaseDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                            date = null;
                        }
                        contentEntity.releaseDate = date;
                        // Flags are stored as integers, 1 for true and 0 for false, and the same
                        // applies to censor, videoAvailable and the two access flags below.
                        contentEntity.published = movie.isPublished ? 1 : 0;
                        // Every list-valued field is put into a small holder object before it is
                        // stored. Each holder takes the response list as it is.
                        CommentList commentList = new CommentList();
                        commentList.values = movie.comments;
                        contentEntity.comments = commentList;
                        SubcategoryList trailer = new SubcategoryList();
                        trailer.names = movie.subcategories;
                        contentEntity.subcategory = trailer;
                        CountryFilter countryFilter = new CountryFilter();
                        countryFilter.values = movie.countryFiltered;
                        contentEntity.countryFiltered = countryFilter;
                        contentEntity.categoryName = movie.categoryName;
                        contentEntity.categoryCode = movie.categoryCode;
                        contentEntity.categoryId = movie.categoryId;
                        contentEntity.censor = movie.censor ? 1 : 0;
                        contentEntity.videoAvailable = movie.videoAvailable ? 1 : 0;
                        contentEntity.production = movie.production;
                        DeviceFilter deviceFilter = new DeviceFilter();
                        deviceFilter.values = movie.deviceFiltered;
                        contentEntity.deviceFiltered = deviceFilter;
                        TagList tagList = new TagList();
                        tagList.ids = movie.tags;
                        contentEntity.tags = tagList;
                        contentEntity.ageGroup = movie.ageGroup;
                        contentEntity.director = movie.director;
                        // freelyAvailable and authenticationNeeded are boxed Booleans and are
                        // unboxed here, so a null value in the response throws
                        // NullPointerException at this point.
                        contentEntity.freelyAvailable = movie.freelyAvailable.booleanValue() ? 1 : 0;
                        contentEntity.authenticationNeeded = movie.authenticationNeeded.booleanValue() ? 1 : 0;
                        contentEntity.portraitPosterIdSmall = movie.portraitPosterIdSmall;
                        contentEntity.portraitPosterIdNormal = movie.portraitPosterIdNormal;
                        contentEntity.landscapePosterIdSmall = movie.landscapePosterIdSmall;
                        contentEntity.landscapePosterIdNormal = movie.landscapePosterIdNormal;
                        TrailerFileList trailerFileList = new TrailerFileList();
                        trailerFileList.items = movie.trailerFileUrls;
                        contentEntity.trailerFileUrl = trailerFileList;
                        RatingList ratingList = new RatingList();
                        ratingList.values = movie.ratings;
                        contentEntity.ratings = ratingList;
                        contentEntity.numComments = movie.commentCount;
                        contentEntity.numClicked = movie.clickCount;
                        // The counts that the banner shows (content_table.numSeasons, numEpisodes).
                        contentEntity.numSeasons = movie.numSeasons;
                        contentEntity.numEpisodes = movie.numEpisodes;
                        GenreList genreList = new GenreList();
                        genreList.values = movie.genres;
                        contentEntity.genre = genreList;
                        ActorList actorList = new ActorList();
                        actorList.names = movie.actors;
                        contentEntity.actors = actorList;
                        contentEntity.awsStaticResourcePath = movie.awsStaticResourcePath;
                        contentEntity.description = movie.description;
                        // The content is inserted and then reloaded by identifier. savedContent
                        // supplies the key used for the seasons, the episodes and the season
                        // deleteAllExcept call.
                        contentRepository2.database.contentDao.insert(contentEntity);
                        CinemaDaoImpl contentDatabase = contentRepository2.database;
                        String contentId = movie.identifier;
                        ContentEntity savedContent = contentDatabase.contentDao.findById(contentId);
                        List<Movie.Season> seasons = movie.seasons;
                        ArrayList seasonEntities = new ArrayList<>();
                        for (Movie.Season seasonData : seasons) {
                            // Seasons are stored as Genre rows. code holds the parent content's
                            // stored id, which the chained assignment also keeps in savedContentId
                            // for the episodes.
                            Genre season = new Genre();
                            String savedContentId = season.code = savedContent.id;
                            season.id = seasonData.identifier;
                            season.name = seasonData.seasonName;
                            season.description = seasonData.localizationKey;
                            contentRepository2.database.seasonDao.insert(season);
                            CinemaDaoImpl seasonDatabase = contentRepository2.database;
                            String seasonId = seasonData.identifier;
                            // The season is read back so that each of its episodes takes the
                            // stored season's id.
                            Genre savedSeason = seasonDatabase.seasonDao.findById(seasonId);
                            List<Movie.Episode> episodes = seasonData.episodes;
                            ArrayList episodeEntities = new ArrayList<>();
                            for (Movie.Episode episodeData : episodes) {
                                EpisodesEntity episodesEntity = new EpisodesEntity();
                                // Every episode row carries both its season id and its content id.
                                episodesEntity.seasonId = savedSeason.id;
                                episodesEntity.contentId = savedContentId;
                                episodeEntities.add(episodesEntity);
                                ActorList episodeRatings = new ActorList();
                                // The episode cast reuses the ActorList holder that content actors
                                // use.
                                episodeRatings.names = episodeData.cast;
                                episodesEntity.cast = episodeRatings;
                                episodesEntity.landscapePosterId = episodeData.landscapePosterId;
                                episodesEntity.duration = episodeData.duration;
                                episodesEntity.description = episodeData.description;
                                episodesEntity.name = episodeData.name;
                                episodesEntity.id = episodeData.identifier;
                                contentRepository2.database.episodeDao.insert(episodesEntity);
                            }
                            CinemaDaoImpl episodeDatabase = contentRepository2.database;
                            String seasonKey = season.id;
                            // Runs once for each season after all of its episodes are written,
                            // with this season's id and only this season's episode rows. An empty
                            // episode list is passed as it is.
                            episodeDatabase.episodeDao.deleteAllExcept(seasonKey, episodeEntities);
                            seasonEntities.add(season);
                        }
                        CinemaDaoImpl seasonsDatabase = contentRepository2.database;
                        String contentKey = savedContent.id;
                        // Runs once for each content after its seasons loop, with the content's
                        // stored id and the seasons written for it.
                        seasonsDatabase.seasonDao.deleteAllExcept(contentKey, seasonEntities);
                        contentEntities.add(contentEntity);
                    }
                    // Runs once after every movie is processed, with the full list of contents
                    // written in this sync.
                    contentRepository2.database.contentDao.deleteAllExcept(contentEntities);
                    // Third stage: posters are stored as Season rows, with their tags held in a
                    // SeasonGenre holder.
                    List<Poster> posters = homeData.promotionalPosters;
                    ContentRepository contentRepository3 = syncingCallback.service.owner;
                    contentRepository3.getClass();
                    ArrayList posterEntities = new ArrayList<>();
                    for (Poster poster : posters) {
                        Season posterEntity = new Season();
                        posterEntity.id = poster.identifier;
                        posterEntity.name = poster.name;
                        posterEntity.url = poster.url;
                        posterEntity.link = poster.link;
                        posterEntity.awsResourceId = poster.awsResourceId;
                        posterEntity.type = poster.type;
                        SeasonGenre subcategoryList = new SeasonGenre();
                        subcategoryList.values = poster.tags;
                        posterEntity.tag = subcategoryList;
                        posterEntity.numStars = poster.starCount;
                        posterEntity.numClicks = poster.clickCount;
                        posterEntity.source = poster.source;
                        posterEntity.ageRating = poster.ageRating;
                        long rows = contentRepository3.database.posterDao.insert(posterEntity);
                        if (rows > -1L) {
                            Log.d("c0", "Number of rows updated " + rows);
                        }
                        posterEntities.add(posterEntity);
                    }
                    // Called once with every poster written in this sync. An empty poster list is
                    // passed as it is.
                    contentRepository3.database.posterDao.deleteAllExcept(posterEntities);
                }
                // Reached for both accepted and rejected responses, so the subscriber receives the
                // original wrapper and then completion, unless a write above threw first.
                resultEmitter.emit(resultWrapper);
                resultEmitter.complete();
                return;
            }
            case 1: {
                // Kind 1: the pair's two values and the listener go straight to the relay's
                // dispatch, on this worker thread.
                RequestRelay.Pair pair = (RequestRelay.Pair) first;
                RequestRelay requestRelay = (RequestRelay) second;
                Listener listener = (Listener) third;
                requestRelay.dispatch(pair.first, pair.second, listener);
                return;
            }
            case 2: {
                Placeholder placeholder = (Placeholder) first;
                placeholder.getClass();
                throw null;
            }
            case 3: {
                LoaderTask.Job job = (LoaderTask.Job) first;
                Session session = (Session) second;
                Options options = (Options) third;
                LoaderTask owner = job.owner;
                int version = Defaults.version;
                // Kind 3: prepare is called on the job's owner before load, which then receives
                // the captured session and options.
                owner.prepare();
                job.owner.load(session, options);
                return;
            }
            default: {
                Controller controller = (Controller) first;
                Request request = (Request) second;
                Callback callback = (Callback) third;
                Marker marker = Controller.TAG;
                controller.getClass();
                // Default kind: a fresh message builder is cleared and given the request, then
                // passed to the controller's execute together with the callback.
                Message.Builder newBuilder = Message.newBuilder();
                newBuilder.clear();
                Message.setRequest((Message) newBuilder.instance, request);
                controller.execute(newBuilder, callback);
                return;
            }
        }
    }
    /**
     * The order of the objects must match what the chosen kind casts. For example, kind 0 needs
     * the callback, then the result, then the emitter.
     */
    public BackgroundTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

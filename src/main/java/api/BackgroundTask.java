package api;

import android.util.Log;

import app.api.response.Category;
import app.api.response.HomeResponse;
import app.api.response.Movie;
import app.api.response.Poster;
import app.callback.ResultWrapper;
import app.data.model.CategoryEntity;
import app.data.model.CategoryItemEntity;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import app.data.model.PosterEntity;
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
 * Runnable holding one of several deferred actions and its three arguments. kind picks the action
 * and fixes how first, second and third are cast, so callers must pass objects of exactly the
 * types that case expects.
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
            // Stores the home response in the local database on the executor thread. It then emits
            // the wrapper and completes, whether or not anything was stored.
            case 0: {
                SyncingCallback syncingCallback = (SyncingCallback) first;
                ResultWrapper resultWrapper = (ResultWrapper) second;
                ResultEmitter resultEmitter = (ResultEmitter) third;
                syncingCallback.getClass();
                HomeResponse homeResponse = (HomeResponse) resultWrapper.result;
                // Only a response with no error flag and code 0 is written. Any other response
                // still reaches the emitter unchanged, below.
                if (!homeResponse.error && homeResponse.code == 0) {
                    HomeResponse.HomeData homeData = homeResponse.home;
                    List<Category> categories = homeData.categories;
                    ContentRepository contentRepository = syncingCallback.service.owner;
                    int mode = ContentRepository.mode;
                    contentRepository.getClass();
                    ArrayList categoryEntities = new ArrayList<>();
                    for (Category category : categories) {
                        CategoryEntity categoryEntity = new CategoryEntity();
                        categoryEntity.id = category.id;
                        categoryEntity.title = category.title;
                        categoryEntity.description = category.description;
                        categoryEntity.type = category.type;
                        categoryEntity.position = category.position;
                        categoryEntity.status = category.status;
                        // Insert runs before findById so the item rows point at the stored
                        // category's id. Only a non-negative insert result is logged.
                        long rows = contentRepository.database.categoryDao.insert(categoryEntity);
                        CinemaDaoImpl database = contentRepository.database;
                        String categoryId = categoryEntity.id;
                        CategoryEntity savedCategory = database.categoryDao.findById(categoryId);
                        if (rows > -1L) {
                            Log.d("c0", "Number of rows updated " + rows);
                        }
                        List<Category.Item> items = category.items;
                        ArrayList itemEntities = new ArrayList<>();
                        for (Category.Item item : items) {
                            CategoryItemEntity itemEntity = new CategoryItemEntity();
                            // Each item takes its category id from the row read back, not from the
                            // response object.
                            itemEntity.categoryId = savedCategory.id;
                            itemEntities.add(itemEntity);
                            itemEntity.imageUrl = item.imageUrl;
                            itemEntity.id = item.id;
                            itemEntity.title = item.title;
                            itemEntity.position = item.position;
                            itemEntity.contentId = item.contentId;
                            contentRepository.database.categoryItemDao.insert(itemEntity);
                        }
                        categoryEntities.add(categoryEntity);
                    }
                    List<Movie> movies = homeData.contents;
                    ContentRepository contentRepository2 = syncingCallback.service.owner;
                    contentRepository2.getClass();
                    ArrayList contentEntities = new ArrayList<>();
                    // For each content: insert the row, sync its seasons and episodes, then prune
                    // children missing from this response.
                    for (Movie movie : movies) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.id = movie.id;
                        contentEntity.title = movie.title;
                        String releaseDate = movie.releaseDate;
                        Date date;
                        try {
                            // The release date must be in yyyy-MM-dd form, e.g. "2021-03-05". An
                            // unparsable value leaves releaseDate null instead of stopping the
                            // sync. A new parser is made per movie because SimpleDateFormat keeps
                            // mutable state.
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(releaseDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                            date = null;
                        }
                        contentEntity.releaseDate = date;
                        // Boolean flags are stored as 1 for true and 0 for false.
                        contentEntity.premium = movie.premium ? 1 : 0;
                        CommentList commentList = new CommentList();
                        commentList.values = movie.comments;
                        contentEntity.comments = commentList;
                        Trailer trailer = new Trailer();
                        trailer.url = movie.trailerUrl;
                        contentEntity.trailer = trailer;
                        CountryFilter countryFilter = new CountryFilter();
                        countryFilter.values = movie.countries;
                        contentEntity.countries = countryFilter;
                        contentEntity.posterUrl = movie.posterUrl;
                        contentEntity.duration = movie.duration;
                        contentEntity.bannerUrl = movie.bannerUrl;
                        contentEntity.free = movie.free ? 1 : 0;
                        contentEntity.trending = movie.trending ? 1 : 0;
                        contentEntity.language = movie.language;
                        DeviceFilter deviceFilter = new DeviceFilter();
                        deviceFilter.values = movie.devices;
                        contentEntity.devices = deviceFilter;
                        TagList tagList = new TagList();
                        tagList.values = movie.tags;
                        contentEntity.tags = tagList;
                        contentEntity.ageRating = movie.ageRating;
                        contentEntity.director = movie.director;
                        // downloadable and series are boxed Booleans, unwrapped here.
                        contentEntity.downloadable = movie.downloadable.booleanValue() ? 1 : 0;
                        contentEntity.series = movie.series.booleanValue() ? 1 : 0;
                        contentEntity.streamUrl = movie.streamUrl;
                        contentEntity.videoUrl = movie.videoUrl;
                        contentEntity.thumbnailUrl = movie.thumbnailUrl;
                        contentEntity.previewUrl = movie.previewUrl;
                        TrailerFileList trailerFileList = new TrailerFileList();
                        trailerFileList.values = movie.trailerFiles;
                        contentEntity.trailerFiles = trailerFileList;
                        RatingList ratingList = new RatingList();
                        ratingList.values = movie.ratings;
                        contentEntity.ratings = ratingList;
                        contentEntity.releaseYear = movie.releaseYear;
                        contentEntity.viewCount = movie.viewCount;
                        GenreList genreList = new GenreList();
                        genreList.values = movie.genres;
                        contentEntity.genres = genreList;
                        ActorList actorList = new ActorList();
                        actorList.values = movie.actors;
                        contentEntity.actors = actorList;
                        contentEntity.slug = movie.slug;
                        contentEntity.description = movie.description;
                        contentRepository2.database.contentDao.insert(contentEntity);
                        CinemaDaoImpl contentDatabase = contentRepository2.database;
                        String contentId = movie.id;
                        ContentEntity savedContent = contentDatabase.contentDao.findById(contentId);
                        List<Movie.SeasonData> seasons = movie.seasons;
                        ArrayList seasonEntities = new ArrayList<>();
                        for (Movie.SeasonData seasonData : seasons) {
                            Season season = new Season();
                            // The stored content id is kept so every episode of every season
                            // points at the same parent.
                            String savedContentId = season.contentId = savedContent.id;
                            season.id = seasonData.id;
                            season.title = seasonData.title;
                            season.position = seasonData.position;
                            contentRepository2.database.seasonDao.insert(season);
                            CinemaDaoImpl seasonDatabase = contentRepository2.database;
                            String seasonId = seasonData.id;
                            Season savedSeason = seasonDatabase.seasonDao.findById(seasonId);
                            List<Movie.EpisodeData> episodes = seasonData.episodes;
                            ArrayList episodeEntities = new ArrayList<>();
                            for (Movie.EpisodeData episodeData : episodes) {
                                EpisodesEntity episodesEntity = new EpisodesEntity();
                                episodesEntity.seasonId = savedSeason.id;
                                episodesEntity.contentId = savedContentId;
                                episodeEntities.add(episodesEntity);
                                RatingList episodeRatings = new RatingList();
                                episodeRatings.values = episodeData.ratings;
                                episodesEntity.ratings = episodeRatings;
                                episodesEntity.videoUrl = episodeData.videoUrl;
                                episodesEntity.duration = episodeData.duration;
                                episodesEntity.thumbnailUrl = episodeData.thumbnailUrl;
                                episodesEntity.title = episodeData.title;
                                episodesEntity.id = episodeData.id;
                                contentRepository2.database.episodeDao.insert(episodesEntity);
                            }
                            CinemaDaoImpl episodeDatabase = contentRepository2.database;
                            String seasonKey = season.id;
                            // Runs after all of this season's episodes are inserted. It removes
                            // that season's episodes not in this batch, leaving the table equal to
                            // the latest response.
                            episodeDatabase.episodeDao.deleteAllExcept(seasonKey, episodeEntities);
                            seasonEntities.add(season);
                        }
                        CinemaDaoImpl seasonsDatabase = contentRepository2.database;
                        String contentKey = savedContent.id;
                        // The same pruning one level up: seasons of this content absent from the
                        // response are deleted.
                        seasonsDatabase.seasonDao.deleteAllExcept(contentKey, seasonEntities);
                        contentEntities.add(contentEntity);
                    }
                    // Must stay after the loop so the keep-list holds every content in the
                    // response. Inside the loop it would delete content not yet reached.
                    contentRepository2.database.contentDao.deleteAllExcept(contentEntities);
                    List<Poster> posters = homeData.promotionalPosters;
                    ContentRepository contentRepository3 = syncingCallback.service.owner;
                    contentRepository3.getClass();
                    ArrayList posterEntities = new ArrayList<>();
                    for (Poster poster : posters) {
                        PosterEntity posterEntity = new PosterEntity();
                        posterEntity.id = poster.id;
                        posterEntity.title = poster.title;
                        posterEntity.imageUrl = poster.imageUrl;
                        posterEntity.linkUrl = poster.linkUrl;
                        posterEntity.contentId = poster.contentId;
                        posterEntity.type = poster.type;
                        SubcategoryList subcategoryList = new SubcategoryList((Object) null);
                        subcategoryList.values = poster.subcategories;
                        posterEntity.subcategories = subcategoryList;
                        posterEntity.position = poster.position;
                        posterEntity.startDate = poster.startDate;
                        posterEntity.endDate = poster.endDate;
                        posterEntity.status = poster.status;
                        // As with categories, only a non-negative insert result is logged.
                        long rows = contentRepository3.database.posterDao.insert(posterEntity);
                        if (rows > -1L) {
                            Log.d("c0", "Number of rows updated " + rows);
                        }
                        posterEntities.add(posterEntity);
                    }
                    // Posters not in this response are removed once all inserts are done.
                    contentRepository3.database.posterDao.deleteAllExcept(posterEntities);
                }
                // Emission happens on the executor thread for both stored and skipped responses,
                // so observers see a single value then completion.
                resultEmitter.emit(resultWrapper);
                resultEmitter.complete();
                return;
            }
            case 1: {
                // Kind 1 hands the captured pair to the relay together with the listener.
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
                // Kind 3: the owner is prepared before it loads the session with the given
                // options.
                LoaderTask owner = job.owner;
                int version = Defaults.version;
                owner.prepare();
                job.owner.load(session, options);
                return;
            }
            default: {
                // Any kind other than 0 to 3 lands here. It builds a fresh message carrying the
                // request and runs it through the controller with the callback.
                Controller controller = (Controller) first;
                Request request = (Request) second;
                Callback callback = (Callback) third;
                Marker marker = Controller.TAG;
                controller.getClass();
                Message.Builder newBuilder = Message.newBuilder();
                // The builder is cleared before the request is set, so only the request is
                // carried.
                newBuilder.clear();
                Message.setRequest((Message) newBuilder.instance, request);
                controller.execute(newBuilder, callback);
                return;
            }
        }
    }
    /**
     * Arguments are stored as given. Nothing checks them against the chosen kind until run() casts
     * them.
     */
    public BackgroundTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

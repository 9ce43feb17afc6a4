/*
 * Opens the app's Room database under Robolectric in a file named app_database, built the same way
 * through build(), and checks it through the app's own DAOs and repository. One test writes a
 * title, a season and two episodes and reads them back, one checks that a title with an empty
 * genre list gives an empty similar-titles result, and one rewinds the file to schema version 5
 * and reopens it so the registered migrations run. The @After hook closes whichever database the
 * test last opened.
 */
package app.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import api.ContentRepository;

import app.callback.ResultWrapper;
import app.content.model.ContentFooter;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import app.data.model.Genre;

import callbacks.MigrationCallback;
import callbacks.SeedCallback;

import com.galrano.android.database.GalraNoRoomDatabase;

import dao.CinemaDaoImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import types.Cast;
import types.Genres;

@RunWith(RobolectricTestRunner.class)
public class GalraNoRoomDatabaseTest {

    private GalraNoRoomDatabase db;

    /** The database as AppUtils.createDatabaseViewModel builds it, with the queries run in place. */
    private static GalraNoRoomDatabase build(Context context) {
        // Both callbacks and all six migrations are registered, so a file at any version from 1 to
        // 6 can be opened at the current schema; the version-5 test relies on MIGRATION_5_6 and
        // MIGRATION_6_7 being in this list.
        RoomDatabase.Builder<GalraNoRoomDatabase> builder =
                new RoomDatabase.Builder<>(context, GalraNoRoomDatabase.class, "app_database");
        builder.addCallback(new MigrationCallback());
        builder.addCallback(new SeedCallback());
        builder.addMigrations(GalraNoRoomDatabase.MIGRATION_1_2, GalraNoRoomDatabase.MIGRATION_2_3,
                GalraNoRoomDatabase.MIGRATION_3_4, GalraNoRoomDatabase.MIGRATION_4_5,
                GalraNoRoomDatabase.MIGRATION_5_6, GalraNoRoomDatabase.MIGRATION_6_7);
        // Running queries and transactions on the calling thread makes each DAO call finish before
        // the next assertion, with no executor to wait for.
        builder.allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run);
        return builder.build();
    }

    /**
     * Reads a LiveData's current value: the observer stores each emission in a one-slot array, and
     * idling the main looper delivers pending dispatches before the slot is read, which stays null
     * if nothing was emitted.
     */
    private static Object value(LiveData<?> live) {
        Object[] box = new Object[1];
        live.observeForever(v -> box[0] = v);
        ShadowLooper.idleMainLooper();
        return box[0];
    }

    @After
    public void close() {
        // db is still null if build threw before assigning it.
        if (db != null) {
            db.close();
        }
    }

    @Test
    public void aTitleWithItsEpisodesIsReadBackByTheAppsQueries() {
        db = build(RuntimeEnvironment.getApplication());
        // drmInfoDao gives the content DAO, cast to ContentDaoImpl2 for insertAndReturnId and
        // getContent; historyDao below gives the episode DAO.
        ContentDaoImpl2 contents = (ContentDaoImpl2) db.drmInfoDao();
        ContentEntity title = new ContentEntity();
        title.id = "c1";
        title.title = "The Long Road";
        title.releaseDate = new Date(1600000000000L);
        title.numEpisodes = 2;
        // The first insert returns a positive row id; the second with the same id returns -1, yet
        // the later getContent sees the changed title, so the existing row was updated.
        assertTrue(contents.insertAndReturnId(title) > 0);
        title.title = "The Long Road Home";
        assertEquals("a second insert of the same title is skipped, and its row updated",
                -1L, contents.insertAndReturnId(title));

        // The season keyed s1 points at title c1, so the episodes below can be read by season id.
        Genre season = new Genre();
        season.id = "s1";
        season.name = "Season 1";
        season.code = "c1";
        new SeasonDao(db).insert(season);
        EpisodeDaoBase episodes = db.historyDao();
        // Each episode carries a Cast list, so reading it back checks that the list survives the
        // type converter both ways.
        for (int i = 1; i <= 2; i++) {
            EpisodesEntity episode = new EpisodesEntity();
            episode.id = "e" + i;
            episode.name = "Episode " + i;
            episode.seasonId = "s1";
            episode.contentId = "c1";
            episode.cast = new Cast();
            episode.cast.names = Arrays.asList("Asha", "Ravi");
            episodes.insert(episode);
        }

        ContentEntity back = contents.getContent("c1");
        assertEquals("The Long Road Home", back.title);
        assertEquals(1600000000000L, back.releaseDate.getTime());
        ArrayList<EpisodesEntity> read = episodes.getEpisodes("s1");
        assertEquals(2, read.size());
        assertEquals(Arrays.asList("Asha", "Ravi"), read.get(1).cast.names);
        // observeEpisodesForSeason is LiveData, so value() drains the looper for its list; the
        // first footer holds episode e1.
        List<?> footers = (List<?>) value(episodes.observeEpisodesForSeason("s1"));
        assertEquals("e1", ((ContentFooter) footers.get(0)).episode.id);

        // An empty keep-list makes deleteAllExcept remove every title, here the one row, returning
        // a count of 1.
        assertEquals(1L, contents.deleteAllExcept(new ArrayList<>()));
        assertNull(contents.getContent("c1"));
        assertEquals("deleting the title deletes its episodes", 0, episodes.getEpisodes("s1").size());
    }

    @Test
    public void aTitleWithoutGenresFindsNoSimilarTitles() {
        db = build(RuntimeEnvironment.getApplication());
        ContentEntity title = new ContentEntity();
        title.id = "c2";
        title.genre = new Genres();
        title.genre.values = new ArrayList<>();
        // The repository gets a null second argument; only its similar-titles LiveData is read, a
        // ResultWrapper whose value is the list.
        ContentRepository repository = new ContentRepository(new CinemaDaoImpl(db), null);
        ResultWrapper<?> similar = (ResultWrapper<?>) value(repository.observeGenres(title));
        assertEquals(0, ((List<?>) similar.value).size());
    }

    @Test
    public void aVersion5DatabaseMigratesThroughTheAppsMigrations() {
        Context context = RuntimeEnvironment.getApplication();
        db = build(context);
        ContentEntity title = new ContentEntity();
        title.id = "c5";
        title.title = "Kept";
        ((ContentDaoImpl2) db.drmInfoDao()).insert(title);
        // Closing first leaves the raw SQLiteDatabase below as the only connection to the file
        // while it is altered.
        db.close();
        // Back to version 5: no reels tables, no tags column.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("app_database").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE reels_comment_table");
        old.execSQL("DROP TABLE reels_table");
        old.execSQL("ALTER TABLE content_table DROP COLUMN tags");
        // With the user version set to 5, Room's next open runs every registered migration from 5
        // up.
        old.setVersion(5);
        old.close();

        db = build(context);
        // getWritableDatabase opens the file, which is when Room runs the migrations; the row
        // written before the rewind must survive them.
        SupportSQLiteDatabase migrated = db.getOpenHelper().getWritableDatabase();
        assertEquals(7, migrated.getVersion());
        assertEquals("Kept", ((ContentDaoImpl2) db.drmInfoDao()).getContent("c5").title);
        // moveToFirst succeeds only if the query ran, so this proves reels_table exists again; the
        // count itself is not checked.
        try (Cursor cursor = migrated.query("SELECT count(*) FROM reels_table")) {
            assertTrue(cursor.moveToFirst());
        }
    }
}

/*
 * Static helpers for an Android app that probe the device, read configuration keys and wire up
 * shared objects. Codec, country and device-info methods read platform state directly, while the
 * URL and signature helpers read keys from ConfigPreferences.securePrefs. The factory methods
 * lazily create process-wide singletons (UserPreferences.instance, GalraNoRoomDatabase.INSTANCE,
 * AppViewModel.instance) and pass them into repository and API objects, which getViewModel then
 * hands to a ViewModelFactory. ImageNotificationTask downloads an image in the background and
 * posts a notification with it in onPostExecute; showNotification posts a similar notification
 * with no image. The members at the end forward to earlier ones under other names.
 */
package animation.listeners;

import app.core.ConfigPreferences;
import app.core.UserPreferences;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;

import com.galrano.android.GalraNoApplication;
import com.galrano.android.R;
import com.galrano.android.database.GalraNoRoomDatabase;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import api.ApiClientHolder;
import api.ApiContract;
import api.ApiService;
import api.DelegatingApi;
import app.reels.AppViewModel;
import api.AsyncOperation;
import api.ContentRepository;

import app.data.model.ContentEntity;
import app.viewmodel.ViewModelFactory;

import callbacks.MigrationCallback;
import callbacks.SeedCallback;

import dao.CinemaDaoImpl;


import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Pattern;

import o2.n_2;
import o2.q_2;
import o2.r_2;
import o2.x_2;

import org.json.JSONObject;

/**
 * Declared abstract with only static members, so it cannot be instantiated itself and acts as a
 * holder for the helpers and nested types.
 */
public abstract class AppUtils {

    /**
     * The sixteen lowercase hex digits in ascending order, so index i gives the digit for the
     * value i (0 to 15).
     */
    private static final char[] hexArray = "0123456789abcdef".toCharArray();

    /**
     * A raw, unparameterized TreeMap, so any keys put into it must be mutually comparable or
     * insertion throws ClassCastException.
     */
    public static TreeMap sortedMap = new TreeMap();
    /**
     * Maps response codes, both numeric strings and two-letter codes, to display text. Lookup is
     * by exact string, so "0" matches but "00" does not.
     */
    public static HashMap<String, String> responseMessages = new HashMap<>();

    static {
        responseMessages.put("0", "Transaction_approved");
        responseMessages.put("1", "INVALID TRANSACTION");
        responseMessages.put("6", "INVALID AMOUNT FIELD");
        responseMessages.put("7", "IINVALID RESPONSE CODE");
        responseMessages.put("8", "PROCESSOR DOWN");
        responseMessages.put("12", "INVALID ACCOUNT");
        responseMessages.put("17", "EXCEEDS ACCOUNT LIMIT");
        responseMessages.put("18", "INVALID MESSAGE");
        responseMessages.put("22", "TRANSACTION\tNOT\tALLOWED\t(AMOUNT\tIS GREATER THAN 2 LAKHS");
        responseMessages.put("24", "INSUFFICENT BALANCE IN POOL A/C");
        responseMessages.put("38", "DUPLICATE TRANSACTION");
        responseMessages.put("39", "UNABLE TO PROCESS");
        responseMessages.put("48", "SUSPECTED FRAUD");
        responseMessages.put("78", "TRANSFER AMOUNT EXCEEDS LIMIT");
        responseMessages.put("86", "NO ROUTING FOR INSTITUTION/NETWORK");
        responseMessages.put("CU", "HOST (CBS) OFFLINE");
        responseMessages.put("IU", "ISSUER NODE OFFLINE");
        responseMessages.put("MO", "VERIFICATION\tSUCCESSFUL\tORGINAL\tTRXN DECLINED");
        responseMessages.put("M1", "INVALID BENEFICIARY MOBIL NUMBER/MAS");
        responseMessages.put("M2", "AMOUNT LIMIT EXCEEDED");
        responseMessages.put("M3", "ACCOUNT BLOCKED/FROZEN");
        responseMessages.put("M4", "NRE ACCOUNT");
        responseMessages.put("M5", "ACCOUNT CLOSED");
        responseMessages.put("M6", "LIMIT EXCEEDED FOR MEMBER BANK");
        responseMessages.put("MJ", "INVALID BENIFICIARY IFSCCODE OR NBIN");
        responseMessages.put("MI", "CUSTOMER TRANSACTION LIMIT EXCEEDED");
        responseMessages.put("MN", "FOREIGN INWARD REMITTANCE NOT ALLOWED");
        responseMessages.put("MP", "ENIFICARY BANK NOT ENABLE FOR P2A");
        responseMessages.put("MQ", "TRANSACTION\tNOT\tALLOWED\tAS\tINVALI D\nPAYMENT REFERENCE");
        responseMessages.put("MR", "TRANSACTION AMOUNT LESS THAN Rs 1");
        responseMessages.put("MS", "TRANSACTION NOT ALLOWED AS INVALID REMITTER ACCOUNT NUMBER");
        responseMessages.put("MT", "TRANSACTION NOT ALLOWED AS GENERAL ERROR");
        responseMessages.put("MW", "FOREIGN INWARD REMITTANCE FOR P2P ONLY");
    }

    /**
     * Evaluates to "AppUtils" and is used as the log tag by the country-code methods.
     */
    public static final String tag = AppUtils.class.getSimpleName();

    /**
     * Empty, so it adds nothing beyond ItemPickListener; any Repository can be passed where an
     * ItemPickListener is expected.
     */
    public interface Repository extends ItemPickListener {

    }

    /**
     * Returns a map with all five keys present and defaulting to false, so callers can read any
     * key without a null check.
     */
    public static HashMap getCodecSupport() {
        MediaCodecInfo avcCodecinfo = null;
        MediaCodecInfo hevcCodecinfo = null;
        MediaCodecInfo av1CodecInfo = null;

        HashMap<String, Boolean> mapSupportedComponents = new HashMap<>();
        mapSupportedComponents.put("avcHighProfileSupported", false);// ==> avcProfileHigh Supported
        mapSupportedComponents.put("ishevcSupported", false);
        mapSupportedComponents.put("ishevcHardwareSupported", false);
        mapSupportedComponents.put("isAV1HardwareSupported", false);
        mapSupportedComponents.put("isAV1Supported", false);

        int ncodeCount = MediaCodecList.getCodecCount();

        // The loop keeps the last codec in list order that supports each MIME type, so a later
        // entry replaces an earlier match.
        for (int iCnt = 0; iCnt < ncodeCount; iCnt++) {
            MediaCodecInfo tempcodecinfo = MediaCodecList.getCodecInfoAt(iCnt);

            if (Arrays.asList(tempcodecinfo.getSupportedTypes()).contains(AVC.replace("/avc", "/avc"))) {
                avcCodecinfo = tempcodecinfo;
            }
            if (Arrays.asList(tempcodecinfo.getSupportedTypes()).contains(HEVC.replace("/hevc", "/hevc"))) {
                hevcCodecinfo = tempcodecinfo;
            }
            if (Arrays.asList(tempcodecinfo.getSupportedTypes()).contains(AV1.replace("/av01", "/av01"))) {
                av1CodecInfo = tempcodecinfo;
            }
        }

        // Reads the profile and level pairs that the chosen AVC codec reports, which drive the
        // avcHighProfileSupported flag.
        MediaCodecInfo.CodecCapabilities cap = avcCodecinfo.getCapabilitiesForType(AVC.replace("/avc", "/avc"));

        for (MediaCodecInfo.CodecProfileLevel c : cap.profileLevels) {
            // Profile value 8 matches MediaCodecInfo.CodecProfileLevel.AVCProfileHigh; any listed
            // level with that profile sets the flag.
            if (c.profile == 8) {
                mapSupportedComponents.put("avcHighProfileSupported", true);
            }
        }

        if (hevcCodecinfo != null) mapSupportedComponents.put("ishevcSupported", true);
        // isHardwareAccelerated exists only from API 29 (Q), so the hardware flags stay false on
        // older releases even when a codec is found.
        if (hevcCodecinfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hevcCodecinfo.isHardwareAccelerated())
            mapSupportedComponents.put("ishevcHardwareSupported", true);
        if (av1CodecInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && av1CodecInfo.isHardwareAccelerated())
            mapSupportedComponents.put("isAV1HardwareSupported", true);
        // AV1 is reported as supported only on API 29 or later, unlike HEVC, which needs only a
        // matching codec.
        if (av1CodecInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            mapSupportedComponents.put("isAV1Supported", true);

        return mapSupportedComponents;
    }

    /**
     * Tries three sources in order: the network country ISO, then the time-zone name, then the
     * first configured locale. The final step reduces the result to "in" or "us".
     */
    public static String getCountryCode(Context context) {
        String countryNetworkCode = ((TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        // An empty network ISO, as on devices without a SIM or network, triggers the fallbacks
        // below.
        if(countryNetworkCode.length() == 0) {
            Log.d(tag, "getNetworkCountryIso -null- value");
            //If we check here the timezone of the phone, it is possible to determine the country code
            String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            Log.d(tag, "onCreate: time zone "+ timezone);
            if(timezone.contains("GMT+05:30")){
                Log.d(tag, "getCountryCode: using time zone :india");
                countryNetworkCode = "in";
            }
            //Now if it is possible to get the country code from the language and country locale
            //if the time zone is not from the desired countries
            else {
                Log.d(tag, "getCountryCode: using time zone :other country ");
                // Configuration.getLocales exists from API 24 (N); older releases read the single
                // locale field instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                    countryNetworkCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else{
                    countryNetworkCode = context.getResources().getConfiguration().locale.getCountry();
                }

            }
        }
        // The comparison ignores case and the value is not lowercased, so a locale country of "IN"
        // is returned as "IN". Any other value, such as "GB" or an empty string, becomes "us".
        if(!countryNetworkCode.equalsIgnoreCase("in")){countryNetworkCode = "us";}

        return countryNetworkCode;
    }

    /**
     * Repeats the lookup steps of getCountryCode but returns nothing and stores nothing, so
     * calling it only produces log output.
     */
    public static void resolveCountryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryNetworkCode = telephonyManager.getNetworkCountryIso();
        if(countryNetworkCode.length() == 0) {
            Log.d(tag, "getNetworkCountryIso -null- value");
            //If we check here the timezone of the phone, it is possible to determine the country code
            String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            Log.d(tag, "onCreate: time zone "+ timezone);
            if(timezone.contains("GMT+05:30")){
                Log.d(tag, "getCountryCode: using time zone :india");
                countryNetworkCode = "in";
            }
            //Now if it is possible to get the country code from the language and country locale
            //if the time zone is not from the desired countries
            else {
                Log.d(tag, "getCountryCode: using time zone :other country ");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                    countryNetworkCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else{
                    countryNetworkCode = context.getResources().getConfiguration().locale.getCountry();
                }

            }
        }
        if(!countryNetworkCode.equalsIgnoreCase("in")){countryNetworkCode = "us";}

    }

    private static final String AVC = "video/avc";
    private static final String HEVC = "video/hevc";
    private static final String AV1 = "video/av01";

    /**
     * Collects Build fields into a JSON object for reporting; if a put throws, the error is
     * printed and the keys added so far are returned.
     */
    public static JSONObject getDeviceInfo() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("board", Build.BOARD);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("cpu_abi1", Build.CPU_ABI);
            jsonObject.put("cpu_abi2", Build.CPU_ABI2);
            jsonObject.put("device", Build.DEVICE);
            jsonObject.put("display", Build.DISPLAY);
            jsonObject.put("hardware", Build.HARDWARE);
            jsonObject.put("id", Build.ID);
            jsonObject.put("manufacture", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("product", Build.PRODUCT);
            // getRadioVersion can return null, and org.json's put with a null value removes the
            // key, so "radio" may be absent from the result.
            jsonObject.put("radio", Build.getRadioVersion());
            jsonObject.put("TYPE", Build.TYPE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Hashes "apiKey|secretKey" as UTF-8 with SHA-1 and Base64-encodes the 20-byte digest without
     * line breaks, giving a 28-character string. Missing keys are read as empty strings; any
     * exception leaves the result null.
     */
    public static String getApiKeySignature(Context context) {
        String signature = null;
        try {

            final ConfigPreferences mPrefs  = ConfigPreferences.getInstance(context.getApplicationContext());
            String apiKey = mPrefs.securePrefs.getString("apiKey", "");
            String secretKey    = mPrefs.securePrefs.getString("secretKey", "");

            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            String input = apiKey+"|"+secretKey;
            digest.update(input.getBytes(StandardCharsets.UTF_8));

            byte[] bytes = digest.digest();
            signature = Base64.encodeToString(bytes, Base64.NO_WRAP);

        }catch(Exception e){
            e.printStackTrace();
        }

        return signature;
    }

    /**
     * Abbreviates a count with %.0f, which rounds half up: 1500 gives "2K", 250000 gives "250k",
     * 999999 gives "1000k" and 2500000000 gives "3B". Counts from 100000 to 999999 use a lowercase
     * k and counts from 1000 to 99999 use an uppercase K. Values below 1000, including negatives,
     * are printed unchanged.
     */
    public static String formatCount(long count) {


        if (count >= 1000000000) {
            return String.format("%.0fB", count / 1000000000.0);
        } else if (count >= 1000000) {
            return String.format("%.0fM", count / 1000000.0);
        } else if (count >= 100000) {
            return String.format("%.0fk", count / 1000.0);
        } else if (count >= 1000) {
            return String.format("%.0fK", count / 1000.0);
        } else {
            return String.valueOf(count);
        }
    }

    public static String getCdnUrl(Context context){

        String cdnUrl = "";
         ConfigPreferences mPrefs  = ConfigPreferences.getInstance(context.getApplicationContext());

        // Returns an empty string when securePrefs is null or the "cdnUrl" key is missing, so
        // callers concatenating the result never get "null".
        cdnUrl = mPrefs.securePrefs == null ? "" : mPrefs.securePrefs.getString("cdnUrl", "");

        return cdnUrl;



    }

    public static String getTrailerCdnUrl(Context context){

        String cdnUrl = "";
        ConfigPreferences mPrefs  = ConfigPreferences.getInstance(context.getApplicationContext());

        // Same as getCdnUrl but reads the "trailerCdn" key.
        cdnUrl = mPrefs.securePrefs == null ? "" : mPrefs.securePrefs.getString("trailerCdn", "");

        return cdnUrl;



    }

    public static String buildLowPosterUrl(@NonNull ContentEntity cinemaActivity, Context context) {
        // Joins with no separator checks: the CDN prefix, then awsStaticResourcePath, then "/Low_"
        // and the poster id, so the CDN value must end in a form that fits directly before the
        // path.
        return getCdnUrl(context)+ cinemaActivity.awsStaticResourcePath+"/Low_"+cinemaActivity.portraitPosterIdNormal;
    }

    public static String buildHttpsUrl(@NonNull String cdnUrl, String baseUrl) {
        return "https://"+ baseUrl+cdnUrl;
    }

    /**
     * Requires at least one digit, one lowercase letter, one uppercase letter and one of @#$%^&+=,
     * no whitespace anywhere, and at least eight characters.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$");

    private static final Pattern UPPER_CASE =
            Pattern.compile("(?=.*[A-Z]).{1,}");

    private static final Pattern LOWER_CASE =
            Pattern.compile("(?=.*[a-z]).{1,}");

    private static final Pattern NUMERIC_DIGIT =
            Pattern.compile("(?=.*[0-9]).{1,}");

    private static final Pattern SPECIAL_CHARACTERS =
            Pattern.compile("(?=.*[`~!@#$%^&*()_+-[{]/}]).{1,}");

    private static final Pattern SPACE_ALLOWED =
            Pattern.compile("(?=\\S+$).{1,}");

    /**
     * Matches exactly ten non-whitespace characters with at least one digit, so it does not
     * require all ten characters to be digits.
     */
    private static final Pattern mPhonePattern =
            Pattern.compile("(?=.*[0-9])(?=\\S+$).{10,10}");

    /**
     * Creates or reuses the UserPreferences singleton, but only when UserPreferences is a subtype
     * of ApiService; otherwise a null store is passed to DelegatingApi.
     */
    public static DelegatingApi createSettingsViewModel(AppCompatActivity activity){
        UserPreferences settingsStore = null;
        if (ApiService.class.isAssignableFrom(UserPreferences.class)) {
            // This is needed to get the ApplicationContext for creating a new
            // SettingsStore instance
            Context applicationContext = activity.getApplicationContext();

            // In order to prevent multiple instances of SettingsStore class,
            // this way to create the instance of SettingsStore was chosen
            // instead of simply creating a new instance with an empty
            // constructor
            synchronized(UserPreferences.class){
                if(UserPreferences.instance==null) UserPreferences.instance = new UserPreferences(applicationContext);
            }
            settingsStore = UserPreferences.instance;
        }

        // A class is always assignable from itself, so this branch returns and the exception below
        // is not reached.
        if(AppViewModel.class.isAssignableFrom(AppViewModel.class)) {
            return new DelegatingApi(settingsStore);
        }

        // Runtime exception of ViewModel class can't be found.
        throw new IllegalArgumentException("Unknown ViewModel class:");
    }

    /**
     * The application context must be a GalraNoApplication, or the cast throws
     * ClassCastException.
     */
    public static ContentRepository createDatabaseViewModel(Context application){
        CinemaDaoImpl cinemaDao;
        // Casts the application context, which is why the method requires a GalraNoApplication; a
        // plain Context gives a ClassCastException here.
        GalraNoApplication galraNoApplication = (GalraNoApplication) application.getApplicationContext();

        // Double-checked creation of the single database instance
        if (GalraNoRoomDatabase.INSTANCE == null) {
            synchronized (GalraNoRoomDatabase.class) {
                if (GalraNoRoomDatabase.INSTANCE == null) {
                    Context databaseContext = galraNoApplication.getApplicationContext();
                    RoomDatabase.Builder<GalraNoRoomDatabase> builder = new RoomDatabase.Builder<>(databaseContext, GalraNoRoomDatabase.class, "app_database");
                    MigrationCallback migrationCallback = new MigrationCallback();
                    builder.addCallback(migrationCallback);
                    SeedCallback seedCallback = new SeedCallback();
                    builder.addCallback(seedCallback);
                    // Room applies these registered steps in sequence to bring an older on-disk
                    // version up to date, for example 4 to 5 and then 5 to 6.
                    builder.addMigrations(GalraNoRoomDatabase.MIGRATION_1_2, GalraNoRoomDatabase.MIGRATION_2_3,
                            GalraNoRoomDatabase.MIGRATION_3_4, GalraNoRoomDatabase.MIGRATION_4_5,
                            GalraNoRoomDatabase.MIGRATION_5_6, GalraNoRoomDatabase.MIGRATION_6_7);
                    GalraNoRoomDatabase.INSTANCE = (GalraNoRoomDatabase) builder.build();
                }
            }
        }
        GalraNoRoomDatabase appRoomDatabase = GalraNoRoomDatabase.INSTANCE;

        // Unlike the database, this singleton is created without a lock, so concurrent first calls
        // can each construct an AppViewModel.
        if (AppViewModel.instance == null) {
            AppViewModel.instance = new AppViewModel(galraNoApplication);
        }
        AppViewModel appRepository = AppViewModel.instance;

        // A class is always assignable from itself, so this condition is false and the method
        // never throws here.
        if (!ContentRepository.class.isAssignableFrom(ContentRepository.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class:");
        }
        // Each call builds a new DAO and repository, while both of them share the single database
        // and AppViewModel.
        cinemaDao = new CinemaDaoImpl(appRoomDatabase);
        return new ContentRepository(cinemaDao, appRepository);

    }

    /**
     * getApplication() must return a GalraNoApplication, or the cast throws.
     */
    public static AsyncOperation createRepositoryViewModel(AppCompatActivity application){
        // getApplication must return a GalraNoApplication or the cast throws ClassCastException.
        GalraNoApplication galraNoApplication = (GalraNoApplication) application.getApplication();
        if (AppViewModel.instance == null) {
            AppViewModel.instance = new AppViewModel(galraNoApplication);
        }
        AppViewModel appRepository = AppViewModel.instance;

        AsyncOperation operation;
        // The branch taken depends only on the class hierarchy: an ApiContract if it subclasses
        // ApiClientHolder, otherwise the shared AppViewModel if that subclasses it, otherwise a
        // new ApiClientHolder wrapping the AppViewModel.
        if (ApiClientHolder.class.isAssignableFrom(ApiContract.class)) {
            operation = new ApiContract();
        }else if (ApiClientHolder.class.isAssignableFrom(AppViewModel.class)){
            operation = appRepository;
        }else {
            if (!ApiClientHolder.class.isAssignableFrom(ApiClientHolder.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            operation = new ApiClientHolder(appRepository);
        }
        return operation;
    }

    public static ViewModel getViewModel(Fragment fragment, Class modelClass, AsyncOperation operation) {
        ViewModelFactory factory = new ViewModelFactory(operation);
        // ViewModelProvider keeps instances per fragment, so the factory is used only the first
        // time modelClass is requested; later calls return the stored instance and ignore the new
        // operation.
        return new ViewModelProvider(fragment, factory).get(modelClass);
    }

    /**
     * Downloads an image in doInBackground on a worker thread and builds and posts the
     * notification in onPostExecute on the main thread, passing the Bitmap or null between them.
     */
    public static final class ImageNotificationTask extends AsyncTask {
        public final PendingIntent contentIntent;
        public int notificationId;
        public final Context context;
        public String title;
        public String bigText;
        public String subtitle;
        public String imageBasePath;
        public String imagePath;
        public String channelId;
        public final ConfigPreferences preferences;

        /**
         * The arguments are stored under shifted names: the imagePath argument becomes
         * imageBasePath, and classs becomes imagePath, the last path segment.
         */
        public ImageNotificationTask(Context context, String title, String bigText, String subtitle, String classs, String channelId, int notificationId, PendingIntent contentIntent, String imagePath) {
            this.context     = context;
            this.title       = title;
            this.bigText     = bigText;
            this.subtitle    = subtitle;
            this.imagePath   = classs;
            this.channelId   = channelId;
            this.notificationId = notificationId;
            this.contentIntent = contentIntent;
            preferences = ConfigPreferences.getInstance(context);
            imageBasePath = imagePath;
        }

        @Override
        public final Object doInBackground(Object[] args) {
            try {
                // The URL is the stored "cdnUrl" value, then imageBasePath, "/" and imagePath.
                // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                // Performance records the request.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(preferences.securePrefs.getString("cdnUrl", "") + this.imageBasePath + "/" + this.imagePath).openConnection());
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // The nested finally blocks close the stream and then disconnect, even when
                    // decoding throws.
                    try {
                        Bitmap profileImageBitmap = BitmapFactory.decodeStream(input);

                        return profileImageBitmap;
                    } finally {
                        input.close();
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
            // Reached after any exception, so onPostExecute receives null and posts the
            // notification without the big image.
            return null;
        }

        @Override
        public final void onPostExecute(Object o) {
            super.onPostExecute(o);
            Bitmap profileImageBitmap = (Bitmap) o;
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

              r_2 builder = null;
              // An empty channelId is passed on as null instead of as an empty string.
              if (channelId.isEmpty()){
                  builder = new r_2(context, null);
              }else{
                  builder = new r_2(context, channelId);
              }

            builder.w.icon = R.mipmap.ic_launcher_round;

            builder.c(title);
            builder.f = r_2.b(bigText);
            final q_2 style = new q_2();
            style.b = r_2.b(subtitle);
            builder.f(style);

            builder.q = "msg";
            builder.s = context.getResources().getColor(R.color.colorPrimaryDark);
            builder.g = contentIntent;
            builder.d(16, true);
            builder.w.sound = sound;
            builder.w.audioStreamType = AudioManager.STREAM_NOTIFICATION;
            builder.w.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build();

            builder.e(icon);
            builder.w.defaults = -1;
            builder.w.flags |= 1;
            builder.j = 1;
            // The picture style is added only when the download produced a Bitmap;
            // BitmapFactory.decodeStream also returns null for data it cannot decode.
            if (profileImageBitmap != null) {
                n_2 bigPictureStyle = new n_2();
                IconCompat iconCompat = IconCompat.createWithBitmap(profileImageBitmap);
                bigPictureStyle.b = iconCompat;
                bigPictureStyle.c = null;
                bigPictureStyle.d = true;
                builder.f(bigPictureStyle);
            }

            x_2 notificationManager = new x_2(context);
            notificationManager.b(notificationId, builder.a());
        }
    }

    /**
     * Builds the same notification as ImageNotificationTask.onPostExecute, but with no image,
     * sound or audio settings, and channelId is passed on unchanged, even when empty.
     */
    public static void showNotification(Context context, String channelId, int notificationId, String title, String bigText, String subtitle, PendingIntent contentIntent) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        r_2 builder = new r_2(context, channelId);

        builder.w.icon = R.mipmap.ic_launcher_round;

        builder.c(title);
        builder.f = r_2.b(bigText);
        final q_2 style = new q_2();
        style.b = r_2.b(subtitle);

        builder.f(style);

        builder.q = "msg";
        builder.s = context.getResources().getColor(R.color.colorPrimaryDark);
        builder.g = contentIntent;
        builder.d(16, true);
        builder.e(icon);
        builder.w.defaults = -1;
        builder.w.flags |= 1;
        builder.j = 1;

        x_2 notificationManager = new x_2(context);
        notificationManager.b(notificationId, builder.a());
    }

    // The names other files use for members above, each handing on.

    /** The same listener type as Repository, under the name the dialog listeners use. */
    public interface ItemPickListener {
    }

    /** responseMessages, under the names that files read it by. */
    public static HashMap<String, String> sharedMap = responseMessages;
    public static HashMap<String, String> cache = responseMessages;

    public static String getSignature(Context context) {
        return getApiKeySignature(context);
    }

    public static String getImageBaseUrl(Context context) {
        return getCdnUrl(context);
    }

    public static String getPosterUrl(ContentEntity content, Context context) {
        return buildLowPosterUrl(content, context);
    }

    public static ContentRepository getContentRepository(Context context) {
        return createDatabaseViewModel(context);
    }

    /**
     * AppCompatActivity is a Context, so this reaches the same database and AppViewModel
     * singletons as getContentRepository.
     */
    public static ContentRepository createFactory(AppCompatActivity activity) {
        return createDatabaseViewModel(activity);
    }

    /**
     * Both resolveLocale and prepareActivity only run resolveCountryCode, which returns no result
     * and stores none.
     */
    public static void resolveLocale(AppCompatActivity activity) {
        resolveCountryCode(activity);
    }

    public static void prepareActivity(AppCompatActivity activity) {
        resolveCountryCode(activity);
    }

    public static ViewModel createViewModel(Fragment fragment, Class modelClass, AsyncOperation operation) {
        return getViewModel(fragment, modelClass, operation);
    }

    /**
     * Like createViewModel, this goes straight to getViewModel, so both get the same per-fragment
     * caching.
     */
    public static ViewModel obtainViewModel(Fragment fragment, Class modelClass, AsyncOperation operation) {
        return getViewModel(fragment, modelClass, operation);
    }
}

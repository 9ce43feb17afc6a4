// A small working replacement of the app's backend: its catalogue and its state.
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend's titles, series, reels, upcoming titles, plans, payment gateways and users, and
 * what requests have changed in them (favourites, profiles, orders, subscriptions, notifications,
 * tokens, tickets). Not thread-safe: Backend serialises every request on this object.
 */
public final class Catalogue {
    public static final long DAY = 24L * 60 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String apiHost;
    public final Map<String, String> config = new LinkedHashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, Title> titles = new LinkedHashMap<>();
    public final List<Poster> posters = new ArrayList<>();
    public final Map<String, Upcoming> upcoming = new LinkedHashMap<>();
    public final Map<String, Reel> reels = new LinkedHashMap<>();
    public final Map<String, Plan> plans = new LinkedHashMap<>();
    public final Map<String, Gateway> gateways = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, MediaGrant> mediaGrants = new HashMap<>();
    public final Map<String, String> fcmTokens = new LinkedHashMap<>();
    public final List<Map<String, Object>> tickets = new ArrayList<>();
    private int nextUser = 2;
    private int nextOrder = 1;
    private int nextTicket = 1001;

    public static final class Category {
        public String id, title, description, localisationKey;
        public int code, rank;
        public final Map<String, String> subcategories = new LinkedHashMap<>();
    }

    public static final class Title {
        public String id, title, categoryId, director, production, ageGroup, description, releaseDate;
        public List<String> genres, tags, actors, subcategories;
        public boolean freelyAvailable, published = true;
        public int clicks, minutes;
        public final List<Season> seasons = new ArrayList<>();

        public boolean isSeries() {
            return !seasons.isEmpty();
        }
    }

    public static final class Season {
        public String id, name;
        public final List<Episode> episodes = new ArrayList<>();
    }

    public static final class Episode {
        public String id, name, description;
        public int minutes;
    }

    public static final class Poster {
        public String id, name, contentId, type;
        public List<String> tags;
    }

    public static final class Upcoming {
        public String id, title, categoryId, description, dateAdded;
        public long releaseDate;
        public boolean releasePlanned;
        public List<String> genres, cast;
    }

    public static final class Reel {
        public String id, title, contentId;
        public boolean active, published, autoExpiry;
        public long dateAdded, expireDate, views;
        public final Set<String> likedBy = new LinkedHashSet<>();
    }

    public static final class Plan {
        public String id, name, period, status, platforms;
        public int days, rank;
        public List<String> benefits;
        public final List<Price> prices = new ArrayList<>();
    }

    public static final class Price {
        public String id, country, countryCode, currency, currencyDescription;
        public int value;
    }

    public static final class Gateway {
        public String id, name, logo, description, status;
        public List<String> paymentModes;
    }

    public static final class User {
        public String id, name, email, mobile, dob, address, country, permission, password;
        public String profilePic, activationCode, resetCode, referralUuid;
        public byte[] profilePicBytes;
        public long profileImageLastUpdatedTime;
        public boolean emailVerified;
        public int credits, points;
        public String planId;
        public long subscriptionStart, subscriptionEnd;
        public String purchaseToken;
        public final Set<String> favourites = new LinkedHashSet<>();
        public final Set<String> reminders = new LinkedHashSet<>();
    }

    public static final class Order {
        public String id, orderId, receipt, userId, planId, gatewayId, currency, countryCode, platform;
        public String status = "created", pgPaymentId, failure, paytmToken, stripeIntent, purchaseToken;
        /** The Stripe payment intent's client secret and the customer's ephemeral key, as the app is given them. */
        public String stripeSecret, stripeKey;
        public int amount, amountPaid, attempts;
        public boolean inApp, applied;
    }

    /** A play or download address handed out: which unit it plays, for whom, and which key. */
    public static final class MediaGrant {
        public String unitId, userId, keyProperty;
    }

    public Catalogue(String apiHost) {
        this.apiHost = apiHost;
        seedConfig();
        seedContent();
        seedCommerce();
        seedUser();
    }

    private void seedConfig() {
        String base = "https://" + apiHost;
        config.put("apiHostname", apiHost);
        config.put("domain", apiHost);
        config.put("cdnUrl", base + "/cdn/");
        config.put("trailerCdn", base + "/trailers");
        config.put("profileCdn", base + "/profile/");
        // The app signs each request with SHA-1 of "apiKey|secretKey" from this config.
        config.put("apiKey", System.getProperty("galrano.apiKey", randomToken(12)));
        config.put("secretKey", System.getProperty("galrano.secretKey", randomToken(24)));
        config.put("stripeAPIKey", "pk_test_" + randomToken(12));
        config.put("paytmMID", "MID" + randomToken(6));
        config.put("upiID", "pay@" + apiHost);
        config.put("upiID2", "apps@" + apiHost);
        config.put("razorpayKey", "rzp_test_" + randomToken(8));
    }

    private void seedContent() {
        Category movies = category("cat-movies", "Movies", 1, 1);
        movies.subcategories.put("sub-drama", "Drama");
        movies.subcategories.put("sub-thriller", "Thriller");
        movies.subcategories.put("sub-family", "Family");
        // The app gives the series icon to the category of this name.
        Category series = category("cat-series", "Webseries", 2, 2);
        series.subcategories.put("sub-drama-series", "Drama series");
        category("cat-upcoming", "Coming soon", 3, 3);

        Title river = title("t100", "The Quiet River", "cat-movies", "2021-03-05", true, 104);
        river.genres = List.of("Drama");
        river.subcategories = List.of("sub-drama");
        river.actors = List.of("Meera Rao", "Dev Anand Iyer");
        river.description = "A boatman and a schoolteacher on a river that is about to be dammed.";
        Title signal = title("t101", "Night Signal", "cat-movies", "2022-11-18", false, 118);
        signal.genres = List.of("Thriller");
        signal.subcategories = List.of("sub-thriller");
        signal.actors = List.of("Kabir Sethi", "Lina Das");
        signal.description = "A radio operator hears a voice that should not exist.";
        Title lanterns = title("t102", "Paper Lanterns", "cat-movies", "2020-10-02", false, 96);
        lanterns.genres = List.of("Family", "Drama");
        lanterns.subcategories = List.of("sub-family");
        lanterns.actors = List.of("Ira Menon");
        lanterns.description = "Three cousins build a thousand lanterns for their grandmother.";
        Title harbour = title("s200", "Harbour Lights", "cat-series", "2023-01-20", false, 0);
        harbour.genres = List.of("Drama");
        harbour.subcategories = List.of("sub-drama-series");
        harbour.actors = List.of("Neel Kapoor", "Sara Thomas");
        harbour.description = "A fishing town, a lighthouse and the families who keep it running.";
        Season one = season(harbour, "s200-1", "Season 1");
        episode(one, "e201", "Arrival", 42);
        episode(one, "e202", "Low Tide", 44);
        episode(one, "e203", "The Keeper", 47);
        Season two = season(harbour, "s200-2", "Season 2");
        episode(two, "e211", "Storm Warning", 45);
        episode(two, "e212", "Homecoming", 51);

        Poster poster = new Poster();
        poster.id = "p500";
        poster.name = "Night Signal";
        poster.contentId = "t101";
        // A poster of the app's own titles, as the app names that type.
        poster.type = "Content";
        poster.tags = List.of("featured");
        posters.add(poster);

        upcoming("u300", "Winter Orchard", "cat-movies", "2030-01-15", true, List.of("Drama"));
        upcoming("u301", "Harbour Lights: Season 3", "cat-series", "2030-06-01", false, List.of("Drama"));

        reel("r400", "t100", "The Quiet River: the dam", true, false, 0);
        reel("r401", "s200", "Harbour Lights: the storm", true, false, 0);
        reel("r402", "t101", "Night Signal: first voice", true, true, day("2022-12-31"));
        reel("r403", "t102", "Paper Lanterns: rehearsal", false, false, 0);
    }

    /**
     * Plans with their period in days (as the app reads it) and prices in the currency's smallest
     * unit (paise, cents), as the app divides them by 100; the gateways the app knows by name.
     */
    private void seedCommerce() {
        Plan monthly = plan("pk-monthly", "Premium Monthly", "30", 30, 1, "Android Phone,Android TV,Web");
        price(monthly, "in", "India", "INR", "Indian rupee", 19900);
        price(monthly, "us", "United States", "USD", "US dollar", 400);
        Plan yearly = plan("pk-yearly", "Premium Yearly", "365", 365, 2, "Android Phone,Android TV,Web");
        price(yearly, "in", "India", "INR", "Indian rupee", 149900);
        price(yearly, "us", "United States", "USD", "US dollar", 4000);
        Plan tv = plan("pk-tv", "TV Basic", "30", 30, 0, "Android TV");
        price(tv, "in", "India", "INR", "Indian rupee", 9900);

        gateway("pg-stripe", "Stripe", "active", List.of("card (Stripe)"));
        gateway("pg-paytm", "Paytm", "active", List.of("Paytm wallet", "upi", "netbanking"));
        gateway("pg-upi", "UPI", "active", List.of("upi"));
        gateway("pg-upi2", "UPI2", "active", List.of("upi apps on this phone"));
        gateway("pg-gpay", "Gpay", "active", List.of("Google Play"));
        gateway("pg-razorpay", "Razorpay", "active", List.of("card (Razorpay)", "netbanking"));
        gateway("pg-phonepe", "Phonepe", "active", List.of("PhonePe"));
    }

    private void seedUser() {
        User user = new User();
        user.id = "u1";
        user.name = "Asha Verma";
        user.email = "asha@example.com";
        user.mobile = "+910000000001";
        user.dob = "1994-07-12";
        user.address = "12 Example Street";
        user.country = "in";
        user.permission = "google";
        user.password = "";
        user.emailVerified = true;
        user.credits = 20;
        user.points = 150;
        user.activationCode = randomToken(8);
        user.resetCode = randomToken(8);
        user.favourites.add("t100");
        users.put(user.id, user);
    }

    private Category category(String id, String title, int code, int rank) {
        Category category = new Category();
        category.id = id;
        category.title = title;
        category.description = title;
        category.localisationKey = id;
        category.code = code;
        category.rank = rank;
        categories.put(id, category);
        return category;
    }

    private Title title(String id, String name, String categoryId, String released, boolean free, int minutes) {
        Title title = new Title();
        title.id = id;
        title.title = name;
        title.categoryId = categoryId;
        title.releaseDate = released;
        title.freelyAvailable = free;
        title.minutes = minutes;
        title.director = "R. Example";
        title.production = "Example Pictures";
        title.ageGroup = free ? "U" : "UA";
        title.tags = List.of(name.toLowerCase().replace(' ', '-'));
        titles.put(id, title);
        return title;
    }

    private static Season season(Title title, String id, String name) {
        Season season = new Season();
        season.id = id;
        season.name = name;
        title.seasons.add(season);
        return season;
    }

    private static void episode(Season season, String id, String name, int minutes) {
        Episode episode = new Episode();
        episode.id = id;
        episode.name = name;
        episode.minutes = minutes;
        episode.description = season.name + ": " + name;
        season.episodes.add(episode);
    }

    private void upcoming(String id, String name, String categoryId, String release, boolean planned, List<String> genres) {
        Upcoming item = new Upcoming();
        item.id = id;
        item.title = name;
        item.categoryId = categoryId;
        item.releaseDate = day(release);
        item.releasePlanned = planned;
        item.genres = genres;
        item.cast = List.of("Meera Rao");
        item.dateAdded = "2024-01-01";
        item.description = name + " arrives soon.";
        upcoming.put(id, item);
    }

    private void reel(String id, String contentId, String name, boolean active, boolean autoExpiry, long expireDate) {
        Reel reel = new Reel();
        reel.id = id;
        reel.contentId = contentId;
        reel.title = name;
        reel.active = active;
        reel.published = true;
        reel.autoExpiry = autoExpiry;
        reel.expireDate = expireDate;
        reel.dateAdded = day("2024-02-01");
        reel.views = 10;
        reels.put(id, reel);
    }

    private Plan plan(String id, String name, String period, int days, int rank, String platforms) {
        Plan plan = new Plan();
        plan.id = id;
        plan.name = name;
        plan.period = period;
        plan.days = days;
        plan.rank = rank;
        plan.status = "active";
        plan.platforms = platforms;
        plan.benefits = Arrays.asList("All titles", "HD streaming", "Downloads");
        plans.put(id, plan);
        return plan;
    }

    private static void price(Plan plan, String code, String country, String currency, String description, int value) {
        Price price = new Price();
        price.id = plan.id + "-" + code;
        price.countryCode = code;
        price.country = country;
        price.currency = currency;
        price.currencyDescription = description;
        price.value = value;
        plan.prices.add(price);
    }

    private void gateway(String id, String name, String status, List<String> modes) {
        Gateway gateway = new Gateway();
        gateway.id = id;
        gateway.name = name;
        gateway.status = status;
        gateway.paymentModes = modes;
        gateway.logo = "https://" + apiHost + "/cdn/gateways/" + id + ".png";
        gateway.description = "Pay with " + name;
        gateways.put(id, gateway);
    }

    public static long day(String isoDate) {
        return LocalDate.parse(isoDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static String randomToken(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        StringBuilder out = new StringBuilder();
        for (byte b : buffer) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    public User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public User newUser(String name, String email) {
        User user = new User();
        user.id = "u" + nextUser++;
        user.name = name;
        user.email = email;
        user.activationCode = randomToken(8);
        users.put(user.id, user);
        return user;
    }

    public String issueToken(User user) {
        String token = randomToken(16);
        tokens.put(token, user.id);
        return token;
    }

    public Order newOrder(User user, Plan plan) {
        Order order = new Order();
        int n = nextOrder++;
        order.id = String.format("%024x", n);
        order.orderId = "order_" + randomToken(6);
        order.receipt = "rcpt_" + n;
        order.userId = user.id;
        order.planId = plan.id;
        orders.put(order.orderId, order);
        return order;
    }

    public String newTicketId() {
        return "TKT-" + nextTicket++;
    }

    /** Whether the user's plan is paid up at the given time. */
    public boolean subscribed(User user, long now) {
        return user.planId != null && user.subscriptionEnd > now;
    }

    /** Whether the title can be played by the user: free titles by anyone signed in, others by subscribers. */
    public boolean entitled(User user, Title title, long now) {
        return title.freelyAvailable || subscribed(user, now);
    }

    /** Extends the user's plan by the order's plan period, once per order. */
    public void apply(Order order, long now) {
        if (order.applied) {
            return;
        }
        User user = users.get(order.userId);
        Plan plan = plans.get(order.planId);
        long from = subscribed(user, now) ? user.subscriptionEnd : now;
        if (!subscribed(user, now)) {
            user.subscriptionStart = now;
        }
        user.planId = plan.id;
        user.subscriptionEnd = from + plan.days * DAY;
        user.purchaseToken = order.purchaseToken;
        order.applied = true;
    }

    /**
     * The plan that a Play in-app product stands for: the app names its products after the plan's
     * period ("galrano.inapp.android.onetime.prod.30"); the first active plan of that period sold
     * on the platform. Null when there is none.
     */
    public Plan planOfProduct(String productId, String platform) {
        String prefix = "galrano.inapp.android.onetime.prod.";
        if (productId == null || !productId.startsWith(prefix)) {
            return null;
        }
        for (Plan plan : plans.values()) {
            if ("active".equals(plan.status) && plan.period.equals(productId.substring(prefix.length()))
                    && List.of(plan.platforms.split(",")).contains(platform)) {
                return plan;
            }
        }
        return null;
    }

    /** Whether a plan of a higher rank than the user's current one exists. */
    public boolean upgradable(User user, long now) {
        if (!subscribed(user, now)) {
            return false;
        }
        int rank = plans.get(user.planId).rank;
        for (Plan plan : plans.values()) {
            if ("active".equals(plan.status) && plan.rank > rank) {
                return true;
            }
        }
        return false;
    }

    /** The title whose unit (the film itself, or one of its episodes) has this id, or null. */
    public Title titleOfUnit(String unitId) {
        for (Title title : titles.values()) {
            if (!title.isSeries() && title.id.equals(unitId)) {
                return title;
            }
            for (Season season : title.seasons) {
                for (Episode episode : season.episodes) {
                    if (episode.id.equals(unitId)) {
                        return title;
                    }
                }
            }
        }
        return null;
    }
}

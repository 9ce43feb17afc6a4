// A small working replacement of the app's backend (the real one can't be had here): an HTTPS
// server on 127.0.0.1:443 answering the config address and the API the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import backend.Catalogue.Category;
import backend.Catalogue.Episode;
import backend.Catalogue.Gateway;
import backend.Catalogue.MediaGrant;
import backend.Catalogue.Order;
import backend.Catalogue.Plan;
import backend.Catalogue.Poster;
import backend.Catalogue.Price;
import backend.Catalogue.Reel;
import backend.Catalogue.Season;
import backend.Catalogue.Title;
import backend.Catalogue.Upcoming;
import backend.Catalogue.User;

/**
 * A small working replacement of the app's backend: serves https://cms.example/cms/api/v1.0/getConfig
 * and https://api.example/api/v1.0/... from a Catalogue, over HTTPS on 127.0.0.1:443 with a
 * certificate it makes when it starts. Answers are JSON in the shapes of the app's response models;
 * refusals carry an HTTP status (400 missing field, 401 key/token/signature, 403 no subscription,
 * 404 unknown id or path, 405 wrong method) and the body {"error":true,"code":status,"message":...}.
 */
public final class Backend {
    public static final String CMS_HOST = "cms.example";
    public static final String API_HOST = "api.example";
    /** The host the reels' thumbnails are fetched from (a fixed base in the app). */
    public static final String MEDIA_HOST = "media.example";
    /** The host the reels' streams are fetched from (a fixed base in the app). */
    public static final String REELS_HOST = "cdn.reels.example";
    /** The setting holding the config API key; AppSecureUtils.getConfigAPIKey reads the same one. */
    public static final String CONFIG_KEY = "galrano.configApiKey";
    public static final String VIDEO_KEY = "galrano.videoKey";
    public static final String DOWNLOAD_KEY = "galrano.downloadKey";
    private static final String STARTED = "galrano.backend.started";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The backend this class loader started, or null (not started, or started by another loader). */
    public static volatile Backend instance;

    public final Catalogue catalogue = new Catalogue(API_HOST);
    /** Each picture the answers have named, as "folder/name" under the config's cdnUrl. */
    private final Set<String> pictures = ConcurrentHashMap.newKeySet();
    /** Each reel thumbnail the answers have named, as its path on MEDIA_HOST. */
    private final Set<String> reelPictures = ConcurrentHashMap.newKeySet();
    private HttpsServer server;
    /** The salt of PhonePe's checksums, this backend's own. */
    private final String phonePeSalt = Catalogue.randomToken(16);

    /**
     * Starts the backend once per JVM and installs a default SSLContext trusting its certificate.
     * The mark lives in the system properties, which every class loader of the JVM shares.
     */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                Backend backend = new Backend();
                backend.listen(Path.of("target", "backend-tls"));
                instance = backend;
                System.setProperty(STARTED, "true");
            } catch (Exception e) {
                throw new IllegalStateException("The backend could not start", e);
            }
        }
    }

    /** Starts the backend and waits, for trying it by hand. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("[backend] listening on https://127.0.0.1:443 for " + CMS_HOST + " and " + API_HOST);
        new CountDownLatch(1).await();
    }

    private void listen(Path folder) throws Exception {
        Files.createDirectories(folder);
        Path store = folder.resolve("backend-" + ProcessHandle.current().pid() + ".p12");
        Files.deleteIfExists(store);
        String password = Catalogue.randomToken(16);
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        // keytool makes a fresh self-signed RSA key pair at each start. It is stored in a PKCS12
        // file named after this process's id and is valid for 30 days. It names every host this
        // backend answers, including StripeApi.HOST, localhost and 127.0.0.1. A public server
        // presents a certificate signed by a known authority; this one is accepted only because
        // listen later installs a trust store that holds just this certificate.
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + CMS_HOST,
                "-ext", "SAN=dns:" + CMS_HOST + ",dns:" + API_HOST + ",dns:" + MEDIA_HOST + ",dns:" + REELS_HOST + ",dns:" + StripeApi.HOST + ",dns:localhost,ip:127.0.0.1",
                "-keystore", store.toString(), "-storetype", "PKCS12",
                "-storepass", password, "-keypass", password)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + output);
        }
        store.toFile().deleteOnExit();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password.toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("backend", keys.getCertificate("backend"));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, trustManagers.getTrustManagers(), null);

        // The server is made on a daemon thread so that its dispatcher thread, which inherits
        // that, does not keep the JVM alive.
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread maker = new Thread(() -> {
            try {
                server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
                server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
                server.createContext("/", this::handle);
                server.createContext("/v1/", new StripeApi(catalogue)::handle);
                ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "backend-worker");
                    thread.setDaemon(true);
                    return thread;
                });
                server.setExecutor(workers);
                server.start();
            } catch (Exception e) {
                failure.set(e);
            }
        }, "backend-start");
        maker.setDaemon(true);
        maker.start();
        maker.join();
        if (failure.get() != null) {
            throw failure.get();
        }
        // A real backend is reached with the platform's usual trust. Here, the JVM-wide default
        // SSLContext and the default HttpsURLConnection socket factory are replaced with ones that
        // trust only this backend's certificate. From here on, HTTPS clients in this JVM that use
        // the defaults accept this backend and no longer accept certificates signed by public
        // authorities.
        SSLContext.setDefault(clientContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
    }

    // ---------------------------------------------------------------- exchange and routing

    /** A refused request: its HTTP status and message. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer (playlist, picture). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: method, path, query, headers and body (JSON or multipart fields). */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                readMultipart(body, type);
            } else if (body.length > 0) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new Refusal(400, "The body is not JSON");
                }
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                } else if (!parsed.isJsonNull()) {
                    throw new Refusal(400, "The body must be a JSON object");
                }
            }
        }

        /** Splits a multipart/form-data body; text fields are read as UTF-8, files byte for byte. */
        private void readMultipart(byte[] body, String type) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                throw new Refusal(400, "The multipart body has no boundary");
            }
            String boundary = type.substring(at + 9).trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int start = text.indexOf(delimiter);
            while (start >= 0) {
                int partStart = start + delimiter.length();
                if (text.startsWith("--", partStart)) {
                    break;
                }
                partStart += 2;
                int next = text.indexOf("\r\n" + delimiter, partStart);
                if (next < 0) {
                    throw new Refusal(400, "The multipart body is not closed");
                }
                int headerEnd = text.indexOf("\r\n\r\n", partStart);
                if (headerEnd < 0 || headerEnd > next) {
                    throw new Refusal(400, "A multipart part has no headers");
                }
                String headers = text.substring(partStart, headerEnd);
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                String content = text.substring(headerEnd + 4, next);
                if (name != null && fileName != null) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
                start = next + 2;
            }
        }

        private static String attribute(String headers, String name) {
            String marker = " " + name + "=\"";
            int at = headers.indexOf(marker);
            if (at < 0) {
                marker = ";" + name + "=\"";
                at = headers.indexOf(marker);
            }
            if (at < 0) {
                return null;
            }
            int end = headers.indexOf('"', at + marker.length());
            return headers.substring(at + marker.length(), end);
        }

        /** The host the request was sent to, without its port. */
        String host() {
            String host = header("Host");
            return host == null ? null : host.replaceFirst(":\\d+$", "");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A value from the query, the multipart fields or the JSON body; null when absent. */
        String text(String key) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
            if (fields.containsKey(key)) {
                return fields.get(key);
            }
            JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                return null;
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** A value that must be present and not blank. */
        String need(String key) {
            String value = text(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(400, key + " is required");
            }
            return value;
        }

        /** A JSON array of strings that must be present and not empty. */
        List<String> strings(String key) {
            JsonElement value = json.get(key);
            if (value == null || value.isJsonNull()) {
                throw new Refusal(400, key + " is required");
            }
            if (!value.isJsonArray() || value.getAsJsonArray().size() == 0) {
                throw new Refusal(400, key + " must be a non-empty array");
            }
            List<String> out = new ArrayList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                if (!item.isJsonPrimitive()) {
                    throw new Refusal(400, key + " must hold strings");
                }
                out.add(item.getAsString());
            }
            return out;
        }

        int integer(String key) {
            String value = need(key);
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(400, key + " must be a whole number");
            }
        }

        void expect(String expected) {
            if (!expected.equals(method)) {
                throw new Refusal(405, path + " takes " + expected + ", not " + method);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req request = new Req(exchange);
            synchronized (catalogue) {
                answer = route(request);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", true);
            body.put("code", refusal.status);
            body.put("message", refusal.getMessage());
            answer = body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", true);
            body.put("code", 500);
            body.put("message", "Internal error: " + e);
            answer = body;
        }
        byte[] bytes;
        if (answer instanceof Raw) {
            exchange.getResponseHeaders().set("Content-Type", ((Raw) answer).type);
            bytes = ((Raw) answer).bytes;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            // Compressed when the client asks for it, as a web server does.
            String accepted = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            if (accepted != null && accepted.contains("gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(bytes);
                }
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                bytes = zipped.toByteArray();
            }
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Req r) {
        String path = r.path;
        if (path.equals("/cms/api/v1.0/getConfig")) {
            r.expect("GET");
            return getConfig(r);
        }
        if (path.startsWith("/api/v1.0/referral/")) {
            r.expect("GET");
            return referral(path.substring("/api/v1.0/referral/".length()));
        }
        if (path.startsWith("/media/")) {
            r.expect("GET");
            return media(r);
        }
        if (REELS_HOST.equals(r.host()) && path.startsWith("/reels/") || path.startsWith("/trailers/upcoming/")) {
            r.expect("GET");
            return preview(r);
        }
        if (path.startsWith("/cdn/") || MEDIA_HOST.equals(r.host())) {
            r.expect("GET");
            return picture(r);
        }
        if (path.startsWith("/profile/")) {
            r.expect("GET");
            return profilePicture(path.substring("/profile/".length()));
        }
        if (!path.startsWith("/api/v1.0/")) {
            throw new Refusal(404, "No such path: " + path);
        }
        String name = path.substring("/api/v1.0/".length());
        switch (name) {
            case "getContents": r.expect("GET"); checkSignature(r); return getContents(r);
            case "activateEmail": r.expect("GET"); checkSignature(r); return activateEmail(r);
            case "verifyForgetPasswordEmail": r.expect("GET"); checkSignature(r); return verifyResetEmail(r);
            default: break;
        }
        r.expect("POST");
        checkSignature(r);
        switch (name) {
            case "getProfile": return getProfile(r, "Profile");
            case "getSubscriptionDetails": return getProfile(r, "Subscription details");
            case "getPackages": return getPackages(r);
            case "isValid": return isValid(r);
            case "isFavorite": return isFavorite(r);
            case "addToFavorites": return addToFavorites(r);
            case "removeFavorites": return removeFavorites(r);
            case "listFavorites": return listFavorites(r);
            case "getReels/active": return activeReels(r);
            case "likeReel": return likeReel(r);
            case "updateReelViews": return updateReelViews(r);
            case "getUpcoming": return getUpcoming(r);
            case "getDownloadNewInfo": return downloadInfo(r);
            case "getplayInfoNew": return playInfo(r);
            case "createOrder": return createOrder(r);
            case "createInAppOrder": return createInAppOrder(r);
            case "confirmOrder": return confirmOrder(r);
            case "updateOrder": return updateOrder(r);
            case "listPaymentGateways": return listPaymentGateways(r);
            case "registrationNew": return register(r);
            case "updateProfile": return updateProfile(r);
            case "changePassword": return changePassword(r);
            case "referFriend": return referFriend(r);
            case "createSupportTicket": return createSupportTicket(r);
            case "updateFCMtoken": return updateFcmToken(r);
            case "updateNotificationUpcoming": return updateNotifications(r);
            default: throw new Refusal(404, "No such path: " + path);
        }
    }

    // ---------------------------------------------------------------- checks

    /** The app signs each API request with Base64(SHA-1("apiKey|secretKey")) from the config. */
    private void checkSignature(Req r) {
        String signature = r.header("signature");
        if (signature == null || signature.trim().isEmpty()) {
            throw new Refusal(401, "signature is required");
        }
        if (!signature.trim().equals(expectedSignature())) {
            throw new Refusal(401, "Invalid signature");
        }
    }

    private String expectedSignature() {
        try {
            String input = catalogue.config.get("apiKey") + "|" + catalogue.config.get("secretKey");
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(input.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user whose access token the request carries (header, or the body's accesstoken). */
    private User tokenUser(Req r) {
        String token = r.header("accesstoken");
        if (token == null || token.trim().isEmpty()) {
            token = r.text("accesstoken");
        }
        if (token == null || token.trim().isEmpty()) {
            throw new Refusal(401, "accesstoken is required");
        }
        String userId = catalogue.tokens.get(token.trim());
        if (userId == null) {
            throw new Refusal(401, "Invalid or expired access token");
        }
        return catalogue.users.get(userId);
    }

    /** The token's user, who must be the user the body names. */
    private User authUser(Req r) {
        User user = tokenUser(r);
        User named = user(r.need("userId"));
        if (named != user) {
            throw new Refusal(401, "The access token does not belong to user " + named.id);
        }
        return user;
    }

    private User user(String id) {
        User user = catalogue.users.get(id);
        if (user == null) {
            throw new Refusal(404, "Unknown user: " + id);
        }
        return user;
    }

    private Title title(String id) {
        Title title = catalogue.titles.get(id);
        if (title == null) {
            throw new Refusal(404, "Unknown content: " + id);
        }
        return title;
    }

    private Order order(Req r, User user) {
        String orderId = r.need("orderId");
        Order order = catalogue.orders.get(orderId);
        if (order == null || !order.userId.equals(user.id)) {
            throw new Refusal(404, "Unknown order: " + orderId);
        }
        return order;
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", false);
        body.put("code", 0);
        body.put("message", message);
        return body;
    }

    /** A well-formed request the backend answers "no" to: error true with code 0 and a message. */
    private static Map<String, Object> no(String message) {
        Map<String, Object> body = ok(message);
        body.put("error", true);
        return body;
    }

    // ---------------------------------------------------------------- config and contents

    private Object getConfig(Req r) {
        String expected = System.getProperty(CONFIG_KEY);
        String given = r.header("API-KEY");
        if (given == null || given.isEmpty()) {
            throw new Refusal(401, "API-KEY is required");
        }
        if (expected == null || !expected.equals(given)) {
            throw new Refusal(401, "Invalid API-KEY");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : catalogue.config.entrySet()) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("key", entry.getKey());
            pair.put("value", entry.getValue());
            list.add(pair);
        }
        Map<String, Object> body = ok("Configuration");
        body.put("list", list);
        return body;
    }

    private Object getContents(Req r) {
        int index = r.integer("index");
        int limit = r.integer("limit");
        if (index < 0 || limit < 0) {
            throw new Refusal(400, "index and limit must not be negative");
        }
        List<Map<String, Object>> contents = new ArrayList<>();
        int position = 0;
        // Newest first, the order in which the app lists the stored titles (release_date DESC): a
        // title stored later, or a later page, then follows the ones already listed.
        List<Title> newestFirst = new ArrayList<>(catalogue.titles.values());
        newestFirst.sort(Comparator.comparing((Title t) -> t.releaseDate, Comparator.nullsLast(Comparator.reverseOrder())));
        for (Title title : newestFirst) {
            if (!title.published) {
                continue;
            }
            if (position >= index && (limit == 0 || contents.size() < limit)) {
                contents.add(movieJson(title));
            }
            position++;
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Category category : catalogue.categories.values()) {
            categories.add(categoryJson(category));
        }
        List<Map<String, Object>> posters = new ArrayList<>();
        for (Poster poster : catalogue.posters) {
            posters.add(posterJson(poster));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contents", contents);
        data.put("category", categories);
        data.put("promotionalPoster", posters);
        Map<String, Object> body = ok(contents.size() + " contents");
        body.put("data", data);
        return body;
    }

    private Object getUpcoming(Req r) {
        String categoryId = r.text("categoryId");
        if (categoryId != null && !catalogue.categories.containsKey(categoryId)) {
            throw new Refusal(404, "Unknown category: " + categoryId);
        }
        String userId = r.text("userId");
        User user = userId == null ? null : user(userId);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Upcoming item : catalogue.upcoming.values()) {
            if (categoryId == null || categoryId.equals(item.categoryId)) {
                items.add(upcomingJson(item, user));
            }
        }
        Map<String, Object> body = ok(items.size() + " upcoming titles");
        body.put("data", items);
        return body;
    }

    // ---------------------------------------------------------------- users

    /**
     * registrationNew: a new e-mail registers (a password makes it an e-mail account that waits
     * for activateEmail), a known one signs in, with its password when it has one. A missing field
     * answers code 1000, the app's "mandatory details missing".
     */
    private Object register(Req r) {
        String email = r.text("email");
        if (blank(email)) {
            return missing("email");
        }
        String password = r.text("password");
        User user = catalogue.userByEmail(email);
        String message;
        if (user == null) {
            String name = r.text("name");
            String permission = r.text("permission");
            if (blank(name) || blank(permission)) {
                return missing(blank(name) ? "name" : "permission");
            }
            user = catalogue.newUser(name, email);
            user.permission = permission;
            user.password = password == null ? "" : password;
            user.country = r.text("country");
            user.dob = r.text("dob");
            user.emailVerified = user.password.isEmpty();
            if (!user.emailVerified) {
                // No mail is sent: the activation link is only printed to standard output, where a
                // real backend would e-mail it to the address. The account stays unverified until
                // that printed link is followed, and it reaches activateEmail with the same code
                // and key.
                System.out.println("[backend] mail to " + email + ": activate your account at " + mailLink(user, false));
            }
            message = "Registered";
        } else {
            if (user.password != null && !user.password.isEmpty()) {
                if (blank(password)) {
                    return missing("password");
                }
                if (!user.password.equals(password)) {
                    return no("Wrong password for " + email);
                }
            } else if (!blank(password)) {
                return no("This account signs in with " + user.permission + " and has no password");
            }
            message = "Signed in";
        }
        String picture = r.text("profilePic");
        if (user.profilePic == null && picture != null && !picture.isEmpty()) {
            user.profilePic = picture;
            user.profileImageLastUpdatedTime = System.currentTimeMillis();
        }
        Map<String, Object> body = ok(message);
        body.put("accountstatus", true);
        body.put("data", loginJson(user, catalogue.issueToken(user)));
        return body;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A request without a mandatory field: code 1000, which the app shows as its own message. */
    private static Map<String, Object> missing(String key) {
        Map<String, Object> body = no(key + " is required");
        body.put("code", 1000);
        return body;
    }

    private Object isValid(Req r) {
        User user = tokenUser(r);
        String userId = r.text("userId");
        if (userId != null && user(userId) != user) {
            throw new Refusal(401, "The access token does not belong to user " + userId);
        }
        Map<String, Object> body = ok("Session is valid");
        body.put("accountstatus", true);
        body.put("data", loginJson(user, r.header("accesstoken")));
        return body;
    }

    private Object getProfile(Req r, String message) {
        User user = authUser(r);
        Map<String, Object> body = ok(message);
        body.put("accountstatus", true);
        body.put("_id", user.id);
        body.put("data", profileJson(user));
        return body;
    }

    private Object updateProfile(Req r) {
        User user = authUser(r);
        String name = r.text("name");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw new Refusal(400, "name must not be blank");
            }
            user.name = name;
        }
        byte[] picture = r.files.get("profilePic");
        if (picture != null) {
            if (picture.length == 0) {
                throw new Refusal(400, "profilePic is empty");
            }
            user.profilePic = user.id + "/" + r.fileNames.get("profilePic");
            user.profilePicBytes = picture;
            user.profileImageLastUpdatedTime = System.currentTimeMillis();
        }
        if (name == null && picture == null) {
            throw new Refusal(400, "name or profilePic is required");
        }
        Map<String, Object> body = ok("Profile updated");
        body.put("data", userProfileJson(user));
        return body;
    }

    private Object profilePicture(String path) {
        int slash = path.indexOf('/');
        User user = slash < 0 ? null : catalogue.users.get(path.substring(0, slash));
        if (user == null || user.profilePicBytes == null || !path.equals(user.profilePic)) {
            throw new Refusal(404, "No such picture: " + path);
        }
        return new Raw("image/png", user.profilePicBytes);
    }

    private Object changePassword(Req r) {
        String resetCode = r.text("resetcode");
        if (resetCode != null) {
            return resetPassword(r, resetCode);
        }
        User user = authUser(r);
        String oldPassword = r.need("oldPassword");
        String newPassword = r.need("newPassword");
        String confirmPassword = r.need("confirmPassword");
        if (!newPassword.equals(confirmPassword)) {
            return no("The new password and its confirmation differ");
        }
        if (user.password == null || user.password.isEmpty()) {
            return no("This account signs in with " + user.permission + " and has no password");
        }
        if (!user.password.equals(oldPassword)) {
            return no("The old password is wrong");
        }
        user.password = newPassword;
        return ok("Password changed");
    }

    /** changePassword with the code of a reset link (verifyForgetPasswordEmail) instead of a session. */
    private Object resetPassword(Req r, String resetCode) {
        String email = linkKey(r.need("email"), false);
        User user = catalogue.userByEmail(email);
        if (user == null || user.resetCode == null || !user.resetCode.equals(resetCode)) {
            return no("The reset link is not valid");
        }
        String newPassword = r.text("newPassword");
        if (blank(newPassword)) {
            return missing("newPassword");
        }
        if (!newPassword.equals(r.text("confirmPassword"))) {
            return no("The new password and its confirmation differ");
        }
        user.password = newPassword;
        user.resetCode = Catalogue.randomToken(8);
        return ok("Password changed");
    }

    private Object activateEmail(Req r) {
        String code = r.need("code");
        String email = linkKey(r.need("email"), false);
        for (User user : catalogue.users.values()) {
            if (code.equals(user.activationCode) && email.equals(user.email)) {
                boolean already = user.emailVerified;
                user.emailVerified = true;
                return ok(already ? "Email already activated" : "Email activated");
            }
        }
        return no("Unknown activation code");
    }

    private Object verifyResetEmail(Req r) {
        String code = r.need("resetcode");
        String email = linkKey(r.need("email"), false);
        User user = catalogue.userByEmail(email);
        if (user == null) {
            throw new Refusal(404, "Unknown email: " + email);
        }
        if (user.resetCode == null || !user.resetCode.equals(code)) {
            return no("Unknown reset code");
        }
        return ok("Reset code verified");
    }

    /**
     * The link that the activation mail of a new e-mail account (reset false) or a password reset
     * mail carries (README: e-mail links).
     */
    public String mailLink(User user, boolean reset) {
        return "https://" + API_HOST + (reset ? "/api/v1.0/verifyForgetPasswordEmail?resetcode=" + user.resetCode
                : "/api/v1.0/activateEmail?code=" + user.activationCode)
                + "&key=" + URLEncoder.encode(linkKey(user.email, true), StandardCharsets.UTF_8);
    }

    /**
     * The links' key, which the app reads as the e-mail (LoginActivity) and sends back in its place:
     * the e-mail DES/ECB/PKCS5-encrypted under the app's key and Base64-encoded. make true makes a
     * key of an e-mail, false reads the e-mail out of a key.
     */
    static String linkKey(String text, boolean make) {
        try {
            // The 8-byte DES key that LoginActivity names, as 16 hex digits.
            SecretKeySpec key = new SecretKeySpec(HexFormat.of().parseHex("0000000000000000"), "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(make ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key);
            return make ? Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Refusal(400, "Not a key of an e-mail link: " + text);
        }
    }

    private Object referFriend(Req r) {
        User user = authUser(r);
        String currency = r.need("currency");
        Price price = null;
        for (Price candidate : catalogue.plans.get("pk-monthly").prices) {
            if (candidate.currency.equalsIgnoreCase(currency)) {
                price = candidate;
            }
        }
        if (price == null) {
            throw new Refusal(400, "No plan is sold in " + currency);
        }
        if (user.referralUuid == null) {
            user.referralUuid = Catalogue.randomToken(8);
        }
        return referralJson(user, price);
    }

    private Object referral(String uuid) {
        for (User user : catalogue.users.values()) {
            if (uuid.equals(user.referralUuid)) {
                Price price = catalogue.plans.get("pk-monthly").prices.get(0);
                for (Price candidate : catalogue.plans.get("pk-monthly").prices) {
                    if (candidate.countryCode.equalsIgnoreCase(user.country == null ? "" : user.country)) {
                        price = candidate;
                    }
                }
                return referralJson(user, price);
            }
        }
        throw new Refusal(404, "Unknown referral: " + uuid);
    }

    private Map<String, Object> referralJson(User user, Price price) {
        Map<String, Object> body = ok("Referral");
        body.put("uuid", user.referralUuid);
        body.put("url", "https://" + API_HOST + "/api/v1.0/referral/" + user.referralUuid);
        body.put("discountMessage", user.name + " invites you: 10% off Premium Monthly ("
                + price.currency + " " + String.format(java.util.Locale.ROOT, "%.2f", (price.value - price.value / 10) / 100.0)
                + " instead of " + String.format(java.util.Locale.ROOT, "%.2f", price.value / 100.0) + ")");
        return body;
    }

    private Object createSupportTicket(Req r) {
        Map<String, Object> ticket = new LinkedHashMap<>();
        ticket.put("name", r.need("name"));
        ticket.put("email", r.need("email"));
        ticket.put("issueType", r.need("issueType"));
        ticket.put("description", r.need("description"));
        ticket.put("mobile", r.text("mobile"));
        ticket.put("deviceDetails", r.text("deviceDetails"));
        String id = catalogue.newTicketId();
        ticket.put("id", id);
        catalogue.tickets.add(ticket);
        return ok("Ticket " + id + " created");
    }

    private Object updateFcmToken(Req r) {
        String token = r.need("token");
        String userId = r.text("userId");
        if (userId != null) {
            user(userId);
        }
        String previous = catalogue.fcmTokens.put(token, userId == null ? "" : userId);
        return ok(previous == null ? "Token registered" : "Token updated");
    }

    private Object updateNotifications(Req r) {
        User user = authUser(r);
        JsonElement list = r.json.get("notifications");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Refusal(400, "notifications must be a non-empty array");
        }
        Map<String, Boolean> wanted = new LinkedHashMap<>();
        for (JsonElement element : list.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                throw new Refusal(400, "each notification must be an object");
            }
            JsonObject item = element.getAsJsonObject();
            JsonElement id = item.get("upComingId");
            JsonElement on = item.get("notification");
            if (id == null || id.isJsonNull() || on == null || !on.isJsonPrimitive() || !on.getAsJsonPrimitive().isBoolean()) {
                throw new Refusal(400, "each notification needs upComingId and a boolean notification");
            }
            if (!catalogue.upcoming.containsKey(id.getAsString())) {
                throw new Refusal(404, "Unknown upcoming title: " + id.getAsString());
            }
            wanted.put(id.getAsString(), on.getAsBoolean());
        }
        int modified = 0;
        for (Map.Entry<String, Boolean> entry : wanted.entrySet()) {
            boolean changed = entry.getValue() ? user.reminders.add(entry.getKey()) : user.reminders.remove(entry.getKey());
            if (changed) {
                modified++;
            }
        }
        Map<String, Object> body = ok(modified + " notifications changed");
        body.put("numModified", modified);
        return body;
    }

    // ---------------------------------------------------------------- favourites and reels

    private Object isFavorite(Req r) {
        User user = user(r.need("userId"));
        Title title = title(r.need("favorites"));
        if (user.favourites.contains(title.id)) {
            return ok("In favorites");
        }
        return no("Not in favorites");
    }

    private Object addToFavorites(Req r) {
        User user = user(r.need("userId"));
        List<String> ids = r.strings("favorites");
        for (String id : ids) {
            title(id);
        }
        int added = 0;
        for (String id : ids) {
            if (user.favourites.add(id)) {
                added++;
            }
        }
        return ok(added == 0 ? "Already in favorites" : "Added to favorites");
    }

    private Object removeFavorites(Req r) {
        User user = user(r.need("userId"));
        List<String> ids = r.strings("favorites");
        for (String id : ids) {
            title(id);
        }
        int removed = 0;
        for (String id : ids) {
            if (user.favourites.remove(id)) {
                removed++;
            }
        }
        Map<String, Object> body = ok(removed == 0 ? "Not in favorites" : "Removed from favorites");
        body.put("data", new ArrayList<>(user.favourites));
        return body;
    }

    private Object listFavorites(Req r) {
        User user = user(r.need("userId"));
        Map<String, Object> body = ok(user.favourites.size() + " favorites");
        body.put("data", new ArrayList<>(user.favourites));
        return body;
    }

    private Object activeReels(Req r) {
        String userId = r.text("userId");
        User user = userId == null ? null : user(userId);
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reel reel : catalogue.reels.values()) {
            if (reel.active && reel.published && !(reel.autoExpiry && reel.expireDate <= now)) {
                list.add(reelJson(reel, user));
            }
        }
        Map<String, Object> body = ok(list.size() + " reels");
        body.put("data", list);
        return body;
    }

    private Reel reel(Req r) {
        String id = r.need("reelId");
        Reel reel = catalogue.reels.get(id);
        if (reel == null) {
            throw new Refusal(404, "Unknown reel: " + id);
        }
        return reel;
    }

    private Object likeReel(Req r) {
        Reel reel = reel(r);
        User user = user(r.need("userId"));
        String like = r.text("like") != null ? r.text("like") : r.text("isLiked");
        boolean liked = like == null ? !reel.likedBy.contains(user.id) : Boolean.parseBoolean(like);
        if (liked) {
            reel.likedBy.add(user.id);
        } else {
            reel.likedBy.remove(user.id);
        }
        Map<String, Object> body = ok(liked ? "Liked" : "Unliked");
        body.put("reelId", reel.id);
        body.put("numLikes", reel.likedBy.size());
        body.put("isLiked", liked);
        return body;
    }

    private Object updateReelViews(Req r) {
        Reel reel = reel(r);
        reel.views++;
        Map<String, Object> body = ok("View counted");
        body.put("reelId", reel.id);
        body.put("numViews", reel.views);
        return body;
    }

    /**
     * A reel's stream (https://cdn.reels.example/reels/<id>_<codec>/reels.m3u8, the codec the suffix
     * that the app picks) or an upcoming title's trailer (trailerCdn + /upcoming/<id>/trailer/
     * playlist.m3u8): the video a play gets, as one HLS media playlist of its segments, for anyone.
     */
    private Object preview(Req r) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/reels/([^/]+)_(h265|av1)/(reels\\.m3u8|seg([0-9]+)\\.ts)"
                + "|/trailers/upcoming/([^/]+)/trailer/(playlist\\.m3u8|seg([0-9]+)\\.ts)").matcher(r.path);
        boolean known = m.matches() && (m.group(1) != null ? catalogue.reels.containsKey(m.group(1))
                : catalogue.upcoming.containsKey(m.group(5)));
        String segment = !known ? null : m.group(1) != null ? m.group(4) : m.group(7);
        if (!known || segment != null && Integer.parseInt(segment) >= Media.SEGMENTS) {
            throw new Refusal(404, "No such media: " + r.path);
        }
        if (segment == null) {
            // Every reel and trailer gets the same playlist text, where a real stream host serves
            // each video's own encoding; only the existence of the reel or upcoming id is checked.
            // Media.videoPlaylist is called with an empty token, and its "?token=" marks are then
            // removed. The segment addresses therefore come back to this same preview route, which
            // asks for no grant or Authorization.
            return new Raw("application/vnd.apple.mpegurl",
                    Media.videoPlaylist("").replace("?token=", "").getBytes(StandardCharsets.UTF_8));
        }
        // The segment bytes depend only on the index taken from the path, so the reel or trailer
        // it belongs to never changes them. An index of Media.SEGMENTS or more was already refused
        // with 404 above.
        return new Raw("video/mp2t", Media.segment(Integer.parseInt(segment)));
    }

    // ---------------------------------------------------------------- playing and downloading

    private Object playInfo(Req r) {
        User user = tokenUser(r);
        String userId = r.text("userId");
        if (userId != null && user(userId) != user) {
            throw new Refusal(401, "The access token does not belong to user " + userId);
        }
        Title title = title(r.need("contentId"));
        String unit = r.need("episodeId");
        if (catalogue.titleOfUnit(unit) != title) {
            throw new Refusal(404, "Unknown episode " + unit + " of " + title.id);
        }
        if (!catalogue.entitled(user, title, System.currentTimeMillis())) {
            throw new Refusal(403, title.title + " needs an active subscription");
        }
        String address = grant(unit, user, VIDEO_KEY, "playlist.m3u8");
        Map<String, Object> body = ok("Play info");
        body.put("url", address);
        body.put("path", "/media/" + unit);
        return body;
    }

    private Object downloadInfo(Req r) {
        User user = authUser(r);
        Title title = title(r.need("contentId"));
        List<String> units = r.strings("videoDownloadId");
        for (String unit : units) {
            if (catalogue.titleOfUnit(unit) != title) {
                throw new Refusal(404, "Unknown episode " + unit + " of " + title.id);
            }
        }
        if (!catalogue.entitled(user, title, System.currentTimeMillis())) {
            throw new Refusal(403, title.title + " needs an active subscription");
        }
        // A download is one MP4 file, which the app adds as video/mp4.
        List<Map<String, Object>> items = new ArrayList<>();
        for (String unit : units) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("videoDownloadId", unit);
            item.put("url", grant(unit, user, DOWNLOAD_KEY, "video.mp4"));
            item.put("keyDetails", "");
            item.put("streamingType", "video/mp4");
            item.put("remoteId", unit);
            item.put("keyType", "none");
            item.put("contentSize", Media.mp4().length);
            items.add(item);
        }
        Map<String, Object> body = ok(items.size() + " downloads");
        body.put("data", items);
        return body;
    }

    /**
     * Hands out the address of one unit's media (its HLS playlist, or its MP4 file), to be fetched
     * with the given key's Authorization. A user keeps one address per unit and key, so a download
     * asked for again has the address the app already knows it by.
     */
    private String grant(String unit, User user, String keyProperty, String file) {
        String token = null;
        for (Map.Entry<String, MediaGrant> granted : catalogue.mediaGrants.entrySet()) {
            MediaGrant g = granted.getValue();
            if (g.unitId.equals(unit) && g.userId.equals(user.id) && g.keyProperty.equals(keyProperty)) {
                token = granted.getKey();
            }
        }
        if (token == null) {
            MediaGrant grant = new MediaGrant();
            grant.unitId = unit;
            grant.userId = user.id;
            grant.keyProperty = keyProperty;
            token = Catalogue.randomToken(12);
            catalogue.mediaGrants.put(token, grant);
        }
        return "https://" + API_HOST + "/media/" + unit + "/" + file + "?token=" + token;
    }

    private Object media(Req r) {
        String token = r.query.get("token");
        MediaGrant grant = token == null ? null : catalogue.mediaGrants.get(token);
        String prefix = grant == null ? "" : "/media/" + grant.unitId + "/";
        String file = grant == null || !r.path.startsWith(prefix) ? "" : r.path.substring(prefix.length());
        boolean download = DOWNLOAD_KEY.equals(grant == null ? null : grant.keyProperty);
        if (!(download ? file.equals("video.mp4")
                : file.matches("(playlist|video|subs)\\.m3u8|subs\\.vtt|seg[0-9]+\\.ts"))) {
            throw new Refusal(404, "No such media: " + r.path);
        }
        String key = System.getProperty(grant.keyProperty);
        if (key == null || !key.equals(r.header("Authorization"))) {
            throw new Refusal(401, "Invalid Authorization for media");
        }
        if (download) {
            // Every granted download answers with the result of the argument-free Media.mp4 call,
            // whichever unit the grant names. A real media store would hold each episode's own
            // file. contentSize in downloadInfo is taken from the same call, so the announced size
            // matches what is sent.
            return new Raw("video/mp4", Media.mp4());
        }
        String playlist = file.equals("playlist.m3u8") ? Media.masterPlaylist(token)
                : file.equals("video.m3u8") ? Media.videoPlaylist(token)
                : file.equals("subs.m3u8") ? Media.subtitlePlaylist(token) : null;
        if (playlist != null) {
            return new Raw("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        if (file.equals("subs.vtt")) {
            Title title = catalogue.titleOfUnit(grant.unitId);
            // The cue text is generated from the title's name and the unit id, rather than being
            // subtitles written for the episode.
            return new Raw("text/vtt", Media.subtitles(title.title + " (" + grant.unitId + ")").getBytes(StandardCharsets.UTF_8));
        }
        int segment = Integer.parseInt(file.substring(3, file.length() - 3));
        if (segment >= Media.SEGMENTS) {
            throw new Refusal(404, "No such media: " + r.path);
        }
        return new Raw("video/mp2t", Media.segment(segment));
    }

    /** Names a picture in an answer: the app fetches it at cdnUrl + folder + "/" + name, and "Low_" + name. */
    private String picture(String folder, String name) {
        pictures.add(folder + "/" + name);
        return name;
    }

    /** A picture that an answer named: a small PNG of one colour, which the picture's name picks. */
    private Object picture(Req r) {
        String path = r.path;
        boolean named = MEDIA_HOST.equals(r.host()) ? reelPictures.contains(path)
                : pictures.contains(path.substring("/cdn/".length()).replaceFirst("/Low_([^/]*)$", "/$1"));
        if (!named) {
            throw new Refusal(404, "No such picture: " + path);
        }
        boolean low = path.contains("/Low_");
        // A real image host serves the uploaded artwork; this one draws a solid rectangle, 160×90
        // for the normal picture and 32×18 for its "Low_" variant. The hue comes from the low byte
        // of the path's hash with "Low_" removed, so both sizes of one picture share a colour. For
        // example, a hash ending in byte 0x80 gives a hue of 128/255, about 0.5.
        BufferedImage image = new BufferedImage(low ? 32 : 160, low ? 18 : 90,
                BufferedImage.TYPE_INT_RGB);
        int colour = Color.HSBtoRGB((path.replace("Low_", "").hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw("image/png", png.toByteArray());
    }

    // ---------------------------------------------------------------- plans, orders, payments

    private Object getPackages(Req r) {
        String platform = r.need("platform");
        String country = r.need("countryCode");
        String userId = r.text("userId");
        if (userId != null) {
            user(userId);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plan plan : catalogue.plans.values()) {
            if ("active".equals(plan.status) && List.of(plan.platforms.split(",")).contains(platform)
                    && price(plan, country) != null) {
                list.add(planJson(plan, country));
            }
        }
        Map<String, Object> body = ok(list.size() + " packages");
        body.put("data", list);
        body.put("requestedCountryCode", country);
        body.put("requestedPlatform", platform);
        return body;
    }

    private static Price price(Plan plan, String country) {
        for (Price price : plan.prices) {
            if (price.countryCode.equalsIgnoreCase(country)) {
                return price;
            }
        }
        return null;
    }

    private Plan plan(Req r) {
        String id = r.need("packageId");
        Plan plan = catalogue.plans.get(id);
        if (plan == null || !"active".equals(plan.status)) {
            throw new Refusal(404, "Unknown package: " + id);
        }
        return plan;
    }

    private Gateway gateway(Req r) {
        String id = r.need("paymentGatewayId");
        Gateway gateway = catalogue.gateways.get(id);
        if (gateway == null) {
            throw new Refusal(404, "Unknown payment gateway: " + id);
        }
        if (!"active".equals(gateway.status)) {
            throw new Refusal(400, gateway.name + " is not taking payments");
        }
        return gateway;
    }

    private Object createOrder(Req r) {
        User user = authUser(r);
        Plan plan = plan(r);
        Gateway gateway = gateway(r);
        String country = r.need("countryCode");
        String currency = r.need("currency");
        int amount = r.integer("amount");
        Price price = price(plan, country);
        if (price == null) {
            throw new Refusal(400, plan.name + " is not sold in " + country);
        }
        if (!price.currency.equalsIgnoreCase(currency) || price.value != amount) {
            throw new Refusal(400, "The price of " + plan.name + " for country " + country + " is "
                    + price.currency + " " + price.value);
        }
        Order order = catalogue.newOrder(user, plan);
        order.gatewayId = gateway.id;
        order.currency = price.currency;
        order.countryCode = price.countryCode;
        order.amount = price.value;
        order.platform = r.text("platform");
        if ("Stripe".equals(gateway.name)) {
            // The PaymentIntent id, its client secret ("<intent>_secret_<token>") and the
            // ephemeral key are random tokens with Stripe-like prefixes made here. A real backend
            // obtains them from Stripe. orderJson hands them to the app, and the customer id there
            // is simply "cus_" plus the user id.
            order.stripeIntent = "pi_" + Catalogue.randomToken(8);
            order.stripeSecret = order.stripeIntent + "_secret_" + Catalogue.randomToken(8);
            order.stripeKey = "ek_test_" + Catalogue.randomToken(8);
        } else if (gateway.name.startsWith("Paytm")) {
            // The Paytm transaction token is a random 16-character token made here, where a real
            // backend receives it from Paytm when it starts the transaction.
            order.paytmToken = Catalogue.randomToken(16);
        }
        Map<String, Object> body = ok("Order created");
        body.put("data", orderJson(order));
        return body;
    }

    /** An in-app order names its plan by the Play product (PurchaseRecord's sku) or by the plan's id. */
    private Object createInAppOrder(Req r) {
        User user = authUser(r);
        Plan plan = catalogue.planOfProduct(r.text("packageId"), r.text("platform"));
        plan = plan != null ? plan : plan(r);
        Gateway gateway = gateway(r);
        String country = r.text("countryCode");
        Price price = country == null ? null : price(plan, country);
        if (price == null) {
            price = plan.prices.get(0);
        }
        Order order = catalogue.newOrder(user, plan);
        order.gatewayId = gateway.id;
        order.currency = price.currency;
        order.countryCode = price.countryCode;
        order.amount = price.value;
        order.platform = r.text("platform");
        order.inApp = true;
        order.purchaseToken = "inapp_" + order.orderId;
        Map<String, Object> body = ok("Order created");
        body.put("data", orderJson(order));
        return body;
    }

    private Object confirmOrder(Req r) {
        User user = authUser(r);
        Order order = order(r, user);
        long now = System.currentTimeMillis();
        // Paid only when the order's gateway says so (GatewayServers: never, outside the tests).
        if (!"paid".equals(order.status) && GatewayServers.paid(order)) {
            order.status = "paid";
            order.amountPaid = order.amount;
        }
        Map<String, Object> body;
        if ("paid".equals(order.status)) {
            catalogue.apply(order, now);
            body = ok("Subscription active until " + new java.util.Date(user.subscriptionEnd));
        } else if ("failed".equals(order.status)) {
            body = no("The payment for " + order.orderId + " failed: " + order.failure);
        } else {
            body = no("The payment for " + order.orderId + " has not been made");
        }
        body.put("data", subscriptionJson(user, now));
        return body;
    }

    private Object updateOrder(Req r) {
        User user = authUser(r);
        Order order = order(r, user);
        long now = System.currentTimeMillis();
        Map<String, Object> body;
        // The app's report marks a failed payment with "error", or with a status other than success;
        // whatever it reports, the order is paid only when its gateway says so (GatewayServers:
        // never, outside the tests).
        String failure = r.text("error");
        String status = r.text("status");
        if (failure == null && status != null && !status.toUpperCase().contains("SUCCESS")) {
            failure = status;
        }
        if ("paid".equals(order.status)) {
            body = ok("Order already paid");
        } else if (GatewayServers.paid(order)) {
            order.attempts++;
            order.status = "paid";
            order.amountPaid = order.amount;
            order.pgPaymentId = r.text("pgPaymentId");
            catalogue.apply(order, now);
            body = ok("Payment received");
        } else {
            order.attempts++;
            order.status = "failed";
            order.failure = failure != null ? failure : "not paid";
            body = no(failure != null ? "Payment failed: " + failure
                    : "The payment for " + order.orderId + " has not been made");
        }
        body.put("data", subscriptionJson(user, now));
        return body;
    }

    private Object listPaymentGateways(Req r) {
        String status = r.need("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gateway gateway : catalogue.gateways.values()) {
            if (gateway.status.equalsIgnoreCase(status)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("_id", gateway.id);
                item.put("name", gateway.name);
                item.put("logo", gateway.logo);
                item.put("description", gateway.description);
                item.put("paymentModes", gateway.paymentModes);
                list.add(item);
            }
        }
        Map<String, Object> body = ok(list.size() + " payment gateways");
        body.put("data", list);
        return body;
    }

    // ---------------------------------------------------------------- answer shapes

    private Map<String, Object> movieJson(Title title) {
        Category category = catalogue.categories.get(title.categoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", title.id);
        m.put("title", title.title);
        m.put("categoryCode", category.code);
        m.put("tags", title.tags);
        m.put("censor", false);
        m.put("videoAvailable", true);
        m.put("ageGroup", title.ageGroup);
        m.put("genre", title.genres);
        m.put("categoryName", category.title);
        m.put("director", title.director);
        m.put("categoryId", category.id);
        m.put("production", title.production);
        m.put("freelyAvailable", title.freelyAvailable);
        m.put("authenticationNeeded", !title.freelyAvailable);
        m.put("portraitPosterIdSmall", picture(title.id, title.id + "_portrait_small.jpg"));
        m.put("portraitPosterIdNormal", picture(title.id, title.id + "_portrait.jpg"));
        m.put("landscapePosterIdSmall", picture(title.id, title.id + "_landscape_small.jpg"));
        m.put("landscapePosterIdNormal", picture(title.id, title.id + "_landscape.jpg"));
        m.put("trailerFileUrl", List.of("/" + title.id + "/trailer"));
        m.put("awsStaticResourcePath", title.id);
        m.put("actors", title.actors);
        m.put("description", title.description);
        // The app heads a row with each of these, so they go by their names in the title's category.
        List<String> subcategories = new ArrayList<>();
        for (String id : title.subcategories) {
            subcategories.add(category.subcategories.getOrDefault(id, id));
        }
        m.put("subcategory", subcategories);
        m.put("releaseDate", title.releaseDate);
        m.put("countryFiltered", List.of());
        m.put("comments", List.of());
        m.put("ratings", List.of());
        m.put("published", title.published);
        m.put("numComments", 0);
        m.put("numClicked", title.clicks);
        m.put("deviceFiltered", List.of());
        List<Map<String, Object>> seasons = new ArrayList<>();
        for (Season season : title.isSeries() ? title.seasons : List.of(filmSeason(title))) {
            List<Map<String, Object>> episodes = new ArrayList<>();
            for (Episode episode : season.episodes) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("_id", episode.id);
                e.put("name", episode.name);
                e.put("landscapePosterId", picture(title.id, episode.id + "_landscape.jpg"));
                e.put("duration", episode.minutes + " min");
                e.put("description", episode.description);
                e.put("cast", title.actors);
                episodes.add(e);
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("seasonName", season.name);
            s.put("_id", season.id);
            s.put("localizationKey", season.id);
            s.put("episodes", episodes);
            seasons.add(s);
        }
        m.put("seasons", seasons);
        // The counts that the banner shows, from the seasons and episodes sent.
        m.put("numSeasons", seasons.size());
        m.put("numEpisodes", seasons.stream().mapToInt(s -> ((List<?>) s.get("episodes")).size()).sum());
        return m;
    }

    /**
     * A film as the app reads every title: one season whose one episode is the film itself (its
     * id is the film's), which the app plays and downloads as it does an episode.
     */
    private static Season filmSeason(Title title) {
        Season season = new Season();
        season.id = title.id + "-film";
        season.name = "Season 1";
        Episode episode = new Episode();
        episode.id = title.id;
        episode.name = title.title;
        episode.minutes = title.minutes;
        episode.description = title.description;
        season.episodes.add(episode);
        return season;
    }

    private static Map<String, Object> categoryJson(Category category) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", category.id);
        m.put("title", category.title);
        m.put("description", category.description);
        m.put("localisationKey", category.localisationKey);
        m.put("code", category.code);
        m.put("rank", category.rank);
        List<Map<String, Object>> subcategories = new ArrayList<>();
        int rank = 1;
        for (Map.Entry<String, String> entry : category.subcategories.entrySet()) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("_id", entry.getKey());
            s.put("title", entry.getValue());
            s.put("description", entry.getValue());
            s.put("localisationKey", entry.getKey());
            s.put("rank", rank++);
            subcategories.add(s);
        }
        m.put("subcategory", subcategories);
        return m;
    }

    private Map<String, Object> posterJson(Poster poster) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", poster.id);
        m.put("name", poster.name);
        m.put("url", picture("posters", poster.id + ".jpg"));
        m.put("link", poster.contentId);
        m.put("tag", poster.tags);
        m.put("type", poster.type);
        m.put("numClicks", 0);
        m.put("numStars", 0);
        m.put("internalId", poster.contentId);
        m.put("awsResourceId", "posters");
        m.put("source", "internal");
        m.put("ageRating", "UA");
        return m;
    }

    private Map<String, Object> upcomingJson(Upcoming item, User user) {
        Category category = catalogue.categories.get(item.categoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", item.id);
        m.put("categoryCode", String.valueOf(category.code));
        m.put("categoryId", category.id);
        m.put("categoryName", category.title);
        m.put("countryFiltered", List.of());
        m.put("dateAdded", item.dateAdded);
        m.put("description", item.description);
        m.put("deviceFiltered", List.of());
        m.put("genre", item.genres);
        m.put("resourcePath", "upcoming/" + item.id);
        m.put("landscapeNormal", picture("upcoming/" + item.id, item.id + "_landscape.jpg"));
        m.put("title", item.title);
        m.put("releaseDate", item.releaseDate);
        m.put("shareLink", List.of(item.id));
        m.put("cast", item.cast);
        m.put("isReleasePlanned", item.releasePlanned);
        m.put("notificationEnabled", user != null && user.reminders.contains(item.id));
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("common", "/upcoming/" + item.id + "/trailer");
        media.put("mobile", "/upcoming/" + item.id + "/trailer");
        media.put("web", "/upcoming/" + item.id + "/trailer");
        m.put("mediaUrl", media);
        return m;
    }

    private Map<String, Object> reelJson(Reel reel, User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", reel.id);
        m.put("title", reel.title);
        // The app puts the reel's address after "https://cdn.reels.example/", then the codec's suffix.
        m.put("reelUrl", "reels/" + reel.id);
        m.put("contentId", reel.contentId);
        m.put("reelThumbnailId", reel.id + "_thumb.jpg");
        reelPictures.add("/" + reel.id + "_thumb.jpg");
        m.put("active", reel.active);
        m.put("published", reel.published);
        m.put("autoExpiry", reel.autoExpiry);
        m.put("dateAdded", reel.dateAdded);
        m.put("expireDate", reel.expireDate);
        m.put("numViews", reel.views);
        m.put("numLikes", reel.likedBy.size());
        m.put("isUserLiked", user != null && reel.likedBy.contains(user.id));
        return m;
    }

    private static Map<String, Object> planJson(Plan plan, String country) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", plan.id);
        List<Map<String, Object>> benefits = new ArrayList<>();
        int n = 1;
        for (String benefit : plan.benefits) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("_id", plan.id + "-b" + n);
            b.put("benifitsUUID", "benefit-" + n++);
            b.put("benifitsName", benefit);
            benefits.add(b);
        }
        m.put("benefits", benefits);
        m.put("platforms", plan.platforms);
        m.put("status", plan.status);
        m.put("name", plan.name);
        m.put("period", plan.period);
        Price price = price(plan, country);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("value", price.value);
        p.put("country", price.country);
        p.put("currency", price.currency);
        p.put("currencyDescription", price.currencyDescription);
        p.put("countryCode", price.countryCode);
        p.put("_id", price.id);
        m.put("price", List.of(p));
        return m;
    }

    /** A user's picture path, "" for none (as the app stores no picture at sign-out). */
    private static String picture(User user) {
        return user.profilePic == null ? "" : user.profilePic;
    }

    private Map<String, Object> profileJson(User user) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", user.name);
        m.put("email", user.email);
        m.put("mobile", user.mobile);
        m.put("dob", user.dob);
        m.put("address", user.address);
        m.put("contry", user.country);
        m.put("permission", user.permission == null ? List.of() : List.of(user.permission));
        m.put("profilePic", picture(user));
        m.put("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        putSubscription(m, user, now);
        m.put("subscription_startdate", user.subscriptionStart);
        m.put("credits", user.credits);
        m.put("points", user.points);
        m.put("isPackageUpgradable", catalogue.upgradable(user, now));
        return m;
    }

    private Map<String, Object> loginJson(User user, String token) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", user.id);
        m.put("name", user.name);
        m.put("email", user.email);
        m.put("accessToken", token);
        m.put("permission", user.permission);
        m.put("profilePic", picture(user));
        m.put("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        putSubscription(m, user, now);
        m.put("subscription_startdate", user.subscriptionStart);
        m.put("isUpgradable", catalogue.upgradable(user, now));
        return m;
    }

    private Map<String, Object> userProfileJson(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", user.id);
        m.put("email", user.email);
        m.put("name", user.name);
        m.put("credits", user.credits);
        m.put("profilePic", picture(user));
        m.put("profileImageLastUpdatedTime", user.profileImageLastUpdatedTime);
        putSubscription(m, user, System.currentTimeMillis());
        m.put("points", user.points);
        return m;
    }

    private void putSubscription(Map<String, Object> m, User user, long now) {
        boolean active = catalogue.subscribed(user, now);
        m.put("subscription_type", active ? "paid" : "free");
        m.put("subscription_package", user.planId == null ? null : catalogue.plans.get(user.planId).name);
        m.put("subscription_enddate", user.subscriptionEnd);
    }

    private Map<String, Object> subscriptionJson(User user, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("package_id", user.planId);
        m.put("subscription", catalogue.subscribed(user, now) ? "paid" : "free");
        m.put("subscription_enddate", user.subscriptionEnd);
        m.put("isUpgradable", catalogue.upgradable(user, now));
        m.put("inapp_purchase_token", user.purchaseToken);
        return m;
    }

    /**
     * A PhonePe order carries the pay request that the app hands to PhonePe's SDK: the payload in
     * Base64 and its checksum (SHA-256 of payload, endpoint and the backend's salt, "###" and the
     * salt's index).
     */
    private void putPhonePeRequest(Map<String, Object> m, Order order) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("merchantId", "GALRANO");
        payload.put("merchantTransactionId", order.orderId);
        payload.put("merchantUserId", order.userId);
        payload.put("amount", order.amount);
        payload.put("paymentInstrument", Map.of("type", "PAY_PAGE"));
        String body = Base64.getEncoder().encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        try {
            // The digest is taken over the Base64 payload, then "/pg/v1/pay", then phonePeSalt.
            // The result is lower-case hex followed by "###1", the salt index. PhonePe checks such
            // a checksum against the salt it issued to the merchant, but phonePeSalt is a new
            // random token at every start. The checksum therefore matches only this running
            // backend's salt, and a request hashed with any other salt gives a different value.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((body + "/pg/v1/pay" + phonePeSalt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            m.put("base64Body", body);
            m.put("checksum", hex + "###1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> orderJson(Order order) {
        Gateway gateway = catalogue.gateways.get(order.gatewayId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", order.id);
        m.put("packageId", order.planId);
        m.put("receipt", order.receipt);
        m.put("amount", order.amount);
        m.put("currency", order.currency);
        m.put("amountPaid", order.amountPaid);
        m.put("amountDue", order.amount - order.amountPaid);
        m.put("status", order.status);
        m.put("attempts", order.attempts);
        m.put("orderId", order.orderId);
        m.put("pgName", gateway.name);
        m.put("paymentGateway", gateway.id);
        if (order.stripeIntent != null) {
            Map<String, Object> stripe = new LinkedHashMap<>();
            stripe.put("stripeEphemeralKey", order.stripeKey);
            stripe.put("stripePlainPaymentIntent", order.stripeSecret);
            stripe.put("stripePlainPayment", order.stripeIntent);
            stripe.put("stripeCustomerId", "cus_" + order.userId);
            m.put("stripe", stripe);
        }
        m.put("paymtxnToken", order.paytmToken);
        if ("Phonepe".equals(gateway.name)) {
            putPhonePeRequest(m, order);
        }
        m.put("userId", order.userId);
        m.put("platform", order.platform);
        return m;
    }
}

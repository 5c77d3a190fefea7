// Stands in for the app's web backend, which can't be had here. Serves the /v1 paths the app
// calls from the seed data in stubs/backend, and keeps what it is sent while it runs.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    private static final String CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Path seedDir;
    private final JsonObject seed;
    private final HttpServer server;
    private final List<User> users = new ArrayList<>();
    private final List<Map<String, String>> contactMessages = new ArrayList<>();
    private final Map<String, Integer> visitCounts = new HashMap<>();

    private static class User {
        final String id;
        final String email;
        String password;
        String token;
        final Set<String> favorites = new LinkedHashSet<>();

        User(String id, String email, String password, String token) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.token = token;
        }
    }

    private BackendServer(int port) throws IOException {
        seedDir = Path.of(System.getProperty("backend.seed", "stubs/backend"));
        try (Reader in = Files.newBufferedReader(seedDir.resolve("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User(str(o, "user_id"), str(o, "email"), str(o, "password"), str(o, "user_token"));
            o.getAsJsonArray("favorites").forEach(f -> user.favorites.add(f.getAsString()));
            users.add(user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Map<String, String>> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    /** Empties a user's favourites, as when they are removed on another device. */
    public synchronized void clearFavorites(String userId) {
        users.stream().filter(user -> user.id.equals(userId)).forEach(user -> user.favorites.clear());
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(backend.base());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path image = seedDir.resolve("images").resolve(path.substring(path.lastIndexOf('/') + 1));
        if (path.startsWith("/images/") && Files.isRegularFile(image)) {
            send(exchange, 200, "image/png", Files.readAllBytes(image));
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        JsonObject answer = path.startsWith("/v1/") ? answer(path.substring(4), params) : null;
        JsonElement json = answer == null ? fail("Not found") : withUrls(answer);
        send(exchange, answer == null ? 404 : 200, "application/json; charset=UTF-8",
                GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String name, Map<String, String> p) {
        return switch (name) {
            case "signup" -> signup(p);
            case "login" -> login(p);
            case "login_by_thirdparty" -> loginByThirdparty(p);
            case "forgot_password" -> forgotPassword(p);
            case "change_password" -> changePassword(p);
            case "search_filter_info" -> searchFilterInfo();
            case "search" -> search(p);
            case "add_category_count" -> addCategoryCount(p);
            case "favorite" -> favorite(p);
            case "favorite_all" -> favoriteAll(p);
            case "contact_us" -> contactUs(p);
            default -> fixed(name);
        };
    }

    private JsonObject signup(Map<String, String> p) {
        if (userByEmail(get(p, "email")) != null) {
            return fail("This email is already registered");
        }
        return loggedIn(newUser(get(p, "email"), get(p, "password")), "Signup successfully");
    }

    private JsonObject login(Map<String, String> p) {
        User user = userByEmail(get(p, "email"));
        if (user == null || user.password == null || !user.password.equals(get(p, "password"))) {
            return fail("Invalid email or password");
        }
        return loggedIn(user, "Login successfully");
    }

    private JsonObject loginByThirdparty(Map<String, String> p) {
        User user = userByEmail(get(p, "email"));
        return loggedIn(user != null ? user : newUser(get(p, "email"), null), "Login successfully");
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        User user = userByEmail(get(p, "email"));
        if (user == null) {
            return fail("This email is not registered");
        }
        user.password = random(8);
        System.out.println("forgot_password: temporary password for " + user.email + " is " + user.password);
        return ok("A temporary password has been sent to your email");
    }

    private JsonObject changePassword(Map<String, String> p) {
        User user = authorised(p);
        if (user == null) {
            return fail("Invalid user token");
        }
        if (user.password == null || !user.password.equals(get(p, "old_password"))) {
            return fail("Old password is incorrect");
        }
        user.password = get(p, "new_password");
        return ok("Password changed successfully");
    }

    private JsonObject searchFilterInfo() {
        JsonObject answer = ok("Success");
        answer.add("vendor_type_lists", seed.get("vendor_types"));
        answer.add("price_range_list", seed.get("price_ranges"));
        answer.add("location_lists", seed.get("locations"));
        return answer;
    }

    private JsonObject search(Map<String, String> p) {
        String type = get(p, "vendor_type_id");
        String city = get(p, "city_name");
        String price = get(p, "price_range_id");
        String name = get(p, "vendor_name").toLowerCase(Locale.ROOT);
        Set<String> wanted = new HashSet<>(Arrays.asList(get(p, "ftr").replace(" ", "").split(",")));
        wanted.remove("");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            JsonObject vendor = e.getAsJsonObject();
            Set<String> attributes = new HashSet<>();
            vendor.getAsJsonArray("attr_list").forEach(a -> attributes.add(str(a.getAsJsonObject(), "attribute_id")));
            if ((type.isEmpty() || type.equals(str(vendor, "vendor_type_id")))
                    && (city.isEmpty() || city.equalsIgnoreCase(str(vendor, "city")))
                    && (price.isEmpty() || price.equals(str(vendor, "price_range_id")))
                    && str(vendor, "display_name").toLowerCase(Locale.ROOT).contains(name)
                    && attributes.containsAll(wanted)) {
                list.add(vendor);
            }
        }
        JsonObject answer = ok(list.isEmpty() ? "No vendors found" : "Success");
        answer.add("vendor_lists", list);
        return answer;
    }

    private JsonObject addCategoryCount(Map<String, String> p) {
        visitCounts.merge(get(p, "vendor_type_id"), 1, Integer::sum);
        return ok("Count added");
    }

    private JsonObject favorite(Map<String, String> p) {
        User user = authorised(p);
        if (user == null) {
            return fail("Invalid user token");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("vendor_types")) {
            JsonObject type = e.getAsJsonObject();
            JsonArray vendors = new JsonArray();
            for (JsonObject vendor : favorites(user, str(type, "vendor_type_id"))) {
                JsonObject brief = new JsonObject();
                brief.add("profile_pic", vendor.get("profile_pic"));
                brief.add("display_name", vendor.get("display_name"));
                vendors.add(brief);
            }
            if (!vendors.isEmpty()) {
                JsonObject group = new JsonObject();
                group.add("vendor_type_id", type.get("vendor_type_id"));
                group.add("vendor_type", type.get("vendor_type"));
                group.add("vendors", vendors);
                groups.add(group);
            }
        }
        JsonObject answer = ok("Success");
        answer.add("favorites", groups);
        return answer;
    }

    private JsonObject favoriteAll(Map<String, String> p) {
        User user = authorised(p);
        if (user == null) {
            return fail("Invalid user token");
        }
        JsonArray list = new JsonArray();
        favorites(user, get(p, "vendor_type_id")).forEach(list::add);
        JsonObject answer = ok("Success");
        answer.add("favorites", list);
        return answer;
    }

    private JsonObject contactUs(Map<String, String> p) {
        contactMessages.add(Map.of("name", get(p, "name"), "email", get(p, "email"), "message", get(p, "message")));
        return ok("Thank you for contacting us");
    }

    /** Answers that never change (about_us, privacy_policy, terms_of_use, contact_address, get_search_setting). */
    private JsonObject fixed(String name) {
        JsonObject text = seed.getAsJsonObject("fixed").getAsJsonObject(name);
        if (text == null) {
            return null;
        }
        JsonObject answer = ok("Success");
        text.entrySet().forEach(entry -> answer.add(entry.getKey(), entry.getValue()));
        return answer;
    }

    private List<JsonObject> favorites(User user, String typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vendors")) {
            JsonObject vendor = e.getAsJsonObject();
            if (typeId.equals(str(vendor, "vendor_type_id")) && user.favorites.contains(str(vendor, "vendor_id"))) {
                list.add(vendor);
            }
        }
        return list;
    }

    private User newUser(String email, String password) {
        User user = new User(String.valueOf(users.size() + 1), email, password, random(32));
        users.add(user);
        return user;
    }

    private JsonObject loggedIn(User user, String msg) {
        user.token = random(32);
        JsonObject answer = ok(msg);
        answer.addProperty("user_id", user.id);
        answer.addProperty("user_token", user.token);
        return answer;
    }

    private User userByEmail(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private User authorised(Map<String, String> p) {
        return users.stream().filter(u -> u.id.equals(p.get("user_id")) && u.token.equals(p.get("user_token")))
                .findFirst().orElse(null);
    }

    /** Copies the answer, turning image paths from the seed data into URLs on this server. */
    private JsonElement withUrls(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(withUrls(e)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), withUrls(e.getValue())));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsString().startsWith("/images/")) {
            return new JsonPrimitive(base() + element.getAsString());
        }
        return element;
    }

    private static JsonObject ok(String msg) {
        return status(1, msg);
    }

    private static JsonObject fail(String msg) {
        return status(0, msg);
    }

    private static JsonObject status(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status_code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String get(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String random(int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            s.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return s.toString();
    }
}

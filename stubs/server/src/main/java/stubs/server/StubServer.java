/*
 * Stand-in for the app's backend, the JSON API at https://referral.example/api/, which can't be had here.
 * It serves the endpoints the app calls (app/network/api/*, app/mywork/nav/MyWorkService and the refresh-token
 * call in api/auth/AuthInterceptor) from memory, seeded from seed.json, with the JDK's HTTP server and Gson.
 * Start: StubServer.start(port) from tests, or `java stubs.server.StubServer [port]` (0 = a free port).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.crypto.Cipher;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final List<DateTimeFormatter> DATES = List.of(DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("d - MMM - yyyy", Locale.US), DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.US),
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    private static final long TOKEN_TTL_MS = 30 * 60_000L;
    private static final int OTP_TTL_S = 120;
    private static final Set<String> PUBLIC = Set.of("v1/mobile/auth/login", "v1/mobile/otp/generate",
            "v1/mobile/otp/verify", "v1/mobile/password/rule", "v1/mobile/password/change");
    private static final String REFRESH = "v1/mobile/auth/refresh-token";

    private interface Route {
        Object handle(Call call);
    }

    private record Call(JsonObject body, JsonObject user, String token) {
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Session {
        final JsonObject user;
        long expires = System.currentTimeMillis() + TOKEN_TTL_MS;

        Session(JsonObject user) {
            this.user = user;
        }
    }

    private static final class Otp {
        final String phone;
        final String code;
        final long expires = System.currentTimeMillis() + OTP_TTL_S * 1000L;
        boolean verified;

        Otp(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    private final HttpServer http;
    private final PrivateKey privateKey;
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, JsonObject> merchantChecks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1001;

    private StubServer(int port) throws Exception {
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem("private-key.pem")));
        try (InputStream in = resource("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        seed.getAsJsonArray("customers").forEach(c -> customers.add(c.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("requests")) {
            JsonObject r = e.getAsJsonObject();
            LocalDateTime at = LocalDate.now().minusDays(r.remove("days_ago").getAsInt()).atTime(9, 30);
            record(r, at);
            if (r.has("customer_accounts")) {
                r.getAsJsonArray("customer_accounts").forEach(a -> a.getAsJsonObject().addProperty("ref_no", str(r, "ref_no")));
            }
        }
        on("POST", "v1/mobile/auth/login", this::login);
        on("POST", REFRESH, this::refresh);
        on("POST", "v1/mobile/auth/logout", this::logout);
        on("POST", "v1/mobile/otp/generate", this::generateOtp);
        on("POST", "v1/mobile/otp/verify", this::verifyOtp);
        on("POST", "v1/mobile/password/rule", c -> passwordRule(user(need(c.body, "username"))));
        on("POST", "v1/mobile/password/change", this::resetPin);
        on("GET POST", "v1/mobile/me", c -> profile(c.user));
        on("POST PUT", "v1/mobile/me/update", this::updateProfile);
        on("POST PUT", "v1/mobile/me/change-password", this::changePin);
        on("POST", "v1/mobile/dynamic-select", this::options);
        on("GET POST", "v1/mobile/branches", c -> list(seed.getAsJsonArray("branches")));
        on("POST", "v1/mobile/branches/search", this::searchBranches);
        on("POST", "v1/mobile/request/credit-card/create", c -> create(c, "CREDIT_CARD",
                "customer_name", "customer_phone", "request_branch_code", "limit_amount"));
        on("POST", "v1/mobile/request/debit-card/create", c -> create(c, "DEBIT_CARD",
                "customer_name", "customer_phone", "request_branch_code", "currency"));
        on("POST", "v1/mobile/request/loan/create", c -> create(c, "CUSTOMER_LOAN", "customer_name", "customer_phone",
                "request_branch_code", "currency", "loan_amount", "monthly_income", "tenure_year", "loan_type"));
        on("POST", "v1/mobile/request/qr/create", c -> create(c, "QR", "customer_name", "customer_phone", "request_branch_code"));
        on("POST", "v1/mobile/request/pos/create", c -> create(c, "POS",
                "customer_name", "customer_phone", "request_branch_code", "pos_type"));
        on("POST", "v1/mobile/request-insurance/create", c -> create(c, "INSURANCE", "customer_name", "customer_phone",
                "gender", "age", "family_status", "customer_priority", "annual_savings", "customer_interesting_level",
                "appointment_date", "request_branch_code"));
        on("POST", "v1/mobile/request-insurance/update", this::updateInsurance);
        on("POST", "v1/mobile/request/history", c -> page(c.body, mine(c.user, r -> !isAccount(r)), this::historyItem));
        on("POST", "v1/mobile/account-opening/history", c -> page(c.body, mine(c.user, StubServer::isAccount), this::historyItem));
        on("POST", "v1/mobile/request/details", this::requestDetails);
        on("POST", "v1/mobile/account-opening/details", this::accountOpeningDetails);
        on("POST", "v1/mobile/my-work/history", c -> page(c.body, myWork(c.user), this::myWorkItem));
        on("POST", "v1/mobile/my-work/cancel-request", this::cancelWork);
        on("POST", "v1/mobile/my-work/get-account-detail", this::accountDetail);
        on("POST", "v1/mobile/my-work/submit-request", this::submitWork);
        on("POST", "v1/mobile/create-merchant/check-account", this::checkMerchant);
        on("POST", "v1/mobile/create-merchant/confirm-create", this::confirmMerchant);
        on("POST", "v1/mobile/account-opening/create", this::openAccount);
        on("POST", "v1/mobile/create-retail/convert-to-merchant", this::convertToMerchant);
        on("POST", "v1/mobile/performance", this::performance);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
    }

    /** Starts a server on the port (0 = a free one). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            log("listening at " + server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP code sent to the phone (the SMS this server stands in for), or null. */
    public synchronized String lastOtp(String phone) {
        return lastOtps.get(phone(phone));
    }

    /** Makes every issued token expire, so the next call answers 417 and the app refreshes its token. */
    public synchronized void expireTokens() {
        sessions.values().forEach(s -> s.expires = 0);
    }

    // ---- HTTP ----

    private void on(String methods, String path, Route route) {
        for (String method : methods.split(" ")) {
            routes.put(method + " " + path, route);
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        if (path.startsWith("files/")) {
            byte[] file = files.getOrDefault(path.substring("files/".length()), new byte[0]);
            send(ex, file.length == 0 ? 404 : 200, file.length > 0 && file[0] == (byte) 0x89 ? "image/png" : "image/jpeg", file);
            return;
        }
        int status = 200;
        String message = "Success";
        Object data = null;
        try {
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                throw new Fail(404, "No endpoint " + ex.getRequestMethod() + " /api/" + path);
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!json.isJsonObject()) {
                throw new Fail(400, "The request body must be a JSON object");
            }
            String token = ex.getRequestHeaders().getFirst("x-access-token");
            JsonObject user = PUBLIC.contains(path) ? null : session(token, path.equals(REFRESH));
            data = route.handle(new Call(json.getAsJsonObject(), user, token));
        } catch (Fail f) {
            status = f.status;
            message = f.getMessage();
        } catch (RuntimeException e) {
            status = e instanceof com.google.gson.JsonParseException ? 400 : 500;
            message = status == 400 ? "The request body is not valid JSON" : "Server error: " + e;
            e.printStackTrace();
        }
        JsonObject out = new JsonObject();
        out.add("data", GSON.toJsonTree(data));
        out.addProperty("message", message);
        out.addProperty("status", status < 300 ? "success" : "error");
        out.addProperty("code", status);
        log(ex.getRequestMethod() + " /api/" + path + " -> " + status + (status < 300 ? "" : " " + message));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject session(String token, boolean expiredOk) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            throw new Fail(401, "Your session has ended, please log in again");
        }
        if (!expiredOk && s.expires < System.currentTimeMillis()) {
            throw new Fail(417, "Token expired");
        }
        return s.user;
    }

    private String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(user));
        return token;
    }

    // ---- sign-in, OTP, PIN, profile ----

    private Object login(Call c) {
        JsonObject u = users.stream().filter(x -> str(x, "phone").equals(phone(need(c.body, "username"))))
                .findFirst().orElse(null);
        if (u == null || !str(u, "pin").equals(decrypt(need(c.body, "password")))) {
            if (u != null) {
                u.addProperty("failed_try", num(u, "failed_try") + 1);
            }
            throw new Fail(400, "Incorrect phone number or PIN");
        }
        u.addProperty("failed_try", 0);
        JsonObject d = new JsonObject();
        d.addProperty("auth_token", newSession(u));
        if (u.get("first_time").getAsBoolean()) {
            JsonObject first = new JsonObject();
            first.addProperty("error_message", "Please set a new PIN for your first sign-in");
            first.addProperty("require_otp", true);
            d.add("is_first_time", first);
        }
        JsonObject user = copy(u, new JsonObject(), "id", "staff_id", "branch_code", "first_name", "last_name", "phone",
                "email", "birthday", "national_id", "account_no", "picture", "segment", "failed_try", "created_at");
        user.addProperty("username", str(u, "phone"));
        user.addProperty("name", str(u, "first_name") + " " + str(u, "last_name"));
        user.addProperty("profile_id", u.get("id").getAsInt());
        user.addProperty("total_incentive", (int) incentive(u, r -> true));
        user.addProperty("is_locked", false);
        user.addProperty("is_deleted", false);
        copy(seed.getAsJsonObject("company"), user, "address", "hotline", "logo");
        d.add("user", user);
        return d;
    }

    private Object refresh(Call c) {
        sessions.remove(c.token);
        JsonObject d = new JsonObject();
        d.addProperty("auth_token", newSession(c.user));
        return d;
    }

    private Object logout(Call c) {
        sessions.remove(c.token);
        return null;
    }

    private Object generateOtp(Call c) {
        JsonObject u = user(need(c.body, "phone"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        String token = UUID.randomUUID().toString();
        otps.put(token, new Otp(str(u, "phone"), code));
        lastOtps.put(str(u, "phone"), code);
        log("SMS to " + str(u, "phone") + ": your OTP code is " + code);
        JsonObject d = new JsonObject();
        d.addProperty("expire_in", OTP_TTL_S);
        d.addProperty("otp_token", token);
        return d;
    }

    private Object verifyOtp(Call c) {
        Otp otp = otps.get(need(c.body, "otp_token"));
        String number = need(c.body, "number");
        if (otp == null) {
            throw new Fail(400, "Unknown OTP request, please request a new code");
        }
        if (otp.expires < System.currentTimeMillis()) {
            throw new Fail(400, "The OTP code has expired, please request a new one");
        }
        if (!otp.code.equals(number)) {
            throw new Fail(400, "Incorrect OTP code");
        }
        otp.verified = true;
        return message("OTP verified");
    }

    private Object resetPin(Call c) {
        JsonObject u = user(need(c.body, "username"));
        Otp otp = otps.get(need(c.body, "otp_token"));
        if (otp == null || !otp.verified || !otp.phone.equals(str(u, "phone"))) {
            throw new Fail(400, "Please verify the OTP code first");
        }
        setPin(u, decrypt(need(c.body, "password")), decrypt(need(c.body, "confirm_password")));
        otps.remove(str(c.body, "otp_token"));
        return message("Your PIN has been reset");
    }

    private Object changePin(Call c) {
        if (!str(c.user, "pin").equals(decrypt(need(c.body, "old_password")))) {
            throw new Fail(400, "Your current PIN is incorrect");
        }
        setPin(c.user, decrypt(need(c.body, "password")), decrypt(need(c.body, "confirm_password")));
        return message("Your PIN has been changed");
    }

    private void setPin(JsonObject u, String pin, String confirm) {
        if (!pin.matches("\\d{6}")) {
            throw new Fail(400, "The PIN must be 6 digits");
        }
        if (!pin.equals(confirm)) {
            throw new Fail(400, "The PIN and its confirmation differ");
        }
        for (Map.Entry<String, JsonElement> part : passwordRule(u).entrySet()) {
            if (pin.contains(part.getValue().getAsString())) {
                throw new Fail(400, "The PIN must not contain your date of birth");
            }
        }
        u.addProperty("pin", pin);
        u.addProperty("first_time", false);
    }

    private static JsonObject passwordRule(JsonObject u) {
        LocalDate dob = LocalDate.parse(str(u, "birthday"));
        JsonObject d = new JsonObject();
        d.addProperty("dob_ddmm", dob.format(DateTimeFormatter.ofPattern("ddMM")));
        d.addProperty("dob_mmdd", dob.format(DateTimeFormatter.ofPattern("MMdd")));
        d.addProperty("dob_yyyy", dob.format(DateTimeFormatter.ofPattern("yyyy")));
        return d;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject p = copy(u, new JsonObject(), "first_name", "last_name", "birthday", "national_id", "account_no",
                "picture", "phone", "email", "created_at");
        p.addProperty("id", str(u, "id"));
        p.addProperty("updated_at", LocalDateTime.now().format(STAMP));
        p.addProperty("total_incentive", incentive(u, r -> true));
        p.addProperty("currency", "USD");
        JsonObject d = copy(u, new JsonObject(), "id", "staff_id");
        d.addProperty("username", str(u, "phone"));
        d.add("profile", p);
        d.add("company", seed.getAsJsonObject("company"));
        return d;
    }

    private Object updateProfile(Call c) {
        String picture = str(c.body, "picture");
        String account = str(c.body, "account_no");
        if (picture.isEmpty() && account.isEmpty()) {
            throw new Fail(400, "Nothing to update");
        }
        if (!picture.isEmpty()) {
            c.user.addProperty("picture", baseUrl() + "files/" + store(picture));
        }
        if (!account.isEmpty()) {
            c.user.addProperty("account_no", account);
        }
        return profile(c.user);
    }

    private JsonObject user(String phone) {
        return users.stream().filter(u -> str(u, "phone").equals(phone(phone))).findFirst()
                .orElseThrow(() -> new Fail(404, "This phone number is not registered"));
    }

    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, "The PIN could not be read");
        }
    }

    // ---- option lists and branches ----

    private Object options(Call c) {
        JsonArray groups = new JsonArray();
        for (String key : need(c.body, "key").split(",")) {
            JsonArray values = seed.getAsJsonObject("options").getAsJsonArray(key.trim());
            if (values == null) {
                throw new Fail(400, "Unknown option list: " + key.trim());
            }
            JsonObject group = new JsonObject();
            group.addProperty("key", key.trim());
            group.add("value", values);
            groups.add(group);
        }
        return list(groups);
    }

    private Object searchBranches(Call c) {
        String term = str(c.body, "search").toLowerCase(Locale.ROOT);
        JsonArray hits = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("branches")) {
            JsonObject o = b.getAsJsonObject();
            if ((str(o, "branch_name") + " " + str(o, "branch_code") + " " + str(o, "branch_address"))
                    .toLowerCase(Locale.ROOT).contains(term)) {
                hits.add(o);
            }
        }
        return list(hits);
    }

    private JsonObject option(String list, String id) {
        for (JsonElement e : seed.getAsJsonObject("options").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equalsIgnoreCase(id)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", id);
        unknown.addProperty("display_name", id);
        unknown.addProperty("is_selected", false);
        return unknown;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject d = new JsonObject();
        d.add("list", items);
        return d;
    }

    // ---- referral requests: create, lists, details ----

    private JsonObject record(JsonObject r, LocalDateTime at) {
        String id = String.valueOf(nextId++);
        r.addProperty("id", id);
        r.addProperty("ref_no", "RF" + at.format(DateTimeFormatter.ofPattern("yyMMdd")) + id);
        r.addProperty("created_date", at.format(STAMP));
        r.addProperty("modified_date", at.format(STAMP));
        r.addProperty("modified_by", str(r, "created_by"));
        records.add(r);
        return r;
    }

    private JsonObject newRecord(Call c, String type, JsonObject fields) {
        fields.remove("hash");
        fields.addProperty("request_type", type);
        fields.addProperty("created_by", str(c.user, "staff_id"));
        fields.addProperty("maker_branch_code", str(c.user, "branch_code"));
        return record(fields, LocalDateTime.now());
    }

    private Object create(Call c, String type, String... required) {
        for (String field : required) {
            need(c.body, field);
        }
        for (String amount : new String[] {"limit_amount", "loan_amount", "monthly_income"}) {
            if (c.body.has(amount) && amount(str(c.body, amount)) <= 0) {
                throw new Fail(400, amount + " must be a positive amount");
            }
        }
        JsonObject r = c.body.deepCopy();
        r.addProperty("customer_phone", phone(c.body, "customer_phone"));
        boolean insurance = type.equals("INSURANCE");
        r.addProperty("request_status", insurance ? "Pending Completion" : "pending");
        r.addProperty("assignee", insurance ? "" : str(c.user, "staff_id"));
        if (insurance) {
            r.addProperty("request_branch_location", str(option("teldelor_branch", str(r, "request_branch_code")), "display_name"));
        }
        newRecord(c, type, r);
        log("recorded " + type + " request " + str(r, "ref_no") + " by " + str(c.user, "staff_id"));
        return refMessage(r, "Your request has been submitted");
    }

    private List<JsonObject> mine(JsonObject u, Predicate<JsonObject> which) {
        return records.stream().filter(r -> str(r, "created_by").equals(str(u, "staff_id")) && which.test(r)).toList();
    }

    private static boolean isAccount(JsonObject r) {
        return str(r, "request_type").equals("ACCOUNT");
    }

    private List<JsonObject> myWork(JsonObject u) {
        return records.stream().filter(r -> inMyWork(r, u)).toList();
    }

    private static boolean inMyWork(JsonObject r, JsonObject u) {
        String branch = str(u, "branch_code");
        return str(r, "assignee").equals(str(u, "staff_id")) || !branch.isEmpty()
                && str(r, "request_type").equals("INSURANCE") && str(r, "request_branch_code").equals(branch);
    }

    /** One page of the rows that match the search term, the status/type filters and the date range sent. */
    private static JsonArray page(JsonObject b, List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        String term = str(b, "search_term").toLowerCase(Locale.ROOT);
        LocalDate from = date(str(b, "from_date"));
        LocalDate to = date(str(b, "to_date"));
        List<JsonObject> hits = rows.stream()
                .filter(r -> term.isEmpty() || (str(r, "customer_name") + " " + str(r, "customer_phone") + " "
                        + str(r, "ref_no")).toLowerCase(Locale.ROOT).contains(term))
                .filter(r -> matches(r, str(b, "search_by")) && matches(r, str(b, "search_status")))
                .filter(r -> {
                    LocalDate day = LocalDate.parse(str(r, "created_date").substring(0, 10));
                    return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
                })
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "created_date"))
                        .thenComparing(r -> num(r, "id")).reversed())
                .toList();
        int limit = Math.max(1, intOr(str(b, "limit"), 20));
        int first = Math.max(0, intOr(str(b, "page"), 1) - 1) * limit;
        JsonArray out = new JsonArray();
        hits.subList(Math.min(first, hits.size()), Math.min(first + limit, hits.size())).forEach(r -> out.add(view.apply(r)));
        return out;
    }

    /** A filter value is a status (or a status tab: pending, completed, rejected) or a request type. */
    private static boolean matches(JsonObject r, String value) {
        String v = value.toLowerCase(Locale.ROOT);
        String status = str(r, "request_status");
        return v.isBlank() || v.equals("all") || v.equals("none") || v.equalsIgnoreCase(status)
                || value.toUpperCase(Locale.ROOT).replace(' ', '_').equals(str(r, "request_type"))
                || Set.of("pending", "completed", "rejected").contains(v) && v.equals(statusGroup(status));
    }

    private static String statusGroup(String status) {
        return switch (status.toLowerCase(Locale.ROOT)) {
            case "completed", "done", "resolved" -> "completed";
            case "rejected", "drop" -> "rejected";
            default -> "pending";
        };
    }

    private static String typeName(JsonObject r) {
        return str(r, "request_type").replace('_', ' ');
    }

    private JsonObject historyItem(JsonObject r) {
        JsonObject o = copy(r, new JsonObject(), "request_status", "id", "customer_name", "customer_phone", "created_date", "ref_no");
        boolean account = isAccount(r);
        o.add("request_type", account ? JsonNull.INSTANCE : GSON.toJsonTree(typeName(r)));
        o.add("customer_accounts", account ? r.get("customer_accounts") : JsonNull.INSTANCE);
        o.addProperty("referral_id", str(r, "created_by"));
        return o;
    }

    private JsonObject myWorkItem(JsonObject r) {
        JsonObject o = copy(r, new JsonObject(), "request_status", "customer_phone", "ref_no", "customer_name", "created_date");
        o.addProperty("request_type", typeName(r));
        o.addProperty("request_id", str(r, "id"));
        return o;
    }

    private JsonObject found(String id, boolean account, Predicate<JsonObject> allowed) {
        return records.stream().filter(r -> str(r, "id").equals(id) && isAccount(r) == account
                && allowed.test(r)).findFirst().orElseThrow(() -> new Fail(404, "No such request"));
    }

    private Object requestDetails(Call c) {
        JsonObject r = found(need(c.body, "request_id"), false,
                x -> str(x, "created_by").equals(str(c.user, "staff_id")) || inMyWork(x, c.user));
        JsonObject d = r.deepCopy();
        for (String internal : new String[] {"assignee", "documents", "remark"}) {
            d.remove(internal);
        }
        d.addProperty("request_type", typeName(r));
        d.addProperty("referral_id", str(r, "created_by"));
        d.addProperty("maker_id", str(r, "created_by"));
        for (String key : new String[] {"family_status", "customer_priority", "annual_savings", "customer_interesting_level"}) {
            if (r.has(key)) {
                d.add(key, option(key, str(r, key)));
            }
        }
        if (r.has("gender")) {
            d.addProperty("gender", str(option("customer_gender", str(r, "gender")), "display_name"));
        }
        for (String key : new String[] {"loan_type", "pos_type"}) {
            if (r.has(key)) {
                d.addProperty(key, str(option(key, str(r, key)), "display_name"));
            }
        }
        if (str(r, "request_type").equals("INSURANCE")) {
            d.add("branch", option("teldelor_branch", str(r, "request_branch_code")));
        }
        return d;
    }

    private Object accountOpeningDetails(Call c) {
        JsonObject r = found(need(c.body, "cif"), true, x -> str(x, "created_by").equals(str(c.user, "staff_id")));
        JsonObject d = copy(r, new JsonObject(), "id", "created_by", "created_date", "customer_accounts", "customer_name",
                "customer_phone", "modified_by", "modified_date", "request_status");
        d.addProperty("is_merchant", r.has("is_merchant") && r.get("is_merchant").getAsBoolean());
        d.addProperty("referral_company_id", str(seed.getAsJsonObject("company"), "id"));
        d.addProperty("referral_id", str(r, "created_by"));
        return d;
    }

    // ---- my work ----

    private JsonObject openWork(Call c) {
        JsonObject r = found(need(c.body, "request_id"), false, x -> inMyWork(x, c.user));
        if (!statusGroup(str(r, "request_status")).equals("pending")) {
            throw new Fail(400, "This request is closed (" + str(r, "request_status") + ")");
        }
        return r;
    }

    private void setStatus(JsonObject r, JsonObject u, String status) {
        r.addProperty("request_status", status);
        r.addProperty("modified_by", str(u, "staff_id"));
        r.addProperty("modified_date", LocalDateTime.now().format(STAMP));
    }

    private Object cancelWork(Call c) {
        JsonObject r = openWork(c);
        r.addProperty("remark", need(c.body, "remark"));
        setStatus(r, c.user, "drop");
        return null;
    }

    private Object submitWork(Call c) {
        JsonObject r = openWork(c);
        JsonObject account = account(need(c.body, "account_number"));
        JsonArray docs = c.body.has("documents") && c.body.get("documents").isJsonArray()
                ? c.body.getAsJsonArray("documents") : new JsonArray();
        if (docs.isEmpty()) {
            throw new Fail(400, "Please upload at least one document");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement e : docs) {
            JsonObject doc = copy(e.getAsJsonObject(), new JsonObject(), "name", "media_type");
            doc.addProperty("file_id", store(need(e.getAsJsonObject(), "file_data")));
            stored.add(doc);
        }
        r.add("documents", stored);
        r.addProperty("account_number", str(account, "account_number"));
        r.addProperty("currency", str(account, "currency"));
        if (!str(c.body, "new_request_type").isEmpty()) {
            r.addProperty("request_type", str(c.body, "new_request_type").toUpperCase(Locale.ROOT).replace(' ', '_'));
        }
        setStatus(r, c.user, "completed");
        return null;
    }

    private Object updateInsurance(Call c) {
        JsonObject r = openWork(c);
        if (!str(r, "request_type").equals("INSURANCE")) {
            throw new Fail(400, "This request is not an insurance request");
        }
        setStatus(r, c.user, str(option("customer_decision", need(c.body, "request_status")), "id"));
        return refMessage(r, "The request has been updated");
    }

    private Object accountDetail(Call c) {
        JsonObject a = account(need(c.body, "account_number"));
        JsonObject owner = customers.stream().filter(x -> x.getAsJsonArray("accounts").contains(a)).findFirst().orElseThrow();
        JsonObject d = copy(a, new JsonObject(), "account_number", "account_class");
        d.addProperty("account_currency", str(a, "currency"));
        d.addProperty("account_description", str(a, "account_class") + " account");
        d.addProperty("account_name", str(owner, "name"));
        d.addProperty("cust_name", str(owner, "name"));
        d.addProperty("cust_no", str(owner, "cif"));
        d.addProperty("dormant", "N");
        d.addProperty("joint", "N");
        d.addProperty("no_credit", false);
        return d;
    }

    private JsonObject account(String number) {
        String digits = number.replaceAll("\\D", "");
        for (JsonObject c : customers) {
            for (JsonElement a : c.getAsJsonArray("accounts")) {
                if (str(a.getAsJsonObject(), "account_number").equals(digits)) {
                    return a.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "Account " + number + " was not found");
    }

    // ---- merchants and retail accounts ----

    private Object checkMerchant(Call c) {
        LocalDate dob = date(need(c.body, "birth_Date"));
        String cif = str(c.body, "cif_number").replaceAll("\\D", "");
        String accountNo = str(c.body, "account_name");
        String phone = str(c.body, "phone_number");
        if (cif.isEmpty() && accountNo.isEmpty() && phone.isEmpty()) {
            throw new Fail(400, "Enter a CIF, an account number or a phone number");
        }
        JsonObject customer = customers.stream().filter(x -> !cif.isEmpty() && str(x, "cif").equals(cif)
                || !phone.isEmpty() && str(x, "phone").equals(phone(phone))
                || !accountNo.isEmpty() && x.getAsJsonArray("accounts").contains(account(accountNo)))
                .findFirst().orElseThrow(() -> new Fail(404, "No customer was found for these details"));
        if (!LocalDate.parse(str(customer, "birth_date")).equals(dob)) {
            throw new Fail(400, "The date of birth does not match the customer's");
        }
        if (customer.get("merchant").getAsBoolean()) {
            throw new Fail(400, "This customer is already a merchant");
        }
        merchantChecks.put(str(c.user, "phone"), customer);
        JsonObject d = new JsonObject();
        d.addProperty("customer_name", str(customer, "name"));
        d.addProperty("mobile_num", str(customer, "phone"));
        d.addProperty("acc_usd_num", accountIn(customer, "USD"));
        d.addProperty("acc_khr_num", accountIn(customer, "KHR"));
        d.addProperty("gender", str(option("customer_gender", str(customer, "gender")), "display_name"));
        d.addProperty("date_of_birth", str(customer, "birth_date"));
        d.addProperty("nid_num", str(customer, "nid"));
        d.addProperty("id_type", str(customer, "id_type"));
        return d;
    }

    private Object confirmMerchant(Call c) {
        JsonObject customer = merchantChecks.remove(str(c.user, "phone"));
        if (customer == null) {
            throw new Fail(400, "Please check the customer's account first");
        }
        customer.addProperty("merchant", true);
        JsonObject r = new JsonObject();
        r.addProperty("customer_name", str(customer, "name"));
        r.addProperty("customer_phone", str(customer, "phone"));
        r.addProperty("account_number", accountIn(customer, "USD"));
        r.addProperty("request_status", "completed");
        newRecord(c, "QR", r);
        return merchantQr(customer, str(r, "ref_no"));
    }

    private Object openAccount(Call c) {
        JsonObject b = c.body;
        for (String field : new String[] {"customer_name", "customer_gender", "customer_dob", "customer_phone",
                "identifier_type", "identifier_value", "account_ccy"}) {
            need(b, field);
        }
        LocalDate dob = date(str(b, "customer_dob"));
        if (dob == null) {
            throw new Fail(400, "customer_dob is not a date");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("cif", String.valueOf(200000 + nextId));
        customer.addProperty("name", str(b, "customer_name"));
        customer.addProperty("phone", phone(b, "customer_phone"));
        customer.addProperty("birth_date", dob.toString());
        customer.addProperty("gender", str(b, "customer_gender"));
        customer.addProperty("nid", str(b, "identifier_value"));
        customer.addProperty("id_type", str(b, "identifier_type"));
        customer.addProperty("merchant", false);
        JsonArray accounts = new JsonArray();
        String ccy = str(b, "account_ccy").toUpperCase(Locale.ROOT);
        for (String currency : ccy.equals("USD") || ccy.equals("KHR") ? List.of(ccy) : List.of("USD", "KHR")) {
            JsonObject a = new JsonObject();
            a.addProperty("account_number", String.valueOf(3000000000L + nextId * 10L + accounts.size()));
            a.addProperty("currency", currency);
            a.addProperty("account_class", str(b, "account_class").isEmpty() ? "SAVING" : str(b, "account_class"));
            accounts.add(a);
        }
        customer.add("accounts", accounts);
        customers.add(customer);
        JsonObject r = new JsonObject();
        r.addProperty("customer_name", str(customer, "name"));
        r.addProperty("customer_phone", str(customer, "phone"));
        r.addProperty("cif", str(customer, "cif"));
        r.addProperty("request_status", "completed");
        r.addProperty("is_merchant", false);
        newRecord(c, "ACCOUNT", r);
        JsonArray refs = new JsonArray();
        for (JsonElement a : accounts) {
            JsonObject ref = copy(a.getAsJsonObject(), new JsonObject(), "account_number", "currency");
            ref.addProperty("ref_no", str(r, "ref_no"));
            refs.add(ref);
        }
        r.add("customer_accounts", refs);
        JsonObject d = new JsonObject();
        d.addProperty("referral_no", str(r, "ref_no"));
        d.addProperty("customer_name", str(customer, "name"));
        d.addProperty("customer_phone", str(customer, "phone"));
        d.addProperty("customer_dob", dob.toString());
        d.addProperty("customer_cif", str(customer, "cif"));
        d.addProperty("customer_account_khr", accountIn(customer, "KHR"));
        d.addProperty("customer_account_usd", accountIn(customer, "USD"));
        return d;
    }

    private Object convertToMerchant(Call c) {
        String ref = need(c.body, "referral_no");
        JsonObject r = records.stream().filter(x -> str(x, "ref_no").equals(ref) && isAccount(x))
                .findFirst().orElseThrow(() -> new Fail(404, "No account opening with referral number " + ref));
        JsonObject customer = customers.stream().filter(x -> str(x, "cif").equals(str(r, "cif"))).findFirst().orElseThrow();
        if (customer.get("merchant").getAsBoolean()) {
            throw new Fail(400, "This customer is already a merchant");
        }
        customer.addProperty("merchant", true);
        r.addProperty("is_merchant", true);
        return merchantQr(customer, ref);
    }

    private static JsonObject merchantQr(JsonObject customer, String ref) {
        JsonObject d = new JsonObject();
        d.addProperty("qr_code", "MERCHANT|" + str(customer, "cif") + "|" + str(customer, "name") + "|" + ref);
        d.addProperty("referral_no", ref);
        return d;
    }

    private static String accountIn(JsonObject customer, String currency) {
        for (JsonElement a : customer.getAsJsonArray("accounts")) {
            if (str(a.getAsJsonObject(), "currency").equals(currency)) {
                return str(a.getAsJsonObject(), "account_number");
            }
        }
        return "";
    }

    // ---- performance ----

    private double incentive(JsonObject u, Predicate<JsonObject> which) {
        JsonObject rates = seed.getAsJsonObject("incentives");
        return mine(u, which).stream().filter(r -> statusGroup(str(r, "request_status")).equals("completed"))
                .mapToDouble(r -> rates.has(str(r, "request_type")) ? rates.get(str(r, "request_type")).getAsDouble() : 0).sum();
    }

    private Object performance(Call c) {
        String filterDate = str(c.body, "filter_date");
        int days = filterDate.isEmpty() || filterDate.equals("0") ? 1 : Math.max(1, intOr(filterDate, 7));
        String by = str(c.body, "search_by").toUpperCase(Locale.ROOT);
        LocalDate today = LocalDate.now();
        Predicate<JsonObject> typeOk = r -> by.isEmpty() || by.equals("ALL") || by.equals(str(r, "request_type"));
        Predicate<JsonObject> inRange = r -> !LocalDate.parse(str(r, "created_date").substring(0, 10)).isBefore(today.minusDays(days - 1));
        JsonArray graph = new JsonArray();
        for (int i = days - 1; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            Predicate<JsonObject> onDay = r -> str(r, "created_date").startsWith(day) && typeOk.test(r);
            JsonObject point = new JsonObject();
            point.addProperty("date", day);
            point.addProperty("target", (double) mine(c.user, onDay).size());
            point.addProperty("number", incentive(c.user, onDay));
            graph.add(point);
        }
        JsonArray cards = new JsonArray();
        double total = 0;
        for (String type : seed.getAsJsonObject("incentives").keySet()) {
            if (!by.isEmpty() && !by.equals("ALL") && !by.equals(type)) {
                continue;
            }
            Predicate<JsonObject> ofType = r -> str(r, "request_type").equals(type) && inRange.test(r);
            JsonObject card = new JsonObject();
            card.addProperty("type", type);
            card.addProperty("total_count", mine(c.user, ofType).size());
            card.addProperty("total_incentive", incentive(c.user, ofType));
            card.addProperty("currency", "USD");
            total += incentive(c.user, ofType);
            cards.add(card);
        }
        JsonObject d = new JsonObject();
        d.add("graph", graph);
        d.add("cards", cards);
        d.addProperty("total_income", String.format(Locale.US, "%.2f", total));
        d.addProperty("currency", "USD");
        return d;
    }

    // ---- helpers ----

    private String store(String base64) {
        try {
            String id = "f" + nextId++;
            files.put(id, Base64.getMimeDecoder().decode(base64));
            return id;
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "A file is not valid Base64");
        }
    }

    private static JsonObject message(String text) {
        JsonObject d = new JsonObject();
        d.addProperty("message", text);
        return d;
    }

    private static JsonObject refMessage(JsonObject r, String text) {
        JsonObject d = message(text);
        d.addProperty("ref_no", str(r, "ref_no"));
        return d;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.add(key, from.has(key) ? from.get(key) : JsonNull.INSTANCE);
        }
        return to;
    }

    /** The field as text, "" when absent or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject o, String key) {
        String value = str(o, key).trim();
        if (value.isEmpty()) {
            throw new Fail(400, key + " is required");
        }
        return value;
    }

    private static long num(JsonObject o, String key) {
        return intOr(str(o, key), 0);
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Local form of a Cambodian phone number: digits only, 855 country code as a leading 0. */
    private static String phone(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.startsWith("855") ? "0" + digits.substring(3) : digits.startsWith("0") ? digits : "0" + digits;
    }

    private static String phone(JsonObject o, String key) {
        String p = phone(need(o, key));
        if (p.length() < 9 || p.length() > 10) {
            throw new Fail(400, "The phone number " + str(o, key) + " is not valid");
        }
        return p;
    }

    private static LocalDate date(String s) {
        for (DateTimeFormatter f : DATES) {
            try {
                return LocalDate.parse(s.trim(), f);
            } catch (RuntimeException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static InputStream resource(String name) {
        return StubServer.class.getResourceAsStream(name);
    }

    private static byte[] pem(String name) throws IOException {
        try (InputStream in = resource(name)) {
            String text = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
            return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
        }
    }

    private static void log(String line) {
        System.out.println("[stub-server] " + line);
    }
}

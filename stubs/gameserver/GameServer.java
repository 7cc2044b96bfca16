// Stand-in for the app's game server (games-api.example/api/ and the game pages of games.example): in-memory state on a loopback port, and one placeholder picture (placeholder.png) for every /images/ path.
package gameserver;

import com.dornetec.enums.BannerAction;
import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.enums.BillingTransactionType;
import com.dornetec.enums.ChargingInternalResponse;
import com.dornetec.enums.ContestType;
import com.dornetec.enums.GratificationStatus;
import com.dornetec.enums.ProductItemType;
import com.dornetec.enums.ProductType;
import com.dornetec.enums.RewardType;
import com.dornetec.enums.TransactionType;
import com.dornetec.models.CampaignPriority;
import com.dornetec.models.CampaignType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves every endpoint of com.dornetec.api.service under /api/ and the game page under
 * /api/v1/contest/playContest/{id}. Requests that need the user name it by the auth_token header.
 * Charges stay PENDING until a test calls {@link #markTransactionPaid(String)}.
 */
public final class GameServer {

    private static final long HOUR = 60L * 60L * 1000L;
    private static final long DAY = 24L * HOUR;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    /** A user the server holds; tests read it through the getters. */
    public final class User {
        final String userId;
        final String mobileNumber;
        final String token;
        final String referCode;
        String referrerReferCode;
        double mainBalance;
        double promotionalBalance;
        int lives;
        int gems;
        boolean blocked;
        String fullName;
        String email;
        String profileImageUrl;
        String googleUserId;
        boolean verified;
        double careerEarnings;
        int contestPlayed;
        final Set<Long> joined = new HashSet<>();
        final List<Shapes.TransactionResponse> transactions = new ArrayList<>();
        final List<Shapes.ItemHistory> itemHistory = new ArrayList<>();
        final List<Shapes.TransactionResponseDTO> billing = new ArrayList<>();

        User(String userId, String mobileNumber, double mainBalance, int lives, int gems) {
            this.userId = userId;
            this.mobileNumber = mobileNumber;
            this.token = UUID.randomUUID().toString();
            this.referCode = "REF" + userId.toUpperCase();
            this.mainBalance = mainBalance;
            this.lives = lives;
            this.gems = gems;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public double getMainBalance() {
            synchronized (GameServer.this) {
                return mainBalance;
            }
        }

        public int getLives() {
            synchronized (GameServer.this) {
                return lives;
            }
        }

        public boolean hasJoined(long contestId) {
            synchronized (GameServer.this) {
                return joined.contains(contestId);
            }
        }

        void addTransaction(TransactionType type, double amount, String description,
                            Shapes.GratificationRequest gratification) {
            Shapes.TransactionResponse t = new Shapes.TransactionResponse();
            t.transactionType = type;
            t.id = nextId++;
            t.creationDate = new Date();
            t.modificationDate = t.creationDate;
            t.mainAmount = amount;
            t.description = description;
            t.gratificationRequest = gratification;
            transactions.add(t);
        }

        void addItemHistory(ProductItemType itemType, TransactionType type, int count,
                            String subType, String description, Date date) {
            Shapes.ItemHistory h = new Shapes.ItemHistory();
            h.blocked = false;
            h.isBlocked = false;
            h.id = (int) nextId++;
            h.description = description;
            h.itemCount = count;
            h.itemSubTransactionType = subType;
            h.itemType = itemType.name();
            h.transactionDate = date;
            h.transactionId = "ITM" + h.id;
            h.transactionType = type.name();
            itemHistory.add(h);
        }
    }

    /** Ends a request with a status and a plain-text message. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply that is sent as HTML rather than JSON. */
    private static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private final HttpServer http;
    private final String root;
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class,
                    (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .create();

    private long nextId = 5000;
    private int nextTransaction = 1;
    private String lastTransactionId;
    private Headers lastHeaders = new Headers();
    private String lastPath;
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private Map<String, String> lastLoginUtmParams;

    private final Shapes.Country india = new Shapes.Country();
    private final Shapes.AppLaunchDetails launchDetails = new Shapes.AppLaunchDetails();
    private final Map<Long, Shapes.Contest> contests = new LinkedHashMap<>();
    private final Map<Long, List<Shapes.LeaderBoardUser>> leaderBoards = new HashMap<>();
    private final Map<String, List<Shapes.LeaderBoardUser>> winners = new HashMap<>();
    private final List<Shapes.Banner> banners = new ArrayList<>();
    private final List<Shapes.IncentCampaign> campaigns = new ArrayList<>();
    private final List<Shapes.ProductDetail> products = new ArrayList<>();
    private final Shapes.PaymentChannel paytm = new Shapes.PaymentChannel();
    private final Shapes.PaymentChannel gpl = new Shapes.PaymentChannel();
    private final List<User> users = new ArrayList<>();

    private GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        seed();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with the seeded state on a free loopback port. */
    public static GameServer start() {
        try {
            return new GameServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The app's API base URL, "http://127.0.0.1:PORT/api/". */
    public String apiBaseUrl() {
        return root + "/api/";
    }

    /** The game page base, ending with "playContest/"; the contest id is appended to it. */
    public String gameBaseUrl() {
        return root + "/api/v1/contest/playContest/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The user with this mobile number (or auth provider id), or null. */
    public synchronized User findUser(String mobileNumber) {
        for (User u : users) {
            if (u.mobileNumber.equals(mobileNumber)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Marks a pending charge paid: it becomes SUCCESS and the product's items are credited (a GPL
     * wallet charge is taken from the wallet, and fails if the wallet is short). Returns whether
     * the charge was paid.
     */
    public synchronized boolean markTransactionPaid(String transactionId) {
        for (User u : users) {
            for (Shapes.TransactionResponseDTO t : u.billing) {
                if (t.transactionId.equals(transactionId)) {
                    if (t.transactionStatus != BillingTransactionStatus.PENDING) {
                        return false;
                    }
                    if (gpl.id.equals(t.paymentChannel.id)) {
                        if (u.mainBalance < t.price) {
                            t.transactionStatus = BillingTransactionStatus.FAILED;
                            return false;
                        }
                        u.mainBalance -= t.price;
                        u.addTransaction(TransactionType.DEBIT, t.price, "Purchase " + t.product.productName, null);
                    }
                    t.transactionStatus = BillingTransactionStatus.SUCCESS;
                    if (t.product.productItemType == ProductItemType.LIVES) {
                        u.lives += t.itemCount;
                    } else if (t.product.productItemType == ProductItemType.GEMS) {
                        u.gems += t.itemCount;
                    }
                    u.addItemHistory(t.product.productItemType, TransactionType.CREDIT, t.itemCount,
                            "PURCHASE", t.product.productName, new Date());
                    return true;
                }
            }
        }
        return false;
    }

    /** The id of the last charge made by initiateCharging, or null. */
    public synchronized String lastTransactionId() {
        return lastTransactionId;
    }

    public synchronized void clearContests() {
        contests.clear();
    }

    /** A header of the last request the server received (case-insensitive name), or null. */
    public synchronized String lastRequestHeader(String name) {
        return lastHeaders.getFirst(name);
    }

    public synchronized String lastRequestPath() {
        return lastPath;
    }

    /** How many requests the server has received for this path. */
    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    /** The utm values (utm_source, utm_term, ...) the last login request sent, or null before any login. */
    public synchronized Map<String, String> lastLoginUtmParams() {
        return lastLoginUtmParams;
    }

    /** Sets versionInfo.min and versionInfo.latest of the configuration. */
    public synchronized void setVersionInfo(int min, int latest) {
        launchDetails.versionInfo.min = min;
        launchDetails.versionInfo.latest = latest;
    }

    public synchronized void setRootAllowed(boolean rootAllowed) {
        launchDetails.versionInfo.rootAllowed = rootAllowed;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = JSON;
        String text;
        byte[] image = null;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                Headers copy = new Headers();
                copy.putAll(exchange.getRequestHeaders());
                lastHeaders = copy;
                lastPath = exchange.getRequestURI().getPath();
                requestCounts.merge(lastPath, 1, Integer::sum);
                Object reply = route(exchange.getRequestMethod(), lastPath,
                        query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
                if (reply instanceof byte[]) {
                    type = "image/png";
                    text = "";
                    image = (byte[]) reply;
                } else if (reply instanceof Html) {
                    type = HTML;
                    text = ((Html) reply).text;
                } else {
                    text = gson.toJson(reply);
                }
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            type = TEXT;
            text = refusal.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            type = TEXT;
            text = String.valueOf(e);
        }
        byte[] bytes = image != null ? image : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Object route(String method, String path, Map<String, String> q, Headers headers, String body) {
        if (path.startsWith("/images/")) {
            return placeholderImage();
        }
        if (!path.startsWith("/api/")) {
            throw new Refusal(404, "Not found");
        }
        String p = path.substring("/api/".length());
        String token = headers.getFirst("auth_token");
        switch (p) {
            case "v1/config/getconfiguration":
                expect(method, "GET");
                return launchDetails;
            case "v1/promotion/getbanners":
                expect(method, "GET");
                return banners;
            case "v2/campaign/getActiveCampaigns":
                expect(method, "GET");
                return campaigns;
            case "v1/contest/getAllContest":
                expect(method, "GET");
                return allContests(optionalUser(token));
            case "v2/winning/getWinnerLeaderBoard":
                expect(method, "GET");
                return winnerLeaderBoard(q.get("type"), optionalUser(token));
            case "v1/campaign/getCampaignUrl":
                expect(method, "GET");
                return campaignUrl(longParam(q, "camapignId"));
            case "v1/item/history":
                expect(method, "GET");
                return itemHistory(user(token), intParam(q, "page"), intParam(q, "size"));
            case "v1/payment/fetchProducts":
                expect(method, "GET");
                return products(optionalUser(token));
            case "v1/payment/initiateCharging":
                expect(method, "POST");
                return initiateCharging(user(token), json(body), headers.getFirst("appPackageName"));
            case "v1/payment/getTransactionStatus":
                expect(method, "GET");
                return transactionStatus(user(token), q.get("transactionId"));
            case "v1/payment/getBillingHistory":
                expect(method, "GET");
                return billingHistory(user(token), intParam(q, "page"), intParam(q, "size"));
            case "v1/profile/getuserprofile":
                expect(method, "GET");
                return profileOf(user(token));
            case "v1/profile/getwalletbalance":
                expect(method, "GET");
                return walletOf(user(token));
            case "v1/profile/gettransactions":
                expect(method, "GET");
                return newestFirst(user(token).transactions);
            case "v1/profile/requestgratification":
                expect(method, "POST");
                return requestGratification(user(token), doubleParam(q, "amount"), doubleParam(q, "serviceCharge"));
            case "v1/auth/login":
                expect(method, "POST");
                return login(json(body));
            case "v1/profile/updateUserProfileGA":
                expect(method, "POST");
                return connectGoogle(user(token), json(body));
            default:
                break;
        }
        if (p.startsWith("v1/contest/getContestDetails/")) {
            expect(method, "GET");
            return contestJson(contest(p), optionalUser(token));
        }
        if (p.startsWith("v1/contest/joinContest/")) {
            expect(method, "POST");
            return joinContest(user(token), contest(p));
        }
        if (p.startsWith("v1/contest/getContestWinningDetails/")) {
            expect(method, "GET");
            return new Shapes.Envelope(winningSlots(contest(p)));
        }
        if (p.startsWith("v1/contest/getContestLeaderBoard/")) {
            expect(method, "GET");
            return new Shapes.Envelope(contestLeaderBoard(contest(p), optionalUser(token)));
        }
        if (p.startsWith("v1/contest/playContest/")) {
            expect(method, "GET");
            return gamePage(contest(p));
        }
        throw new Refusal(404, "Not found");
    }

    private static void expect(String method, String wanted) {
        if (!wanted.equals(method)) {
            throw new Refusal(405, "Method not allowed");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Bad " + name);
        }
    }

    private static long longParam(Map<String, String> q, String name) {
        try {
            return Long.parseLong(q.get(name));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Bad " + name);
        }
    }

    private static double doubleParam(Map<String, String> q, String name) {
        try {
            return Double.parseDouble(q.get(name));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refusal(400, "Bad " + name);
        }
    }

    private static JsonObject json(String body) {
        try {
            JsonElement element = new JsonParser().parse(body);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Refusal(400, "Bad request body");
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /**
     * Wall-clock time read through java.util.Date, as the app reads it (under Robolectric a direct
     * System.currentTimeMillis() call in instrumented code answers the fake uptime clock).
     */
    private static long now() {
        return new Date().getTime();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private User user(String token) {
        if (!blank(token)) {
            for (User u : users) {
                if (u.token.equals(token)) {
                    if (u.blocked) {
                        throw new Refusal(401, "Account blocked");
                    }
                    return u;
                }
            }
        }
        throw new Refusal(401, "Unauthorized");
    }

    /** No token is an anonymous caller; a token the server does not know is refused. */
    private User optionalUser(String token) {
        return blank(token) ? null : user(token);
    }

    private Shapes.Contest contest(String path) {
        long id;
        try {
            id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "Bad contest id");
        }
        Shapes.Contest c = contests.get(id);
        if (c == null) {
            throw new Refusal(404, "Contest not found");
        }
        return c;
    }

    // ---------------------------------------------------------------- endpoints

    private Object login(JsonObject request) {
        lastLoginUtmParams = new HashMap<>();
        if (request.has("utmParams") && request.get("utmParams").isJsonObject()) {
            JsonObject utm = request.getAsJsonObject("utmParams");
            for (String name : utm.keySet()) {
                lastLoginUtmParams.put(name, string(utm, name));
            }
        }
        String key = string(request, "username");
        if (blank(key)) {
            key = string(request, "toolkitAccountId");
        }
        if (blank(key) && request.has("trueProfile") && request.get("trueProfile").isJsonObject()) {
            key = string(request.getAsJsonObject("trueProfile"), "phoneNumber");
        }
        if (blank(key)) {
            throw new Refusal(400, "No credentials");
        }
        User u = findUser(key);
        if (u == null) {
            u = new User("u" + nextId++, key, 0.0, 5, 0);
            u.referrerReferCode = string(request, "referrerReferCode");
            users.add(u);
        }
        if (u.blocked) {
            throw new Refusal(401, "Account blocked");
        }
        Shapes.LoginResponseDto r = new Shapes.LoginResponseDto();
        r.active = "true";
        r.oauthToken = u.token;
        r.oauthTokenExpirationDate = String.valueOf(now() + 30 * DAY);
        r.referCode = u.referCode;
        r.referrerReferCode = u.referrerReferCode;
        r.role = "USER";
        r.updateDate = String.valueOf(now());
        r.userDetailsId = u.userId;
        r.username = u.mobileNumber;
        return r;
    }

    private Shapes.UserProfile profileOf(User u) {
        Shapes.UserProfile p = new Shapes.UserProfile();
        p.userId = u.userId;
        p.lives = u.lives;
        p.gems = u.gems;
        p.userFullName = u.fullName;
        p.userCareerEarnings = u.careerEarnings;
        p.isVerified = u.verified;
        p.email = u.email;
        p.profileImageUrl = u.profileImageUrl;
        p.googleUserId = u.googleUserId;
        p.userContestPlayed = u.contestPlayed;
        return p;
    }

    private Shapes.WalletResponse walletOf(User u) {
        Shapes.WalletResponse w = new Shapes.WalletResponse();
        w.userId = u.userId;
        w.msisdn = u.mobileNumber;
        w.mainBalance = u.mainBalance;
        w.promotionalBalance = u.promotionalBalance;
        return w;
    }

    private Object connectGoogle(User u, JsonObject request) {
        String googleUserId = string(request, "googleUserId");
        if (blank(googleUserId)) {
            throw new Refusal(400, "No Google account");
        }
        if (u.googleUserId == null) {
            int reward = launchDetails.configurationDetails.googleAccountSyncLiveCount;
            u.lives += reward;
            u.addItemHistory(ProductItemType.LIVES, TransactionType.CREDIT, reward, "GOOGLE_SYNC",
                    "Google account connected", new Date());
        }
        u.googleUserId = googleUserId;
        u.fullName = string(request, "displayName");
        u.email = string(request, "email");
        u.profileImageUrl = string(request, "profileImageUrl");
        u.verified = true;
        return profileOf(u);
    }

    private Object requestGratification(User u, double amount, double serviceCharge) {
        if (amount <= 0) {
            throw new Refusal(400, "Invalid amount");
        }
        if (amount > u.mainBalance) {
            throw new Refusal(400, "Insufficient balance");
        }
        u.mainBalance -= amount;
        Shapes.GratificationRequest g = new Shapes.GratificationRequest();
        g.amount = amount;
        g.serviceCharge = serviceCharge;
        g.gratificationStatus = GratificationStatus.PENDING;
        g.id = nextId++;
        g.msisdn = u.mobileNumber;
        u.addTransaction(TransactionType.DEBIT, amount, "Withdrawal", g);
        return walletOf(u);
    }

    /** "FREE", "GEMS", "LIVES" or "CASH": the entry fee word of the contest type. */
    private static String feeKind(ContestType type) {
        return type.name().split("_")[2];
    }

    /** "FREE", "GEMS", "LIVES", "CASH" or "OTHERS": the prize word of the contest type. */
    private static String prizeKind(ContestType type) {
        return type.name().split("_")[3];
    }

    private JsonElement contestJson(Shapes.Contest c, User u) {
        long now = now();
        boolean ended = c.endDate.getTime() < now;
        c.contestStatus = ended ? "ENDED" : c.startDate.getTime() > now ? "UPCOMING" : "LIVE";
        c.winnerDeclarationStatus = ended ? "DECLARED" : "PENDING";
        c.joined = u != null && u.joined.contains(c.id);
        return gson.toJsonTree(c);
    }

    private Object allContests(User u) {
        List<JsonElement> list = new ArrayList<>();
        for (Shapes.Contest c : contests.values()) {
            list.add(contestJson(c, u));
        }
        return new Shapes.Envelope(list);
    }

    private Object joinContest(User u, Shapes.Contest c) {
        if (!u.joined.contains(c.id)) {
            if (c.endDate.getTime() < now()) {
                throw new Refusal(400, "Contest has ended");
            }
            if (c.maxParticipants > 0 && c.playingUsersCount >= c.maxParticipants) {
                throw new Refusal(400, "Contest is full");
            }
            switch (feeKind(c.contestType)) {
                case "CASH":
                    if (u.mainBalance < c.joiningFee) {
                        throw new Refusal(400, "Insufficient balance");
                    }
                    u.mainBalance -= c.joiningFee;
                    u.addTransaction(TransactionType.DEBIT, c.joiningFee, "Joined " + c.name, null);
                    break;
                case "LIVES":
                    if (u.lives < c.itemCount) {
                        throw new Refusal(400, "Not enough lives");
                    }
                    u.lives -= c.itemCount;
                    u.addItemHistory(ProductItemType.LIVES, TransactionType.DEBIT, c.itemCount, "CONTEST_JOIN",
                            "Joined " + c.name, new Date());
                    break;
                case "GEMS":
                    if (u.gems < c.itemCount) {
                        throw new Refusal(400, "Not enough gems");
                    }
                    u.gems -= c.itemCount;
                    u.addItemHistory(ProductItemType.GEMS, TransactionType.DEBIT, c.itemCount, "CONTEST_JOIN",
                            "Joined " + c.name, new Date());
                    break;
                default:
                    break;
            }
            u.joined.add(c.id);
            u.contestPlayed++;
            c.playingUsersCount++;
            leaderBoards.get(c.id).add(player(u.userId, u.fullName != null ? u.fullName : "Player " + u.userId, 0));
        }
        return profileOf(u);
    }

    private List<Shapes.ContestWinningSlots> winningSlots(Shapes.Contest c) {
        List<Shapes.ContestWinningSlots> slots = new ArrayList<>();
        if (c.totalPrizeMoney == null || c.totalPrizeMoney <= 0) {
            return slots;
        }
        String[] names = {"1st", "2nd", "3rd"};
        double[] shares = {0.5, 0.3, 0.2};
        for (int i = 0; i < names.length; i++) {
            Shapes.ContestWinningSlots s = new Shapes.ContestWinningSlots();
            s.slot = names[i];
            s.prize = Math.floor(c.totalPrizeMoney * shares[i]);
            s.amount = s.prize;
            switch (prizeKind(c.contestType)) {
                case "GEMS":
                    s.rewardType = RewardType.VIRTUAL_CURRENCY;
                    s.description = s.prize.intValue() + " Gems";
                    break;
                case "LIVES":
                    s.rewardType = RewardType.PRODUCT;
                    s.description = s.prize.intValue() + " Lives";
                    break;
                default:
                    s.rewardType = RewardType.CASH;
                    s.description = "\u20b9" + s.prize.intValue();
                    break;
            }
            slots.add(s);
        }
        return slots;
    }

    private List<Shapes.LeaderBoardUser> contestLeaderBoard(Shapes.Contest c, User u) {
        List<Shapes.LeaderBoardUser> board = new ArrayList<>();
        for (Shapes.LeaderBoardUser seed : leaderBoards.get(c.id)) {
            board.add(player(seed.userId, seed.name, seed.score));
        }
        board.sort((a, b) -> Integer.compare(b.score, a.score));
        List<Shapes.ContestWinningSlots> slots = c.endDate.getTime() < now()
                ? winningSlots(c) : Collections.emptyList();
        for (int i = 0; i < board.size(); i++) {
            Shapes.LeaderBoardUser entry = board.get(i);
            entry.rank = i + 1;
            entry.self = u != null && u.userId.equals(entry.userId);
            if (i < slots.size()) {
                entry.amount = slots.get(i).prize;
                entry.rewardType = slots.get(i).rewardType;
                entry.description = slots.get(i).description;
            }
        }
        return board;
    }

    private Object winnerLeaderBoard(String type, User u) {
        Shapes.WinningLeaderBoardDTO dto = new Shapes.WinningLeaderBoardDTO();
        dto.leaderBoardUserList = new ArrayList<>();
        List<Shapes.LeaderBoardUser> list = winners.get(type);
        if (list != null) {
            for (Shapes.LeaderBoardUser seed : list) {
                Shapes.LeaderBoardUser entry = player(seed.userId, seed.name, seed.score);
                entry.rank = seed.rank;
                entry.amount = seed.amount;
                entry.rewardType = seed.rewardType;
                entry.self = u != null && u.userId.equals(seed.userId);
                if (entry.self) {
                    dto.me = entry;
                }
                dto.leaderBoardUserList.add(entry);
            }
        }
        return new Shapes.Envelope(dto);
    }

    private Object campaignUrl(long campaignId) {
        for (Shapes.IncentCampaign c : campaigns) {
            if (c.id == campaignId && c.campaignUrl != null) {
                return new Shapes.CampaignUrl(c.campaignUrl);
            }
        }
        throw new Refusal(404, "Campaign not found");
    }

    private Object products(User u) {
        gpl.balance = u == null ? null : u.mainBalance;
        JsonElement list = gson.toJsonTree(products);
        gpl.balance = null;
        return list;
    }

    private Shapes.PaymentChannel channelCopy(Shapes.PaymentChannel ch) {
        Shapes.PaymentChannel copy = new Shapes.PaymentChannel();
        copy.id = ch.id;
        copy.name = ch.name;
        copy.icon = ch.icon;
        copy.balanceCheckFeatureAvailable = ch.balanceCheckFeatureAvailable;
        return copy;
    }

    private Object initiateCharging(User u, JsonObject request, String packageName) {
        String productId = string(request, "productId");
        String channelId = string(request, "paymentChannelId");
        Shapes.ProductDetail product = null;
        Shapes.PaymentChannel channel = null;
        for (Shapes.ProductDetail p : products) {
            if (String.valueOf(p.id).equals(productId)) {
                product = p;
                for (Shapes.ProductDetailPaymentChannelMapper m : p.productDetailPaymentChannelMapperList) {
                    if (m.paymentChannel.id.equals(channelId)) {
                        channel = m.paymentChannel;
                    }
                }
            }
        }
        Shapes.ChargingResponseDTO r = new Shapes.ChargingResponseDTO();
        if (channel == null) {
            r.chargingInternalResponse = ChargingInternalResponse.PRODUCT_MAPPING_NOT_FOUND;
            r.billingTransactionStatus = BillingTransactionStatus.FAILED;
            return r;
        }
        Shapes.TransactionResponseDTO t = new Shapes.TransactionResponseDTO();
        t.billingTransactionType = product.productType == ProductType.SUBSCRIPTION
                ? BillingTransactionType.SUBSCRIPTION_PURCHASE : BillingTransactionType.TOPUP_PURCHASE;
        t.currencySymbol = product.currencyCode;
        t.id = nextId++;
        t.itemCount = product.itemCount;
        t.packageName = packageName;
        t.paymentChannel = channelCopy(channel);
        t.price = product.productPrice;
        t.product = gson.fromJson(gson.toJsonTree(product), Shapes.ProductDetail.class);
        t.product.productDetailPaymentChannelMapperList = null;
        t.transactionDate = new Date();
        t.transactionId = "TXN" + (nextTransaction++);
        t.transactionStatus = BillingTransactionStatus.PENDING;
        u.billing.add(t);
        lastTransactionId = t.transactionId;

        r.billingTransactionStatus = BillingTransactionStatus.PENDING;
        r.transactionId = t.transactionId;
        if (paytm.id.equals(channel.id)) {
            r.chargingInternalResponse = ChargingInternalResponse.PAYTM_OK;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("MID", "GPLSTANDIN");
            params.put("ORDER_ID", t.transactionId);
            params.put("CUST_ID", u.userId);
            params.put("TXN_AMOUNT", String.format("%.2f", t.price));
            r.body = params;
        } else {
            r.chargingInternalResponse = ChargingInternalResponse.GPL_OK;
            // The app copies this body through a plain Gson that reads no epoch dates, so it goes
            // without its date.
            JsonObject body = gson.toJsonTree(t).getAsJsonObject();
            body.remove("transactionDate");
            r.body = body;
        }
        return r;
    }

    private Object transactionStatus(User u, String transactionId) {
        for (Shapes.TransactionResponseDTO t : u.billing) {
            if (t.transactionId.equals(transactionId)) {
                return t;
            }
        }
        throw new Refusal(404, "Transaction not found");
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static <T> List<T> pageOf(List<T> newestFirst, int page, int size, Shapes.HistoryPage into) {
        if (page < 0 || size <= 0) {
            throw new Refusal(400, "Bad page or size");
        }
        into.page = new Shapes.Page(size, (newestFirst.size() + size - 1) / size);
        int from = Math.min(newestFirst.size(), page * size);
        return new ArrayList<>(newestFirst.subList(from, Math.min(newestFirst.size(), from + size)));
    }

    private Object itemHistory(User u, int page, int size) {
        Shapes.HistoryPage result = new Shapes.HistoryPage();
        result._embedded = new Shapes.Embedded();
        result._embedded.itemHistories = pageOf(newestFirst(u.itemHistory), page, size, result);
        return result;
    }

    private Object billingHistory(User u, int page, int size) {
        Shapes.HistoryPage result = new Shapes.HistoryPage();
        result._embedded = new Shapes.Embedded();
        result._embedded.billingTransactionDetails = pageOf(newestFirst(u.billing), page, size, result);
        return result;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The one picture served for every /images/ path: placeholder.png beside this class. */
    private static byte[] placeholderImage() {
        try (InputStream in = GameServer.class.getResourceAsStream("placeholder.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Html gamePage(Shapes.Contest c) {
        return new Html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(c.name) + "</title></head>\n<body><h1>" + escape(c.name) + "</h1>\n"
                + "<script>if (window.MyJSClient) { window.MyJSClient.gameLoaded(); }</script>\n"
                + "</body></html>\n");
    }

    // ---------------------------------------------------------------- seed

    private static Shapes.LeaderBoardUser player(String userId, String name, int score) {
        Shapes.LeaderBoardUser p = new Shapes.LeaderBoardUser();
        p.userId = userId;
        p.name = name;
        p.score = score;
        return p;
    }

    private void addContest(long id, String name, ContestType type, double fee, int itemCount, double prize,
                            int maxParticipants, long start, long end, boolean portrait, String... players) {
        Shapes.Contest c = new Shapes.Contest();
        c.id = id;
        c.name = name;
        c.contestType = type;
        c.country = india;
        c.joiningFee = fee;
        c.itemCount = itemCount;
        c.totalPrizeMoney = prize;
        c.totalWinners = prize > 0 ? 3L : 0L;
        c.maxParticipants = maxParticipants;
        c.startDate = new Date(start);
        c.endDate = new Date(end);
        c.isPortrait = portrait;
        c.imageUrl = root + "/images/contest" + id + ".png";
        c.gamePlayTutorialUrl = "";
        List<Shapes.LeaderBoardUser> board = new ArrayList<>();
        int score = 940;
        for (String entry : players) {
            String[] parts = entry.split(":");
            board.add(player(parts[0], parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : score));
            score -= 130;
        }
        c.playingUsersCount = board.size();
        contests.put(id, c);
        leaderBoards.put(id, board);
    }

    private Shapes.PaymentChannel channel(Shapes.PaymentChannel ch, String id, String name, boolean balanceCheck) {
        ch.id = id;
        ch.name = name;
        ch.icon = root + "/images/" + id.toLowerCase() + ".png";
        ch.balanceCheckFeatureAvailable = balanceCheck;
        return ch;
    }

    private void addProduct(int id, String name, ProductItemType itemType, int itemCount, double price,
                            boolean bestSelling, String discount) {
        Shapes.ProductDetail p = new Shapes.ProductDetail();
        p.id = id;
        p.productName = name;
        p.productItemType = itemType;
        p.itemCount = itemCount;
        p.productPrice = price;
        p.productPriceUnit = "INR";
        p.currencyCode = "\u20b9";
        p.displayPrice = "\u20b9" + (int) price;
        p.discountPrice = discount;
        p.bestSelling = bestSelling;
        p.country = india;
        p.productType = ProductType.TOPUP;
        p.productDescription = itemCount + " " + itemType.name().toLowerCase();
        p.productDetailPaymentChannelMapperList = new LinkedHashSet<>();
        long mapperId = id * 10L;
        for (Shapes.PaymentChannel ch : Arrays.asList(paytm, gpl)) {
            Shapes.ProductDetailPaymentChannelMapper m = new Shapes.ProductDetailPaymentChannelMapper();
            m.id = ++mapperId;
            m.paymentChannel = ch;
            m.productSKU = itemType.name().toLowerCase() + "_" + itemCount + "_" + ch.id.toLowerCase();
            p.productDetailPaymentChannelMapperList.add(m);
        }
        products.add(p);
    }

    private void addWinner(String type, int rank, String userId, String name, double amount) {
        Shapes.LeaderBoardUser w = player(userId, name, 0);
        w.rank = rank;
        w.amount = amount;
        w.rewardType = RewardType.CASH;
        winners.computeIfAbsent(type, k -> new ArrayList<>()).add(w);
    }

    private void seed() {
        long now = now();

        india.countryCode = "IN";
        india.countryName = "India";
        india.currencyCode = "INR";
        india.dialingCode = "+91";
        india.phoneNumberMaxLength = 10;
        india.phoneNumberMinLength = 10;

        Shapes.AdNetworkConfig ads = new Shapes.AdNetworkConfig();
        Shapes.ConfigurationDetails config = new Shapes.ConfigurationDetails();
        config.gameCountForAd = 3;
        config.inviteLiveCount = 5;
        config.inviteeLiveCount = 3;
        config.lowLiveCount = 2;
        config.rewardedVideoLiveCount = 1;
        config.googleAccountSyncLiveCount = 5;
        config.minWithdrawAmount = 10;
        config.serviceCharge = 5;
        config.referralHeading = "Invite friends";
        config.referralText = "Invite a friend and both of you get lives";
        config.referralTextShare = "Play games and win cash: ";
        config.referralMaxAmount = 100;
        config.referralLink = root + "/pages/refer?code=<REFERALCODE>";
        config.shareLink = root + "/pages/share";
        config.showPlayerCount = true;
        Shapes.GamePlayConfig gamePlay = new Shapes.GamePlayConfig();
        gamePlay.gameTips = Arrays.asList("Practice makes perfect", "Watch the tutorial before you play");
        gamePlay.retryDuration = 30;
        Shapes.PaymentConfig payment = new Shapes.PaymentConfig();
        payment.withdrawEnabled = true;
        payment.perWithdrawalAmount = 1000;
        payment.dailyWithdrawalAmount = 2000;
        payment.maxDailyWithdrawals = 2;
        payment.maxWeeklyWithdrawals = 5;
        payment.maxMonthlyWithdrawals = 10;
        payment.maxYearlyWithdrawals = 50;
        payment.tnc = "Up to \u20b9" + (int) payment.perWithdrawalAmount + " per withdrawal, " + payment.maxDailyWithdrawals + " withdrawals a day.";
        Shapes.StaticPageDetails pages = new Shapes.StaticPageDetails();
        pages.aboutus = root + "/pages/aboutus";
        pages.faqs = root + "/pages/faqs";
        pages.help_support = root + "/pages/help_support";
        pages.how_to_play = root + "/pages/how_to_play";
        pages.tnc = root + "/pages/tnc";
        pages.privacy_policy = root + "/pages/privacy_policy";
        pages.refundPolicy = root + "/pages/refund_policy";
        Shapes.VersionDetails version = new Shapes.VersionDetails();
        version.min = 10;
        version.latest = 16;
        version.releaseNotes = "Bug fixes";
        version.latestReleaseUrl = root + "/downloads/app-16.apk";
        version.latestVersionMd5Hash = "d41d8cd98f00b204e9800998ecf8427e";
        version.fileSize = 0;
        version.rootAllowed = true;
        launchDetails.adNetworkConfig = ads;
        launchDetails.blockPackageList = Collections.singletonList("com.example.gamehacker");
        launchDetails.blockPackages = "com.example.gamehacker";
        launchDetails.configurationDetails = config;
        launchDetails.gamePlayConfig = gamePlay;
        launchDetails.paymentConfig = payment;
        launchDetails.staticPageUrls = pages;
        launchDetails.versionInfo = version;

        String kiran = "u9001:Kiran";
        String meera = "u9002:Meera";
        String arjun = "u9003:Arjun";
        addContest(101, "Fruit Slice", ContestType.CONTEST_GAME_FREE_CASH, 0.0, 0, 100.0, 0,
                now - HOUR, now + 5 * HOUR, true, kiran, meera, arjun);
        contests.get(101L).gamePlayTutorialUrl = "fruitSlice1";
        addContest(102, "Cash Cup", ContestType.CONTEST_GAME_CASH_CASH, 10.0, 0, 500.0, 100,
                now - HOUR, now + 5 * HOUR, false, kiran, meera, arjun);
        addContest(103, "Lives Arena", ContestType.CONTEST_GAME_LIVES_GEMS, 0.0, 2, 60.0, 50,
                now - HOUR, now + 5 * HOUR, true, kiran, meera, arjun);
        addContest(104, "Gem Rush", ContestType.CONTEST_GAME_GEMS_CASH, 0.0, 5, 200.0, 0,
                now + 26 * HOUR, now + 50 * HOUR, true);
        addContest(105, "Yesterday's Cup", ContestType.CONTEST_GAME_FREE_LIVES, 0.0, 0, 30.0, 0,
                now - 26 * HOUR, now - 2 * HOUR, true, kiran, meera, arjun, "u1001:Asha Rao:500");
        addContest(106, "Full House", ContestType.CONTEST_GAME_CASH_OTHERS, 5.0, 0, 50.0, 2,
                now - HOUR, now + 5 * HOUR, false, kiran, meera);

        Shapes.Banner promo = new Shapes.Banner();
        promo.id = 1;
        promo.displayOrder = 1;
        promo.bannerAction = BannerAction.EXTERNAL_REDIRECTION;
        promo.actionPath = root + "/pages/promo";
        promo.bannerImageUrl = root + "/images/banner1.png";
        banners.add(promo);
        Shapes.Banner store = new Shapes.Banner();
        store.id = 2;
        store.displayOrder = 2;
        store.bannerAction = BannerAction.ACTIVITY_REDIRECTION;
        store.actionPath = "com.dornetec.cash.activities.LivesActivity";
        store.metaData = "{\"source\":\"banner\"}";
        store.bannerImageUrl = root + "/images/banner2.png";
        banners.add(store);

        Shapes.IncentCampaign install = new Shapes.IncentCampaign();
        install.id = 301;
        install.name = "Puzzle World";
        install.description = "Install Puzzle World and get 5 lives";
        install.actionText = "Install";
        install.appId = "com.example.puzzleworld";
        install.campaignType = CampaignType.INSTALL;
        install.campaignPriority = CampaignPriority.HIGH;
        install.campaignUrl = root + "/pages/campaign-301";
        install.country = india;
        install.iconUrl = root + "/images/campaign301.png";
        install.incentiveLives = "5";
        campaigns.add(install);
        Shapes.IncentCampaign video = new Shapes.IncentCampaign();
        video.id = 302;
        video.name = "Watch a video";
        video.description = "Watch a short video and get 1 life";
        video.actionText = "Watch";
        video.campaignType = CampaignType.WATCH_AD_REWARDED;
        video.campaignPriority = CampaignPriority.LOW;
        video.country = india;
        video.iconUrl = root + "/images/campaign302.png";
        video.incentiveLives = "1";
        campaigns.add(video);
        Shapes.IncentCampaign signUp = new Shapes.IncentCampaign();
        signUp.id = 303;
        signUp.name = "Quiz Town";
        signUp.description = "Sign up at Quiz Town and get \u20b910";
        signUp.actionText = "Register";
        signUp.appId = "com.example.quiztown";
        signUp.campaignType = CampaignType.REGISTERATION;
        signUp.campaignPriority = CampaignPriority.CRITICAL;
        signUp.campaignUrl = root + "/pages/campaign-303";
        signUp.country = india;
        signUp.iconUrl = root + "/images/campaign303.png";
        signUp.incentiveAmount = 10.0;
        signUp.retentionDuration = 3;
        campaigns.add(signUp);

        channel(paytm, "PAYTM", "Paytm", false);
        channel(gpl, "GPL", "GPL Wallet", true);
        addProduct(201, "10 Lives", ProductItemType.LIVES, 10, 10.0, false, "");
        addProduct(202, "60 Lives", ProductItemType.LIVES, 60, 50.0, true, "20% extra");
        addProduct(203, "25 Gems", ProductItemType.GEMS, 25, 20.0, false, "");

        addWinner("yesterday", 1, "u9001", "Kiran", 250.0);
        addWinner("yesterday", 2, "u9002", "Meera", 120.0);
        addWinner("yesterday", 3, "u9003", "Arjun", 60.0);
        addWinner("alltime", 1, "u9002", "Meera", 5400.0);
        addWinner("alltime", 2, "u9001", "Kiran", 3100.0);
        addWinner("alltime", 3, "u1001", "Asha Rao", 900.0);

        User asha = new User("u1001", "9000000001", 500.0, 10, 20);
        asha.fullName = "Asha Rao";
        asha.careerEarnings = 900.0;
        asha.contestPlayed = 1;
        asha.joined.add(105L);
        for (int i = 0; i < 23; i++) {
            boolean credit = i % 3 == 0;
            asha.addItemHistory(i % 2 == 0 ? ProductItemType.LIVES : ProductItemType.GEMS,
                    credit ? TransactionType.CREDIT : TransactionType.DEBIT, 1 + i % 4,
                    credit ? "PURCHASE" : "CONTEST_JOIN", credit ? "Purchase" : "Contest entry",
                    new Date(now - (30 - i) * DAY));
        }
        for (int i = 0; i < 12; i++) {
            Shapes.ProductDetail p = products.get(i % products.size());
            Shapes.TransactionResponseDTO t = new Shapes.TransactionResponseDTO();
            t.billingTransactionType = BillingTransactionType.TOPUP_PURCHASE;
            t.currencySymbol = p.currencyCode;
            t.id = nextId++;
            t.itemCount = p.itemCount;
            t.packageName = "com.dornetec.cash";
            t.paymentChannel = channelCopy(paytm);
            t.price = p.productPrice;
            t.product = gson.fromJson(gson.toJsonTree(p), Shapes.ProductDetail.class);
            t.product.productDetailPaymentChannelMapperList = null;
            t.thirdPartyTransactionId = "PTM" + t.id;
            t.transactionDate = new Date(now - (20 - i) * DAY);
            t.transactionId = "TXN" + (nextTransaction++);
            t.transactionStatus = BillingTransactionStatus.SUCCESS;
            asha.billing.add(t);
        }
        asha.addTransaction(TransactionType.CREDIT, 400.0, "Prize: Cash Cup", null);
        asha.addTransaction(TransactionType.CREDIT, 150.0, "Referral bonus", null);
        Shapes.GratificationRequest paid = new Shapes.GratificationRequest();
        paid.amount = 50.0;
        paid.serviceCharge = 2.5;
        paid.gratificationStatus = GratificationStatus.SUCCESS;
        paid.id = nextId++;
        paid.msisdn = asha.mobileNumber;
        asha.addTransaction(TransactionType.DEBIT, 50.0, "Withdrawal", paid);
        users.add(asha);

        User ravi = new User("u1002", "9000000002", 0.0, 0, 0);
        ravi.fullName = "Ravi Kumar";
        users.add(ravi);

        User blocked = new User("u1003", "9000000003", 50.0, 3, 0);
        blocked.fullName = "Blocked User";
        blocked.blocked = true;
        users.add(blocked);
    }
}

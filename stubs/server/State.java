// Part of the backend stand-in (see BackendServer): everything the server remembers, in memory only —
// users (by phone), the SMS codes it has issued, login sessions (token -> user), guest ids by device, and
// the devices' reports, and what the app reported: screenshots, "apply for a game" forms, download records, reserved games,
// installed channel games and app-update steps.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.logging.Logger;

public final class State {
    /** How long an issued SMS code stays valid. */
    public static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private static final Logger LOG = Logger.getLogger("BackendServer");

    /** A registered user. */
    public static final class User {
        public final int id;
        public final String phone;
        public String nickname;
        public String icon = "";
        /** The pay password (six digits, as set on the account screen; "" until set), shared by every module that checks it. */
        public String payPassword = "";
        public final String inviteCode;
        public final long createTime;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(phone.length() - 4);
            this.inviteCode = Integer.toString(100000 + id * 7919 % 900000, 36).toUpperCase();
            this.createTime = System.currentTimeMillis() / 1000;
        }

        /** The user as UserInfoBean reads it, with the session's token. */
        public Map<String, Object> info(String token) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userid", id);
            m.put("phone", phone);
            // the account the user signs in with: their phone
            m.put("account", phone);
            m.put("nickname", nickname);
            m.put("icon", icon);
            m.put("inviteCode", inviteCode);
            m.put("createTime", createTime);
            m.put("loginMode", 0);
            m.put("token", token);
            return m;
        }
    }

    private static final class IssuedCode {
        final String code;
        final long expiresAt;

        IssuedCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Random random = new Random();
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    private final AtomicInteger nextGuest = new AtomicInteger(1);
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, IssuedCode> codes = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> guestByDevice = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final List<BiConsumer<User, Map<String, Object>>> userInfoParts = new CopyOnWriteArrayList<>();
    /** The screenshot reports, oldest first (the page, its ids and the user). */
    public final List<Map<String, Object>> screenshotRecords = new CopyOnWriteArrayList<>();
    /** The "apply for a game" forms from search, oldest first (the game asked for, the search word and the user). */
    public final List<Map<String, Object>> gameApplications = new CopyOnWriteArrayList<>();
    /** The download records the app reports (savegamedownrecord), oldest first: the platform game, its status, a fail reason. */
    public final List<Map<String, Object>> downloadRecords = new CopyOnWriteArrayList<>();
    /** The games each user reserved (user id -> classifygameIds, oldest first). */
    public final Map<Integer, List<Integer>> reservations = new ConcurrentHashMap<>();
    /** The channel games the app found installed (minegame/addandroidpfgamearr), oldest first: name and platform id. */
    public final List<Map<String, Object>> installedChannelGames = new CopyOnWriteArrayList<>();
    /** The app-update steps the app reported (buffVersion/saveVersionDownload), oldest first: status and version. */
    public final List<Map<String, Object>> updateReports = new CopyOnWriteArrayList<>();
    /** The push platform each user bound last (user/savepushtoken; user id -> platform). */
    public final Map<Integer, String> pushPlatforms = new ConcurrentHashMap<>();

    /** Issues a new 4-digit SMS code (the app's code entry has four boxes) for a phone (replacing an earlier one) and "sends" it to the log. */
    public String issueCode(String phone) {
        return issueCode(phone, 4);
    }

    /** Like issueCode(phone), with a code of the given number of digits (a bank's SMS code has six). */
    public String issueCode(String phone, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(phone, new IssuedCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        LOG.info("SMS to " + phone + ": your code is " + code);
        return code;
    }

    /** The code last issued to a phone and still valid, or null (what the phone's SMS inbox would show). */
    public String lastCode(String phone) {
        IssuedCode issued = codes.get(phone);
        return issued == null || issued.expiresAt < System.currentTimeMillis() ? null : issued.code;
    }

    /** Checks a code against the one issued to the phone; a right code is used up. */
    public boolean useCode(String phone, String code) {
        String expected = lastCode(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Logs a phone in (registering it on first use) and returns the new session's token. */
    public String login(String phone) {
        User user = usersByPhone.computeIfAbsent(phone, p -> new User(nextUserId.getAndIncrement(), p));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user of a session token, or null when the token is empty, unknown or logged out. */
    public User userOf(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    public User userByPhone(String phone) {
        return usersByPhone.get(phone);
    }

    /** The user with this id, or null. */
    public User userById(int id) {
        return usersByPhone.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** Registration by invitation (the operator's switch, off unless turned on): a phone without an account must then
     *  give a user's invite code (user/regist) before its first login. */
    public volatile boolean invitationRequired;

    /** The user whose invite code this is (any case), or null. */
    public User userByInviteCode(String code) {
        return usersByPhone.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    public void logout(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The guest id of a device (the same device always gets the same one). */
    public String guestIdFor(String deviceKey) {
        return guestByDevice.computeIfAbsent(deviceKey, k -> "G" + (100000 + nextGuest.getAndIncrement()));
    }

    /** Records what a device (by guest id) reported last. */
    public void saveDevice(String guestId, Map<String, Object> report) {
        devices.put(guestId, new LinkedHashMap<>(report));
    }

    public Map<String, Object> device(String guestId) {
        return devices.get(guestId);
    }

    /** Lets a module add its own fields to the user info it keeps (earnings, contract state ...). */
    public void addUserInfoPart(BiConsumer<User, Map<String, Object>> part) {
        userInfoParts.add(part);
    }

    /** The user as UserInfoBean reads it, with the session's token and every module's fields. */
    public Map<String, Object> userInfo(User user, String token) {
        Map<String, Object> info = user.info(token);
        for (BiConsumer<User, Map<String, Object>> part : userInfoParts) {
            part.accept(user, info);
        }
        return info;
    }
}

// Stand-in for the user API, the sign-in service that HyAuthApi calls: the real service can't be had here.
// A plain JDK HTTP server that keeps its users, tokens, codes and verify codes in memory and answers
// every path of HyAuthApi in the BaseResultEntry envelope: {"code":0,"message":"OK","data":{...}}.
// Run: java stubs/UserApiServer.java PORT

import com.sun.net.httpserver.HttpServer;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class UserApiServer {
    static class User {
        long userId;
        String userName, password, email, idCard, securityEmail, securityMobile;
    }

    record Grant(String accessToken, String refreshToken, User user, long expiresAt) {
    }

    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final AtomicLong ids = new AtomicLong(1000);
    static final Map<String, User> users = new ConcurrentHashMap<>(), codes = new ConcurrentHashMap<>();
    static final Map<String, Grant> tokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    static final Map<String, String> verifyCodes = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String reply;
            try {
                Map<String, String> p = new HashMap<>();
                String query = exchange.getRequestURI().getRawQuery();
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
                }
                reply = envelope(0, "OK", answer(exchange.getRequestURI().getPath(), p));
            } catch (Failure f) {
                reply = envelope(f.code, f.getMessage(), null);
            }
            byte[] body = reply.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("User API stand-in on http://127.0.0.1:" + args[0]);
    }

    static String answer(String path, Map<String, String> p) {
        switch (path) {
            case "/v1/oauth/token":
                return token(p);
            case "/v1/oauth/valid":
                return grantJson(grant(p.get("accessToken")));
            case "/v1/user/me":
                User u = user(p.get("accessToken"));
                return json("userId", u.userId, "userName", u.userName, "email", u.email, "idCard", u.idCard,
                        "securityEmail", u.securityEmail, "securityMobile", u.securityMobile);
            case "/v1/oauth/servertime":
                return json("serverTime", System.currentTimeMillis());
            case "/v1/oauth/token/verifycode":
                return verifyCode();
            case "/v1/user/register":
            case "/v1/user/solution/custom/register":
                grant(p.get("access_token"));
                checkVerifyCode(p.get("sessionId"), p.get("verifyCode"));
                u = newUser(p.getOrDefault("userName", p.get("account")), p.get("password"));
                if (u.userName == null || u.password == null) {
                    throw new Failure(400, "User name and password are required");
                }
                if (users.putIfAbsent(u.userName, u) != null) {
                    throw new Failure(409, "User name is taken");
                }
                u.email = p.get("email");
                u.idCard = p.get("idcard");
                return issue(u);
            case "/v1/user/solution/custom/security/edit":
                u = user(p.get("access_token"));
                checkPassword(u, p.get("password"));
                u.securityEmail = p.get("securityEmail");
                u.securityMobile = p.get("securityMobile");
                return null;
            default:
                throw new Failure(404, "Unknown path " + path);
        }
    }

    static String token(Map<String, String> p) {
        String grant = p.containsKey("third_token") ? "third_token" : p.getOrDefault("grant_type", p.get("response_type"));
        switch (String.valueOf(grant)) {
            case "password":
                return issue(signIn(p, p.get("session_id")));
            case "code":
                String code = UUID.randomUUID().toString();
                codes.put(code, signIn(p, p.get("sessionid")));
                return json("code", code, "state", p.get("state"));
            case "authorization_code":
                return issue(known(codes.remove(String.valueOf(p.get("code"))), "code"));
            case "refresh_token":
                Grant old = known(refreshTokens.remove(String.valueOf(p.get("refresh_token"))), "refresh token");
                tokens.remove(old.accessToken);
                return issue(old.user);
            case "client_credentials":
                return issue(null);
            case "third_token":
                return issue(users.computeIfAbsent(p.get("solution") + ":" + p.get("third_token"),
                        name -> newUser(name, UUID.randomUUID().toString())));
            default:
                throw new Failure(400, "Unknown grant type " + grant);
        }
    }

    static <T> T known(T value, String what) {
        if (value == null) {
            throw new Failure(401, "Unknown " + what);
        }
        return value;
    }

    static User signIn(Map<String, String> p, String sessionId) {
        checkVerifyCode(sessionId, p.get("verifycode"));
        User u = users.get(String.valueOf(p.get("username")));
        if (u == null) {
            throw new Failure(404, "Unknown user");
        }
        checkPassword(u, p.get("password"));
        return u;
    }

    static void checkPassword(User u, String password) {
        if (!u.password.equals(password)) {
            throw new Failure(401, "Wrong password");
        }
    }

    /** A verify code is checked, and used up, where the request names its session. */
    static void checkVerifyCode(String sessionId, String code) {
        if (sessionId != null && !String.valueOf(verifyCodes.remove(sessionId)).equalsIgnoreCase(code)) {
            throw new Failure(403, "Wrong verify code");
        }
    }

    static User newUser(String name, String password) {
        User u = new User();
        u.userId = ids.incrementAndGet();
        u.userName = name;
        u.password = password;
        return u;
    }

    static String issue(User user) {
        Grant g = new Grant(UUID.randomUUID().toString(), UUID.randomUUID().toString(), user,
                System.currentTimeMillis() + 7200_000);
        tokens.put(g.accessToken, g);
        refreshTokens.put(g.refreshToken, g);
        return grantJson(g);
    }

    static Grant grant(String accessToken) {
        Grant g = tokens.get(String.valueOf(accessToken));
        return known(g != null && g.expiresAt > System.currentTimeMillis() ? g : null, "or expired token");
    }

    static User user(String accessToken) {
        return known(grant(accessToken).user, "user: a client token");
    }

    static String grantJson(Grant g) {
        return json("accessToken", g.accessToken, "refreshToken", g.refreshToken,
                "expiresIn", (g.expiresAt - System.currentTimeMillis()) / 1000, "userId", g.user == null ? 0 : g.user.userId);
    }

    static String verifyCode() {
        String sessionId = UUID.randomUUID().toString(), code = String.valueOf(1000 + new Random().nextInt(9000));
        verifyCodes.put(sessionId, code);
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.drawString(code, 12, 23);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new Failure(500, e.getMessage());
        }
        return json("sessionId", sessionId, "image", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    static String envelope(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":" + quote(message) + ",\"data\":" + data + "}";
    }

    /** {"k1":v1,...}: strings are quoted, numbers and null stand as they are. */
    static String json(Object... keysAndValues) {
        StringJoiner joiner = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            joiner.add(quote(keysAndValues[i]) + ":" + (v instanceof String ? quote(v) : v));
        }
        return joiner.toString();
    }

    static String quote(Object s) {
        return '"' + s.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}

/*
 * Checks the HyAuthApi Retrofit interface end to end: each test sets the envelope the local server
 * answers with, makes one call, then compares the method, path and decoded query the server saw,
 * and the model Gson filled, against the expected ones.
 */
package com.nd.hy.android.auth.api;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.nd.hy.android.auth.module.BaseResultEntry;
import com.nd.hy.android.auth.module.UserInfoResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.function.Supplier;

import retrofit.RestAdapter;

/** Each call against an in-test server that records the request and sends the reply set for it. */
@RunWith(RobolectricTestRunner.class)
public class HyAuthApiTest {
    private static final String TOKEN = "POST /v1/oauth/token?";
    /**
     * Client fields as most token calls send them for client id 1, secret s and terminal code 2;
     * the authorization-code calls order them differently and spell them out.
     */
    private static final String CLIENT = "&client_id=1&client_secret=s&terminal_code=2";
    /**
     * assertCall compares this string with Gson's re-serialisation of the parsed model, so its key
     * order and number format must be what Gson writes.
     */
    private static final String GRANT = "{\"accessToken\":\"a1\",\"refreshToken\":\"r1\",\"expiresIn\":7200,\"userId\":7}";

    private HttpServer server;
    private String request;
    private String reply;
    private HyAuthApi api;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port; the second 0 asks for the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + URLDecoder.decode(exchange.getRequestURI().toString(), UTF_8);
            byte[] body = reply.getBytes(UTF_8);
            // Always status 200, even for an error envelope; failures travel in the code field.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        api = new RestAdapter.Builder().setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
                .build().create(HyAuthApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Sends the reply with this data; checks the request made and the model filled. */
    private void assertCall(String expectedRequest, String data, Supplier<BaseResultEntry<?>> call) {
        // The data string goes in as is, e.g. GRANT gives
        // {"code":0,"message":"OK","data":{"accessToken":"a1",...}}.
        reply = "{\"code\":0,\"message\":\"OK\",\"data\":" + data + "}";
        BaseResultEntry<?> result = call.get();
        // request is already set here, as the call returns only after the handler has read the
        // request and replied.
        assertEquals(expectedRequest, request);
        assertEquals(0, result.code);
        assertEquals("OK", result.message);
        // Gson writes a null model as "null", so the edit call below passes with data "null".
        assertEquals(data, new Gson().toJson(result.data));
    }

    @Test
    public void signInWithPassword() {
        // Both base URLs must begin with https:, checked in one comparison.
        assertEquals("https:https:", HyAuthApi.API_URL.substring(0, 6) + HyAuthApi.API_URL_TEST.substring(0, 6));
        // Null arguments add no query parameter, as the last one shows.
        assertCall(TOKEN + "grant_type=password&username=u&password=p&response_type=t" + CLIENT + "&solution=so&session_id=id&verifycode=v",
                GRANT, () -> api.getOauthToken("password", "u", "p", "t", 1, "s", 2, "so", "id", "v", null));
    }

    @Test
    public void refreshToken() {
        assertCall(TOKEN + "grant_type=refresh_token&refresh_token=r0&response_type=t" + CLIENT,
                GRANT, () -> api.getOauthToken("refresh_token", "r0", "t", 1, "s", 2));
    }

    @Test
    public void clientToken() {
        assertCall(TOKEN + "grant_type=client_credentials&response_type=t" + CLIENT,
                GRANT, () -> api.getOauthToken("client_credentials", "t", 1, "s", 2));
    }

    @Test
    public void authorizationCodeThenToken() {
        // Step one asks for a code and gets c9 and state st, the two null arguments leaving no
        // parameter; step two trades c9 for tokens.
        assertCall(TOKEN + "response_type=code&username=u&redirect_uri=http://cb&client_id=1&terminal_code=2&password=p"
                        + "&sessionid=id&verifycode=v&state=st&scope=all", "{\"code\":\"c9\",\"state\":\"st\"}",
                () -> api.getOauthToken("code", "u", "http://cb", 1, 2, "p", null, "id", "v", "st", "all", null));
        assertCall(TOKEN + "grant_type=authorization_code&redirect_uri=http://cb&code=c9&response_type=t"
                        + "&client_secret=s&client_id=1&terminal_code=2",
                GRANT, () -> api.getOauthToken("authorization_code", "http://cb", "c9", "t", "s", 1, 2));
    }

    @Test
    public void thirdPartyToken() {
        assertCall(TOKEN + "grant_type=third&third_token=t3&solution=qq&response_type=t" + CLIENT,
                GRANT, () -> api.getThirdOauthToken("third", "t3", "qq", "t", 1, "s", 2));
    }

    @Test
    public void checkToken() {
        // Reads put the token in an accessToken query parameter on a GET; register and edit below
        // use access_token.
        assertCall("GET /v1/oauth/valid?accessToken=a1", GRANT, () -> api.validOauthToken("a1"));
    }

    @Test
    public void userBehindToken() {
        assertCall("GET /v1/user/me?accessToken=a1", "{\"userId\":7,\"userName\":\"u\",\"email\":\"e\",\"idCard\":\"ic\","
                + "\"securityEmail\":\"se\",\"securityMobile\":\"sm\"}", () -> api.getUserInfo("a1"));
    }

    @Test
    public void serverTime() {
        // Gson writes the long back without a decimal point, so the 13-digit value round-trips
        // exactly.
        assertCall("GET /v1/oauth/servertime", "{\"serverTime\":1765000000000}", () -> api.getServerTime());
    }

    @Test
    public void pictureVerifyCode() {
        assertCall("GET /v1/oauth/token/verifycode?appId=3&solution=so&ipAddress=ip", "{\"sessionId\":\"id\",\"image\":\"iVBOR\"}",
                () -> api.getVerifyCode(3, "so", "ip"));
    }

    @Test
    public void registerRegisterCustomAndEditSecurity() {
        assertCall("POST /v1/user/register?access_token=a0&idcard=ic&userName=u&email=e&password=p&sessionId=id&verifyCode=v",
                GRANT, () -> api.register("a0", "ic", "u", "e", "p", "id", "v"));
        assertCall("POST /v1/user/solution/custom/register?access_token=a0&solution=so&account=u&password=p&sessionId=id&verifyCode=v",
                GRANT, () -> api.registerCustom("a0", "so", "u", "p", "id", "v"));
        assertCall("POST /v1/user/solution/custom/security/edit?access_token=a1&password=p&solution=so&securityEmail=se"
                        + "&securityMobile=sm&emailSubject=es&emailTemplate=et&emailDisplayName=ed",
                "null", () -> api.editCustomSecurity("a1", "p", "so", "se", "sm", "es", "et", "ed"));
    }

    @Test
    public void errorEnvelopeCarriesCodeAndMessage() {
        // An envelope without a data key: code and message still arrive, data stays null and
        // nothing throws.
        reply = "{\"code\":401,\"message\":\"Unknown token\"}";
        BaseResultEntry<UserInfoResult> result = api.getUserInfo("bad");
        assertEquals(401, result.code);
        assertEquals("Unknown token", result.message);
        assertNull(result.data);
    }
}

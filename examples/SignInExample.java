// Example: against the user API at the URL given, take a client token, register a user, sign in with
// the password, check the token, read the user behind it and the server time. Run: see README.md

import com.google.gson.Gson;
import com.nd.hy.android.auth.api.HyAuthApi;
import com.nd.hy.android.auth.module.AccessGrantResult;
import com.nd.hy.android.auth.module.BaseResultEntry;

import retrofit.RestAdapter;

public class SignInExample {
    public static void main(String[] args) {
        // args[0] is the server base URL; run without arguments, this line throws
        // ArrayIndexOutOfBoundsException.
        HyAuthApi api = new RestAdapter.Builder().setEndpoint(args[0]).build().create(HyAuthApi.class);
        // The millisecond suffix gives each run a new user name, so runs against the same server
        // don't reuse one.
        String name = "user" + System.currentTimeMillis();

        // The client token only serves to authorise the register call; the later calls use the
        // token from the password sign-in.
        BaseResultEntry<AccessGrantResult> client = print("client token", api.getOauthToken("client_credentials", "token", 1, "secret", 1));
        print("register", api.register(client.data.accessToken, null, name, name + "@example.org", "pass123", null, null));
        BaseResultEntry<AccessGrantResult> signIn = print("sign in",
                api.getOauthToken("password", name, "pass123", "token", 1, "secret", 1, null, null, null, null));
        print("check token", api.validOauthToken(signIn.data.accessToken));
        print("user", api.getUserInfo(signIn.data.accessToken));
        print("server time", api.getServerTime());
    }

    /**
     * Prints code, message and data as JSON, then returns the same object so a step can be logged
     * and used in one expression.
     */
    static <T extends BaseResultEntry<?>> T print(String step, T result) {
        System.out.println(step + ": " + result.code + " " + result.message + " " + new Gson().toJson(result.data));
        return result;
    }
}

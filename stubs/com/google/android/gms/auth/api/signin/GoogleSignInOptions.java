/* Stand-in for Google Sign-In's options (play-services-auth, not served) under the shrunk member names the Drive
   screen builds them with: the default sign-in (E), its scopes (u), account (v), flags (x, y), server client id (z),
   hosted domain (A), extensions (B, r0 maps them), log session id (C) and the email, openid, games scopes (G-J). */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope G = new Scope("profile");
    public static final Scope H = new Scope("email");
    public static final Scope I = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope J = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions E = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("openid"), G)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> u;
    public final Account v;
    public final boolean w;
    public final boolean x;
    public final boolean y;
    public final String z;
    public final String A;
    public final ArrayList<Object> B;
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        u = scopes;
        v = account;
        w = idTokenRequested;
        x = serverAuthCodeRequested;
        y = forceCodeForRefreshToken;
        z = serverClientId;
        A = hostedDomain;
        B = new ArrayList<>(extensions.values());
        C = logSessionId;
    }

    public static HashMap<Integer, Object> r0(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}

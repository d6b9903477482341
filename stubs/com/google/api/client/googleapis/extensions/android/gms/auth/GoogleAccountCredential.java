/* Stand-in for google-api-client-android's GoogleAccountCredential (it needs play-services-auth, not served): the
   Drive client's credential for the selected account; with no Google sign-in here no account is selected, so a request
   goes out without a token. */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private Account selectedAccount;

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Account account) {
        selectedAccount = account;
    }

    @Override
    public void initialize(HttpRequest request) {
    }
}

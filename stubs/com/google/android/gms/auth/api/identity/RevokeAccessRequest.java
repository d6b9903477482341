/* Stand-in for Google Identity's revoke-access request (play-services-auth, not served): the account and the scopes to revoke. */
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import java.util.List;

public class RevokeAccessRequest {
    /**
     * The account and scopes are public fields here, while the library's request gives them
     * through getAccount() and getScopes().
     */
    public final Account account;
    public final List<Scope> scopes;

    RevokeAccessRequest(Account account, List<Scope> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Account account;
        private List<Scope> scopes;

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setScopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public RevokeAccessRequest build() {
            return new RevokeAccessRequest(account, scopes);
        }
    }
}

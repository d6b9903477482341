/* Stand-in for Google Identity's authorization request (play-services-auth, not served): it only carries the requested scopes. */
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;
import java.util.List;

public class AuthorizationRequest {
    public final List<Scope> scopes;

    AuthorizationRequest(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<Scope> scopes;

        public Builder setRequestedScopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(scopes);
        }
    }
}

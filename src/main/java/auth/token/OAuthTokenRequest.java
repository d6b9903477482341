/*
 * Holds the form fields of an OAuth token request as GenericData, where the @Key annotations map
 * the private fields to the wire names "scope" and "grant_type".
 */
package auth.token;

import com.google.api.client.util.GenericData;
import com.google.api.client.util.Key;

public final class OAuthTokenRequest extends GenericData {
    @Key("scope")
    private String scopes;

    @Key("grant_type")
    private String grantType;

    /**
     * Delegates to GenericData.set, then casts the result back to this class, so a chained set
     * keeps the request type at runtime.
     */
    @Override
    public final GenericData set(String fieldName, Object value) {
        return (OAuthTokenRequest) super.set(fieldName, value);
    }
}

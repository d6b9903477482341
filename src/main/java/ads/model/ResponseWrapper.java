/*
 * Immutable wrapper that holds one bu1 response in a final field.
 */
package ads.model;

import dramerex.bu1;

public final class ResponseWrapper {
    public final bu1 response;

    public ResponseWrapper(bu1 response) {
        this.response = response;
    }
}

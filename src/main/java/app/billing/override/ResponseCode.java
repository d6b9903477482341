/*
 * Immutable holder for a single int code, set once in the constructor.
 */
package app.billing.override;

public final class ResponseCode {
    public final int code;

    public ResponseCode(int code) {
        this.code = code;
    }
}

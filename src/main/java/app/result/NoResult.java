package app.result;

/** kotlin.Unit's single value under the name its callers use. */
public final class NoResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}

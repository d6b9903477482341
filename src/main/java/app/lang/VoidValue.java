package app.lang;

/** kotlin.Unit's single value under the name its callers use. */
public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidValue() {
    }
}

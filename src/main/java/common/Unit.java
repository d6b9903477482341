package common;

/** kotlin.Unit's single value under the name its callers use. */
public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

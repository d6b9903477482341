package ads.value;

/**
 * Mutable int holder; the field is public and unsynchronized.
 */
public final class CounterHolder {
    public int value;

    public CounterHolder() {}

    // The argument is ignored; the value starts at zero.
    public CounterHolder(int i) {}
}

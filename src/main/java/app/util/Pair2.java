/*
 * Immutable two-value holder whose equality compares both slots with Objects.equals, so a null
 * slot matches only a null slot.
 */
package app.util;

import app.core.MultiCallbackHandler;

import java.util.Objects;

public final class Pair2 <F, S>
{
    public final F first;
    public final S second;

    public Pair2(F first, S second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public final int hashCode() {
        // Hashes combine by XOR, so a pair holding two equal values hashes to 0, and swapped pairs
        // hash alike.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        // Text building is delegated, passing the second value and the closing brace.
        return MultiCallbackHandler.appendAll(new StringBuilder()
                .append("Pair{").append(first)
                .append(" "), second, "}");
    }
}

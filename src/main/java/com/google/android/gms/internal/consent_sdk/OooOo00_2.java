/*
 * Lazily splits a string into parts, producing one part per hasNext call. Subclasses supply where
 * the next separator starts (OooO0O0) and where the text after it resumes (OooO00o). hasNext
 * computes and caches one part, and next hands it out and rearms the computation, so parts come in
 * order and only on demand. With the comma subclass, "a,,b" yields "a", "" and "b", "a," yields
 * "a" and "", and an empty string yields one empty part.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class OooOo00_2 implements Iterator {
    /**
     * The part found by hasNext and not yet returned; next clears it after handing it out.
     */
    public String Oooo00o;
    /**
     * Parts still allowed before the remainder is returned whole; at 1, the next part runs to the
     * end of the string.
     */
    public int Oooo0o0 = Integer.MAX_VALUE;
    /**
     * Where the next separator search starts; -1 once the last part has been taken.
     */
    public int Oooo0OO = 0; 
    public int Oooo0 = 2; 
    public final String Oooo0O0;

    public OooOo00_2(String toSplit) {
        this.Oooo0O0 = toSplit;
    }

    // States: 1 = next part ready, 2 = not yet computed, 3 = done, 4 = computing (or failed).
    @Override 
    public final boolean hasNext() {
        int state = this.Oooo0;
        if (state == 4) {
            throw new IllegalStateException();
        }
        // Maps state 1 to 0 and state 3 to 2; state 2 falls through to computing a new part.
        int stateIndex = state - 1;
        String part = null;
        if (state == 0) {
            throw null;
        }
        boolean result = true;
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                // Marking 4 first makes a reentrant call, or any call after a hook threw, fail
                // with IllegalStateException instead of returning a half-computed part.
                this.Oooo0 = 4;
                int start = this.Oooo0OO;
                while (true) {
                    int offset = this.Oooo0OO;
                    if (offset == -1) {
                        this.Oooo0 = 3;
                        break;
                    }
                    int separatorStart = OooO0O0(offset);
                    String toSplit = this.Oooo0O0;
                    int nextOffset;
                    // No separator remains, so this part runs to the end of the string and the
                    // search offset is spent.
                    if (separatorStart == -1) {
                        separatorStart = toSplit.length();
                        this.Oooo0OO = -1;
                        nextOffset = -1;
                    } else {
                        nextOffset = OooO00o(separatorStart);
                        this.Oooo0OO = nextOffset;
                    }
                    // start is not moved here, so a zero-width separator right at the start
                    // lengthens the current part instead of yielding an empty one.
                    if (nextOffset == start) {
                        // Empty separator match: step one character further.
                        nextOffset++;
                        this.Oooo0OO = nextOffset;
                        if (nextOffset > toSplit.length()) {
                            this.Oooo0OO = -1;
                        }
                        continue;
                    }
                    if (start < separatorStart) {
                        toSplit.charAt(start);
                    }
                    if (start < separatorStart) {
                        toSplit.charAt(separatorStart - 1);
                    }
                    int limit = this.Oooo0o0;
                    // Limit reached: the whole remainder, separators included, becomes the final
                    // part.
                    if (limit == 1) {
                        separatorStart = toSplit.length();
                        this.Oooo0OO = -1;
                        if (separatorStart > start) {
                            toSplit.charAt(separatorStart - 1);
                        }
                    } else {
                        this.Oooo0o0 = limit - 1;
                    }
                    part = toSplit.subSequence(start, separatorStart).toString();
                    break;
                }
                this.Oooo00o = part;
                // State 3 means the offset was already -1 on entry, so no part was found and
                // hasNext reports false.
                if (this.Oooo0 != 3) {
                    this.Oooo0 = 1;
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override 
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the next hasNext search on from the saved offset instead of
            // returning this part again.
            this.Oooo0 = 2;
            Object obj = this.Oooo00o;
            this.Oooo00o = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override 
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract int OooO00o(int i);

    public abstract int OooO0O0(int i);
}

/*
 * Argument checks, a key-value tuple factory, and collapseRepeats, which shortens a stack trace by
 * dropping long runs of a repeating block of frames. It scans once, remembering each frame's
 * latest start index; a recurring frame whose preceding block repeats right away is copied or
 * skipped as a whole block.
 */
package app.util;

import java.util.HashMap;

import evaluator.JsEvaluator;

import identity.Identifiable;

import pair.KeyValuePair;

public class StackTraceCompactor implements Identifiable, JsEvaluator
{
    public static void checkArgument(String s, boolean b) {
        if (!b) {
            throw new IllegalArgumentException(s);
        }
    }
    public static void checkNonNegative(int v) {
        if (v < 0) {
            throw new IllegalArgumentException();
        }
    }
    public static void checkNotNull(Object o, String s) {
        if (o == null) {
            throw new NullPointerException(s);
        }
    }
    public static final <K, V> KeyValuePair<K, V> tuple(K k, V v) {
        return new KeyValuePair<K, V>(k, v);
    }

    @Override
    public StackTraceElement[] collapseRepeats(StackTraceElement[] elems)
    {
        HashMap<StackTraceElement, Integer> occurrences = new HashMap<>();
        // Output can never be longer than the input, so this scratch array is sized to it.
        StackTraceElement[] ncars = new StackTraceElement[elems.length];
        // number of consecutive repetitions of the current run
        int dupes = 1;
        int size = 0;
        int last;

        // The step comes from last, so a matched block is jumped over in one move.
        for (int i = 0; i < elems.length; i = last + 1)
        {
            StackTraceElement elem = elems[i];
            Integer context = occurrences.get(elem);
            run:
            {
                if (context != null) {
                    int start = context;
                    // length of the run since the previous occurrence
                    int len = i - start;
                    // Skips the match when the candidate block would run past the end.
                    if (i + len <= elems.length) {
                        int k = 0;
                        while (true) {
                            if (k >= len) {
                                // the run repeats: keep at most 10 copies of it, then skip over it
                                int runLength = i - context.intValue();
                                // Trace with A,B repeated twelve times: the first A,B goes in
                                // singly with dupes 1, nine blocks are copied raising dupes to 10,
                                // the last two are skipped, leaving 20 frames.
                                if (dupes < 10) {
                                    System.arraycopy(elems, i, ncars, size, runLength);
                                    size += runLength;
                                    dupes++;
                                }
                                runLength--;
                                last = runLength + i;
                                break run;
                            }
                            if (!elems[start + k].equals(elems[i + k])) {
                                break;
                            }
                            k++;
                        }
                    }
                }
                // A frame outside a repeated block is kept and ends any run count.
                ncars[size] = elems[i];
                size++;
                dupes = 1;
                last = i;
            }
            occurrences.put(elem, i);
        }
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(ncars, 0, trimmed, 0, size);
        // filtered stack smaller ? return new smaller stack : original stack
        if (size < elems.length) {
            return trimmed;
        }
        // With nothing dropped the input array itself is returned.
        return elems;
    }
}

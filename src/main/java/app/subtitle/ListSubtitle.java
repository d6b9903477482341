/*
 * Answers subtitle queries from two parallel lists: event times in ascending order, and at the
 * same index the cue list for that time. getCues turns a time into an index into eventTimes and
 * returns the cue group at that index.
 */
package app.subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import text.Cue;
import text.Subtitle;

import util.Checks;
import util.ComposeDefaults;

public final class ListSubtitle implements Subtitle {
    public final ArrayList cueGroups;
    public final ArrayList eventTimes;

    public ListSubtitle(ArrayList cueGroups, ArrayList eventTimes) {
        this.cueGroups = cueGroups;
        this.eventTimes = eventTimes;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        int index = ComposeDefaults.binarySearchFloor(this.eventTimes, Long.valueOf(timeUs), false);
        // An index of -1 means no event time fits the query, so the result is an empty cue list.
        if (index == -1) {
            return Collections.emptyList();
        }
        return (List)this.cueGroups.get(index);
    }

    @Override
    public final long getEventTime(int index) {
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < this.eventTimes.size());
        return ((Long)this.eventTimes.get(index)).longValue();
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.size();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        Long value = Long.valueOf(timeUs);
        int index = ComposeDefaults.SDK_INT;
        ArrayList l = this.eventTimes;
        // Requires eventTimes sorted ascending. For example, with times [0, 5, 5, 9], querying 5
        // steps past both fives to index 3, and querying 6 gives -4, which flips to 3.
        index = Collections.binarySearch(l, value);
        if (index < 0) {
            // Not found: recover the insertion point
            index ^= -1;
        } else {
            // Found: move past every entry equal to the value
            int size = l.size();
            while (++index < size && ((Comparable)l.get(index)).compareTo(value) == 0) {
            }
        }
        // A query at or after the last time leaves index equal to the size, which is reported as
        // -1.
        if (index < this.eventTimes.size()) {
            return index;
        }
        return -1;
    }
}

/*
 * A single transform class whose behaviour is picked by kind: 0 returns a fixed invalid-response
 * failure result, 1 turns a TrackGroupList into a Bundle, and any other value reads the key of a
 * ResultRecord.
 */
package app.core;

import dramerex.ym3;

import android.os.Bundle;

import java.util.ArrayList;

import iteration.ListCursor;
import records.ResultRecord;
import trackinfo.TrackGroupInfo;
import tracks.TrackGroupList;
import transforms.ValueTransform;

public final class BundleMapper2 implements ValueTransform {
    public final int kind;

    public BundleMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ym3.RESULT_FAILURE_INVALID_RESPONSE;
            case 1:
                TrackGroupList trackList = (TrackGroupList) obj;
                // A null input throws NullPointerException here, before any Bundle is built.
                trackList.getClass();
                Bundle bundle = new Bundle();
                com.google.common.collect.OooOOOO_2 groups = trackList.groups;
                // Each group becomes its own Bundle via toBundle, collected in a list presized
                // from groups.Oooo0OO. An empty group list still yields a Bundle holding an empty
                // list.
                ArrayList arrayList = new ArrayList(groups.Oooo0OO);
                ListCursor iterator = groups.listIterator(0);
                while (iterator.hasNext()) {
                    arrayList.add(((TrackGroupInfo) iterator.next()).toBundle());
                }
                bundle.putParcelableArrayList(TrackGroupList.BUNDLE_KEY, arrayList);
                return bundle;
            default:
                return ((ResultRecord) obj).key;
        }
    }
}

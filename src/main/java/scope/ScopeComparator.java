/*
 * Orders Scope objects by the natural, case-sensitive String order of their scope URIs.
 */
package scope;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    /**
     * Throws ClassCastException if either argument is not a Scope.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}

/*
 * Fixed options value with update type 0 and asset pack deletion off. It compares equal to any
 * ComposeCompat that reports the same two values.
 */
package appupdate.api;

public final class DefaultUpdateOptions extends ComposeCompat {
    @Override
    public final boolean isAssetPackDeletionAllowed() {
        return false;
    }

    @Override
    public final int getUpdateType() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ComposeCompat) {
            ComposeCompat composeCompat = (ComposeCompat) obj;
            // Equality compares only the two reported values, not the class, so another
            // ComposeCompat subclass reporting 0 and false is equal to this one.
            if (composeCompat.getUpdateType() == getUpdateType() && composeCompat.isAssetPackDeletionAllowed() == isAssetPackDeletionAllowed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -721381028;
    }

    @Override
    public final String toString() {
        // For example, this prints AppUpdateOptions{appUpdateType=0,
        // allowAssetPackDeletion=false}.
        return "AppUpdateOptions{appUpdateType=" + getUpdateType() + ", allowAssetPackDeletion=" + isAssetPackDeletionAllowed() + "}";
    }
}

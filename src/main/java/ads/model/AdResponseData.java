/*
 * Interface that adds no members to the FullScreenContentCallback it extends.
 */
package ads.model;

import ads.core.FullScreenContentCallback;

public interface AdResponseData extends FullScreenContentCallback {
}

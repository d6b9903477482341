/*
 * Value provider that also yields an md0, either resolved for an ad request or as-is.
 */
package app.core;

import dramerex.md0;

import app.request.AdRequest;

public interface KeysetSource extends ValueProvider {
  md0 resolve(AdRequest adRequest);

  md0 getKeyset();
}

/*
 * Builder configured from banner ad data or a request; each configuring call returns a builder, so
 * calls chain before build.
 */
package app.core;

import dramerex.ed0;

import ads.banner.BannerAdData;
import ads.banner.BannerAdRequest;

public interface BuilderInterface extends ValueProvider {
  ed0 build();

  BuilderInterface resolve(BannerAdData data);

  BuilderInterface setFirstListener(BannerAdRequest request);
}

/*
 * uo subclass that adds no behaviour. Its constructor passes the context, logger factory, video
 * manager, worker, main-thread executor, phenotype reader, custom-variables serializer,
 * application params and interstitial params to the parent unchanged and in that order.
 */
package app.core;

import dramerex.dj0;
import dramerex.g0;
import dramerex.jr0;
import dramerex.qw2;
import dramerex.uo;
import dramerex.z1;

import android.content.Context;

import app.scope.ExecutionScope;

public final class SessionConfig extends uo {
  public SessionConfig(
      Context context,
      ExecutionScope loggerFactory,
      VideoManager videoManager,
      dj0 worker,
      MainThreadExecutor mainThreadExecutor,
      jr0 gmscorePhenotypeReader,
      qw2
              customVariablesDataSerializer,
      g0 applicationParams,
      z1 mobileInterstitialParams) {
    super(
        context,
        loggerFactory,
        videoManager,
        worker,
        mainThreadExecutor,
        gmscorePhenotypeReader,
        customVariablesDataSerializer,
        applicationParams,
        mobileInterstitialParams);
  }
}

/*
 * Tests an application exit report and accepts it when it is a low-memory exit marked "OOM" or a
 * signal exit by SIGKILL.
 */
package app.velnotec;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonPredicate  implements Predicate<ApplicationExitInfo> {

  @Override
  public boolean test(ApplicationExitInfo report) {
    // The null check comes first so that contains is never called on a missing description.
    boolean hasOOMReason =
        report.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY &&
            report.getDescription() != null && report.getDescription().contains("OOM");

    // For a signaled exit, the status holds the signal number.
    var hasKillReason =
        report.getReason() == ApplicationExitInfo.REASON_SIGNALED &&
                report.getStatus() == OsConstants.SIGKILL;

    return  hasOOMReason
        || hasKillReason;
  }
}

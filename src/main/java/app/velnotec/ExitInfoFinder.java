package app.velnotec;

import android.app.ApplicationExitInfo;

import java.util.List;
import java.util.function.Predicate;

/** Finds the newest exit record of a process that a test accepts (the records come newest first). */
public final class ExitInfoFinder {

  public ApplicationExitInfo find(String processName, List<ApplicationExitInfo> reasons,
                                  Predicate<ApplicationExitInfo> test) {
    for (ApplicationExitInfo report : reasons) {
      if (processName.equals(report.getProcessName()) && test.test(report)) {
        return report;
      }
    }
    return null;
  }
}

package app.velnotec;

import android.app.ApplicationExitInfo;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Supplies the exit reason 7 when the finder matches an exit record that was
 * caused by low memory or a SIGKILL signal, otherwise nothing.
 */
public final class ReasonSupplier implements Supplier<Optional<Integer>> {
  private final ExitInfoFinder finder;
  private final String name;
  private final List<ApplicationExitInfo> reasons;

  public ReasonSupplier(ExitInfoFinder finder, String name, List<ApplicationExitInfo> reasons) {
    this.finder = finder;
    this.name = name;
    this.reasons = reasons;
  }

  @Override
  public Optional<Integer> get() {
    // Any non-null match gives 7, whichever record matched. Nothing else from the match is used.
    var lmkReport = finder.find(name, reasons, new ExitReasonPredicate());
    return  (lmkReport != null) ?
        Optional.of(7) : Optional.empty();
  }
}

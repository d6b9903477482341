/*
 * An immutable exit record made by AutoValue, with a required name and an optional status and
 * description.
 */
package app.velnotec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExitRecord {
  @NonNull
  public static ExitRecord fromName(@NonNull String reportName) {
    // A record built only from a name has a null status and a null description.
    return new AutoValue_ExitRecord(reportName, null, null);
  }

  /**
   * Copies the status and description from the details, which must not be null.
   */
  public static ExitRecord fromDetails(@NonNull String reportName, @NonNull ExitDetails exitDetails) {
    return new AutoValue_ExitRecord(
        reportName,
        exitDetails.status,
        exitDetails.description
    );
  }

  @NonNull
  public abstract String getName();

  @Nullable
  public abstract String getStatus();

  @Nullable
  public abstract String getDescription();
}

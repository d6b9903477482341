/*
 * Immutable holder for two byte arrays, one clear and one encrypted. Unlike the other value
 * classes, it compares, hashes and prints the arrays by their contents rather than by reference.
 * The builder passes both arrays on unchecked, and either one may be null.
 */
package app.events;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
  public final byte[] clearBlob;

  public final byte[] encryptedBlob;

  public static final class ExperimentIdsBuilder extends ExperimentIdsBase.ExperimentIdsBaseBuilder {
    public byte[] clearBlob;

    public byte[] encryptedBlob;

    public ExperimentIds.ExperimentIdsBuilder setClearBlob(@Nullable byte[] clearBlob) {
      this.clearBlob = clearBlob;
      return this;
    }

    public ExperimentIds.ExperimentIdsBuilder setEncryptedBlob(@Nullable byte[] encryptedBlob) {
      this.encryptedBlob = encryptedBlob;
      return this;
    }

    public ExperimentIds build() {
      return new ExperimentIds(clearBlob, encryptedBlob);
    }
  }

  /**
   * The arrays are stored as given and not copied, so the caller and this object share them;
   * writing into an array after construction changes what equals and hashCode see.
   */
  public ExperimentIds(
      @Nullable byte[] clearBlob,
      @Nullable byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  @Override
  @Nullable
  public byte[] getClearBlob() {
    return clearBlob;
  }

  @Override
  @Nullable
  public byte[] getEncryptedBlob() {
    return encryptedBlob;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperimentIdsBase) {
      ExperimentIdsBase that = (ExperimentIdsBase) o;
      // Same class: read the arrays directly instead of through the getters
      return (java.util.Arrays.equals(this.clearBlob,
              (that instanceof ExperimentIds ? ((ExperimentIds) that).clearBlob : that.getClearBlob())))
          && (java.util.Arrays.equals(this.encryptedBlob,
              (that instanceof ExperimentIds ? ((ExperimentIds) that).encryptedBlob : that.getEncryptedBlob())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Arrays.hashCode gives 0 for null and is content-based, which keeps the hash consistent with
    // the content equality above.
    h$ ^= java.util.Arrays.hashCode(clearBlob);
    h$ *= 1000003;
    h$ ^= java.util.Arrays.hashCode(encryptedBlob);
    return h$;
  }

  @Override
  public String toString() {
    // Arrays.toString prints the bytes as a bracketed list, or "null" for a missing array.
    return "ExperimentIds{"
        + "clearBlob=" + java.util.Arrays.toString(clearBlob) + ", "
        + "encryptedBlob=" + java.util.Arrays.toString(encryptedBlob)
        + "}";
  }
}

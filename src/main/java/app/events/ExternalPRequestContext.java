/*
 * Immutable wrapper around one optional product id, a boxed Integer, so absence is null rather
 * than a sentinel number. It is built directly or through the nested builder, and it supplies the
 * innermost part of the privacy-context chain used by ExternalPrivacyContext.
 */
package app.events;

import androidx.annotation.Nullable;

public final class ExternalPRequestContext extends PRequestContextBase {
  public final Integer originAssociatedProductId;

  public static final class PRequestContextBuilder extends PRequestContextBase.PRequestContextBaseBuilder {
    public Integer originAssociatedProductId;

    public ExternalPRequestContext.PRequestContextBuilder setOriginAssociatedProductId(
        @Nullable Integer originAssociatedProductId) {
      this.originAssociatedProductId = originAssociatedProductId;
      return this;
    }

    public ExternalPRequestContext build() {
      return new ExternalPRequestContext(originAssociatedProductId);
    }
  }

  public ExternalPRequestContext(
      @Nullable Integer originAssociatedProductId) {
    this.originAssociatedProductId = originAssociatedProductId;
  }

  @Override
  @Nullable
  public Integer getOriginAssociatedProductId() {
    return originAssociatedProductId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PRequestContextBase) {
      PRequestContextBase that = (PRequestContextBase) o;
      // Integer.equals compares values, so two separately boxed equal ids match, while == could
      // fail on them.
      return (this.originAssociatedProductId == null
              ? that.getOriginAssociatedProductId() == null
              : this.originAssociatedProductId.equals(that.getOriginAssociatedProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Integer's hash is its own value. An id of 7 gives 1000003 xor 7, which is 1000004, and a
    // null id leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (originAssociatedProductId == null) ? 0 : this.originAssociatedProductId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ExternalPRequestContext{"
        + "originAssociatedProductId=" + originAssociatedProductId
        + "}";
  }
}

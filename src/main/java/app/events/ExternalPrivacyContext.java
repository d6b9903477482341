/*
 * Immutable wrapper holding one optional ExternalPRequestContext, built directly or through the
 * nested builder. Its equality and hashing delegate to the inner context, so they end up comparing
 * the inner context's product id.
 */
package app.events;

import androidx.annotation.Nullable;

public final class ExternalPrivacyContext extends PrivacyContextBase {
  public final ExternalPRequestContext prequestContext;

  public static final class PrivacyContextBuilder extends PrivacyContextBase.PrivacyContextBaseBuilder {
    public ExternalPRequestContext prequestContext;

    public ExternalPrivacyContext.PrivacyContextBuilder setPrequestContext(
        @Nullable ExternalPRequestContext prequestContext) {
      this.prequestContext = prequestContext;
      return this;
    }

    public ExternalPrivacyContext build() {
      return new ExternalPrivacyContext(prequestContext);
    }
  }

  public ExternalPrivacyContext(
      @Nullable ExternalPRequestContext prequestContext) {
    this.prequestContext = prequestContext;
  }

  @Override
  @Nullable
  public PRequestContextBase getPrequestContext() {
    return prequestContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivacyContextBase) {
      PrivacyContextBase that = (PrivacyContextBase) o;
      // The comparison goes through the other side's getter, so any PrivacyContextBase whose
      // request context equals this one matches; null matches only null.
      return (this.prequestContext == null
              ? that.getPrequestContext() == null
              : this.prequestContext.equals(that.getPrequestContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (prequestContext == null) ? 0 : this.prequestContext.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // The label printed here is "prequest", not the field name, so anything reading this output
    // should look for that key.
    return "ExternalPrivacyContext{"
        + "prequest=" + prequestContext
        + "}";
  }
}

/*
 * Immutable compliance record holding an external privacy context and the origin of the product
 * id. It is filled either by the constructor or by the nested builder, whose build() copies both
 * fields unchecked, so an unset field stays null. The privacy context nests an
 * ExternalPRequestContext, so equality and hashing here cascade down through that chain.
 */
package app.events;

import androidx.annotation.Nullable;

public final class ComplianceData extends ComplianceDataBase {
  public final ExternalPrivacyContext privacyContext;

  public final ComplianceDataBase.ProductIdOrigin productIdOrigin;

  public static final class ComplianceDataBuilder extends ComplianceDataBase.ComplianceDataBuilder {
    public ExternalPrivacyContext privacyContext;

    public ComplianceDataBase.ProductIdOrigin productIdOrigin;

    public ComplianceData.ComplianceDataBuilder setPrivacyContext(
        @Nullable ExternalPrivacyContext privacyContext) {
      this.privacyContext = privacyContext;
      return this;
    }

    /**
     * The builder offers only this one origin value; any other value has to be passed to the
     * constructor or assigned to the public field.
     */
    public ComplianceData.ComplianceDataBuilder setProductIdOriginEventOverride() {
      this.productIdOrigin = ComplianceDataBase.ProductIdOrigin.EVENT_OVERRIDE;
      return this;
    }

    public ComplianceData build() {
      return new ComplianceData(privacyContext, productIdOrigin);
    }
  }

  public ComplianceData(
      @Nullable ExternalPrivacyContext privacyContext,
      @Nullable ComplianceDataBase.ProductIdOrigin productIdOrigin) {
    this.privacyContext = privacyContext;
    this.productIdOrigin = productIdOrigin;
  }

  /**
   * The getter is declared with the wider base type, so callers see a PrivacyContextBase even
   * though the stored object is always an ExternalPrivacyContext or null.
   */
  @Override
  @Nullable
  public PrivacyContextBase getPrivacyContext() {
    return privacyContext;
  }

  @Override
  @Nullable
  public ComplianceDataBase.ProductIdOrigin getProductIdOrigin() {
    return productIdOrigin;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ComplianceDataBase may match. The privacy context is compared with
    // ExternalPrivacyContext.equals, which itself accepts any PrivacyContextBase, and null matches
    // only null.
    if (o instanceof ComplianceDataBase) {
      ComplianceDataBase that = (ComplianceDataBase) o;
      return (this.privacyContext == null
              ? that.getPrivacyContext() == null
              : this.privacyContext.equals(that.getPrivacyContext()))
          && (this.productIdOrigin == null
              ? that.getProductIdOrigin() == null
              : this.productIdOrigin.equals(that.getProductIdOrigin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same fold used across these value classes: start at 1 and, for each field,
    // multiply by 1000003 and xor in the field's hash, using 0 for null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (privacyContext == null) ? 0 : this.privacyContext.hashCode();
    h$ *= 1000003;
    h$ ^= (productIdOrigin == null) ? 0 : this.productIdOrigin.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ComplianceData{"
        + "privacyContext=" + privacyContext + ", "
        + "productIdOrigin=" + productIdOrigin
        + "}";
  }
}

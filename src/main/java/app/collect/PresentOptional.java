/*
 * Holder for a credential parameters object that always reports itself present and returns the
 * held reference. Equality compares the held references with equals, and the text wraps the
 * reference's own text.
 */
package app.collect;

import app.core.RendererFilter;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.internal.fido.zzbl;

public final class PresentOptional extends zzbl {
    public final PublicKeyCredentialParameters reference;

    public PresentOptional(PublicKeyCredentialParameters publicKeyCredentialParameters) {
        this.reference = publicKeyCredentialParameters;
    }

    @Override // com.google.android.gms.internal.fido.zzbl
    public final Object OooO00o() {
        return this.reference;
    }

    @Override // com.google.android.gms.internal.fido.zzbl
    public final boolean OooO0O0() {
        // The answer is fixed at true for every instance.
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adding a nonzero constant makes the hash differ from the bare reference's hash. Equal
        // references still give equal hashes.
        return this.reference.hashCode() + 1502476572;
    }

    @Override // java.lang.Object
    public final String toString() {
        return RendererFilter.concat3("Optional.of(", this.reference.toString(), ")");
    }
}

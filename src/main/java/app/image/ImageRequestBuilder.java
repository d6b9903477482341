/*
 * Request-builder subclass that keeps the ImageRequestBuilder type through chained calls by
 * casting superclass results. Options merges (OooO00o, OooOoo_4) and copies (OooO0Oo_5, clone,
 * OooOooo_3) each share one superclass path. The Uri, Object and String loaders all funnel into
 * Oooo0o0. Each cast assumes the superclass returns this object or another ImageRequestBuilder;
 * otherwise it throws ClassCastException.
 */
package app.image;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.OooOO0o_2;
import com.bumptech.glide.OooOOO0_2;

import java.util.Objects;

import o0O00O0.OooO0o0_2;
import o0O00O0.OooO0o_2;

import o0O00Ooo.OooOO0O_2;
import o0O00Ooo.OooO_2;

import o0O0O0Oo.OooO00o_2;

public final class ImageRequestBuilder<TranscodeType> extends OooOO0o_2 {
    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 Oooo0(@Nullable Integer resourceId) {
        return (ImageRequestBuilder) super.Oooo0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooO00o(@NonNull OooO00o_2 options) {
        // Uses super.OooOoo_4 rather than super.OooO00o, so both options-merge entry points behave
        // alike.
        return (ImageRequestBuilder) super.OooOoo_4(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooO0OO() {
        return (ImageRequestBuilder) super.OooO0OO();
    }

    @Override
    @CheckResult
    public final OooO00o_2 OooO0Oo_5() {
        // Copies through OooOooo_3, the same path used by clone and by the OooOooo_3 override.
        return (ImageRequestBuilder) super.OooOooo_3();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO0o(@NonNull o0O00O0o.OooOO0o_2 transformation) {
        return (ImageRequestBuilder) super.OooO0o(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooO0o0(@NonNull Class cls) {
        return (ImageRequestBuilder) super.OooO0o0(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooO0oO(@NonNull OooOO0O_2 diskCacheStrategy) {
        return (ImageRequestBuilder) super.OooO0oO(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooO0oo(int i) {
        return (ImageRequestBuilder) super.OooO0oo(i);
    }

    @Override
    @NonNull
    public final OooO00o_2 OooOO0() {
        // Sets the inherited flag on this builder and returns it itself, with no superclass call
        // and no copy.
        this.o000oOoO = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOO0O() {
        return (ImageRequestBuilder) super.OooOO0O();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOO0o() {
        return (ImageRequestBuilder) super.OooOO0o();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOOO0() {
        return (ImageRequestBuilder) super.OooOOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOOOO(int i, int i2) {
        return (ImageRequestBuilder) super.OooOOOO(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOOOo(int i) {
        return (ImageRequestBuilder) super.OooOOOo(i);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOOo0() {
        return (ImageRequestBuilder) super.OooOOo0();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOOoo(@NonNull OooO0o_2 downsampleStrategy, @NonNull OooOO0O_2 diskCacheStrategy) {
        return (ImageRequestBuilder) super.OooOOoo(downsampleStrategy, diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOo(@NonNull OooO_2 option) {
        // Calls OooOo0o with true instead of super.OooOo, so an override of OooOo0o takes effect.
        return (ImageRequestBuilder) OooOo0o(option, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOo0() {
        return (ImageRequestBuilder) super.OooOo0();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOo00(@NonNull OooO0o0_2 strategy) {
        return (ImageRequestBuilder) super.OooOo00(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooO00o_2 OooOoO() {
        return (ImageRequestBuilder) super.OooOoO();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestBuilder) super.OooOooo_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOoo_4(@NonNull OooO00o_2 options) {
        return (ImageRequestBuilder) super.OooOoo_4(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOoo0(@Nullable o0O0O0Oo.OooO0o_2 requestListener) {
        return (ImageRequestBuilder) super.OooOoo0(requestListener);
    }

    @Override
    @CheckResult
    public final OooOO0o_2 OooOooo_3() {
        return (ImageRequestBuilder) super.OooOooo_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 Oooo00o(@Nullable Uri resourceUri) {
        // The Uri goes to Oooo0o0, the same method the Object and String loaders below use.
        return (ImageRequestBuilder) Oooo0o0(resourceUri);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 Oooo0O0(@Nullable Object model) {
        // Any model object is handed unchanged to Oooo0o0.
        return (ImageRequestBuilder) Oooo0o0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 Oooo0OO(@Nullable String resourceStr) {
        // A String reaches the same Oooo0o0 path as Uri and Object models.
        return (ImageRequestBuilder) Oooo0o0(resourceStr);
    }

    // Unusable constructor: always throws a NullPointerException before the superclass is set up.
    public ImageRequestBuilder() {
        super(Objects.requireNonNull((com.bumptech.glide.OooO0OO_2) null), null, null, null);
    }

    /**
     * Forwards all four arguments unchanged; ImageManager.OooO constructs builders this way.
     */
    public ImageRequestBuilder(com.bumptech.glide.OooO0OO_2 glide, OooOOO0_2 requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}

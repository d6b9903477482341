package app.image;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import o0O00O0.OooO0o0_2;
import o0O00O0.OooO0o_2;

import o0O00O0o.OooOO0o_2;

import o0O00Ooo.OooOO0O_2;
import o0O00Ooo.OooO_2;

import o0O0O0Oo.OooO00o_2;
import o0O0O0Oo.OooO0oO_2;

/**
 * Options subclass whose chained overrides cast superclass results back to ImageOptions, so
 * callers keep the subclass type through a chain. Each cast only holds while the superclass
 * returns this object or another ImageOptions; otherwise it throws ClassCastException. OooOO0 and
 * OooOo skip the superclass method of the same name, and applyOptions offers OooO00o with an
 * ImageOptions return type.
 */
public final class ImageOptions extends OooO0oO_2 {
    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO00o(@NonNull OooO00o_2 options) {
        return (ImageOptions) super.OooO00o(options);
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // Copies through the superclass OooO0Oo_5 rather than Object.clone, so clone and OooO0Oo_5
        // give the same result.
        return (ImageOptions) super.OooO0Oo_5();
    }

    @Override
    @CheckResult
    public final OooO00o_2 OooO0Oo_5() {
        return (ImageOptions) super.OooO0Oo_5();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO0o0(@NonNull Class cls) {
        return (ImageOptions) super.OooO0o0(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO0o(@NonNull OooOO0o_2 transformation) {
        return (ImageOptions) super.OooO0o(transformation);
    }

    @Override
    @NonNull
    public final OooO00o_2 OooO0O0() {
        return (ImageOptions) super.OooO0O0();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO0oO(@NonNull OooOO0O_2 diskCacheStrategy) {
        return (ImageOptions) super.OooO0oO(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOOoo(@NonNull OooO0o_2 downsampleStrategy, @NonNull OooOO0O_2 diskCacheStrategy) {
        return (ImageOptions) super.OooOOoo(downsampleStrategy, diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOOO0() {
        return (ImageOptions) super.OooOOO0();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOOo0() {
        return (ImageOptions) super.OooOOo0();
    }

    @Override
    @NonNull
    public final OooO00o_2 OooOO0() {
        // Sets the inherited flag on this instance and returns it unchanged, without calling the
        // superclass method or making a copy.
        this.o000oOoO = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOOOO(int width, int height) {
        return (ImageOptions) super.OooOOOO(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOOOo(int i) {
        return (ImageOptions) super.OooOOOo(i);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooO0oo(int i) {
        return (ImageOptions) super.OooO0oo(i);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOo(@NonNull OooO_2 option) {
        // Routes to OooOo0o with true rather than super.OooOo, so an override of OooOo0o takes
        // effect here.
        return (ImageOptions) OooOo0o(option, true);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOo00(@NonNull OooO0o0_2 strategy) {
        return (ImageOptions) super.OooOo00(strategy);
    }

    @CheckResult
    @NonNull
    public final ImageOptions applyOptions(@NonNull OooO0oO_2 options) {
        // Same merge as OooO00o, but declared to return ImageOptions so callers such as
        // ImageManager need no cast.
        return (ImageOptions) super.OooO00o(options);
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOO0O() {
        return (ImageOptions) super.OooOO0O();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOO0o() {
        return (ImageOptions) super.OooOO0o();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOo0() {
        return (ImageOptions) super.OooOo0();
    }

    @Override
    @NonNull
    @CheckResult
    public final OooO00o_2 OooOoO() {
        return (ImageOptions) super.OooOoO();
    }
}

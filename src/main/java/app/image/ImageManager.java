/*
 * Subclass of a com.bumptech.glide type whose factory methods return ImageRequestBuilder and whose
 * stored options are kept as ImageOptions. OooO builds each builder from two inherited fields, and
 * OooOO0O reuses it for Drawable. The remaining factory overrides cast whatever the superclass
 * returns, so they depend on the superclass going through OooO.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.OooOO0o_2;
import com.bumptech.glide.OooOOO0_2;

import o0O0O0O.OooO0oo_2;

import o0O0O0Oo.OooO0oO_2;

public final class ImageManager extends OooOOO0_2 {
    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooO(@NonNull Class resourceClass) {
        // Passes this manager and the requested resource class, plus the inherited fields Oooo00o
        // and Oooo0, into a new builder.
        return new ImageRequestBuilder<>(this.Oooo00o, this, resourceClass, this.Oooo0);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOO0O() {
        // Goes through OooO, so an override of OooO also shapes this result.
        return (ImageRequestBuilder) OooO(Drawable.class);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOO0() {
        return (ImageRequestBuilder) super.OooOO0();
    }

    @Override
    public final void OooOOo0(@NonNull OooO0oO_2 requestOptions) {
        // Either branch hands the superclass an ImageOptions: foreign options are first copied
        // into a fresh ImageOptions through applyOptions.
        if (requestOptions instanceof ImageOptions) {
            super.OooOOo0(requestOptions);
        } else {
            super.OooOOo0(new ImageOptions().applyOptions(requestOptions));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOOO0(@Nullable Integer resourceId) {
        return (ImageRequestBuilder) super.OooOOO0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final OooOO0o_2 OooOOO(@Nullable Object model) {
        return (ImageRequestBuilder) super.OooOOO(model);
    }

    public ImageManager(com.bumptech.glide.OooO0OO_2 glide, OooO0oo_2 lifecycle, o0O0O0O.OooOOO0_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}

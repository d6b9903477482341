/*
 * Packages an activity and a visibility flag as a no-argument Kotlin function, so whoever calls it
 * later applies the flag.
 */
package app.cast.viewmodel;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import app.airplay.FragmentFlagController;

import kotlin.Unit;

/**
 * Applies the stored visibility flag to the fragment when invoked, and always returns
 * Unit.INSTANCE.
 */
public final class FragmentFlagAction implements Function0 {
    public final FragmentActivity fragment;
    public final boolean isVisible;

    public FragmentFlagAction(FragmentActivity fragment, boolean z) {
        this.fragment = fragment;
        this.isVisible = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FragmentFlagController fragmentFlagController = FragmentFlagController.INSTANCE;
        // The work happens in the static FragmentFlagController.apply, which receives the activity
        // and flag exactly as they were stored at construction.
        FragmentFlagController.apply(this.fragment, this.isVisible);
        return Unit.INSTANCE;
    }
}

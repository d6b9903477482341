/*
 * Factory function: each invoke returns a new CastPlayer instance.
 */
package app.cast.controller;

import cast.player.CastPlayer;

import kotlin.jvm.functions.Function0;

public final class InstanceFactory implements Function0

{

    @Override

    public final Object invoke() {

        return new CastPlayer<>();

    }

}

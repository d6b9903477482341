/*
 * Returns the value unchanged if it is already a WrappedValue or SerializableValue. Otherwise it
 * wraps Serializable values in SerializableValue and all others in WrappedValue, so repeated calls
 * never nest wrappers.
 */
package com.google.android.gms.internal.playcore_hsdp;

import java.io.Serializable;

import wrappers.SerializableValue;
import wrappers.WrappedValue;

public final class zzj {
    public static zzg OooO00o(zzg value) {
        return value instanceof WrappedValue ? value : value instanceof SerializableValue ? value : value instanceof Serializable ? new SerializableValue(value) : new WrappedValue(value);
    }
}

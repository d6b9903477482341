/*
 * Masks an int to its low four bits and, in the nested converter, turns a dip value into pixels.
 */
package app.util;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ResourceUtils
{
    @SuppressLint("WrongConstant")
    public static int lowNibble(int data) {
        // For 0x2A this yields 0xA.
        return data & 0xF;
    }

    public final static class DimensionConverter
    {
        public static float toPixels(float density, DisplayMetrics metrics) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, density, metrics);
        }
    }
}

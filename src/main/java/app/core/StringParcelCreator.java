/*
 * Parcel creator that reads a safe-parcel object holding one string field and wraps that string in
 * a gg0.
 */
package app.core;

import dramerex.gg0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String value = null;
    while (parcel.dataPosition() < end) {
      // Casting to char keeps the low 16 bits of the header, the field id; id 1 holds the string
      // and any other field is skipped, so an absent field 1 leaves the value null.
      int readInt = parcel.readInt();
      char c = (char) readInt;
      if (c != 1) {
        SafeParcelReader.skipUnknownField(parcel, readInt);
      } else {
        value = SafeParcelReader.createString(parcel, readInt);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new gg0(value);
  }

  @Override
  public final Object[] newArray(int i) {
    return new gg0[i];
  }
}

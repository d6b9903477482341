package app.core;

import dramerex.au0;
import dramerex.n01;
import dramerex.rb1;

/** Builder that turns an enum value into its number and stores it in a {@link n01}. */
public final class EnumNumberSetter extends au0 {
  public EnumNumberSetter() {
    super(n01.OooO0O0());
  }

  /**
   * Maps values 1 to 5 to numbers 0 to 4, which is the value minus one. For example, 3 stores 2.
   */
  public void setEnumValue(int value) {
    b();
    n01 message = (n01) this.b;
    message.getClass();
    // Value 6 is the unknown value and has no number.
    if (value == 6) {
      byte[] unused = rb1.a;
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    int number;
    switch (value) {
      case 1:
        number = 0;
        break;
      case 2:
        number = 1;
        break;
      case 3:
        number = 2;
        break;
      case 4:
        number = 3;
        break;
      case 5:
        number = 4;
        break;
      case 6:
        number = -1;
        break;
      default:
        // throw null raises a NullPointerException for any value outside 1 to 6.
        throw null;
    }
    n01.OooO00o(message, number);
  }
}

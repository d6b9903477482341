/*
 * Exposes one shared default constant for implementors to reference.
 */
package app.core;

import dramerex.gu0;

public interface ConstantsHolder2 {
  gu0 DEFAULT_VALUE = gu0.a;
}

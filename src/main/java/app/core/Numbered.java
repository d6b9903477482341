/*
 * Contract for values that expose an integer number through getNumber.
 */
package app.core;

public interface Numbered {

  int getNumber();
}

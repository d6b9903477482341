/*
 * Final class with no fields or methods, so it holds no state.
 */
package ads.model;

public final class AdPlaceholder {


}

package ads.request;

/**
 * Has no members; instances carry no state.
 */
public final class AdRequestMarker {
}

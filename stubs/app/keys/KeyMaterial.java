// Stand-in for a renamed Tink key type that ParamDispatcher's primitive factory takes; holds nothing.
package app.keys;

public class KeyMaterial {}

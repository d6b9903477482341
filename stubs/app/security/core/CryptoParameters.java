// Stand-in for a renamed Tink parameters type named by ParamDispatcher's parser/serializer branches.
package app.security.core;

public abstract class CryptoParameters {}

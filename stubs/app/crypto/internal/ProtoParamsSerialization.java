// Stand-in for a renamed Tink proto-parameters serialization named by ParamDispatcher; holds nothing.
package app.crypto.internal;

public class ProtoParamsSerialization {}

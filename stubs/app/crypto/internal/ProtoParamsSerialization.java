// Stand-in for a renamed Tink proto-parameters serialization named by ParamDispatcher; it holds only the key template.
package app.crypto.internal;

public class ProtoParamsSerialization {
    public cynonix.TemplateProto keyTemplate;

    public static ProtoParamsSerialization create(cynonix.TemplateProto keyTemplate) {
        ProtoParamsSerialization serialization = new ProtoParamsSerialization();
        serialization.keyTemplate = keyTemplate;
        return serialization;
    }
}

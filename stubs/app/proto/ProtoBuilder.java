/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

/** The shrunk message builder the proto stand-ins hand out: the message being built sits in Oooo0. */
public class ProtoBuilder {
    public Object Oooo0;

    public void OooO0o0() { }
    public Object OooO0O0() { return Oooo0; }
    public void setTypeUrl(String typeUrl) { }
    public void setValue(Object value) { }
    public void setOutputPrefixType(Object type) { }
}

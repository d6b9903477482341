/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.serialization;

public class SerializedKey {
    public static SerializedKey create(Object... args) { return new SerializedKey(); }
    public Integer idRequirement;
    public Object outputPrefixType;
    public String typeUrl = "";
    public Object value;
}

// Stand-in for a reflection helper of a library (a property reader) that only VideoLoadCallback's unused no-argument constructor creates; it does nothing.
package property;

public class PropertyAccessor {
}

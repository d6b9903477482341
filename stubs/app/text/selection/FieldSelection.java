/* Stand-in for an internal of a library the app had shrunk into its code (Compose text and layout, Chartboost), named by branches of the merged app/converters/MixedCaseLambda (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.text.selection;

public class FieldSelection extends BaseSelection {
}

/* Compose's Placeable under another name (see stubs/app/layout/Animation.java). */
package layout;

public abstract class Animation extends app.layout.Animation {
}

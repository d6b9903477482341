/* Compose's Placeable under another name (see stubs/app/layout/Animation.java). */
package measure;

public abstract class Animation extends app.layout.Animation {
}

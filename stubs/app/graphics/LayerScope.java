/* Stand-in for Compose's GraphicsLayerScope (renamed internal the app had shrunk into its code): only the clip flag its callers set. */
package app.graphics;

public interface LayerScope {
    void setClip(boolean clip);
}

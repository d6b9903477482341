/* Stand-in for a two-argument lambda of Compose's text layout (the text-inclusion test InclusionStrategyAdapter hands on; no job lays out text with it). */
package app.ads.render;

public interface TextFieldCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

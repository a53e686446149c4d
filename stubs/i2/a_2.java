// Stand-in for media3's Renderer under its short name (the app carries a renamed media3 copy): the type of the
// renderers a renderers factory gives; the callers only collect them.
package i2;

public interface a_2 {
}

// Stand-in for the last renderer of media3's renderers factory under its short name (the app carries a renamed media3
// copy): a renderer (i2.a_2) built over the factory b it is given; the callers only build it and collect it with the
// other renderers, so it holds its factory and does nothing else.
package m2;

public final class g_2 implements i2.a_2 {
    public final b a;

    public g_2(b factory) {
        this.a = factory;
    }
}

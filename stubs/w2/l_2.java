// Stand-in for media3's MediaCodecVideoRenderer under its short name l_2 (the app's renamed media3 copy, package w2):
// one of the renderers TypedHolder.createRenderers gives (an i2.a_2), made from its builder j_2, whose values it keeps.
package w2;

public final class l_2 implements i2.a_2 {
    public final j_2 builder;

    public l_2(j_2 builder) {
        this.builder = builder;
    }
}

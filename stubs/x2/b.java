// Stand-in for media3's CameraMotionRenderer under its short name b (the app's renamed media3 copy, package x2): the
// motion renderer among those TypedHolder.createRenderers gives (an i2.a_2). The callers only build and collect it.
package x2;

public final class b implements i2.a_2 {
}

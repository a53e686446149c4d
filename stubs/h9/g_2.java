// Stand-in for gesture-views' Settings under the short name g_2: the settings' fields as the callers set them, in the
// served class's field order (h minZoom, i maxZoom, j doubleTapZoom, k overzoomFactor, l/m overscroll distance x/y,
// n fillViewport, o gravity, p fit method and q bounds type as enum ordinal + 1, r pan, s fling, t zoom, u rotation,
// v restrictRotation, w doubleTap, A animation duration). apply() hands them to the served Settings it was made on.
package h9;

import com.alexvasilkov.gestures.Settings;

public class g_2 {
    private final Settings settings;
    public float h;
    public float i;
    public float j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public int o;
    public int p;
    public int q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public long A;

    public g_2(Settings settings) {
        this.settings = settings;
    }

    public void apply() {
        settings.setMinZoom(h).setMaxZoom(i).setDoubleTapZoom(j).setOverzoomFactor(k)
                .setOverscrollDistance(l, m).setFillViewport(n).setGravity(o)
                .setFitMethod(Settings.Fit.values()[p - 1]).setBoundsType(Settings.Bounds.values()[q - 1])
                .setPanEnabled(r).setFlingEnabled(s).setZoomEnabled(t).setRotationEnabled(u)
                .setRestrictRotation(v).setDoubleTapEnabled(w).setAnimationsDuration(A);
    }
}

// Stand-in for gesture-views' Settings under the short name g_2: the gesture settings as fields, named as the callers
// set them (zoom limits, overscroll, gravity, flags and the animation duration).
package h9;

public class g_2 {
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
}

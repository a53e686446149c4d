/*
 * Stand-in for ZXing's PerspectiveTransform (its coefficients are private in the served library)
 * under the name the callers use: the nine coefficients of a projective mapping, read row by row
 * (x' = (a x + d y + g) / (c x + f y + i), y' = (b x + e y + h) / (c x + f y + i)).
 */
package grid;

public final class GridTransform {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final float i;

    public GridTransform(float a, float b, float c, float d, float e, float f, float g, float h, float i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

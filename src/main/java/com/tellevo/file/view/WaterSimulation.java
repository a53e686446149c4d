package com.tellevo.file.view;

/**
 * The state of the about screen's water-ripple effect over the app icon. The about dialog sets it
 * up under readable names (the bitmap's size and centre, the splash radius, the ripple height
 * buffer, the source and output pixels, and the offsets of the two ripple frames); sync copies them
 * into the working fields the drawable's step reads and updates: a width, b height, c and d the
 * centre, n the splash radius, h the ripple buffer, i the source pixels, j the output pixels, k and
 * l the offsets of the current and previous frame (swapped every step), and e, f, g, m the step's
 * running indices.
 */
public final class WaterSimulation {
    public int width;
    public int height;
    public int halfWidth;
    public int halfHeight;
    public int iterations;
    public short[] ripple;
    public int[] pixels;
    public int[] sourcePixels;
    public int stride;
    public int bufferOffset;

    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public short[] h;
    public int[] i;
    public int[] j;
    public int k;
    public int l;
    public int m;
    public int n;

    /** Copies the set-up values into the working fields; call once the set-up is complete. */
    public void sync() {
        this.a = this.width;
        this.b = this.height;
        this.c = this.halfWidth;
        this.d = this.halfHeight;
        this.n = this.iterations;
        this.h = this.ripple;
        this.i = this.sourcePixels;
        this.j = this.pixels;
        this.k = this.stride;
        this.l = this.bufferOffset;
        this.e = 0;
        this.m = this.k;
    }
}

/* Stand-in for Bouncy Castle's GCM multiplier interface (the table-driven GF(2^128) multiplication of GCM, on 64-bit halves) under the name the callers use: the table is set up from H, then x is multiplied by H in place. */
package app.gcm;

public interface GcmMultiplier {
    void initGfTable(long[] y);

    void gfMultiply(long[] x);
}

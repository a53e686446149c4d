/*
 * A holder of several roles told apart by kind, each keeping one object in b_2: with kind 14 the
 * session settings DataStore's corruption handler (b_2 makes the data that replaces a corrupt
 * file); built by the font loader, the request's owner whose b_2 is the font callback (i0.b) that
 * a loaded typeface is handed to (ol.y_2 kind 5); with kind 13 the factory of Glide's job pool
 * (FormFieldHelper, b_2 the engine factory that owns the pool).
 */
package vx;

public final class b {
    public final int kind;
    public final Object b_2;

    public b(int kind, Object b_2) {
        this.kind = kind;
        this.b_2 = b_2;
    }
}

// Stands in for Play services' parcel helper as the gass client reads it (obfuscated, not served) under its short name: a is
// the marker written before a parcelable that is written by hand (1: present).
package dramerex;

public final class r0_2 {
    public static final int a = 1;

    private r0_2() {
    }
}

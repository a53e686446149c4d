// Stand-in for a listener interface of appcompat's widgets under its short name m2_2 (the search screen implements
// it); the search screen declares none of its methods and no caller calls through this type, so it declares none.
package androidx.appcompat.widget;

public interface m2_2 {
}

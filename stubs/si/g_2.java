/*
 * Stand-in for Play services' feature table of the module install API under the short name g_2:
 * e is the module install feature that the client's calls require; it is the library's own
 * (com.google.android.gms.internal.base.zav.zaa).
 */
package si;

import com.google.android.gms.common.Feature;

public final class g_2 {
    public static final Feature e = com.google.android.gms.internal.base.zav.zaa;

    private g_2() {
    }
}

/*
 * One storage root offered for tree access: b the intent that opens its document tree, c its
 * description (for example a volume's name, or that name with /Android/data), d its path below
 * the storage volume, f whether it is the primary volume.
 */
package rd;

import android.content.Intent;

public final class StorageRoot {
    public Intent b;
    public String c;
    public String d;
    public boolean f;
}

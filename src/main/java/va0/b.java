/*
 * The permission helper of a host under the short name the camera permission click uses: the same
 * helper as permission.PermissionHelper (kind 0 an activity, any other kind a fragment), whose b() is
 * its context.
 */
package va0;

import permission.PermissionHelper;

public class b extends PermissionHelper {
    public b(int kind, Object host) {
        super(kind, host);
    }
}

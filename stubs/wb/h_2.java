// Stand-in for the Dropbox SDK's SpaceUsage under its short name: a_2 the bytes used, b the allocation (wb.g_2);
// it is also the wb.UsageInfo that the success results take. Made from the served SDK's SpaceUsage.
package wb;

import com.dropbox.core.v2.users.SpaceUsage;

public class h_2 extends UsageInfo {
    public final long a_2;
    public final g_2 b;

    public h_2(SpaceUsage usage) {
        super(usage);
        this.a_2 = usage.getUsed();
        this.b = new g_2(usage.getAllocation());
    }
}

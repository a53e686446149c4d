// Stand-in for the Dropbox SDK's SpaceUsage as the about screen reads it: a the bytes used, b the allocation.
// Made from the served SDK's SpaceUsage.
package wb;

import com.dropbox.core.v2.users.SpaceUsage;

public class UsageInfo {
    public final long a;
    public final SpaceAllocation b;

    public UsageInfo(SpaceUsage usage) {
        this.a = usage.getUsed();
        this.b = new SpaceAllocation(usage.getAllocation());
    }
}

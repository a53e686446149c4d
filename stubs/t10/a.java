// Stand-in for libaums' Partition under its short name (not served): one partition of a USB mass-storage device, c its
// file system (i8.i). libaums' partition table reading is not in the build, so no partition is listed (m10.b.f stays
// empty).
package t10;

public class a {
    public i8.i c;
    public String name;

    public String getName() {
        return name;
    }

    public i8.i getFileSystem() {
        return c;
    }
}

// Stand-in for the SMB library's file time (library not served): a Windows FILETIME value, the
// count of 100-nanosecond intervals since 1601-01-01.
package app.payload;

public class PayloadData {
    public final long value;

    public PayloadData(long value) {
        this.value = value;
    }
}

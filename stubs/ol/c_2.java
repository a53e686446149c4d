// Stand-in for one Play core HSDP report under its short name c_2 (the hsdp SDK is not served): a
// the target, b the code and c the count, as ReportRequest takes them.
package ol;

public class c_2 {
    public final String a;
    public final int b;
    public final int c;

    public c_2(String target, int code, int count) {
        this.a = target;
        this.b = code;
        this.c = count;
    }
}

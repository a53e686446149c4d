// Stand-in for the ads SDK's trace sampling options (not served) under the name the callers use: the values a
// span is sampled with, held as given.
package dramerex;

public final class TraceSampling {
    public final int first;
    public final int second;
    public final Object extra;
    public final boolean flag;

    public TraceSampling(int first, int second, Object extra, boolean flag) {
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flag = flag;
    }
}

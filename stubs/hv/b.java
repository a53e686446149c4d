// Plain stand-in for a tagged logger library's entry point under its short name b (not served): d(tag) gives the logger of a tag and q(message) logs through it; no log output is planted, so nothing is written.
package hv;

public final class b {
    public final String tag;

    private b(String tag) {
        this.tag = tag;
    }

    public static b d(String tag) {
        return new b(tag);
    }

    public void q(String message) {
    }
}

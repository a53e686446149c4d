// Stand-in for the mobile ads SDK's load error under its short name p_2 (not served): a code and a
// message.
package pj;

public class p_2 {
    public final int code;
    public final String message;

    public p_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}

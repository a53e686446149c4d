// Stand-in for the mobile ads SDK's load error as ApkLibraries names it (not served): a code and a message.
package app.ads;

public class AbstractFile {
    public final int code;
    public final String message;

    public AbstractFile(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}

// Stands in for the mobile ads SDK's internal failure (not served) under its short name: an error code (a) and a cause.
package dramerex;

public class r84 extends Exception {
    public final int a;

    public r84(int code, Throwable cause) {
        super(cause);
        this.a = code;
    }
}

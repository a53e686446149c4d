// Stands in for the mobile ads SDK's HTTP failure result (obfuscated, not served) under its short name: c the status code, d the status text.
package dramerex;

public final class o21 extends m21 {
    public final int c;
    public final String d;

    public o21(int status, String statusText) {
        this.c = status;
        this.d = statusText;
    }

    @Override
    public jn1 code() {
        return jn1.INTERNAL_ERROR;
    }

    @Override
    public String message() {
        return "HTTP " + c + (d != null ? " " + d : "");
    }

    @Override
    public Throwable cause() {
        return null;
    }
}

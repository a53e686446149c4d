// Stands in for the mobile ads SDK's adapter failure status (obfuscated, not served) under its short name: the adapter's class name, the message, and two codes.
package dramerex;

public class pd3 {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public pd3(String adapterName, String message, int code, int defaults) {
        this.a = adapterName;
        this.b = message;
        this.c = code;
        this.d = defaults;
    }
}

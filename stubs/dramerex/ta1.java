// Stands in for the mobile ads SDK's HTTP request builder (obfuscated, not served) under its short name: a the URL, b the method, c the headers, d the body;
// a(method, body) sets the method and body, a() gives the built request (this builder's values).
package dramerex;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ta1 {
    public URL a;
    public String b = "GET";
    public final Map<String, String> c = new HashMap<>();
    public byte[] d;

    public void a(String method, byte[] body) {
        this.b = method;
        this.d = body;
    }

    public ta1 a() {
        return this;
    }
}

/*
 * Stands in for OkHttp's TlsVersion under its short name; javaName is the protocol's name in Java's
 * SSL API, and toOkHttp hands on to okhttp3.TlsVersion.
 */
package e30;

public enum t0_2 {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    t0_2(String javaName) {
        this.javaName = javaName;
    }

    public okhttp3.TlsVersion toOkHttp() {
        return okhttp3.TlsVersion.forJavaName(this.javaName);
    }
}

// Stand-in for apk-parser's signing certificate under its short name (not served): the certificate's encoded bytes
// (e), which the file details describe and fingerprint.
package ht;

public class b {
    public final byte[] e;

    public b(byte[] encoded) {
        this.e = encoded;
    }
}

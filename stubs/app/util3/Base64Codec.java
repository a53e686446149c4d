// Stands in for google-http-client's com.google.api.client.util.Base64 under a renamed name;
// hands on to it.
package app.util3;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decodeBase64(String text) {
        return com.google.api.client.util.Base64.decodeBase64(text);
    }
}

/*
 * The signing certificate of an APK file: its encoded bytes (ApkParser.getCertificate).
 */
package apkmeta;

public class CertificateInfo {
    public final byte[] signature;

    public CertificateInfo(byte[] signature) {
        this.signature = signature;
    }
}

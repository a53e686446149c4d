/*
 * Stand-in for zip4j's ZipParameters under the name the callers use (the app's copy keeps its
 * enum settings as codes, each the enum's position plus one: compressionMethod 2 is DEFLATE,
 * compressionLevel 4 FAST, encryptionMethod 4 AES, aesKeyStrength 3 256 bits; 0 leaves zip4j's
 * default). toReal gives the served ZipParameters with these settings.
 */
package archivemodel;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ArchiveParameters {
    public int compressionMethod;
    public int compressionLevel;
    public boolean encryptFiles;
    public int encryptionMethod;
    public int aesKeyStrength;
    public String rootFolderInZip;

    public ZipParameters toReal() {
        ZipParameters real = new ZipParameters();
        if (compressionMethod > 0) {
            real.setCompressionMethod(CompressionMethod.values()[compressionMethod - 1]);
        }
        if (compressionLevel > 0) {
            real.setCompressionLevel(CompressionLevel.values()[compressionLevel - 1]);
        }
        real.setEncryptFiles(encryptFiles);
        if (encryptionMethod > 0) {
            real.setEncryptionMethod(EncryptionMethod.values()[encryptionMethod - 1]);
        }
        if (aesKeyStrength > 0) {
            real.setAesKeyStrength(AesKeyStrength.values()[aesKeyStrength - 1]);
        }
        if (rootFolderInZip != null) {
            real.setRootFolderNameInZip(rootFolderInZip);
        }
        return real;
    }
}

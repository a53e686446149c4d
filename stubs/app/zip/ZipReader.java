// Stands in for zip4j's ZipFile under a second renamed name, as the APK library reader uses it
// (only isEncrypted); hands on to the real ZipFile.
package app.zip;

import app.zip.exception.ArchiveException;

import java.io.File;

public class ZipReader {
    public final File file;

    public ZipReader(String path) {
        this.file = new File(path);
    }

    public boolean isEncrypted() throws ArchiveException {
        try {
            return new net.lingala.zip4j.ZipFile(this.file).isEncrypted();
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ArchiveException(e);
        }
    }
}

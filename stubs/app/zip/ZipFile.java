// Stands in for zip4j's ZipFile under a renamed name: the file, charset and password are fields
// the caller sets, and each call opens a real ZipFile with them.
package app.zip;

import app.zip.exception.ZipException;
import app.zip.model.FileHeader;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ZipFile {
    public final File file;
    /** The charset of entry names, or null for zip4j's default. */
    public Charset charset;
    public char[] password;

    public ZipFile(String path) {
        this.file = new File(path);
    }

    private net.lingala.zip4j.ZipFile open() {
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(this.file, this.password);
        if (this.charset != null) {
            zipFile.setCharset(this.charset);
        }
        return zipFile;
    }

    public boolean isEncrypted() throws ZipException {
        try {
            return open().isEncrypted();
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ZipException(e);
        }
    }

    /** The entries of the central directory, as FileHeader. */
    public List getFileHeaders() throws ZipException {
        try {
            List<net.lingala.zip4j.model.FileHeader> headers = open().getFileHeaders();
            List result = new ArrayList(headers.size());
            for (net.lingala.zip4j.model.FileHeader header : headers) {
                result.add(new FileHeader(header));
            }
            return result;
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ZipException(e);
        }
    }
}

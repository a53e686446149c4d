// Stand-in for zip4j's ZipFile under the name the callers use: the file, charset and password are fields the
// caller sets, and each call opens a real ZipFile with them.
package app.archive;

import app.archive.error.ZipArchiveException;
import app.archive.model.FileHeader;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipArchive {
    public final File file;
    /** The charset of entry names, or null for zip4j's default. */
    public Charset charset;
    public char[] password;

    public ZipArchive(String path) {
        this.file = new File(path);
    }

    private ZipFile open() {
        ZipFile zipFile = new ZipFile(file, password);
        if (charset != null) {
            zipFile.setCharset(charset);
        }
        return zipFile;
    }

    public boolean isEncrypted() throws ZipArchiveException {
        try {
            return open().isEncrypted();
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }

    /** The entries of the central directory, as FileHeader. */
    public List getFileHeaders() throws ZipArchiveException {
        try {
            List<net.lingala.zip4j.model.FileHeader> headers = open().getFileHeaders();
            List result = new ArrayList(headers.size());
            for (net.lingala.zip4j.model.FileHeader header : headers) {
                result.add(new FileHeader(header));
            }
            return result;
        } catch (ZipException e) {
            throw new ZipArchiveException(e);
        }
    }
}

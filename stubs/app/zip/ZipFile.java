// Stands in for zip4j's ZipFile under a renamed name: the file, charset and password are fields
// the caller sets (also through the constructor and the charset setters of zip4j's two versions),
// and each call opens a real ZipFile with them.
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

    public ZipFile(String path, char[] password) {
        this(path);
        this.password = password;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setFileNameCharset(Charset charset) {
        this.charset = charset;
    }

    public boolean isValidZipFile() {
        return open().isValidZipFile();
    }

    public String getComment() throws ZipException {
        try {
            return open().getComment();
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ZipException(e);
        }
    }

    /** Extracts the entry into the directory (extractPath). */
    public void extractFile(FileHeader header, String extractPath) throws ZipException {
        try {
            open().extractFile(header.header, extractPath);
        } catch (java.io.IOException e) {
            throw new ZipException(e);
        }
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

    /** Adds the folder and everything in it with the given parameters. */
    public void addFolder(File folder, net.lingala.zip4j.model.ZipParameters parameters) throws ZipException {
        try {
            open().addFolder(folder, parameters);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ZipException(e);
        }
    }

    /** Adds the file with the given parameters. */
    public void addFile(File file, net.lingala.zip4j.model.ZipParameters parameters) throws ZipException {
        try {
            open().addFile(file, parameters);
        } catch (net.lingala.zip4j.exception.ZipException e) {
            throw new ZipException(e);
        }
    }
}

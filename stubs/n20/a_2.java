/*
 * Stand-in for zip4j's ZipFile under its short name a_2 (the app carries a renamed copy of zip4j):
 * g is the charset of the entry names (applied before each read), l() the entries (w20.e_2 file
 * headers), j() the archive's comment. Failures come as the copy's ZipException r20.a_2. Each call
 * hands on to the served ZipFile.
 */
package n20;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final ZipFile zipFile;
    public Charset g;

    public a_2(String zipPath) {
        this.zipFile = new ZipFile(zipPath);
    }

    public List l() throws r20.a_2 {
        try {
            applyCharset();
            List<w20.e_2> headers = new ArrayList<>();
            for (FileHeader header : this.zipFile.getFileHeaders()) {
                headers.add(new w20.e_2(header));
            }
            return headers;
        } catch (ZipException e) {
            throw failure(e);
        }
    }

    public String j() throws r20.a_2 {
        try {
            applyCharset();
            return this.zipFile.getComment();
        } catch (ZipException e) {
            throw failure(e);
        }
    }

    private void applyCharset() {
        if (this.g != null) {
            this.zipFile.setCharset(this.g);
        }
    }

    private static r20.a_2 failure(ZipException e) {
        r20.a_2 failure = new r20.a_2(e.getMessage());
        failure.initCause(e);
        return failure;
    }
}

/*
 * Stand-in for zip4j's ZipFile under its short name a (the app carries a renamed copy of zip4j),
 * on the served ZipFile (as ZipArchive): g is the charset of the entry names (applied before each
 * read), q() says whether it is encrypted, x sets the password, t() whether it is a valid zip,
 * l() its entries as w20.e_2 headers, h extracts one entry to a folder. Failures come as the
 * copy's ZipException s20.a, with the served exception's message, cause and type; a wrong password
 * in h with the copy's message "Wrong Password for file: <entry>".
 */
package o20;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class a extends ZipArchive {
    public Charset g;

    public a(String zipPath) {
        super(zipPath);
    }

    public boolean q() throws s20.a {
        try {
            applyCharset();
            return isEncrypted();
        } catch (ZipException e) {
            throw failure(e);
        }
    }

    public void x(char[] password) {
        setPassword(password);
    }

    public boolean t() {
        applyCharset();
        return isValidZipFile();
    }

    public List<w20.e_2> l() throws s20.a {
        try {
            applyCharset();
            List<w20.e_2> headers = new ArrayList<>();
            for (FileHeader header : getFileHeaders()) {
                headers.add(new w20.e_2(header));
            }
            return headers;
        } catch (ZipException e) {
            throw failure(e);
        }
    }

    public void h(w20.e_2 entry, String destinationPath) throws s20.a {
        try {
            applyCharset();
            extractFile(entry.a, destinationPath);
        } catch (ZipException e) {
            if (e.getType() == ZipException.Type.WRONG_PASSWORD) {
                // The copy names the entry in its wrong-password message, which the extract job
                // reads to ask for the password again.
                throw new s20.a("Wrong Password for file: " + entry.a.getFileName(), e, e.getType());
            }
            throw failure(e);
        }
    }

    private void applyCharset() {
        if (this.g != null) {
            setCharset(this.g);
        }
    }

    private static s20.a failure(ZipException e) {
        return new s20.a(e.getMessage(), e, e.getType());
    }
}

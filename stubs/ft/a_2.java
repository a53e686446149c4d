// Stand-in for apk-parser's ApkFile under its short name (not served): an APK opened for the file
// details. f is the locale the parse results are for, b_2 and c the cached results (cleared by the
// callers when the locale changes). c() gives the signing certificate of the APK's v1 signature,
// read and verified through java.util.jar; a() gives no metadata, since the stand-in has no binary
// manifest parser.
package ft;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class a_2 {
    public Locale f;
    public Object b_2;
    public Object c;

    private final File file;

    public a_2(File file) {
        this.file = file;
    }

    public ht.a_2 a() throws IOException {
        return null;
    }

    public ht.b c() throws IOException, CertificateEncodingException {
        if (c instanceof ht.b) {
            return (ht.b) c;
        }
        byte[] buffer = new byte[8192];
        try (JarFile jar = new JarFile(file, true)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                // The certificates of an entry are known only once it has been read to the end.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                Certificate[] certificates = entry.getCertificates();
                if (certificates != null && certificates.length > 0) {
                    ht.b certificate = new ht.b(certificates[0].getEncoded());
                    c = certificate;
                    return certificate;
                }
            }
        }
        return null;
    }
}

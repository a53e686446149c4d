/*
 * Stand-in for juniversalchardet's UniversalDetector (not served) under its short name b: b feeds
 * data, a ends it and sets g to the detected charset name (null when none is found) and tells the
 * listener i, c resets; b_2 is the detector's done flag, e and h (the prober slots) are kept as
 * the callers set them. Detection hands on to the platform's ICU CharsetDetector over the data fed.
 */
package r90;

import android.icu.text.CharsetDetector;
import android.icu.text.CharsetMatch;

import java.io.ByteArrayOutputStream;

public class b {
    public boolean e;
    public d_2 i;
    public s90.b[] h;
    public boolean b_2;
    public String g;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public void b(int length, byte[] buffer) {
        if (b_2) {
            return;
        }
        data.write(buffer, 0, length);
    }

    public void a() {
        byte[] bytes = data.toByteArray();
        if (bytes.length > 0) {
            CharsetDetector detector = new CharsetDetector();
            detector.setText(bytes);
            CharsetMatch match = detector.detect();
            g = match != null ? match.getName() : null;
        }
        b_2 = true;
        if (g != null && i != null) {
            i.r(g);
        }
    }

    public void c() {
        data.reset();
        b_2 = false;
        g = null;
    }
}

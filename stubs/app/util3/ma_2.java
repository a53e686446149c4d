// Stand-in for Bouncy Castle's Streams under its short name ma_2 (the app's copy of the LMS signature code calls it):
// a(in) reads the stream to its end (Streams.readAll).
package app.util3;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.util.io.Streams;

public final class ma_2 {
    private ma_2() {
    }

    public static byte[] a(InputStream in) throws IOException {
        return Streams.readAll(in);
    }
}

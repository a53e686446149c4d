/*
 * Stand-in for okio's Buffer under its short name (the app carries a renamed copy of okio): the bytes are held in
 * a real okio.Buffer (a), and b_2 is its size after each call. G writes part of a string as UTF-8, H a whole
 * string, I one code point, B one byte; h is exhausted, readByte reads one byte, t reads everything as UTF-8 and
 * R1 reads the given number of bytes as a ByteString.
 */
package x30;

import java.io.EOFException;

import okio.Buffer;
import okio.ByteString;

public final class d_2 {
    public final Buffer a = new Buffer();
    public long b_2;

    public d_2 G(int beginIndex, int endIndex, String string) {
        a.writeUtf8(string, beginIndex, endIndex);
        b_2 = a.size();
        return this;
    }

    public d_2 H(String string) {
        a.writeUtf8(string);
        b_2 = a.size();
        return this;
    }

    public d_2 I(int codePoint) {
        a.writeUtf8CodePoint(codePoint);
        b_2 = a.size();
        return this;
    }

    public d_2 B(int b) {
        a.writeByte(b);
        b_2 = a.size();
        return this;
    }

    public boolean h() {
        return a.exhausted();
    }

    public byte readByte() {
        try {
            return a.readByte();
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            b_2 = a.size();
        }
    }

    public String t() {
        String text = a.readUtf8();
        b_2 = a.size();
        return text;
    }

    public ByteString R1(long byteCount) {
        try {
            return a.readByteString(byteCount);
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        } finally {
            b_2 = a.size();
        }
    }
}

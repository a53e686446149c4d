/*
 * Holds an LMS signature made of a leaf index, a nested LmotsSignature, an LMS type and a set of
 * path byte arrays, and converts it to and from bytes. The encoding is a four-byte big-endian leaf
 * index, the nested OTS encoding, a four-byte type code, and then every path array, concatenated.
 * parse reads the same layout back and sizes the paths from the type found in e1.e. A byte array
 * input must be consumed exactly.
 */
package crypto.lms;

import dramerex.c3_2;

import org.bouncycastle.util.Encodable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import n50.e1;

import app.util3.ma_2;

public final class LmsSignature implements Encodable {
    public final int leafIndex;
    public final LmotsSignature otsSignature;
    public final e1 lmsType;
    public final byte[][] paths;

    public LmsSignature(int leafIndex, LmotsSignature otsSignature, e1 lmsType, byte[][] paths) {
        this.leafIndex = leafIndex;
        this.otsSignature = otsSignature;
        this.lmsType = lmsType;
        this.paths = paths;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LmsSignature that = (LmsSignature) o;
        if (leafIndex != that.leafIndex) {
            return false;
        }
        // The nested signatures are compared through LmotsSignature.equals.
        if (otsSignature != null ? !otsSignature.equals(that.otsSignature) : that.otsSignature != null) {
            return false;
        }
        if (lmsType != null ? !lmsType.equals(that.lmsType) : that.lmsType != null) {
            return false;
        }
        // deepEquals compares each path array by content, and deepHashCode below agrees with it.
        return Arrays.deepEquals(paths, that.paths);
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int r = leafIndex;
        // The leaf index is written big-endian, so 258 becomes 01 02 in the two low bytes.
        bos.write((byte)(r >>> 24));
        bos.write((byte)(r >>> 16));
        bos.write((byte)(r >>> 8));
        bos.write((byte)(r));
        // The nested encoding needs no length prefix, because parse derives its size from the OTS
        // type code.
        byte[] encoded = otsSignature.getEncoded();
        try {
            bos.write(encoded);
        }
        catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        int x = lmsType.a;
        // All 32 bits of the LMS type code are written here.
        bos.write((byte)(x >>> 24));
        bos.write((byte)(x >>> 16));
        bos.write((byte)(x >>> 8));
        bos.write((byte)x);
        try {
            // The path arrays are written with no length prefixes; parse assumes each one is
            // lmsType.b bytes.
            for (byte[] bs : paths) {
                bos.write(bs);
            }
        }
        catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return bos.toByteArray();
    }

    public int hashCode() {
        int result = leafIndex;
        result = 31 * result + (otsSignature != null ? otsSignature.hashCode() : 0);
        result = 31 * result + (lmsType != null ? lmsType.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(paths);
        return result;
    }

    public static LmsSignature parse(Object src) throws IOException {
        if (src instanceof LmsSignature) {
            return (LmsSignature)src;
        }
        if (src instanceof DataInputStream) {
            DataInputStream input = (DataInputStream)src;
            // The fields are read in the same order that getEncoded writes them.
            int q = input.readInt();
            LmotsSignature ots = LmotsSignature.parse(input);
            int lmsTypeCode = input.readInt();
            e1 lmsType = (e1)e1.e.get(lmsTypeCode);
            if (lmsType == null) {
                // An unknown LMS code raises IOException before any path arrays are read.
                throw new IOException(c3_2.j(lmsTypeCode, "unknown LMS type code: "));
            }
            // With c = 5 and b = 4, five arrays of four bytes are read, 20 bytes in total.
            byte[][] paths = new byte[lmsType.c][];
            for (int i = 0; i < paths.length; i++) {
                byte[] temp = new byte[lmsType.b];
                input.readFully(paths[i] = temp);
            }
            return new LmsSignature(q, ots, lmsType, paths);
        }
        if (src instanceof byte[]) {
            DataInputStream dIn = null;
            try {
                dIn = new DataInputStream(new ByteArrayInputStream((byte[])src));
                LmsSignature result = LmsSignature.parse(dIn);
                // For a byte array, available() is the count of bytes still unread, so leftover
                // data after a complete signature is rejected.
                if (dIn.available() != 0) {
                    throw new IOException("unexpected data found after LMS signature");
                }
                return result;
            }
            finally {
                // The stream is closed on both success and failure.
                if (dIn != null) {
                    dIn.close();
                }
            }
        }
        if (src instanceof InputStream) {
            // Other streams pass through ma_2.a and are parsed again.
            return LmsSignature.parse(ma_2.a((InputStream)src));
        }
        throw new IllegalArgumentException(c3_2.l(src, "cannot parse "));
    }
}

/*
 * Holds an LM-OTS signature (type, randomizer and signature values) and converts it to and from
 * bytes. getEncoded writes a four-byte type code followed by the randomizer and the values. parse
 * accepts an existing instance, a DataInputStream, a byte array or another InputStream; the
 * byte-array branch wraps its input in a DataInputStream and re-enters parse, where the same
 * layout is read back. Both array lengths come from the type looked up by code in z0_2.g.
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

import n50.z0_2;

import app.util3.ma_2;

public final class LmotsSignature implements Encodable {
    public final z0_2 type;
    public final byte[] randomizer;
    public final byte[] signatureValues;

    public LmotsSignature(z0_2 type, byte[] randomizer, byte[] signatureValues) {
        this.type = type;
        this.randomizer = randomizer;
        this.signatureValues = signatureValues;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LmotsSignature that = (LmotsSignature) o;
        // The types are compared with equals and the arrays by content, which matches hashCode.
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (!Arrays.equals(randomizer, that.randomizer)) {
            return false;
        }
        return Arrays.equals(signatureValues, that.signatureValues);
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int x = type.a;
        // Three zero bytes and then write(int), which keeps only the low 8 bits, so only codes 0
        // to 255 survive; code 4 encodes as 00 00 00 04, which readInt in parse reads back as 4.
        bos.write(0);
        bos.write(0);
        bos.write(0);
        bos.write(x);
        try {
            // write(byte[]) is declared to throw IOException, so failures are rethrown unchecked.
            bos.write(randomizer);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        try {
            bos.write(signatureValues);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return bos.toByteArray();
    }

    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(randomizer);
        result = 31 * result + Arrays.hashCode(signatureValues);
        return result;
    }

    public static LmotsSignature parse(Object src) throws IOException {
        if (src instanceof LmotsSignature) {
            return (LmotsSignature)src;
        }
        if (src instanceof DataInputStream) {
            DataInputStream input = (DataInputStream)src;
            // The first four bytes are read as a big-endian type code.
            int value = input.readInt();
            z0_2 lmotsType = (z0_2) z0_2.g.get(value);
            // An unknown code stops parsing with IOException before any arrays are allocated.
            if (lmotsType == null) {
                throw new IOException(c3_2.j(value, "unknown LM-OTS type code: "));
            }
            byte[] randomizerBytes = new byte[lmotsType.b];
            input.readFully(randomizerBytes);
            // The values take d times b bytes; with b = 4 and d = 3 that is 12 bytes after a
            // 4-byte randomizer.
            byte[] signatureValue = new byte[lmotsType.d * lmotsType.b];
            input.readFully(signatureValue);
            return new LmotsSignature(lmotsType, randomizerBytes, signatureValue);
        }
        if (src instanceof byte[]) {
            DataInputStream dIn = null;
            try {
                // Any bytes after the signature are left unread in this branch.
                dIn = new DataInputStream(new ByteArrayInputStream((byte[])src));
                return LmotsSignature.parse(dIn);
            }
            finally {
                if (dIn != null) {
                    dIn.close();
                }
            }
        }
        if (src instanceof InputStream) {
            // Other streams go through ma_2.a, and the result is parsed again through this same
            // dispatch.
            return LmotsSignature.parse(ma_2.a((InputStream)src));
        }
        // Any other input type is rejected with IllegalArgumentException.
        throw new IllegalArgumentException(c3_2.l(src, "cannot parse "));
    }
}

/*
 * Tag and primitive reading of the app's ASN.1 stream copy (Bouncy Castle's ASN1InputStream
 * statics): readTagNumber reads a tag number, in the high-tag-number form when the low five bits
 * of the identifier byte are all set; createPrimitive builds a universal primitive from its
 * content, through the served Bouncy Castle parser. Objects of the copy are held as served
 * objects in a Value.
 */
package asn1;

import app.filechange.ActionDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

public final class ProgressListener {
    private ProgressListener() {
    }

    public static int readTagNumber(InputStream s, int tag) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            int b = s.read();
            if (b < 31) {
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                throw new IOException("corrupted stream - high tag number < 31 found");
            }
            tagNo = b & 0x7f;
            if (tagNo == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while ((b & 0x80) != 0) {
                if ((tagNo >>> 24) != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNo <<= 7;
                b = s.read();
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                tagNo |= b & 0x7f;
            }
        }
        return tagNo;
    }

    /**
     * The universal primitive with this tag number and the stream's content. Malformed content
     * fails with IllegalArgumentException.
     */
    public static Asn1Encodable createPrimitive(int tagNo, DefiniteLengthStream in, byte[] buffer) throws IOException {
        byte[] content = in.toByteArray();
        ByteArrayOutputStream encoding = new ByteArrayOutputStream(content.length + 8);
        if (tagNo < 31) {
            encoding.write(tagNo);
        } else {
            encoding.write(0x1f);
            int shift = 28;
            while (shift > 0 && (tagNo >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                encoding.write(0x80 | ((tagNo >>> shift) & 0x7f));
            }
            encoding.write(tagNo & 0x7f);
        }
        int length = content.length;
        if (length < 128) {
            encoding.write(length);
        } else {
            int octets = 0;
            for (int v = length; v != 0; v >>>= 8) {
                octets++;
            }
            encoding.write(0x80 | octets);
            for (int i = octets - 1; i >= 0; i--) {
                encoding.write(length >>> (8 * i));
            }
        }
        encoding.write(content, 0, length);
        ASN1Primitive primitive;
        try {
            primitive = ASN1Primitive.fromByteArray(encoding.toByteArray());
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return new Value(primitive);
    }

    /** The served object of an object of the copy (its primitive form). */
    public static ASN1Primitive served(Asn1Encodable element) {
        return ((Value) element.toPrimitive()).value;
    }

    /** An object of the copy held as the served Bouncy Castle object; it writes the served encoding. */
    public static class Value extends Asn1Primitive {
        public final ASN1Primitive value;

        public Value(ASN1Encodable value) {
            this.value = value.toASN1Primitive();
        }

        @Override
        public void encodeTo(ActionDispatcher out, boolean withTag) {
            byte[] bytes;
            try {
                bytes = value.getEncoded();
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            int start = 0;
            if (!withTag) {
                start = 1;
                if ((bytes[0] & 0x1f) == 0x1f) {
                    while ((bytes[start] & 0x80) != 0) {
                        start++;
                    }
                    start++;
                }
            }
            out.writeBytes(bytes, start, bytes.length - start);
        }
    }
}

// Stands in for the ASN.1 library's input stream (asn-one's ASN1InputStream, not served): reads DER elements one by one; each comes back as its tag with the raw value bytes, since the library's typed parsers are not here.
package app.error;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.asn1.Asn1Encoding;
import app.asn1.Asn1Tag;
import app.asn1.Asn1TagClass;

public class Asn1InputStream extends FilterInputStream {
    /** One element: its tag and its value bytes. */
    public static final class RawObject {
        public final Asn1Tag tag;
        public final byte[] value;

        RawObject(Asn1Tag tag, byte[] value) {
            this.tag = tag;
            this.value = value;
        }
    }

    public Asn1InputStream(InputStream in) {
        super(in);
    }

    public RawObject readObject() throws IOException {
        int first = read();
        if (first < 0) {
            throw new IOException("End of ASN.1 stream");
        }
        Asn1TagClass tagClass = Asn1TagClass.values()[(first >> 6) & 3];
        Asn1Encoding encoding = (first & 0x20) != 0 ? Asn1Encoding.CONSTRUCTED : Asn1Encoding.PRIMITIVE;
        int tagNumber = first & 0x1f;
        if (tagNumber == 0x1f) {
            tagNumber = 0;
            int next;
            do {
                next = read();
                if (next < 0) {
                    throw new IOException("End of ASN.1 stream in tag");
                }
                tagNumber = (tagNumber << 7) | (next & 0x7f);
            } while ((next & 0x80) != 0);
        }
        int lengthByte = read();
        if (lengthByte < 0) {
            throw new IOException("End of ASN.1 stream in length");
        }
        int length = lengthByte;
        if (lengthByte > 127) {
            int count = lengthByte & 0x7f;
            length = 0;
            for (int i = 0; i < count; i++) {
                int b = read();
                if (b < 0) {
                    throw new IOException("End of ASN.1 stream in length");
                }
                length = (length << 8) | b;
            }
        }
        byte[] value = new byte[length];
        int offset = 0;
        while (offset < length) {
            int n = read(value, offset, length - offset);
            if (n < 0) {
                throw new IOException("End of ASN.1 stream in value");
            }
            offset += n;
        }
        return new RawObject(Asn1Tag.forTag(tagClass, tagNumber).withEncoding(encoding), value);
    }
}

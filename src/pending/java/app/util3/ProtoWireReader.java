/*
 * Decodes protobuf wire-format data directly from a byte array: varints, little-endian fixed
 * values, length-delimited bytes, embedded and repeated messages, groups, and fields kept as
 * unknown. Each method takes a start position and returns the position just past what it consumed,
 * so callers chain calls by passing each return value to the next. Results go into the shared
 * holder passed as result or reader: 32-bit values into a, 64-bit values into b and parsed objects
 * into c. Its d is raised around each nested parse and refused at 100.
 */
package app.util3;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.IntArrayList;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageSchema;
import com.google.crypto.tink.shaded.protobuf.Schema;
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite;

public abstract class ProtoWireReader {

    /** Reads a varint32 value from the given position in the array. */
    public static int readVarint32(byte[] data, int position, t1_2 result) {
        // Fast path for a single-byte varint.
        int x = data[position++];
        // A byte with its high bit clear is a complete varint, so 0x05 gives 5 and advances one
        // byte.
        if (x >= 0) {
            result.a = x;
            return position;
        }
        return readVarint64Slow(x, position, result, data);
    }

    /**
     * Continues reading a varint32 whose first byte has already been read. Any continuation bytes
     * past the fifth are skipped.
     */
    public static int readVarint64Slow(int current, int position, t1_2 result, byte[] buffer) {
        // Each byte adds its low 7 bits, least significant group first, so 0xAC 0x02 gives 0x2C |
        // (2 << 7) = 300. A terminating byte is non-negative, so it is OR-ed in whole without
        // masking.
        int value = current & 0x7F;
        byte b = buffer[position++];
        if (b >= 0) {
            result.a = value | b << 7;
            return position;
        }
        value |= (b & 0x7F) << 7;
        b = buffer[position++];
        if (b >= 0) {
            result.a = value | b << 14;
            return position;
        }
        value |= (b & 0x7F) << 14;
        b = buffer[position++];
        if (b >= 0) {
            result.a = value | b << 21;
            return position;
        }
        value |= (b & 0x7F) << 21;
        b = buffer[position++];
        if (b >= 0) {
            // Only the low 4 bits of the fifth byte fit in an int, and higher bits shift out.
            result.a = value | b << 28;
            return position;
        }
        value |= (b & 0x7F) << 28;
        // A sign-extended negative int32 takes ten bytes, so it decodes here to its low 32 bits.
        while (buffer[position++] < 0) {
        }
        result.a = value;
        return position;
    }

    /**
     * Reads one length-delimited message at position, whose tag the caller has already consumed,
     * then reads more messages while the following tag equals tag. On a different tag it returns
     * the position before that tag, because next is discarded, so the caller can read that tag
     * again. Each message is made immutable before it is appended, and result.c ends as the last
     * one.
     */
    public static int parseMessages(
            Schema schema,
            int tag,
            byte[] data,
            int position,
            int limit,
            Internal.ProtobufList reader,
            t1_2 result)
            throws InvalidProtocolBufferException {
        Object subReader = schema.newInstance();
        position = readMessageField(subReader, schema, data, position, limit, result);
        schema.makeImmutable(subReader);
        result.c = subReader;
        reader.add(subReader);

        while (position < limit) {
            int next = readVarint32(data, position, result);
            if (tag != result.a) {
                break;
            }
            subReader = schema.newInstance();
            position = readMessageField(subReader, schema, data, next, limit, result);
            schema.makeImmutable(subReader);
            result.c = subReader;
            reader.add(subReader);
        }
        return position;
    }

    /**
     * Delegates group parsing to groupSchema.E with endGroupTag, raising result.d around the call
     * so that depth 100 is refused before descending.
     */
    public static int readGroupField(
            Object message, Schema schema, byte[] data, int position, int limit, int endGroupTag, t1_2 result)
            throws InvalidProtocolBufferException {
        MessageSchema groupSchema = (MessageSchema) schema;
        result.d++;
        if (result.d >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        position = groupSchema.E(message, data, position, limit, endGroupTag, result);
        result.d--;
        result.c = message;
        return position;
    }

    public static int readMessageField(Object message, Schema schema, byte[] data, int position, int limit, t1_2 result)
            throws InvalidProtocolBufferException {
        // The length prefix is a varint: a single non-negative byte is used directly, otherwise
        // readVarint64Slow finishes it.
        int length = data[position++];
        if (length < 0) {
            position = readVarint64Slow(length, position, result, data);
            length = result.a;
        }
        // A negative length or one that runs past limit means the enclosing data is too short.
        if (length < 0 || length > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        result.d++;
        if (result.d >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        // Sub-parsing is bounded by newLimit, and newLimit is also the return value: position 10
        // with length 5 parses bytes 10 to 14 and returns 15.
        int newLimit = position + length;
        schema.mergeFrom(message, data, position, newLimit, result);
        result.d--;
        result.c = message;
        return newLimit;
    }

    /** Reads a length-delimited bytes field value from the input. */
    public static int readBytes(byte[] data, int position, t1_2 result)
            throws InvalidProtocolBufferException {
        position = readVarint32(data, position, result);
        final int size = result.a;
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }

        // The size is checked against the end of the array, not against a message limit.
        final int available = data.length - position;
        if (size > available) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        // Empty fields share ByteString.EMPTY, while others get their own copy of the bytes.
        if (size == 0) {
            result.c = ByteString.EMPTY;
            return position;
        } else {
            result.c = ByteString.copyFrom(data, position, size);
            return position + size;
        }
    }

    public static int readFixed32(int i, byte[] data) {
        // Little-endian, with byte i least significant; masking with 0xFF stops sign extension, so
        // bytes 0xFF 0 0 0 give 255, not -1.
        return (data[i] & 0xFF)
                | ((data[i + 1] & 0xFF) << 8)
                | ((data[i + 2] & 0xFF) << 16)
                | ((data[i + 3] & 0xFF) << 24);
    }

    public static long readFixed64(int i, byte[] data) {
        // The 0xFFL masks widen each byte to long before shifting, so shifts of 32 and more keep
        // their bits.
        return (data[i] & 0xFFL)
                | ((data[i + 1] & 0xFFL) << 8)
                | ((data[i + 2] & 0xFFL) << 16)
                | ((data[i + 3] & 0xFFL) << 24)
                | ((data[i + 4] & 0xFFL) << 32)
                | ((data[i + 5] & 0xFFL) << 40)
                | ((data[i + 6] & 0xFFL) << 48)
                | ((data[i + 7] & 0xFFL) << 56);
    }

    /** Reads a var int 64 value from the given position in the array. */
    public static int readVarint64(byte[] data, int position, t1_2 result) {
        int next = position;
        long x = data[next++];
        if (x >= 0) {
            result.b = x;
            return next;
        }
        byte b = data[next++];
        // The first two groups are combined, and each later byte adds 7 more bits while the
        // previous byte had its high bit set: 0x96 0x01 gives 0x16 | (1 << 7) = 150.
        x = x & 0x7F | (long) (b & 0x7F) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[next++];
            shift += 7;
            x |= (long) (b & 0x7F) << shift;
        }
        result.b = x;
        return next;
    }

    /**
     * Adds one varint to the list, then reads a tag and, while that tag equals prefixTag, another
     * varint value. A different tag is left unread, so the returned position points at it, and
     * limit is checked only between pairs.
     */
    public static int readPackedInt32(
            int prefixTag, byte[] data, int position, int limit, Internal.ProtobufList reader, t1_2 result) {
        IntArrayList reader2 = (IntArrayList) reader;
        int nextPosition = readVarint32(data, position, result);
        int length = result.a;
        reader2.addInt(length);
        while (nextPosition < limit) {
            final int prefixTagNextPosition = readVarint32(data, nextPosition, result);
            int nextTag = result.a;
            if (prefixTag != nextTag) {
                break;
            }
            nextPosition = readVarint32(data, prefixTagNextPosition, result);
            length = result.a;
            reader2.addInt(length);
        }
        return nextPosition;
    }

    /**
     * Parses a single field from the input and stores it in the given unknown field set.
     *
     * @param tag The field's tag number, which was already parsed.
     * @param data byte[] containing wire-format message.
     * @param position current parsing position in the byte array.
     * @param limit the position in {@code data} at which the current message (or nested message)
     *     ends.
     * @param unknownFields set to store the field into.
     * @param reader buffer to store parsed fields.
     * @return the new parsing position.
     */
    public static int parseUnknownField(
            int tag,
            byte[] data,
            int position,
            int limit,
            UnknownFieldSetLite unknownFields,
            t1_2 reader)
            throws InvalidProtocolBufferException {
        if ((tag >>> 3) == 0) {
            // If we actually read zero (or any tag number corresponding to zero), that's not a
            // valid tag.
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        // The low three bits select the wire type: 0 varint, 1 fixed64, 2 length-delimited, 3
        // group start and 5 fixed32. Type 4 and types 6 and 7 fall to default.
        switch (tag & 7) {
            case 0:
                position = readVarint64(data, position, reader);
                unknownFields.storeField(tag, reader.b);
                return position;
            case 1:
                unknownFields.storeField(tag, readFixed64(position, data));
                // Fixed-width values advance by their size, with no length prefix.
                return position + 8;
            case 2:
                position = readVarint32(data, position, reader);
                int size = reader.a;
                if (size < 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                }
                if (size > data.length - position) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                if (size == 0) {
                    unknownFields.storeField(tag, ByteString.EMPTY);
                } else {
                    unknownFields.storeField(tag, ByteString.copyFrom(data, position, size));
                }
                return position + size;
            case 3:
                final UnknownFieldSetLite subUnknownFields = UnknownFieldSetLite.newInstance();
                // The matching end tag keeps the field number and sets wire type 4, so tag 0x0B
                // (field 1, type 3) expects 0x0C.
                final int endGroupTag = ((tag & ~7) | 4);
                reader.d++;
                if (reader.d >= 100) {
                    throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                int endTag = 0;
                // Reads tags until the end tag or limit, and every other field recurses into
                // subUnknownFields, so nested groups count toward the same depth.
                while (true) {
                    if (position >= limit) {
                        break;
                    }
                    int position2 = readVarint32(data, position, reader);
                    position = position2;
                    endTag = reader.a;
                    if (endTag == endGroupTag) {
                        break;
                    }
                    // Recurse into nested unknown fields
                    position = parseUnknownField(endTag, data, position, limit, subUnknownFields, reader);
                }
                reader.d--;
                // Reaching limit without the end tag, or going past limit, fails the parse; a
                // finished group is stored as one unknown field.
                if (position > limit || endTag != endGroupTag) {
                    throw InvalidProtocolBufferException.parseFailure();
                }
                unknownFields.storeField(tag, subUnknownFields);
                return position;
            case 5:
                unknownFields.storeField(tag, readFixed32(position, data));
                return position + 4;
            default:
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
    }
}

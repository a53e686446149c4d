/*
 * Holds one mutable object whose behavior is chosen by kind at construction, reusing store, data,
 * bound and cursor for a different structure per kind. Kind 6 is a flat byte-array writer for
 * varints, tags, little-endian fixed values and length-prefixed strings. Kind 2 is a synchronized
 * ring buffer of timestamped values. Kind 5 is a one-based max-heap of ids with an id-to-index
 * map. Kind 3 is one nesting level of a BER stream parser, and kinds 7 and 8 iterate lines or
 * entries into a reused Segment. Each method casts the fields to the types its kind set up, so
 * calling it on another kind fails at the first cast or dereference.
 */
package app.io;

import dramerex.c3_2;
import dramerex.i5_2;

import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.i;

import helper.FloatInterpolator;

import app.callbacks.StyledAttributes;
import app.common.StreamLimits;
import app.loader.CalendarMetrics;

import asn1.CollectorRunnable;
import asn1.ConstructedParser;
import asn1.DefiniteLengthStream;
import asn1.DefiniteTaggedParser;
import asn1.EncodableVector;
import com.tellevo.file.ImageCollection;
import asn1.IndefiniteLengthStream;
import asn1.IndefiniteTaggedParser;
import asn1.LoadableObject;
import asn1.Asn1Encodable;
import asn1.OctetStringParser;
import asn1.ProgressListener;
import asn1.SessionApi28;
import asn1.SessionApi37;
import asn1.SessionBase;
import asn1.SortType;
import asn1.LengthBoundedStream;

import com.google.android.material.R;
import com.google.android.material.textfield.o_2;

import graphics.BufferUtil;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;

import my.TextLines;

import names.NameSpec;

import org.chromium.net.internal.com.google.protobuf.Utf8;
import org.chromium.net.internal.com.google.protobuf.y0_2;

import state.Slot;
import text.BaseOperation;
import text.Segment;
import text.SegmentEntry;
import text.SegmentList;

import yi.vc_2;

public class BufferCodec {
	public static String LOG_TAG = "LoggingI";
	
	/**
	 * Per kind: the timestamp array (2), the SparseIntArray from element size to heap index (5),
	 * the input stream (3), the reused Segment (7, 8), vertex data (11, 12), a Slot array (9), or
	 * a SparseArray (1).
	 */
	public Object store;
	
	/**
	 * Per kind: the output byte array (6), the value array parallel to store (2), the one-based
	 * heap array (5), the byte array passed on to nested and primitive parsing (3), or the source
	 * being walked (7, 8).
	 */
	public Object data;
	
	/**
	 * Per kind: the expected end of output (6), the head index of the oldest value (2), the next
	 * id to hand out (5), the remaining nesting depth (3), or the next index to read (7, 8).
	 */
	public int bound;
	
	/**
	 * Per kind: the write position (6), the number of stored values (2), the heap size and index
	 * of the last element (5), or the largest content length a child may claim (3).
	 */
	public int cursor;
	
	/**
	 * Fixed once constructed; the methods and toString switch on it to decide what the other
	 * fields hold.
	 */
	public final int kind;
	
	/**
	 * The byte argument only selects this overload. Kind 2 starts a ring buffer with capacity 10
	 * and both head and count at zero. Kind 5 starts an empty heap whose slot 0 stays unused, so
	 * 129 slots hold 128 elements before growing, and the first id is 1. Every other kind gets two
	 * HashMaps.
	 */
	public BufferCodec(final byte x0, final int kind) {
		this.kind = kind;

		switch(kind) {
			case 2:
				this.store = new long[10];
				this.data = new Object[10];
				return;

			case 5:
				this.bound = 1;
				this.store = new SparseIntArray();
				this.cursor = 0;
				this.data = new CalendarMetrics[128 + 1];
				return;

			default:
				this.store = new HashMap<>();
				this.data = new HashMap<>();
				this.bound = 4;
				this.cursor = 2;
				return;
		}
	}
	
	/**
	 * Sets only kind; all other fields stay null or zero until set from outside.
	 */
	public BufferCodec(final char x0, final int isBuffer) {
		this.kind = isBuffer;
	}
	
	public BufferCodec(int len, float[] vertices, float[] normals, int shadowOpacity) {
		this.kind = 11;
		this.bound = len;
		// The lengths are multiplied as longs so the products cannot overflow; for example, 30
		// vertex floats and 20 normal floats both give 60.
		vc_2.g(((long)vertices.length*2L) == ((long)normals.length*3L));
		this.store = vertices;
		this.data = normals;
		this.cursor = shadowOpacity;
	}
	
	/**
	 * bound is the depth still allowed, max_level caps every child length, and dflg is passed
	 * unchanged to nested parsers and primitive decoding.
	 */
	public BufferCodec(LengthBoundedStream in, int buffer_size, int max_level, byte[] dflg) {
		this.kind = 3;
		this.store = in;
		this.bound = buffer_size;
		this.cursor = max_level;
		this.data = dflg;
	}
	
	public BufferCodec(o_2 a, StyledAttributes attr) {
		this.kind = 1;
		this.store = new SparseArray<>();
		this.data = a;
		int endIconId = R.styleable.TextInputLayout_endIconDrawable;
		TypedArray array = (TypedArray) attr.array;
        // Each resource id falls back to 0 when the attribute is not set.
        this.bound = array.getResourceId(endIconId, 0);
        int passwordToggleDrawable = R.styleable.TextInputLayout_passwordToggleDrawable;
        this.cursor = array.getResourceId(passwordToggleDrawable, 0);
	}
	
	public BufferCodec(byte[] buffer, int length) {
		this.kind = 6;
		// The OR is negative exactly when length is negative or larger than buffer.length, because
		// any negative operand sets the sign bit. For a 16-byte buffer and length 20, 16 - 20 = -4
		// throws. Writes start at 0, and checkNoSpaceLeft later expects to end exactly at length.
		if((0 | length | buffer.length - length) < 0) {
			throw new IllegalArgumentException(c3_2.h(buffer.length, length, "Array range is invalid. Buffer.length=", ", offset=0, length="));
		}
		this.data = buffer;
		this.cursor = 0;
		this.bound = length;
	}

	/**
	 * The single Segment is marked first with offset 0 here; next only updates its line and
	 * content, so those two flags keep these values.
	 */
	public BufferCodec(final BaseOperation operation, final int start) {
		this.kind = 7;
		this.data = operation;
		this.bound = start;
		this.cursor = start;
		Segment segment = new Segment();
		this.store = segment;
		segment.first = true;
		segment.offset = 0;
	}

	/**
	 * Entries are read from index length onward into one Segment that every call to next reuses.
	 */
	public BufferCodec(final SegmentList buffer, final int length) {
		this.kind = 8;
		this.data = buffer;
		this.bound = length;
		this.cursor = length;
		this.store = new Segment();
	}
	public BufferCodec(BufferCodec buffer) {
		this.kind = 12;
		final float[] vertices = (float[])buffer.store;
		// Three floats make one vertex, so a 30-float array gives 10.
		this.bound = vertices.length / 3;
		this.store = BufferUtil.wrap(vertices);
		this.data = BufferUtil.wrap((float[])buffer.data);
		// A source cursor of 1 maps to 5, 2 maps to 6, and any other value maps to 4.
		switch(buffer.cursor) {
			case 1:
				this.cursor = 5;
				break;
				
			case 2:
				this.cursor = 6;
				break;

			default:
				this.cursor = 4;
				break;
		}
	}

	public BufferCodec(final int count) {
		this.kind = 9;
		this.store = new Slot[count];
		this.cursor = 0;
	}

	public void writeString(final String value) {
		byte[] buf = (byte[]) this.data;
		int startos = this.cursor;
		try {
			// When the length prefix has the same size for the shortest and the longest UTF-8 encoding,
			// the string is encoded in place behind the prefix.
			int maxLengthVarintSize = 352 - Integer.numberOfLeadingZeros(value.length() * 3) * 9 >>> 6;
			// (352 - 9 * leading zeros) >>> 6 is the varint byte count of its argument: 0 and 127
			// give 1, and 128 gives 2. For 40 chars, both 40 and 120 fit in one byte, so the
			// string is encoded in place. For 50 chars, 50 needs one byte but 150 needs two, so
			// the exact UTF-8 length is computed first.
			int minLengthVarintSize = 352 - Integer.numberOfLeadingZeros(value.length()) * 9 >>> 6;
			if(minLengthVarintSize == maxLengthVarintSize) {
				this.cursor = startos + minLengthVarintSize;
				int endos = Utf8.encode(value, buf, this.cursor, buf.length - this.cursor);
				this.cursor = startos;
				// The prefix goes back at startos only after encoding, so it holds the real byte
				// count. The cursor then jumps to the end of the string.
				writeVarint32(endos - startos - minLengthVarintSize);
				this.cursor = endos;
			} else {
				writeVarint32(Utf8.encodedLength(value));
				this.cursor = Utf8.encode(value, buf, this.cursor, buf.length - this.cursor);
			}
		} catch(IndexOutOfBoundsException ioobe) {
			// The unchecked rethrow lets an overflow escape without a throws clause.
			throw sneakyThrow(new i5_2(16, "CodedOutputStream was writing to a flat byte array and ran out of space.", ioobe));
		}
	}
	/**
	 * The field number is shifted left three bits and the wire type fills the low three; field 1
	 * with wire type 2 gives 10.
	 */
	public void writeTag(final int fieldNumber, final int wireType) {
		writeVarint32(fieldNumber << 3 | wireType);
	}
	public void writeUInt32(final int fieldNumber, final int value) {
		writeTag(fieldNumber, 0);
		writeVarint32(value);
	}
	public void writeInt32NoTag(final int value) {
		if (value >= 0) {
			writeVarint32(value);
			return;
		}
		// Negative values are sign-extended to ten bytes.
		byte[] buf = (byte[]) this.data;
		// A value of -1 yields nine 0xFF bytes followed by 0x01.
		long extended = value;
		int position = this.cursor;
		try {
			// The first five bytes carry the low 35 bits, each with the continuation bit set. For
			// a negative int all higher bits are ones, hence the four constant 0xFF bytes and the
			// final 1.
			buf[position++] = (byte)((int)extended | 128);
			buf[position++] = (byte)((int)(extended >>> 7) | 128);
			buf[position++] = (byte)((int)(extended >>> 14) | 128);
			buf[position++] = (byte)((int)(extended >>> 21) | 128);
			buf[position++] = (byte)((int)(extended >>> 28) | 128);
			buf[position++] = -1;
			buf[position++] = -1;
			buf[position++] = -1;
			buf[position++] = -1;
			buf[position++] = 1;
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)position, (long)this.bound, 10, ioobe, 16));
		}
		// The cursor moves only after all ten bytes fit; on overflow it keeps its old value.
		this.cursor = position;
	}

	/**
	 * Writes seven bits per byte, lowest first, with bit 128 marking that more bytes follow; 300
	 * becomes 0xAC 0x02. A negative value takes five bytes, the last holding its top four bits. On
	 * overflow the cursor is left unchanged.
	 */
	public void writeVarint32(final int value) {
		byte[] buf = (byte[]) this.data;
		int position = this.cursor;
		try {
			// A zero result means the remaining bits fit in seven, so this byte ends the varint.
			if((value & -128) == 0) {
				buf[position++] = (byte)value;
				this.cursor = position;
				return;
			}
			else {
				buf[position++] = (byte)(value | 128);
				byte val = (byte)(value >>> 7);
				if((value >>> 7 & -128) == 0) {
					buf[position++] = val;
					this.cursor = position;
					return;
				}
				else {
					buf[position++] = (byte)((val) | 128);
					val = (byte)(value >>> 14);
					if((value >>> 14 & -128) == 0) {
						buf[position++] = val;
						this.cursor = position;
						return;
					}
					else {
						buf[position++] = (byte)(val | 128);
						val = (byte)(value >>> 21);
						if((value >>> 21 & -128) == 0) {
							buf[position++] = val;
							this.cursor = position;
							return;
						}
						else {
							buf[position++] = (byte)(val | 128);
							buf[position++] = (byte)(value >>> 28);
							this.cursor = position;
							return;
						}
					}
				}
			}
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)position, (long)this.bound, 1, ioobe, 16));
		}
	}
	public void writeByte(final byte value) {
		byte[] buf = (byte[]) this.data;
		int startos = this.cursor;
		int endos = startos + 1;
		try {
			buf[startos] = value;
			this.cursor = endos;
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)endos, (long)this.bound, 1, ioobe, 16));
		}
	}
	/**
	 * Copies len bytes from value starting at srcos; the cursor advances only after the copy
	 * succeeds.
	 */
	public void writeBytes(int srcos, byte[] value, int len) {
		try {
			System.arraycopy((byte[])value, (int)srcos, (byte[])((byte[]) this.data), (int)this.cursor, (int)len);
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)this.cursor, (long)this.bound, len, ioobe, 16));
		}

		this.cursor += len;
	}

	@Override
	public String toString() {
		StringBuilder ret_val;

		// Only kind 4 prints its fields: bound as size, cursor as flags, store as key and data as
		// value.
		if(this.kind != 4) {
			return super.toString();
		}

		ret_val = new StringBuilder();
		ret_val.append("ResourceEntry{size=")
				.append(this.bound)
				.append(", flags=")
				.append(this.cursor)
				.append(", key=\'")
				.append(((String) this.store))
				.append('\'')
				.append(", value=")
				.append(((i) this.data))
				.append('}');

		return ret_val.toString();
	}
	
	/**
	 * Wire type 2 is length-delimited. The int from value.d() is written as the length before
	 * value.i receives this codec, so it has to equal the byte count that follows.
	 */
	public void writeMessage(final int fieldNumber, final y0_2 value) {
		writeTag(fieldNumber, 2);
		writeVarint32(value.d());
		value.i(this);
	}
	public void writeTagAndVarint64(final int fieldNumber, final long value) {
		writeTag(fieldNumber, 0);
		writeVarint64(value);
	}
	/**
	 * Uses the same scheme as writeVarint32 over up to ten bytes. A negative value always takes
	 * all ten, and the tenth holds only bit 63.
	 */
	public void writeVarint64(long value) {
		byte[] buf = (byte[]) this.data;
		int startos = this.cursor;
		try {
			if((value & -128L) == 0L) {
				buf[startos] = (byte)((int)value);
				this.cursor = startos + 1;
				return;
			}
			else {
				buf[startos] = (byte)((int)value | 128);
				long shifted = value >>> 7;
				if((value >>> 7 & -128L) == 0L) {
					buf[startos + 1] = (byte)((int)shifted);
					this.cursor = startos + 2;
					return;
				}
				else {
					buf[startos + 1] = (byte)((int)shifted | 128);
					shifted = value >>> 14;
					if((value >>> 14 & -128L) == 0L) {
						buf[startos + 2] = (byte)((int)shifted);
						this.cursor = startos + 3;
						return;
					}
					else {
						buf[startos + 2] = (byte)((int)shifted | 128);
						shifted = value >>> 21;
						if((value >>> 21 & -128L) == 0L) {
							buf[startos + 3] = (byte)((int)shifted);
							this.cursor = startos + 4;
							return;
						}
						else {
							buf[startos + 3] = (byte)((int)shifted | 128);
							shifted = value >>> 28;
							if((value >>> 28 & -128L) == 0L) {
								buf[startos + 4] = (byte)((int)shifted);
								this.cursor = startos + 5;
								return;
							}
							else {
								buf[startos + 4] = (byte)((int)shifted | 128);
								shifted = value >>> 35;
								if((value >>> 35 & -128L) == 0L) {
									buf[startos + 5] = (byte)((int)shifted);
									this.cursor = startos + 6;
									return;
								}
								else {
									buf[startos + 5] = (byte)((int)shifted | 128);
									shifted = value >>> 42;
									if((value >>> 42 & -128L) == 0L) {
										buf[startos + 6] = (byte)((int)shifted);
										this.cursor = startos + 7;
										return;
									}
									else {
										buf[startos + 6] = (byte)((int)shifted | 128);
										shifted = value >>> 49;
										if((value >>> 49 & -128L) == 0L) {
											buf[startos + 7] = (byte)((int)shifted);
											this.cursor = startos + 8;
											return;
										}
										else {
											buf[startos + 7] = (byte)((int)shifted | 128);
											shifted = value >>> 56;
											if((value >>> 56 & -128L) == 0L) {
												buf[startos + 8] = (byte)((int)shifted);
												this.cursor = startos + 9;
												return;
											}
											else {
												buf[startos + 8] = (byte)((int)shifted | 128);
												buf[startos + 9] = (byte)((int)(value >>> 63));
												this.cursor = startos + 10;
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)startos, (long)this.bound, 1, ioobe, 16));
		}
	}
	
	/**
	 * For kind 6, bound is the expected end, so the cursor must land on it exactly; stopping short
	 * and overrunning each raise their own error.
	 */
	public void checkNoSpaceLeft() {
		final int mSpaceLeft = this.bound - this.cursor;
		if(mSpaceLeft > 0) {
			throw new IllegalStateException("Did not write as much data as expected.");
		}
		else if(mSpaceLeft < 0) {
			throw new IllegalStateException("Wrote more data than expected.");
		}
	}

	/**
	 * Timestamps must strictly increase. A time not later than the newest stored one discards all
	 * stored values first. The new slot is (head + count) mod capacity, so head 8 with count 3 in
	 * capacity 10 gives 1.
	 */
	public synchronized void push(final long time, final Object value) {
		if(this.cursor > 0) {
			if(time <= (long)((long[])this.store)[(this.bound + this.cursor - 1) % ((Object[])this.data).length]) {
				this.clear();
			}
		}

		// Growing must come first because the slot index depends on the capacity and a full buffer
		// has no free slot.
		this.grow();

		final int ix = (this.bound + this.cursor) % ((Object[])this.data).length;
		((long[])this.store)[ix] = (long)time;
		((Object[])this.data)[ix] = value;

		++this.cursor;
	}

	/**
	 * Head and count are reset and value references are dropped; old times stay in the array but
	 * are never read again.
	 */
	public synchronized void clear() {
		this.cursor = this.bound = 0;
		Arrays.fill((Object[])this.data, null);
	}

	/**
	 * Grows only when count equals capacity. It doubles the capacity and unwraps the values so the
	 * oldest lands at index 0. With capacity 10 and head 7, slots 7 to 9 move to 0 to 2 and slots
	 * 0 to 6 move to 3 to 9.
	 */
	public void grow() {
		if(this.cursor < ((Object[])this.data).length) {
			return;
		}

		final int newSize = ((Object[])this.data).length * 2;
		final long[] newTime = new long[newSize];
		final Object[] newElements = new Object[newSize];
		final int betweenEnd = ((Object[])this.data).length - this.bound;

		System.arraycopy((long[])this.store, this.bound, newTime, 0, betweenEnd);
        System.arraycopy((Object[])this.data, this.bound, newElements, 0, betweenEnd);

		if(this.bound > 0) {
			System.arraycopy((long[])this.store, 0, newTime, betweenEnd, this.bound);
			System.arraycopy((Object[])this.data, 0, newElements, betweenEnd, this.bound);
		}

		this.store = newTime;
		this.data = newElements;
		this.bound = 0;
	}
	
	/**
	 * Writes the least significant byte first, so 0x12345678 becomes 78 56 34 12. The cursor
	 * advances only when all four bytes fit.
	 */
	public void writeRawLittleEndian32(int value) {
		byte[] buf = (byte[])this.data;
		int startos = this.cursor;
		try {
			buf[startos] = (byte)value;
			buf[startos + 1] = (byte)(value >> 8);
			buf[startos + 2] = (byte)(value >> 16);
			buf[startos + 3] = (byte)(value >> 24);
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)startos, (long)this.bound, 4, ioobe, 16));
		}

		this.cursor = startos + 4;
	}
	/**
	 * Wire type 5 marks a four-byte fixed value.
	 */
	public void writeFixed32(final int fieldNumber, final int value) {
		writeTag(fieldNumber, 5);
		writeRawLittleEndian32(value);
	}
	/**
	 * Writes eight bytes, least significant first, and moves the cursor only when all of them fit.
	 */
	public void writeRawLittleEndian64(final long value) {
		byte[] buf = (byte[])this.data;
		int startos = this.cursor;

		try {
			buf[startos] = (byte)((int)value);
			buf[startos + 1] = (byte)((int)(value >> 8));
			buf[startos + 2] = (byte)((int)(value >> 16));
			buf[startos + 3] = (byte)((int)(value >> 24));
			buf[startos + 4] = (byte)((int)(value >> 32));
			buf[startos + 5] = (byte)((int)(value >> 40));
			buf[startos + 6] = (byte)((int)(value >> 48));
			buf[startos + 7] = (byte)((int)(value >> 56));
		} catch(IndexOutOfBoundsException ioobe) {
			throw sneakyThrow(new i5_2((long)startos, (long)this.bound, 8, ioobe, 16));
		}

		this.cursor = startos + 8;
	}
	/**
	 * Wire type 1 marks an eight-byte fixed value.
	 */
	public void writeFixed64(final int fieldNumber, final long value) {
		writeTag(fieldNumber, 1);
		writeRawLittleEndian64(value);
	}

	/**
	 * Slot 0 is unused, so n elements need n + 1 slots. The array doubles when that is enough and
	 * otherwise grows to exactly n + 1. It copies slots 0 to cursor, so 129 slots with n = 129
	 * become 258.
	 */
	public void ensureCapacity(final int n) {
		final CalendarMetrics[] old = (CalendarMetrics[])this.data;
		if(old.length < n + 1) {
			if(old.length << 1 >= n + 1) {
				this.data = new CalendarMetrics[old.length << 1];
			} else {
				this.data = new CalendarMetrics[n + 1];
			}

			System.arraycopy(old, 0, (CalendarMetrics[])this.data, 0, this.cursor + 1);
		}
	}
	
	
	public boolean hasNext() {
		switch(this.kind) {
			case 7:
				// Every kind other than 7 reads data as a SegmentList here.
				return this.bound >= 0 && this.bound < ((BaseOperation)this.data).lines.items.size();
			default:
				return this.bound >= 0 && this.bound < ((SegmentList)this.data).entries.size();
		}
	}
	
	/**
	 * Restores max-heap order by span below i. The children of i are 2i and 2i + 1; the element
	 * swaps with the larger child while that child's span is strictly greater, and store is
	 * updated so both sizes map to their new indexes. A tie stops the loop.
	 */
	public void siftDown(int i) {
		SparseIntArray indexes = (SparseIntArray)this.store;

        for(int child = 2 * i; child <= this.cursor; child = 2 * i) {
           CalendarMetrics parent = ((CalendarMetrics[])this.data)[i];
           if(child + 1 <= this.cursor && ((CalendarMetrics[])this.data)[child + 1].span > ((CalendarMetrics[])this.data)[child].span) {
              ++child;
           }

           CalendarMetrics c = ((CalendarMetrics[])this.data)[child];
           if(parent.span >= c.span) {
              break;
           }

           indexes.put(c.size, i);
           indexes.put(parent.size, child);
           ((CalendarMetrics[])this.data)[child] = parent;
           ((CalendarMetrics[])this.data)[i] = c;
           i = child;
        }

    }
	
	/**
	 * The parent of a child is child / 2. The element climbs while its span is strictly greater
	 * than its parent's, stopping at root index 1.
	 */
	public void siftUp(int i) {
		SparseIntArray indexes = (SparseIntArray)this.store;

		int child = i;
		for(i = child / 2; i >= 1; i = child / 2) {
			CalendarMetrics c = ((CalendarMetrics[])this.data)[child];
			CalendarMetrics parent = ((CalendarMetrics[])this.data)[i];
			if(c.span <= parent.span) {
				break;
			}

			indexes.put(c.size, i);
			indexes.put(parent.size, child);
            ((CalendarMetrics[])this.data)[child] = parent;
            ((CalendarMetrics[])this.data)[i] = c;
			child = i;
		}

	}
	
	/**
	 * The identifier byte tag has already been read. This reads the tag number and length octets,
	 * then returns a parser for the content, limited by this level's depth and length cap.
	 */
	public Asn1Encodable readField(final int tag) throws IOException {
		int authReqLimit = this.bound;
	    byte[] TAGMAP = (byte[])this.data;
	    int THRESHOLD = this.cursor;
	    LengthBoundedStream in = (LengthBoundedStream)this.store;
	    if (in instanceof IndefiniteLengthStream) {
		  ((IndefiniteLengthStream)in).trackEnd = false;
		  ((IndefiniteLengthStream)in).updateEnd();
	    } 

	    int encTag = ProgressListener.readTagNumber(in, tag);

	    // Length octets: short form, indefinite form (0x80) or long form.
	    int first = in.read();
	    long length;
	    // With the high bit clear, the byte itself is the length, from 0 to 127.
	    if (first >>> 7 == 0) {
		  length = first;
	    } else if (128 == first) {
		  length = -1L;
	    } else {
		  // A read of -1 at end of stream fails both earlier tests and lands here.
		  if (first < 0) {
		     throw new EOFException("EOF found when length expected");
		  }
		  if (255 == first) {
		     throw new IOException("invalid long form definite-length 0xFF");
		  }
		  // The low seven bits give the number of length octets, read big-endian; 0x82 0x01 0x00
		  // gives 256.
		  int octets = first & 127;
		  int count = 0;
		  length = 0L;
		  do {
		     int next = in.read();
		     if (next < 0) {
			    throw new EOFException("EOF found reading length");
		     }
		     // Checked before each shift: any bit at or above 55 would move past bit 62 after
		     // shifting by 8.
		     if (length >>> 55 != 0L) {
			    throw new IOException("long form definite-length more than 63 bits");
		     }
		     length = (length << 8) + next;
		  } while (++count < octets);
	    }

	    if (length >= 0L) {
		  // A child never gets a larger limit than its parent, even when the declared length is
		  // larger.
		  int maxLength = (int)Math.min(THRESHOLD, length);
		  DefiniteLengthStream defIn = new DefiniteLengthStream(in, length, maxLength);
		  // Mask 0xE0 covers the class bits and the constructed bit, so constructed or
		  // non-universal content gets a nested parser one level shallower.
		  if ((tag & 224) != 0) {
		     if (authReqLimit <= 0) {
			    throw new SortType("maximum nested construction level reached");
		     } else {
			    BufferCodec newNester = new BufferCodec(defIn, --authReqLimit, maxLength, TAGMAP);
			    int tagClass = tag & 192;
			    // For a non-universal class, the tagged parser keeps the constructed flag from bit
			    // 0x20.
			    if (tagClass != 0) {
			       return new DefiniteTaggedParser(tagClass, encTag, (tag & 32) != 0, newNester);
			    }
			    switch(encTag) {
			    case 3:
			       return new SessionBase(newNester);
			    case 4:
			       return new OctetStringParser(newNester);
			    case 8:
			       return new ConstructedParser(newNester);
			    case 16:
			       ConstructedParser seq = new ConstructedParser(3);
			       seq.parser = newNester;
			       return seq;
			    case 17:
			       ConstructedParser set = new ConstructedParser(4);
			       set.parser = newNester;
			       return set;
			    default:
			       throw new SortType(FloatInterpolator.appendHex(encTag, new StringBuilder("unknown DL object encountered: 0x")));
			    }
		     }
	        } else {
		     // Universal primitives with these tag numbers are rejected because their types must
		     // be constructed.
		     switch(encTag) {
		     case 3:
			    return new ImageCollection(defIn);
		     case 4:
			    OctetStringParser octs = new OctetStringParser();
			    octs.stream = defIn;
			    return octs;
		     case 8:
			    throw new SortType("externals must use constructed encoding (see X.690 8.18)");
		     case 16:
			    throw new SortType("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
		     case 17:
			    throw new SortType("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
		     }

		     // The length is checked against the limit before any content is decoded.
		     StreamLimits.checkLength(defIn.length, defIn.limit);

		     try {
			    return ProgressListener.createPrimitive(encTag, defIn, TAGMAP);
		     } catch (IllegalArgumentException iae) {
			    // Malformed primitive content is reported as a SortType that wraps the original
			    // error.
			    throw new SortType("corrupted stream detected", iae, 0);
		     }
	        }
	    } else if ((tag & 32) == 0) {
		  throw new IOException("indefinite-length primitive encoding encountered");
	    } else {
		  IndefiniteLengthStream indIn = new IndefiniteLengthStream(in, THRESHOLD);
		  if (authReqLimit <= 0) {
		     throw new SortType("maximum nested construction level reached");
		  } else {
		     // The child keeps the same length cap because no length is known.
		     BufferCodec newNester = new BufferCodec(indIn, --authReqLimit, THRESHOLD, TAGMAP);
		     switch(tag & 192) {
		     case 0:
		        switch(encTag) {
		        case 3:
		           return new SessionBase(newNester);
		        case 4:
		           return new OctetStringParser(newNester);
		        case 8:
		           return new ConstructedParser(newNester);
		        case 16:
		           ConstructedParser seq = new ConstructedParser(0);
		           seq.parser = newNester;
		           return seq;
		        case 17:
		           ConstructedParser set = new ConstructedParser(1);
		           set.parser = newNester;
		           return set;
		        default:
		           throw new SortType(FloatInterpolator.appendHex(encTag, new StringBuilder("unknown BER object encountered: 0x")));
		        }
		     default:
		        return new IndefiniteTaggedParser(tag & 192, encTag, newNester);
		     }
	      }
	    }
	}
	
	/**
	 * Reads every remaining element. Exactly one is wrapped directly with variant 3; none uses the
	 * shared EMPTY value, and more than one is gathered into a CollectorRunnable, both with
	 * variant 4.
	 */
	public SessionApi37 readSubMessage(int classId, int methodId) throws IOException {
		EncodableVector list = this.readAll();
        CollectorRunnable args;
		
        if (list.count == 1) {
           Asn1Encodable arg = list.get(0);
           return new SessionApi37(3, classId, methodId, arg);
        }
        
		if (list.count < 1) {
           args = SessionApi28.EMPTY;
		} else {
           args = new CollectorRunnable(list);
		}
		
		return new SessionApi37(4, classId, methodId, args);
	}
	
	/**
	 * Reads identifier bytes until read returns a negative value, so an empty stream gives an
	 * empty vector of capacity 0. Each parsed element is converted immediately, before the next
	 * identifier byte is read from the same stream.
	 */
	public EncodableVector readAll() throws IOException {
	    Asn1Encodable obj;
	    LengthBoundedStream in = (LengthBoundedStream)this.store;
	    int tag = in.read();
	    if (tag < 0) {
	       return new EncodableVector(0);
	    } else {
	       EncodableVector v = new EncodableVector();

	       do {
	          obj = readField(tag);
	          v.add(obj instanceof LoadableObject ? ((LoadableObject)obj).loadedObject() : obj.toPrimitive());

	          tag = in.read();
	       } while(tag >= 0);

	       return v;
	    }
	}
	/**
	 * Returns the number of values in the ring buffer.
	 */
	public synchronized int size() {
		return this.cursor;
	}
	
	/**
	 * Returns the same Segment object on every call, so its fields change with the next call;
	 * callers must copy whatever they keep.
	 */
	public Segment next() {
		switch(this.kind) {
			case 7: {
				Segment grouped = (Segment)this.store;
				if(!this.hasNext()) {
					throw new NoSuchElementException();
				}
				int index = this.bound;
				grouped.line = index;
				TextLines lines = ((BaseOperation)this.data).lines;
				this.bound = index + 1;
				grouped.content = lines.lineAt(index);
				return grouped;
			}
			default: {
				Segment entry = (Segment)this.store;
				ArrayList sortedEntries = ((SegmentList)this.data).entries;
				if(!this.hasNext()) {
					throw new NoSuchElementException();
				}
				SegmentEntry current = (SegmentEntry)sortedEntries.get(this.bound);
				entry.line = current.line;
				entry.offset = current.offset;
				entry.content = current.content;
				// An entry is the first of its line when the previous entry belongs to another line.
				entry.first = this.bound <= 0 || ((SegmentEntry)sortedEntries.get(this.bound - 1)).line != current.line;
				++this.bound;
				return entry;
			}
		}
	}
	public String formatName(final NameSpec name, final Locale locale) {
		// When data is null the result is the text "null" rather than an exception.
		if(this.data != null) {
			return ((i)this.data).A(name, locale);
		}
		else {
			return "null";
		}
	}
	
	public synchronized Object pollOrNull() {
		// Returns null on an empty buffer instead of failing in pop.
		return this.cursor == 0 ? null : this.pop();
	}

	public synchronized Object popThrough(final long time) {
		// Removes every value whose time is at or before time and returns the last one removed,
		// which is the newest not after time, or null if none.
		return this.popBefore(time, true);
	}
	/**
	 * Pops from the oldest while the head's time is at or before time. With remove false it also
	 * pops one later value if it is closer than the last popped. For times 10 and 20 and target
	 * 17, 10 has distance 7 and 20 has distance 3, so both are popped and 20 is returned; for
	 * target 14, 20 stays and 10 is returned.
	 */
	public Object popBefore(final long time, final boolean remove) {
		Object value = null;
		long min = Long.MAX_VALUE;

		while(this.cursor > 0) {
			final long diff = time - ((long[])this.store)[this.bound];
			if(diff < 0L && (remove || -diff >= min)) {
				break;
			}

			value = this.pop();
			min = diff;
		}

		return value;
	}
	
	public Object pop() {
		// Requires a non-empty buffer; the head then advances with wraparound.
		vc_2.o(this.cursor > 0);

		final int ix = this.bound;
		final Object res = ((Object[])this.data)[ix];
		((Object[])this.data)[ix] = null;
		this.bound = (this.bound + 1) % ((Object[])this.data).length;
		--this.cursor;
		return res;
	}
	
	/**
	 * Hands out bound as the new id, appends the element at the heap's end, records its index in
	 * store and sifts it up. Capacity is ensured first so index cursor + 1 exists. Ids stop before
	 * Integer.MAX_VALUE, so bound never overflows.
	 */
	public int addId(int spans) {
		this.ensureCapacity(this.cursor + 1);
		if(this.bound == Integer.MAX_VALUE) {
			throw new IllegalStateException("unable to allocate more id");
		} else {
			int ret_val = this.bound;
			++this.bound;
			++this.cursor;
			((CalendarMetrics[])this.data)[this.cursor] = new CalendarMetrics((byte)0, ret_val, spans, 10);
			((SparseIntArray)this.store).put(ret_val, this.cursor);
			this.siftUp(this.cursor);
			return ret_val;
		}
	}

	// Rethrows a checked exception from methods that do not declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}

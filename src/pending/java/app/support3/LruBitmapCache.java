/*
 * Holds an untyped data object and two ints, limit and size, whose meaning depends on the tag that
 * each constructor stores in maxSize. With an access-ordered LinkedHashMap it is a locked bitmap
 * LRU cache: putBitmap adds each bitmap's byte cost to size, and trimToSize evicts the least
 * recently used entries until size fits limit. With a double[] (tag 5) it is a window of
 * interleaved complex values that starts at array index size and is limit values long. Other
 * constructors wrap a TableDecoder for decodeNibble, a ByteReader for sample sizes, a TaskHolder
 * for createSnapshot, or an int array.
 */
package app.support3;

import dramerex.qg_2;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.pdf.view.PdfView;

import cache.BitmapCache;

import crypto.EngineKey;

import decoding.TableDecoder;

import digests.DigestNames;
import digests.OidRegistry;

import files.FileActions;

import app.holder.TaskHolder;

import keys.KeyBuilder;
import layout.Measurable;

import math.Complex;

import media.ByteReader;
import media.Constants;
import media.Logger2;

import numbers.Numbers;

import tasks.CloudUiState;
import tasks.Credentials;
import tasks.DialogActionTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

// Synchronized LRU Bitmap Cache.
public final class LruBitmapCache implements BitmapCache, Credentials, Measurable {

	/**
	 * This is the byte budget in map mode and the complex count in tag 5 mode. In tag 7 mode it is
	 * the fixed sample size or -1, for decodeNibble it is the current state, and in tag 4 mode it
	 * is the array length.
	 */
	public int limit;
	/**
	 * In map mode this is the summed cost of the held bitmaps; in tag 5 mode it is the array index
	 * of the first real part.
	 */
	public int size; // guarded by this
	public final Object data;
	public final int maxSize; // selects which behaviour this instance has

	public LruBitmapCache(Object data, int limit, int size, int maxSize) {
		this.maxSize = maxSize;
		this.limit = limit;
		this.size = size;
		this.data = data;
	}

	public LruBitmapCache(PdfView pdfView, int limit, int size) {
		this(pdfView, limit, size, 2);
	}

	public LruBitmapCache(TableDecoder decoder) {
		this(decoder, 0, 0, 9);
	}

	/**
	 * Kind 6 gets a 256-slot array and zero ints; any other kind gets a TaskHolder with limit and
	 * size 8000.
	 */
	public LruBitmapCache(byte marker, int kind) {
		this(kind == 6 ? new LruBitmapCache[256] : new TaskHolder(8), kind == 6 ? 0 : 8000,
				kind == 6 ? 0 : 8000, kind);
	}

	/**
	 * The access-ordered map iterates from the least recently used entry, which trimToSize evicts
	 * first; kind 5 instead gets two doubles per value and no capacity check.
	 */
	public LruBitmapCache(int capacity, int kind, byte marker) {
		this(
				kind != 5 ? new LinkedHashMap(0, 0.75f, true) : new double[capacity << 1],
					capacity,
					kind != 5 ? 0 : 0,
					kind);
		if (kind != 5) {
			if (capacity <= 0) {
				throw new IllegalArgumentException("maxSize <= 0");
			}
		}
	}

	/**
	 * size keeps the low three bits of bits, with 0 read as 8: bits 13 gives 5 and bits 16 gives
	 * 8.
	 */
	public LruBitmapCache(int limit, int bits) {
		this(null, limit, (bits & 7) == 0 ? 8 : (bits & 7), 6);
	}

	public LruBitmapCache(EngineKey digest, int digestSize) {
		maxSize = 8;
		data = digest;
		limit = digestSize;
		int len1 = (int) Math.ceil((double) (digestSize * 8) / (Numbers.bitLength(16) - 1));
		// len1 is the number of (bitLength(16)-1)-bit chunks needed for digestSize*8 bits, rounded
		// up; size adds 1 plus a floored count derived from len1*15.
		int len = size = (int) Math.floor((Numbers.bitLength(len1 * 15) - 1) / (Numbers.bitLength(16) - 1)) + 1 + len1;

		String digestAlg = DigestNames.nameOf(digest);
		if (OidRegistry.registry.get(KeyBuilder.build(digestSize, len, digestAlg)) == null) {
			throw new IllegalArgumentException("cannot find OID for digest algorithm: ".concat(digestAlg));
		}
	}

	public LruBitmapCache(FileActions box, Format format) {
		this(box.stream, 12, 0, 7);
		((ByteReader) data).seek(12);
		// The int after the 12-byte seek is the per-sample size, and the next int is stored in
		// size.
		int readInt = ((ByteReader) data).readInt();
		if (("audio/raw".equals(format.sampleMimeType))) {
			int bytesPerSample = Constants.bytesPerSample(format.pcmEncoding);
			int frameSize = bytesPerSample * format.channelCount;
			// For raw audio, a size that is not a multiple of the frame is replaced: with 2 bytes
			// per sample and 2 channels, a stored 6 becomes 4.
			if (readInt % frameSize != 0) {
				Logger2.warn("BoxParsers",
						"Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: "
						+ readInt);
				readInt = frameSize;
			}
		}
		// A stored 0 becomes -1, which makes readNextSampleSize read each size from the stream.
		limit = readInt != 0 ? readInt : -1;
		size = ((ByteReader) data).readInt();
	}

	public LruBitmapCache(LruBitmapCache source, int start, int end) {
		// Shares the source array with start and end as complex indices: start 3 and end 7 give
		// limit 4 and size 6, and source.size is not added.
		this(
				(double[]) source.data,
				(end - start),
				start << 1,
				5);
	}

	public LruBitmapCache(long numBits) {
		maxSize = 4;
		if (numBits <= 0L || numBits >= 2147483647L) {
			throw new IllegalArgumentException(qg_2.f("numBits=", numBits));
		}
		// Rounds up to 64-bit blocks, adds one and doubles, so 100 bits gives (2 + 1) * 2 = 6
		// ints.
		int words = (int) (numBits + 63L >>> 6) + 1 << 1;
		limit = words;
		data = new int[words];
		size = words;
	}

	public final int decodeNibble(byte value) {
		TableDecoder decoder = (TableDecoder) this.data;
		// Each int packs eight 4-bit entries, with the byte read as unsigned: value 43 reads int
		// 5, bits 12 to 15.
		int startOffset = decoder.lookup.nibbles[(value & 0xff) >> 3] >> ((value & 7) << 2) & 0xf; // shift 3, mask 7, shift 2, mask 0xf
		// The next state comes from the table at state times bits plus that column; in state 0,
		// size first records the column's start.
		int bitOffset = this.limit
					* decoder.bits
					+ startOffset;
		if (this.limit == 0) {
			this.size = decoder.starts[startOffset];
		}
		this.limit = decoder.table.nibbles[bitOffset >> 3] >> ((bitOffset & 7) << 2) & 0xf;
		return this.limit;
	}

	// Complex values are stored interleaved: real part at the even index, imaginary part right after it.
	public final void squareAll() {
		// Steps by two from size up to twice size+limit and squares each value: 3+2i becomes
		// 5+12i.
		int end = size + limit;
		int res = size;
		while (res < end << 1) {
			double x = ((double[]) this.data)[res];
			double y = ((double[]) this.data)[res + 1];
			((double[]) this.data)[res] = -y * y + x * x;
			((double[]) this.data)[res + 1] = x * 2.0 * y;
			res += 2;
		}
	}

	public final void multiplyComplex(LruBitmapCache other) {
		int i = other.size;
		int end = size + limit;
		int res = size;
		// Covers the same range as squareAll and reads other from other.size onward: (1+2i)(3+4i)
		// gives -5+10i.
		while (res < end << 1) {
			double x = ((double[]) this.data)[res];
			double y = ((double[]) this.data)[res + 1];
			double x2 = ((double[]) other.data)[i];
			double y2 = ((double[]) other.data)[i + 1];
			((double[]) this.data)[res] = y * -y2 + x * x2;
			((double[]) this.data)[res + 1] = x * y2 + y * x2;
			res += 2;
			i += 2;
		}
	}

	// Scales the other's complex values by the real parts stored here.
	public final void mulInPlace(LruBitmapCache other) {
		// The product replaces this value: a real part of 2 times 3+4i stores 6+8i here.
		int i = other.size;
		int res = ((limit + size) << 1);
		int end = size;
		while (end < res) {
			double x = ((double[]) this.data)[end];
			((double[]) this.data)[end] = ((double[]) other.data)[i] * x;
			((double[]) this.data)[end + 1] = x * ((double[]) other.data)[i + 1];
			i += 2;
			end += 2;
		}
	}

	@Override
	public final int getMaxSize() {
		return this.limit;
	}

	@Override
	public final int getSize() {
		return this.size;
	}

	@Override
	public final int readNextSampleSize() {
		int fixedSize = this.limit;
		// A value of -1 means each call consumes the stream's next int, so calls must follow
		// sample order.
		return fixedSize == -1 ? ((ByteReader) data).readInt() : fixedSize;
	}

	// Multiplies by the complex conjugate of the other's values.
	public final void mulAssign(LruBitmapCache other) {
		int i = size;
		int i2 = other.size;

			// Runs limit times: 1+2i times the conjugate of 3+4i gives 11+2i.
			for (int n = 0; n < limit; n++) {
				double a = ((double[]) data)[i];
				double b = ((double[]) data)[i + 1];
				double c = ((double[]) other.data)[i2];
				double d = ((double[]) other.data)[i2 + 1];
				((double[]) data)[i] = a * c + b * d;
				((double[]) data)[i + 1] = -a * d + b * c;
				i += 2;
				i2 += 2;
			}
	}

	public final double getImag(int idx) {
		// The index is twice idx plus size: with size 6 and idx 2, imag is at index 11 and real at
		// index 10.
		return ((double[]) this.data)[(idx << 1) + size + 1];
	}

	public final double getReal(int idx) {
		return ((double[]) this.data)[(idx << 1) + size];
	}

	public final void setReal(int idx, double value) {
		((double[]) this.data)[(idx << 1) + size] = value;
	}

	public final void setImag(int idx, double value) {
		((double[]) this.data)[(idx << 1) + size + 1] = value;
	}

	public final int realIndex(int idx) {
		return (idx << 1) + size;
	}

	public final int imagIndex(int idx) {
		return (idx << 1) + size + 1;
	}

	public final void setComplex(int idx, double real, double imag) {
		int res = realIndex(idx);
		((double[]) this.data)[res] = real;
		((double[]) this.data)[res + 1] = imag;
	}

	public final void mulAdd(int idx, Complex factor) {
		int real = realIndex(idx);
		int imag = imagIndex(idx);
		double a = ((double[]) this.data)[real];
		double b = ((double[]) this.data)[imag];
		double c = factor.real;
		double d = factor.imag;
		((double[]) this.data)[real] = a * c + -b * d;
		((double[]) this.data)[imag] = a * d + b * c;
	}

	/**
	 * Stores i times the product with factor: value 1 and factor 1 give i.
	 */
	public final void mulSub(int idx, Complex factor) {
		int real = realIndex(idx);
		int imag = imagIndex(idx);
		double a = ((double[]) this.data)[real];
		double b = ((double[]) this.data)[imag];
		double c = factor.real;
		double d = factor.imag;
		((double[]) this.data)[real] = -a * d + -b * c;
		((double[]) this.data)[imag] = a * c + -b * d;
	}

	public final void mulRevAdd(int idx, Complex factor) {
		int real = realIndex(idx);
		int imag = imagIndex(idx);
		double a = ((double[]) this.data)[real];
		double b = ((double[]) this.data)[imag];
		double c = factor.real;
		double d = factor.imag;
		((double[]) this.data)[real] = a * c + b * d;
		((double[]) this.data)[imag] = -a * d + b * c;
	}

	/**
	 * Stores -i times the value multiplied by factor's conjugate: value 1 and factor 1 give -i.
	 */
	public final void mulRevSub(int idx, Complex factor) {
		int real = realIndex(idx);
		int imag = imagIndex(idx);
		double a = ((double[]) this.data)[real];
		double b = ((double[]) this.data)[imag];
		double c = factor.real;
		double d = factor.imag;
		((double[]) this.data)[real] = -a * d + b * c;
		((double[]) this.data)[imag] = -a * c + -b * d;
	}

	@Override
	public final Collection keySnapshot() {
		// Copies the keys under the lock so callers can iterate without holding it; the copy loses
		// the access order.
		synchronized (this) {
			return new HashSet(((LinkedHashMap) data).keySet());
		}
	}

	@Override
	public final void clear() {
		// A target of -1 keeps evicting until the map is empty.
		trimToSize(-1);
	}

	@Override
	public final DialogActionTask createSnapshot() {
		// Requires the TaskHolder data set by the (byte, int) constructor for kinds other than 6.
		return new CloudUiState(limit, size, ((TaskHolder) data));
	}

	@Override
	public final boolean putBitmap(String key, Bitmap value) {
		if (key == null) {
			throw new NullPointerException("key == null || value == null");
		}
		synchronized (this) {
			// The cost is row bytes times height, for example 400 * 300 = 120000; a replaced
			// bitmap's cost is taken back, and a null value fails here.
			size += value.getRowBytes() * value.getHeight();
			value = (Bitmap) ((LinkedHashMap) data).put(key, value);
			if (value != null) {
				size -= value.getRowBytes() * value.getHeight();
			}
		}
		// Trimming runs outside the lock, so other threads may change the map first.
		trimToSize(limit);
		return true;
	}

	@Override
	public final Bitmap get(String key) {
		if (key == null) {
			throw new NullPointerException("key == null");
		}

		// Locked even for reads, because a get on an access-ordered map moves the entry to the
		// newest end.
		synchronized (this) {
			return (Bitmap) ((LinkedHashMap) data).get(key);
		}

	}

	@Override
	public final Bitmap remove(String key) {
		Bitmap removed;
		synchronized (this) {
			removed = (Bitmap) ((LinkedHashMap) data).remove(key);
			if (removed != null) {
				size -= removed.getRowBytes() * removed.getHeight();
			}
		}
		return removed;
	}

	@Override
	public final String toString() {
		// Only tag 0 formats the LruCache text.
		switch (maxSize)
		{
			case 0:
				synchronized (this) {
					String format = String.format("LruCache[maxSize=%d]", limit);
					return format;
				}
			default:
				return super.toString();
		}
	}

	public final void trimToSize(int targetSize) {
		while (true) {
			synchronized (this) {
				// A negative size, or a nonzero size with an empty map, means costs were added and
				// removed unevenly.
				if (size < 0 || ((((LinkedHashMap) data).isEmpty()) && size != 0)) {
					throw new IllegalStateException(LruBitmapCache.class.getName()
							+ ".sizeOf() is reporting inconsistent results!");
				}
				if (size > targetSize && !
						(((LinkedHashMap) data).isEmpty())) {
					// Takes the lock per eviction and removes the eldest entry: with limit 10000
					// and entries of 6000 then 5000, the 6000 entry goes.
					Map.Entry entry = (Map.Entry) ((LinkedHashMap) data).entrySet().iterator().next();
					if (entry == null) {
						break;
					}
					String key = (String) entry.getKey();
					Bitmap value = (Bitmap) entry.getValue();
					((LinkedHashMap) data).remove(key);
					size -= value.getRowBytes() * value.getHeight();
					continue;
				}

			}
			return;
		}
	}
}

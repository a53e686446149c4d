package font.inspect;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// Font metadata extracted from sfnt / collection / woff 
// containers.
public final class FontInfo {

	// Fields

	// Readable container or SFNT type.
	public String description = "";

	public int faceCount = 0,
	faceIndex = 0,
	// SFNT version read from the font or container header.
	sfntVersion;

	public final ArrayList faceNames = new ArrayList();

	// 4-char codes for every detected table.
	public final ArrayList tableTags = new ArrayList();

	// Numeric values from maxp, head and OS/2.
	public int
	// maxp: number of glyphs.
	maxGlyphs = -1,
	// head: units per em.
	unitsPerEm = -1,
	// head: Mac style flags.
	macStyle = -1,
	// OS/2: weight class.
	weightClass = -1,
	// OS/2: width class.
	widthClass = -1,
	// OS/2: selection flags.
	fsSelection = -1,
	// OS/2 metrics; sentinel means missing.
	// Typographic ascent / descent / lineGap, unsigned 
	// winAscent / winDescent.
	typoAscender = Integer.MIN_VALUE,
	typoDescender = Integer.MIN_VALUE,
	typoLineGap = Integer.MIN_VALUE,
	winAscent = Integer.MIN_VALUE,
	winDescent = Integer.MIN_VALUE;

	// Strings from the name table.
	public String
	// Family name.
	family,
	// Style name.
	subfamily,
	// Version string.
	version,
	uniqueId,
	fullName,
	postScriptName,
	copyright,
	manufacturer,
	designer,
	licenseText,
	// Parse limitation note and error message.
	note = "", error = null;

	public static void appendLine(StringBuilder sb,
								  String label,
								  String v) {
		if (v == null) return;
		v = v.trim();
		if (v.isEmpty()) return;
		sb.append(label)
			.append(": ")
			.append(v)
			.append('\n');
	}

	public static boolean isRequiredTable(String tag) {
		return "name".equals(tag)
			|| "OS/2".equals(tag)
			|| "head".equals(tag)
			|| "maxp".equals(tag);
	}

	public static String sfntVersionName(int version) {
		if (version == 0x00010000) return "TrueType (glyf)";
		if (version == 0x4F54544F) return "OpenType (CFF)";
		if (version == 0x74727565) return "TrueType ('true')";
		if (version == 0x74797031) return "Type 1 in sfnt wrapper";
		return "sfnt 0x" + Integer.toHexString(version).toUpperCase();
	}

	// Reads all supported naming records. For each Name ID this keeps the record 
	// from the most Windows-compatible platform, then prefers an English record.
	public static String[] readNameRecords(byte[] name) {
		String[] out = new String[16];
		if (name.length < 6) return out;
		int count = readUnsignedShortFrom(2, name),
		storage = readUnsignedShortFrom(4, name);
		int[] bestPass = new int[16];
		Arrays.fill(bestPass, Integer.MAX_VALUE);
		for (int i = 0; i < count; i++) {
			int record = 6 + i * 12;
			if (record + 12 > name.length) break;
			int platform = readUnsignedShortFrom(record, name),
			encoding = readUnsignedShortFrom(record + 2, name),
			language = readUnsignedShortFrom(record + 4, name),
			id = readUnsignedShortFrom(record + 6, name),
			length = readUnsignedShortFrom(record + 8, name),
			offset = readUnsignedShortFrom(record + 10, name);
			if (id < 0 || id >= out.length) continue;
			int pass = 80;
			if (platform == 3) pass = (encoding == 1)
				? (language == 0x0409 ? 0 : 10)
				: 30;
			else if (platform == 0) pass = 20;
			else if (platform == 1) pass = language == 0 ? 40 : 60;
			if (pass >= bestPass[id]) continue;
			int start = storage + offset;
			if (start < 0 || start + length > name.length
				|| length <= 0)
				continue;
			String v = null;
			try {
				v = (platform == 1)
					? new String(name, start, length, "x-MacRoman")
					: new String(name, start, length, "UTF-16BE");
			} catch (Exception ignored) {}
			if (v == null)
				continue;
			v = v.replace('\u0000', ' ').trim();
			if (v.isEmpty())
				continue;
			bestPass[id] = pass;
			out[id] = v;
		}
		return out;
	}

	// Parses one readable file and all faces inside a collection.
	public static FontInfo parse(File file,
								 int faceIndex) {
		FontInfo info = new FontInfo();
		info.faceIndex = Math.max(0, faceIndex);
		if (file != null && file.isFile()) {
			RandomAccessFile entry = null;
			try {
				entry = new RandomAccessFile(file, "r");
				info.readFile(entry);
			} catch (Throwable ignored) {
				info.error = ignored.getClass().getSimpleName()
					+ ((ignored.getMessage() == null)
					   ? ""
					   : ": " + ignored.getMessage());
			} finally {
				if (entry != null) try { entry.close(); }
				catch (IOException ignored) {}
			}
		} else info.error = "not a file";
		return info;
	}

	// Reads a block of at most 2 MiB; returns null when out of range.
	public static byte[] readBytes(RandomAccessFile file,
								   long offset,
								   long length)
		throws IOException {
		if (offset < 0 || length <= 0 || length > 2097152L
			|| offset + length > file.length())
			return null;
		byte[] mmf = new byte[(int)length];
		file.seek(offset);
		file.readFully(mmf);
		return mmf;
	}

	public static long readUnsignedShortAt(RandomAccessFile file,
										   long offset)
		throws IOException {
		file.seek(offset);
		int c0 = file.read();
		int c1 = file.read();
		if (c0 < 0 || c1 < 0)
			throw new IOException("EOF");
		return ((c0 << 8) | c1) & 0xFFFF;
	}

	public static int readShortAt(int offset,
								  byte[] data) {
		return (short)((data[offset] & 0xFF) << 8
			| (data[offset + 1] & 0xFF));
	}

	public static String tagToString(int tag) {
		char[] tagChar = new char[]{
			(char)(tag >>> 24 & 0xFF),
			(char)(tag >>> 16 & 0xFF),
			(char)(tag >>> 8 & 0xFF),
			(char)(tag & 0xFF)
		};
		for (int i = 0; i < tagChar.length; i++)
			if (tagChar[i] < 0x20 || tagChar[i] > 0x7E)
				return "0x" + Integer.toHexString(tag).toUpperCase();
		return new String(tagChar);
	}

	// Big-endian unsigned 16-bit value.
	public static int readUnsignedShortFrom(int offset,
											byte[] name) {
		return (name[offset] & 0xFF) << 8
			| (name[offset + 1] & 0xFF);
	}

	public final void parseTable(String tag,
								 byte[] data) {
		switch (tag) {
			case "name":
				String[] name = readNameRecords(data);
				for (int i = 0; i < name.length; i++) {
					String value = name[i];
					if (value == null) continue;
					switch (i) {
						case 0:
							copyright = value;
							break;
						case 1:
							family = value;
							break;
						case 2:
							subfamily = value;
							break;
						case 3:
							uniqueId = value;
							break;
						case 4:
							fullName = value;
							break;
						case 5:
							version = value;
							break;
						case 6:
							postScriptName = value;
							break;
						case 8:
							manufacturer = value;
							break;
						case 9:
							designer = value;
							break;
						case 13:
							licenseText = value;
							break;
						default:
							break;
					}
				}
				break;
			case "OS/2":
				if (data.length >= 78) {
					readUnsignedShortFrom(0, data);
					weightClass = readUnsignedShortFrom(4, data);
					widthClass = readUnsignedShortFrom(6, data);
					fsSelection = readUnsignedShortFrom(62, data);
					typoAscender = readShortAt(68, data);
					typoDescender = readShortAt(70, data);
					typoLineGap = readShortAt(72, data);
					winAscent = readUnsignedShortFrom(74, data);
					winDescent = readUnsignedShortFrom(76, data);
				} else if (data.length >= 64) {
					readUnsignedShortFrom(0, data);
					weightClass = readUnsignedShortFrom(4, data);
					widthClass = readUnsignedShortFrom(6, data);
					fsSelection = readUnsignedShortFrom(62, data);
				}
				break;
			case "head":
				if (data.length >= 54) {
					unitsPerEm = readUnsignedShortFrom(18, data);
					macStyle = readUnsignedShortFrom(44, data);
				}
				break;
			case "maxp":
				if (data.length >= 6)
					maxGlyphs = readUnsignedShortFrom(4, data);
				break;
			default:
				break;
		}
	}

	public final void readFile(RandomAccessFile file)
		throws IOException {
		if (file.length() < 12) {
			error = "file too short";
			return;
		}
		file.seek(0);
		int signed = file.readInt();
		// ttcf (0x74746366)
		if (signed == 0x74746366) {
			file.seek(8);
			faceCount = file.readInt();
			description = "TrueType Collection (" + faceCount + ((faceCount == 1) ? " font" : " fonts") + ")";
			if (faceCount <= 0) {
				error = "empty collection";
				return;
			}
			if (12L + 4L * faceCount > file.length()) {
				error = "truncated collection header";
				return;
			}
			// offsets
			long[] offset = new long[faceCount];
			for (int i = 0; i < faceCount; i++) {
				file.seek(12 + i * 4);
				offset[i] = file.readInt();
			}
			// face names
			for (int i = 0; i < faceCount; i++) {
				long run = offset[i];
				String value = "Face #" + i;
				try {
					if (run > 0 && run + 12 <= file.length()) {
						int numTables = (int)readUnsignedShortAt(file, run + 4);
						long recoredPos = run + 12;
						for (int j = 0; j < numTables; j++) {
							file.seek(recoredPos);
							int tag = file.readInt();
							file.seek(recoredPos + 8);
							long offset2 = file.readInt();
							file.seek(recoredPos + 12);
							long length = file.readInt();
							recoredPos += 16;
							if (tag != 0x6E616D65) continue;
							byte[] name = readBytes(file, offset2, Math.min(length, 2097152L));
							if (name == null) break;
							String[] field = readNameRecords(name);
							String baseName = field[1];
							if (baseName == null) baseName = field[4];
							if (baseName == null) break;
							value = (field[2] == null) ? baseName : baseName + " / " + field[2];
							break;
						}
					}
				} catch (IOException ignored) {}
				faceNames.add(value);
			}
			// Out of range
			if (faceIndex >= faceCount)
				faceIndex = 0;
			long runOffset = offset[faceIndex];
			if (runOffset <= 0 || runOffset + 12 > file.length()) {
				error = "bad collection offset";
				return;
			}
			file.seek(runOffset);
			sfntVersion = file.readInt();
			readTableDirectory(file, runOffset);
			return;
		}
		if (signed == 0x774F4646) {
			file.seek(4);
			sfntVersion = file.readInt();
			description = "WOFF — " + sfntVersionName(sfntVersion);
			int numTables = (int)readUnsignedShortAt(file, 12);
			if (numTables <= 0) {
				error = "no tables";
				return;
			}
			long tableOffset = 44;
			for (int i = 0; i < numTables; i++) {
				file.seek(tableOffset);
				int tag = file.readInt();
				file.seek(tableOffset + 4);
				long offset = file.readInt();
				file.seek(tableOffset + 8);
				long length = file.readInt();
				file.seek(tableOffset + 12);
				long readingLength = file.readInt();
				tableOffset += 20;
				String mr = tagToString(tag);
				tableTags.add(mr);
				if (!isRequiredTable(mr)) continue;
				byte[] data = readBytes(file, offset, length);
				if (data == null) continue;
				if (length < readingLength) {
					byte[] out = null;
					int outputLength = (int)Math.min(readingLength, 2097152L);
					Inflater in = new Inflater();
					try {
						in.setInput(data);
						byte[] rr = new byte[outputLength];
						int done = 0;
						while (done < outputLength && !in.finished()) {
							int n = in.inflate(rr, done, outputLength - done);
							if (n == 0 && (in.needsInput() || in.needsDictionary())) break;
							done += n;
						}
						if (done == outputLength)
							out = rr;
						else if (done > 0)
							out = Arrays.copyOf(rr, done);
					} catch (DataFormatException ignored) {}
					finally { in.end(); }
					data = out;
				}
				if (data != null)
					parseTable(mr, data);
			}
			return;
		}
		if (signed == 0x774F4632) {
			file.seek(4);
			sfntVersion = file.readInt();
			readUnsignedShortAt(file, 12);
			description = "WOFF2 — " + sfntVersionName(sfntVersion);
			note = "WOFF2 tables are Brotli-compressed; only the container header was read.";
			return;
		}
		sfntVersion = signed;
		description = sfntVersionName(signed);
		readTableDirectory(file, 0);
	}

	public final void readTableDirectory(RandomAccessFile file,
										 long sfntOffset) {
		try {
			int numTables = (int)readUnsignedShortAt(file, sfntOffset + 4);
			if (numTables <= 0) {
				error = "no tables";
				return;
			}
			long recordOffset = sfntOffset + 12;
			for (int i = 0; i < numTables; i++) {
				file.seek(recordOffset);
				int tag = file.readInt();
				file.seek(recordOffset + 8);
				long tableOffset = file.readInt();
				file.seek(recordOffset + 12);
				long length = file.readInt();
				recordOffset += 16;
				String mr = tagToString(tag);
				tableTags.add(mr);
				if (!isRequiredTable(mr)) continue;
				byte[] data = readBytes(file, tableOffset,
										Math.min(length, 2097152L));
				if (data != null)
					parseTable(mr, data);
			}
		} catch (IOException ae) {
			error = ae.getMessage();
		}
	}
}

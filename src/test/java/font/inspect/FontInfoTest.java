/*
 * Writes minimal big-endian font files (a plain sfnt, a WOFF with one deflated table and a
 * two-face collection) to temporary files, parses each with FontInfo.parse for a chosen face, and
 * checks the description, tags, glyph count, names and error text. Table offsets are absolute file
 * positions, hence the base argument.
 */
package font.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.Deflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FontInfoTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] maxp(int glyphs) {
        // A maxp table of version 1.0 followed by the glyph count as an unsigned 16-bit value; 300
        // gives the bytes 0x01 0x2C.
        return new byte[] {0, 1, 0, 0, (byte) (glyphs >> 8), (byte) glyphs};
    }

    /** A name table with one record per {platform, encoding, language, id} and its text. */
    private static byte[] name(Object... records) throws IOException {
        int count = records.length / 2;
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(0);
        out.writeShort(count);
        // The string storage starts after the 6-byte header and 12 bytes per record; three records
        // put it at 42.
        out.writeShort(6 + 12 * count);
        for (int i = 0; i < count; i++) {
            int[] key = (int[]) records[2 * i];
            // Platform 1 text is written in ISO-8859-1, all others in UTF-16BE, so "Win Family"
            // takes 20 bytes against 10 for "Mac Family".
            byte[] text = ((String) records[2 * i + 1]).getBytes(key[0] == 1 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16BE);
            for (int k : key) out.writeShort(k);
            out.writeShort(text.length);
            out.writeShort(strings.size());
            strings.write(text);
        }
        out.write(strings.toByteArray());
        return bytes.toByteArray();
    }

    /** An sfnt at the given offset of its file: header, table records, then the tables. */
    private static byte[] sfnt(int base, String[] tags, byte[][] tables) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0x00010000);
        out.writeShort(tags.length);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(0);
        // Tables follow the 12-byte header and 16-byte records, back to back without padding; the
        // one-table second face starts its tables at second + 28.
        int offset = base + 12 + 16 * tags.length;
        for (int i = 0; i < tags.length; i++) {
            out.write(tags[i].getBytes(StandardCharsets.US_ASCII));
            out.writeInt(0);
            out.writeInt(offset);
            out.writeInt(tables[i].length);
            offset += tables[i].length;
        }
        for (byte[] table : tables) out.write(table);
        return bytes.toByteArray();
    }

    private FontInfo parse(byte[] bytes, int face) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        return FontInfo.parse(file, face);
    }

    @Test
    public void readsTablesAndPrefersWindowsEnglishNames() throws IOException {
        byte[] names = name(new int[] {1, 0, 0, 1}, "Mac Family", new int[] {3, 1, 0x0409, 1}, "Win Family",
                new int[] {3, 1, 0x0409, 2}, "Bold");
        // Both the Mac and the Windows record carry name ID 1; the expected family comes from the
        // Windows US English record (3, 1, 0x0409).
        FontInfo info = parse(sfnt(0, new String[] {"maxp", "glyf", "name"}, new byte[][] {maxp(300), new byte[4], names}), 0);

        assertNull(info.error);
        assertEquals("TrueType (glyf)", info.description);
        assertEquals(Arrays.asList("maxp", "glyf", "name"), info.tableTags);
        assertEquals(300, info.maxGlyphs);
        assertEquals("Win Family", info.family);
        assertEquals("Bold", info.subfamily);
    }

    @Test
    public void inflatesCompressedWoffTables() throws IOException {
        // Padding maxp to 32 zero bytes makes deflate's output shorter than the original, so the
        // entry counts as compressed.
        byte[] table = Arrays.copyOf(maxp(77), 32);
        Deflater deflater = new Deflater();
        deflater.setInput(table);
        deflater.finish();
        byte[] packed = new byte[64];
        int packedLength = deflater.deflate(packed);
        deflater.end();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0x774F4646);
        out.writeInt(0x00010000);
        out.writeInt(0);
        out.writeShort(1);
        out.write(new byte[44 - 14]);
        out.write("maxp".getBytes(StandardCharsets.US_ASCII));
        // The table data starts at 64: the 44-byte header plus one 20-byte directory entry.
        out.writeInt(64);
        out.writeInt(packedLength);
        out.writeInt(table.length);
        out.writeInt(0);
        out.write(packed, 0, packedLength);

        FontInfo info = parse(bytes.toByteArray(), 0);
        // No glyf table is present, yet the description names glyf, so it follows the 0x00010000
        // flavor.
        assertEquals("WOFF — TrueType (glyf)", info.description);
        assertEquals(77, info.maxGlyphs);
    }

    @Test
    public void listsCollectionFacesAndFallsBackToTheFirstFace() throws IOException {
        byte[] first = sfnt(20, new String[] {"name", "maxp"},
                new byte[][] {name(new int[] {3, 1, 0x0409, 1}, "One", new int[] {3, 1, 0x0409, 2}, "Italic"), maxp(5)});
        int second = 20 + first.length;
        byte[] last = sfnt(second, new String[] {"maxp"}, new byte[][] {maxp(9)});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0x74746366);
        out.writeInt(0x00010000);
        out.writeInt(2);
        // The 20-byte collection header (tag, version, count, two offsets) puts the first face at
        // 20.
        out.writeInt(20);
        out.writeInt(second);
        out.write(first);
        out.write(last);

        FontInfo info = parse(bytes.toByteArray(), 1);
        assertEquals("TrueType Collection (2 fonts)", info.description);
        // The second face has no name table and is listed as "Face #1"; face 1 is chosen, so its
        // maxp gives 9.
        assertEquals(Arrays.asList("One / Italic", "Face #1"), info.faceNames);
        assertEquals(9, info.maxGlyphs);

        // Face 7 is out of range for two faces, so parsing falls back to face 0.
        info = parse(bytes.toByteArray(), 7);
        assertEquals(0, info.faceIndex);
        assertEquals("One", info.family);
        assertEquals(5, info.maxGlyphs);
    }

    @Test
    public void reportsShortAndMissingFiles() throws IOException {
        // Failures land in error rather than being thrown: 8 bytes are too short, and a directory
        // is not a file.
        assertEquals("file too short", parse(new byte[8], 0).error);
        assertEquals("not a file", FontInfo.parse(folder.getRoot(), 0).error);
    }
}

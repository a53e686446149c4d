/*
 * A file or folder of a FAT32 directory as MultiHandler lists it: the 8.3 directory entry and
 * the long name put together from the long-name entries before it (null when it has none).
 * getName() is the long name, or else the 8.3 name ("NAME.EXT", lower-cased where the entry's
 * case flags at byte 12 say so: 0x08 the base name, 0x10 the extension). kind and the flag are
 * kept as the callers give them.
 */
package app.holder;

import fat.FatDirEntry;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class FatEntry {
    public final int kind;
    public final FatDirEntry entry;
    public final String longName;
    public final boolean flag;

    public FatEntry(int kind, FatDirEntry entry, String longName, boolean flag) {
        this.kind = kind;
        this.entry = entry;
        this.longName = longName;
        this.flag = flag;
    }

    public String getName() {
        if (this.longName != null) {
            return this.longName;
        }
        ByteBuffer data = this.entry.data;
        byte[] base = new byte[8];
        byte[] ext = new byte[3];
        for (int i = 0; i < 8; i++) {
            base[i] = data.get(i);
        }
        for (int i = 0; i < 3; i++) {
            ext[i] = data.get(8 + i);
        }
        // A first byte of 0x05 stands for 0xE5, which otherwise marks a deleted entry.
        if (base[0] == 0x05) {
            base[0] = (byte) 0xE5;
        }
        String name = new String(base, StandardCharsets.ISO_8859_1).trim();
        String extension = new String(ext, StandardCharsets.ISO_8859_1).trim();
        int caseFlags = data.get(12);
        if ((caseFlags & 0x08) != 0) {
            name = name.toLowerCase(Locale.ROOT);
        }
        if ((caseFlags & 0x10) != 0) {
            extension = extension.toLowerCase(Locale.ROOT);
        }
        return extension.isEmpty() ? name : name + "." + extension;
    }
}

/*
 * An APK file read for the property dialogs: the package name, version name and code and SDK
 * levels from its binary AndroidManifest.xml (as the manifest spells them, so they may be null),
 * and the file's length and modification time, which the loader fills in.
 */
package app.entry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class FileEntry extends app.apkinfo.FileEntry {
    private static final int ATTR_VERSION_CODE = 0x0101021b;
    private static final int ATTR_VERSION_NAME = 0x0101021c;
    private static final int ATTR_MIN_SDK = 0x0101020c;
    private static final int ATTR_TARGET_SDK = 0x01010270;
    private static final int ATTR_MAX_SDK = 0x01010271;

    public String packageName;
    public long length;

    public FileEntry(File file) throws IOException {
        byte[] manifest;
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry entry = zip.getEntry("AndroidManifest.xml");
            if (entry == null) {
                throw new ZipException("No AndroidManifest.xml in " + file);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                manifest = out.toByteArray();
            }
        }
        this.size = file.length();
        parse(ByteBuffer.wrap(manifest).order(ByteOrder.LITTLE_ENDIAN));
    }

    /** Walks the chunks of the binary XML and reads the manifest and uses-sdk attributes. */
    private void parse(ByteBuffer buf) throws IOException {
        if (buf.remaining() < 8 || buf.getShort(0) != 0x0003) {
            throw new IOException("Not a binary XML manifest");
        }
        String[] strings = new String[0];
        int[] resourceIds = new int[0];
        int pos = buf.getShort(2) & 0xffff;
        while (pos + 8 <= buf.limit()) {
            int type = buf.getShort(pos) & 0xffff;
            int headerSize = buf.getShort(pos + 2) & 0xffff;
            int size = buf.getInt(pos + 4);
            if (size <= 0 || pos + size > buf.limit()) {
                break;
            }
            if (type == 0x0001) {
                strings = readStringPool(buf, pos);
            } else if (type == 0x0180) {
                resourceIds = new int[(size - headerSize) / 4];
                for (int i = 0; i < resourceIds.length; i++) {
                    resourceIds[i] = buf.getInt(pos + headerSize + i * 4);
                }
            } else if (type == 0x0102) {
                readElement(buf, pos, headerSize, strings, resourceIds);
            }
            pos += size;
        }
    }

    private void readElement(ByteBuffer buf, int pos, int headerSize, String[] strings, int[] resourceIds) {
        String element = string(strings, buf.getInt(pos + 20));
        boolean manifest = "manifest".equals(element);
        boolean usesSdk = "uses-sdk".equals(element);
        if (!manifest && !usesSdk) {
            return;
        }
        int attrStart = buf.getShort(pos + 24) & 0xffff;
        int attrSize = buf.getShort(pos + 26) & 0xffff;
        int attrCount = buf.getShort(pos + 28) & 0xffff;
        int base = pos + 16 + attrStart;
        for (int i = 0; i < attrCount; i++) {
            int a = base + i * attrSize;
            int nameIndex = buf.getInt(a + 4);
            String name = string(strings, nameIndex);
            int resId = nameIndex >= 0 && nameIndex < resourceIds.length ? resourceIds[nameIndex] : 0;
            int rawValue = buf.getInt(a + 8);
            int dataType = buf.get(a + 15) & 0xff;
            int data = buf.getInt(a + 16);
            String value = rawValue != -1 ? string(strings, rawValue) : dataType == 0x03 ? string(strings, data) : String.valueOf(data);
            if (manifest) {
                if ("package".equals(name)) {
                    packageName = value;
                } else if ("versionCode".equals(name) || resId == ATTR_VERSION_CODE) {
                    versionCode = value;
                } else if ("versionName".equals(name) || resId == ATTR_VERSION_NAME) {
                    versionName = value;
                }
            } else {
                if ("minSdkVersion".equals(name) || resId == ATTR_MIN_SDK) {
                    minSdkVersion = value;
                } else if ("targetSdkVersion".equals(name) || resId == ATTR_TARGET_SDK) {
                    targetSdkVersion = value;
                } else if ("maxSdkVersion".equals(name) || resId == ATTR_MAX_SDK) {
                    maxSdkVersion = value;
                }
            }
        }
    }

    private static String string(String[] strings, int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private static String[] readStringPool(ByteBuffer buf, int pos) {
        int count = buf.getInt(pos + 8);
        int flags = buf.getInt(pos + 16);
        int stringsStart = buf.getInt(pos + 20);
        boolean utf8 = (flags & 0x100) != 0;
        int headerSize = buf.getShort(pos + 2) & 0xffff;
        String[] strings = new String[count];
        for (int i = 0; i < count; i++) {
            int p = pos + stringsStart + buf.getInt(pos + headerSize + i * 4);
            if (utf8) {
                p += (buf.get(p) & 0x80) != 0 ? 2 : 1;
                int byteLength = buf.get(p) & 0xff;
                if ((byteLength & 0x80) != 0) {
                    byteLength = ((byteLength & 0x7f) << 8) | (buf.get(p + 1) & 0xff);
                    p += 2;
                } else {
                    p += 1;
                }
                byte[] bytes = new byte[byteLength];
                for (int k = 0; k < byteLength; k++) {
                    bytes[k] = buf.get(p + k);
                }
                strings[i] = new String(bytes, StandardCharsets.UTF_8);
            } else {
                int length = buf.getShort(p) & 0xffff;
                if ((length & 0x8000) != 0) {
                    length = ((length & 0x7fff) << 16) | (buf.getShort(p + 2) & 0xffff);
                    p += 4;
                } else {
                    p += 2;
                }
                char[] chars = new char[length];
                for (int k = 0; k < length; k++) {
                    chars[k] = buf.getChar(p + k * 2);
                }
                strings[i] = new String(chars);
            }
        }
        return strings;
    }
}

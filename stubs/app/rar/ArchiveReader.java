/*
 * Stands in for junrar's Archive (junrar is not served): lists the entries of a RAR archive,
 * format 1.5-4.x or 5.0, from its block headers. Nothing is extracted (extractFile throws). isPass is false when the
 * headers are encrypted; such an archive can't be listed and opening it throws ArchiveException.
 */
package app.rar;

import app.rarerror.ArchiveException;
import app.rarheader.ArchiveEntry;
import app.rarheader.ArchiveHeader;
import rarerror.RarException;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ArchiveReader implements Closeable {
    private static final byte[] SIGNATURE = {0x52, 0x61, 0x72, 0x21, 0x1a, 0x07};

    private final RandomAccessFile file;
    private final List<ArchiveEntry> headers = new ArrayList<>();
    private int next;
    public final String password;
    public ArchiveHeader mainHeader;
    public boolean isPass = true;

    public ArchiveReader(File archive, String password) throws ArchiveException, IOException {
        this.password = password;
        this.file = new RandomAccessFile(archive, "r");
        try {
            byte[] marker = new byte[7];
            file.readFully(marker);
            for (int i = 0; i < SIGNATURE.length; i++) {
                if (marker[i] != SIGNATURE[i]) {
                    throw new ArchiveException("not a RAR archive");
                }
            }
            if (marker[6] == 0) {
                readRar4();
            } else if (marker[6] == 1 && file.read() == 0) {
                readRar5();
            } else {
                throw new ArchiveException("unsupported RAR version");
            }
        } catch (EOFException e) {
            file.close();
            throw new ArchiveException("truncated archive");
        } catch (ArchiveException | IOException e) {
            file.close();
            throw e;
        }
    }

    public List<ArchiveEntry> getFileHeaders() {
        return headers;
    }

    /** The entries one by one, in archive order; null after the last. */
    public ArchiveEntry nextFileHeader() {
        return next < headers.size() ? headers.get(next++) : null;
    }

    /** No RAR decoder is served, so an entry's data can't be unpacked: this always throws. */
    public void extractFile(ArchiveEntry entry, OutputStream out) throws RarException {
        throw new RarException("can't unpack " + entry.fileName + ": no RAR decoder is available");
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    private void readRar4() throws IOException, ArchiveException {
        long length = file.length();
        while (file.getFilePointer() + 7 <= length) {
            long start = file.getFilePointer();
            file.skipBytes(2);
            int type = file.read();
            int flags = readShort();
            int headSize = readShort();
            if (headSize < 7) {
                throw new ArchiveException("damaged block header");
            }
            long addSize = 0;
            if (type == 0x73) {
                // Main header: 0x0080 means the block headers are encrypted.
                boolean encrypted = (flags & 0x0080) != 0;
                mainHeader = new ArchiveHeader(flags, encrypted);
                if (encrypted) {
                    isPass = false;
                    throw new ArchiveException("encrypted headers");
                }
            } else if (type == 0x74) {
                long packSize = readInt();
                long unpSize = readInt();
                file.skipBytes(1 + 4 + 4 + 1 + 1);
                int nameSize = readShort();
                file.skipBytes(4);
                if ((flags & 0x100) != 0) {
                    packSize |= readInt() << 32;
                    unpSize |= readInt() << 32;
                }
                byte[] name = new byte[nameSize];
                file.readFully(name);
                headers.add(new ArchiveEntry(rar4Name(name, (flags & 0x200) != 0), flags, unpSize, packSize));
                addSize = packSize;
            } else if (type == 0x7b) {
                return;
            } else if ((flags & 0x8000) != 0) {
                addSize = readInt();
            }
            file.seek(start + headSize + addSize);
        }
    }

    private void readRar5() throws IOException, ArchiveException {
        long length = file.length();
        while (file.getFilePointer() + 4 < length) {
            file.skipBytes(4);
            long headSize = readVint();
            long dataStart = file.getFilePointer();
            long type = readVint();
            long flags = readVint();
            long extraSize = (flags & 1) != 0 ? readVint() : 0;
            long dataSize = (flags & 2) != 0 ? readVint() : 0;
            if (type == 4) {
                // Archive encryption header: everything after it is encrypted.
                mainHeader = new ArchiveHeader((int) flags, true);
                isPass = false;
                throw new ArchiveException("encrypted headers");
            } else if (type == 1) {
                mainHeader = new ArchiveHeader((int) flags, false);
            } else if (type == 2) {
                long fileFlags = readVint();
                long unpSize = readVint();
                readVint();
                if ((fileFlags & 2) != 0) {
                    file.skipBytes(4);
                }
                if ((fileFlags & 4) != 0) {
                    file.skipBytes(4);
                }
                readVint();
                readVint();
                int nameLength = (int) readVint();
                byte[] name = new byte[nameLength];
                file.readFully(name);
                boolean directory = (fileFlags & 1) != 0;
                String path = new String(name, StandardCharsets.UTF_8);
                headers.add(new ArchiveEntry(path, directory ? 0xe0 : 0, unpSize, dataSize));
            } else if (type == 5) {
                return;
            }
            file.seek(dataStart + headSize + dataSize);
        }
    }

    /** A RAR 4 name: OEM bytes, or with the unicode flag the bytes up to a 0 then the encoded name. */
    private static String rar4Name(byte[] raw, boolean unicode) {
        int zero = -1;
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == 0) {
                zero = i;
                break;
            }
        }
        String name;
        if (unicode && zero >= 0) {
            name = decodeUnicodeName(raw, zero);
        } else if (unicode) {
            name = new String(raw, StandardCharsets.UTF_8);
        } else {
            name = new String(raw, 0, zero >= 0 ? zero : raw.length, StandardCharsets.ISO_8859_1);
        }
        return name.replace('\\', '/');
    }

    /** Decodes the compressed unicode form of a RAR 4 name that follows the 0 byte. */
    private static String decodeUnicodeName(byte[] raw, int zero) {
        int encPos = zero + 1;
        if (encPos >= raw.length) {
            return new String(raw, 0, zero, StandardCharsets.ISO_8859_1);
        }
        StringBuilder out = new StringBuilder();
        int highByte = raw[encPos++] & 0xff;
        int flags = 0;
        int flagBits = 0;
        while (encPos < raw.length) {
            if (flagBits == 0) {
                flags = raw[encPos++] & 0xff;
                flagBits = 8;
                if (encPos >= raw.length) {
                    break;
                }
            }
            flagBits -= 2;
            switch ((flags >> flagBits) & 3) {
                case 0:
                    out.append((char) (raw[encPos++] & 0xff));
                    break;
                case 1:
                    out.append((char) ((raw[encPos++] & 0xff) + (highByte << 8)));
                    break;
                case 2:
                    if (encPos + 1 >= raw.length) {
                        return out.toString();
                    }
                    out.append((char) ((raw[encPos] & 0xff) | ((raw[encPos + 1] & 0xff) << 8)));
                    encPos += 2;
                    break;
                default: {
                    int len = raw[encPos++] & 0xff;
                    if ((len & 0x80) != 0) {
                        if (encPos >= raw.length) {
                            return out.toString();
                        }
                        int correction = raw[encPos++] & 0xff;
                        for (len = (len & 0x7f) + 2; len > 0 && out.length() < zero; len--) {
                            out.append((char) ((((raw[out.length()] & 0xff) + correction) & 0xff) + (highByte << 8)));
                        }
                    } else {
                        for (len += 2; len > 0 && out.length() < zero; len--) {
                            out.append((char) (raw[out.length()] & 0xff));
                        }
                    }
                    break;
                }
            }
        }
        return out.toString();
    }

    private int readShort() throws IOException {
        int low = file.read();
        int high = file.read();
        if ((low | high) < 0) {
            throw new EOFException();
        }
        return low | (high << 8);
    }

    private long readInt() throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = file.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) b << (8 * i);
        }
        return value;
    }

    private long readVint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = file.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        return value;
    }
}

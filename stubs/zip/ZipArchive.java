/*
 * Stand-in for zip4j's ZipFile under the name the callers use: each call hands on to a served
 * ZipFile opened with the file, the password and the charset (null: zip4j's default) set here.
 * Entries come out as zipmodel.ZipEntryHeader (also an EntryHeader), each keeping the served
 * header that extraction hands back. Failures are thrown as archive.ArchiveException.
 */
package zip;

import archive.ArchiveException;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.CompressionMethod;

import zipmodel.EntryHeader;
import zipmodel.ZipEntryHeader;

public class ZipArchive {
    public final File file;
    public Charset charset;
    public char[] password;
    private List entries;
    private final Map<EntryHeader, FileHeader> served = new IdentityHashMap<>();

    public ZipArchive(String path) {
        this.file = new File(path);
    }

    private ZipFile open() {
        // Each call builds a fresh zip4j ZipFile, which re-reads the archive, so a password or
        // charset set here counts from the next call on.
        ZipFile zipFile = new ZipFile(file, password);
        if (charset != null) {
            zipFile.setCharset(charset);
        }
        return zipFile;
    }

    private static ArchiveException wrap(ZipException e) {
        return new ArchiveException(e);
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    /** Reads the central directory; getEntries() then lists it. */
    public void readHeaders() throws ArchiveException {
        List result = new ArrayList();
        served.clear();
        try {
            for (FileHeader header : open().getFileHeaders()) {
                ZipEntryHeader entry = new ZipEntryHeader();
                entry.fileName = header.getFileName();
                entry.directory = header.isDirectory();
                entry.compressedSize = header.getCompressedSize();
                entry.uncompressedSize = header.getUncompressedSize();
                entry.crc = header.getCrc();
                entry.lastModifiedTime = header.getLastModifiedTime();
                entry.versionMadeBy = header.getVersionMadeBy();
                entry.versionNeeded = header.getVersionNeededToExtract();
                entry.localHeaderOffset = header.getOffsetLocalHeader();
                entry.diskNumberStart = header.getDiskNumberStart();
                entry.comment = header.getFileComment();
                CompressionMethod method = header.getCompressionMethod();
                if (method != null) {
                    entry.compressionMethod = method.ordinal() + 1;
                }
                served.put(entry, header);
                result.add(entry);
            }
        } catch (ZipException e) {
            throw wrap(e);
        }
        entries = result;
    }

    /**
     * The entry list is read once and cached, so a later charset change shows in the names only
     * after readHeaders() runs again.
     */
    public List getEntries() throws ArchiveException {
        if (entries == null) {
            readHeaders();
        }
        return entries;
    }

    public List<EntryHeader> getFileHeaders() throws ArchiveException {
        return (List<EntryHeader>) getEntries();
    }

    public boolean isValid() {
        return open().isValidZipFile();
    }

    public boolean isValidZipFile() {
        return isValid();
    }

    public boolean isEncrypted() throws ArchiveException {
        try {
            return open().isEncrypted();
        } catch (ZipException e) {
            throw wrap(e);
        }
    }

    public String getComment() throws ArchiveException {
        try {
            return open().getComment();
        } catch (ZipException e) {
            throw wrap(e);
        }
    }

    public void extract(EntryHeader entry, String destination) throws ArchiveException {
        try {
            // The lookup is by identity, so only headers from the last readHeaders() use the kept
            // zip4j header. Any other entry is extracted by its name.
            FileHeader header = served.get(entry);
            if (header != null) {
                open().extractFile(header, destination);
            } else {
                open().extractFile(entry.fileName, destination);
            }
        } catch (ZipException e) {
            throw wrap(e);
        }
    }

    public void extractFile(EntryHeader entry, String destination) throws ArchiveException {
        extract(entry, destination);
    }
}

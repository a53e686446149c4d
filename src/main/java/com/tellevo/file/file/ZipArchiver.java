/*
 * An archive that the 7z compress, extract and list screens drive (ZipUtils is one): the
 * password and the archive type are set before it runs, and finish() ends its work and frees what
 * it parsed. ArchiveProgressListener is told the extraction progress (a fraction) and the file
 * being extracted.
 */
package com.tellevo.file.file;

public interface ZipArchiver {
    void setPassword(String password);

    void setType(String type);

    void finish();

    interface ArchiveProgressListener extends ExtractListener {
    }
}

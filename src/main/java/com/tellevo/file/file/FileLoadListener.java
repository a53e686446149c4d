package com.tellevo.file.file;

/**
 * The source a folder adapter loads from (DolphinFolderAdapter.loadListener; the FTP source is one,
 * tested with instanceof FtpServerConfig). No member is called through this type.
 */
public interface FileLoadListener {
}

package com.tellevo.file.file;

/**
 * The SMB source under the name the split view's dispatcher uses: JcifsFile as it is.
 */
public class SmbRemoteFile extends JcifsFile {
}

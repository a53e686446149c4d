/*
 * Stand-in for zip4j's ZipFile under the name the callers use: it is the real ZipFile.
 */
package o20;

import net.lingala.zip4j.ZipFile;

public class ZipArchive extends ZipFile {
    public ZipArchive(String zipPath) {
        super(zipPath);
    }
}

/*
 * Stand-in for zip4j's ZipFile under the name the callers use: the archive at a path, with or
 * without a password; every call hands on to the served ZipFile, the parameters through their
 * ZipParameters.
 */
package archive;

import archivemodel.ArchiveParameters;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipArchive {
    public final ZipFile real;

    public ZipArchive(String path) {
        this.real = new ZipFile(path);
    }

    public ZipArchive(File file, char[] password) {
        this.real = new ZipFile(file, password);
    }

    public void addFolder(File folder, ArchiveParameters parameters) throws ZipException {
        real.addFolder(folder, parameters.toReal());
    }

    public void addFiles(List<File> files, ArchiveParameters parameters) throws ZipException {
        real.addFiles(files, parameters.toReal());
    }

    public void setComment(String comment) throws ZipException {
        real.setComment(comment);
    }
}

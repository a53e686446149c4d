/*
 * Extracts a single named entry from an archive into an output directory and returns the extracted
 * file's absolute path, or an empty string. The entry name is first checked to resolve inside the
 * output directory. When the archive path matches the fragment's currently open archive, that
 * archive's password and charset are copied onto the new ZipUtils. The three cases differ only in
 * the FileListCallback id passed to extraction and, in the default case, an extra true flag.
 */
package app.ui;

import android.util.Log;

import com.tellevo.file.file.ArchiveFileBase;
import com.tellevo.file.file.ZipUtils;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;

public final class ExtractOneFileFunction implements Function1 {

    /**
     * 0 and 1 select FileListCallback ids 6 and 5; any other value selects id 7 and the
     * four-argument extractOneFile.
     */
    public final int caseId;
    public final AppConstants fragment;
    public final String archivePath;

    public final String outputDir;

    public ExtractOneFileFunction(AppConstants appConstants, String archivePath, String outputDir, int caseId) {
        this.caseId = caseId;
        this.fragment = appConstants;
        this.archivePath = archivePath;
        this.outputDir = outputDir;
    }

    /**
     * Canonicalizing resolves ".." and symbolic links before comparing, e.g. dir "/data/out" with
     * entry "../x" gives "/data/x", which lacks the prefix "/data/out/" and returns false. The
     * appended separator stops a sibling like "/data/outer" from matching. An entry resolving to
     * the directory itself returns true, and any IOException returns false, which makes invoke
     * return "".
     */
    private static boolean isWithinDir(String dir, String entryName) {
        try {
            File base = new File(dir).getCanonicalFile();
            String target = new File(base, entryName).getCanonicalPath();
            String basePath = base.getPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return target.equals(basePath) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        String outputDir = this.outputDir;
        AppConstants appConstants = this.fragment;
        String archivePath = this.archivePath;
        switch (this.caseId) {
            case 0: {
                String entryName = (String) arg;
                if (!isWithinDir(outputDir, entryName)) {
                    return "";
                }
                ArchiveFileBase archiveFile = appConstants.archiveFile;
                ZipUtils zipUtils;
                // The path check passes false as its third argument; on a match the password and
                // charset come from the open archive, otherwise neither is set.
                if (archiveFile != null && q00.v_2.l(archivePath, archiveFile.getPath(), false)) {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archivePath);
                    zipUtils.setPassword(appConstants.archiveFile.getPassword());
                    zipUtils.setCharset(appConstants.archiveFile.getCharset());
                } else {
                    zipUtils = new ZipUtils(archivePath);
                }
                FileListCallback fileListCallback = new FileListCallback(6);
                // The extraction result is only logged; success is judged afterwards by whether
                // the target file exists.
                Log.d("FVFrag", "extractOneFile: " + zipUtils.extractOneFile(fileListCallback, entryName, outputDir));
                File file = new File(outputDir, entryName);
                // A file already present at that path before extraction also yields its path.
                return file.exists() ? file.getAbsolutePath() : "";
            }
            case 1: {
                String entryName = (String) arg;
                if (!isWithinDir(outputDir, entryName)) {
                    return "";
                }
                ArchiveFileBase archiveFile = appConstants.archiveFile;
                ZipUtils zipUtils;
                if (archiveFile != null && q00.v_2.l(archivePath, archiveFile.getPath(), false)) {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archivePath);
                    zipUtils.setPassword(appConstants.archiveFile.getPassword());
                    zipUtils.setCharset(appConstants.archiveFile.getCharset());
                } else {
                    zipUtils = new ZipUtils(archivePath);
                }
                FileListCallback fileListCallback = new FileListCallback(5);
                Log.d("FVFrag", "extractOneFile: " + zipUtils.extractOneFile(fileListCallback, entryName, outputDir));
                File file = new File(outputDir, entryName);
                return file.exists() ? file.getAbsolutePath() : "";
            }
            default: {
                String entryName = (String) arg;
                if (!isWithinDir(outputDir, entryName)) {
                    return "";
                }
                ArchiveFileBase archiveFile = appConstants.archiveFile;
                ZipUtils zipUtils;
                if (archiveFile != null && q00.v_2.l(archivePath, archiveFile.getPath(), false)) {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archivePath);
                    zipUtils.setPassword(appConstants.archiveFile.getPassword());
                    zipUtils.setCharset(appConstants.archiveFile.getCharset());
                } else {
                    zipUtils = new ZipUtils(archivePath);
                }
                FileListCallback fileListCallback = new FileListCallback(7);
                Log.d("FVFrag", "extractOneFile: " + zipUtils.extractOneFile(fileListCallback, entryName, outputDir, true));
                File file = new File(outputDir, entryName);
                return file.exists() ? file.getAbsolutePath() : "";
            }
        }
    }
}

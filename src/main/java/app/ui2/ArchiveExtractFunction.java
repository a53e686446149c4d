/*
 * Extracts one named entry from an archive into a destination folder and returns the extracted
 * file's absolute path, or an empty string when no file exists there afterwards. invoke takes the
 * entry name and opens a new ZipUtils on archivePath. When the fragment's open ZipUtils has the
 * same path, the new one also gets that handle's password and charset. mode changes only the
 * GenericHandler given to extractOneFile and, for modes other than 0 and 1, adds a trailing true
 * argument. The count returned by the extraction is logged under the FVFrag tag.
 */
package app.ui2;

import android.util.Log;

import app.misc.GenericHandler;

import com.tellevo.file.file.ZipUtils;

import functions.OneArgFunction;
import text.StringMatcher;

import java.io.File;

/**
 * The fragment, archive, destination and mode are all final and set in the constructor, so each
 * instance always performs one fixed kind of extraction.
 */
public final class ArchiveExtractFunction implements OneArgFunction {

    public final int mode;
    public final FileBrowserFragment2 fragment;
    public final String archivePath;
    public final String destDir;

    public ArchiveExtractFunction(FileBrowserFragment2 fragment, String archivePath, String destDir, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.archivePath = archivePath;
        this.destDir = destDir;
    }

    @Override
    public final Object invoke(Object obj) {
        ZipUtils zipUtils;
        int mode = this.mode;
        // The argument must be a String entry name; any other type throws ClassCastException here.
        String name = (String) obj;
        switch (mode) {
            case 0: {
                // The fragment's zipUtils is read again on every call, so password reuse follows
                // whichever archive the fragment has open at that moment.
                FileBrowserFragment browser = this.fragment;
                ZipUtils opened = browser.zipUtils;
                String archive = this.archivePath;
                // Reuse the password and charset of the archive the fragment already has open
                if (opened == null || !StringMatcher.isEqual(archive, opened.getPath(), false)) {
                    // When no archive is open, or a different one is, extraction uses ZipUtils's
                    // own default password and charset.
                    zipUtils = new ZipUtils(archive);
                } else {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archive);
                    zipUtils.setPassword(browser.zipUtils.getPassword());
                    zipUtils.setCharset(browser.zipUtils.getCharset());
                }
                // The returned count is only logged; success is decided afterwards by checking the
                // file on disk.
                int extracted = zipUtils.extractOneFile(new GenericHandler(12), name, this.destDir);
                StringBuilder sb = new StringBuilder("extractOneFile: ");
                sb.append(extracted);
                Log.d("FVFrag", sb.toString());
                // The expected path is destDir joined with the entry name, for example destDir
                // /tmp/x and name a/b.txt give /tmp/x/a/b.txt. A file already there from an
                // earlier run also counts as found.
                File file = new File(this.destDir, name);
                return file.exists() ? file.getAbsolutePath() : "";
            }
            // Identical to mode 0 except for the handler passed to extractOneFile.
            case 1: {
                FileBrowserFragment browser = this.fragment;
                ZipUtils opened = browser.zipUtils;
                String archive = this.archivePath;
                if (opened == null || !StringMatcher.isEqual(archive, opened.getPath(), false)) {
                    zipUtils = new ZipUtils(archive);
                } else {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archive);
                    zipUtils.setPassword(browser.zipUtils.getPassword());
                    zipUtils.setCharset(browser.zipUtils.getCharset());
                }
                int extracted = zipUtils.extractOneFile(new GenericHandler(11), name, this.destDir);
                StringBuilder sb = new StringBuilder("extractOneFile: ");
                sb.append(extracted);
                Log.d("FVFrag", sb.toString());
                File file = new File(this.destDir, name);
                return file.exists() ? file.getAbsolutePath() : "";
            }
            // Every mode other than 0 and 1 ends up here and calls the four-argument
            // extractOneFile with true as the last argument.
            default: {
                FileBrowserFragment browser = this.fragment;
                ZipUtils opened = browser.zipUtils;
                String archive = this.archivePath;
                if (opened == null || !StringMatcher.isEqual(archive, opened.getPath(), false)) {
                    zipUtils = new ZipUtils(archive);
                } else {
                    Log.i("FVFrag", "same archiveFile");
                    zipUtils = new ZipUtils(archive);
                    zipUtils.setPassword(browser.zipUtils.getPassword());
                    zipUtils.setCharset(browser.zipUtils.getCharset());
                }
                int extracted = zipUtils.extractOneFile(new GenericHandler(13), name, this.destDir, true);
                StringBuilder sb = new StringBuilder("extractOneFile: ");
                sb.append(extracted);
                Log.d("FVFrag", sb.toString());
                File file = new File(this.destDir, name);
                return file.exists() ? file.getAbsolutePath() : "";
            }
        }
    }
}

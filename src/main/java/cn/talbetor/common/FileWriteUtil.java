/*
 * Writes data to a file named relative to the root of external storage. Both methods return false
 * only when external storage is not mounted. Otherwise they build the path as root + "/" +
 * fileName, write, close the streams in finally and return true, printing exceptions rather than
 * throwing them. writeBytesToExternal replaces the file's contents, while writeTextToExternal
 * appends the text plus a line separator.
 */
package cn.talbetor.common;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class FileWriteUtil {

    public static final boolean writeBytesToExternal(String fileName, byte[] fileData) {

        // Any state other than MEDIA_MOUNTED, including read-only mounting, returns false without
        // touching the file system.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        } else {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalDir.getPath());
            StringBuilder filePathBuilder = new StringBuilder();
            // fileName may contain subdirectories: "logs/a.bin" gives <root>/logs/a.bin. Those
            // directories must already exist, or opening the stream fails.
            String filePath = filePathBuilder.append(externalDir.getPath()).append("/").append(fileName).toString();
            Log.e("File path", filePath);

            DataOutputStream e = null;
            try {
                // FileOutputStream without append mode truncates an existing file, so each call
                // replaces its contents.
                e = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
                e.write(fileData);
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                if (e != null) {
                    try {
                        e.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
            }

            return true;
        }
    }


    public static final boolean writeTextToExternal(String fileName, String fileData) {

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        } else {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalDir.getPath());
            StringBuilder filePathBuilder = new StringBuilder();
            String filePath = filePathBuilder.append(externalDir.getPath()).append("/").append(fileName).toString();
            FileWriter fileWriter = null;
            PrintWriter printWriter = null;

            try {
                // Append mode adds each call's text to the end: two calls with "a" and "b" leave
                // "a", a line separator, "b" and another line separator.
                fileWriter = new FileWriter(filePath, true);
                printWriter = new PrintWriter(fileWriter);
                printWriter.println(fileData);
            } catch (FileNotFoundException notFound) {
                try {
                    File ex = new File(externalDir.getPath() + "/" + fileName);
                    ex.createNewFile();
                } catch (IOException createError) {
                    createError.printStackTrace();
                }
            } catch (Exception writeError) {
                writeError.printStackTrace();
            } finally {
                // Closing the PrintWriter also closes the FileWriter it wraps, so the second close
                // below has no further effect.
                if (printWriter != null) {
                    try {
                        printWriter.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }

                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
            }

            System.gc();
            return true;
        }
    }
}

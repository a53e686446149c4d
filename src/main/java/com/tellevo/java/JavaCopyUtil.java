/*
 * Copies a single file into a directory under the same name and reports success as a boolean.
 * copyFile first rejects null or missing inputs and same-path copies, and handles an empty source
 * by creating an empty target. Otherwise it tries up to three copy strategies in turn, reopening
 * both files each time. It moves on only when an attempt threw or copied a byte count different
 * from the source length. copyStream is a separate buffered copy that reports a running byte total
 * to an optional CopyProgressListener.
 */
package com.tellevo.java;

import android.util.Log;

import cn.talbetor.common.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.CloseUtils;

import app.stream.StreamCopier;

import org.apache.commons.io.IOUtils;

public class JavaCopyUtil {
  public static final String TAG = "JavaCopyUtil";

  /**
   * When canonicalisation throws IOException, this falls back to the absolute path, so the
   * comparison still runs without symlink or dot-segment resolution.
   */
  private static File canonicalOrAbsolute(File f) {
    try {
      return f.getCanonicalFile();
    } catch (IOException e) {
      return f.getAbsoluteFile();
    }
  }

  /**
   * 这里提供了3种不同的实现
   */
  public static boolean copyFile(File srcFile,
                                 File targetDir,
                                 boolean mkDestDirsIfNotExits,
                                 boolean tryGuavaFirstIfTrue) {
    if (srcFile == null) {
      return false;
    }
    if (targetDir == null) {
      return false;
    }
    if (!srcFile.exists()) {
      return false;
    }
    // A mkdirs failure is only printed; the exists check below then decides whether to give up.
    if (mkDestDirsIfNotExits) {
      try {
        targetDir.mkdirs();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (!targetDir.exists()) {
      return false;
    }
    // Opening an output stream on the source itself would truncate it, so a target that resolves
    // to the source counts as success with nothing written.
    if (canonicalOrAbsolute(new File(targetDir, srcFile.getName())).equals(canonicalOrAbsolute(srcFile))) {
      Log.e(TAG, "same_path: " + srcFile + " >> " + targetDir.getAbsolutePath());
      return true;
    }

    boolean suc = false;

    String srcAbsPath = srcFile.getAbsolutePath();
    long fileSize = srcFile.length();
    File targetFile = new File(targetDir, srcFile.getName());
    // A zero-length source needs no stream copy: an existing target is left untouched and reported
    // as success even if it holds data, otherwise an empty file is created.
    if (fileSize == 0) {
      if (targetFile.exists()) {
        Log.d(TAG, "targetFile exists: "+targetFile.getAbsolutePath());
        return true;
      }else {
        boolean createTargetOk = FileUtil.createNewFile(targetFile);
        if (!createTargetOk) {
          Log.e(TAG, "createTargetOk: false " + targetFile.getAbsolutePath());
          return false;
        }
        return true;
      }
    }

    // With the flag false this attempt is skipped and the file-channel copy runs first.
    if (tryGuavaFirstIfTrue) {
      FileInputStream fisSrc = null;
      FileOutputStream fosTarget = null;
      try {
        fisSrc = new FileInputStream(srcAbsPath);
        if (targetFile.exists()) {
          Log.d(TAG, "targetFile exists: "+targetFile.getAbsolutePath());
        }else {
          boolean createTargetOk = FileUtil.createNewFile(targetFile);
          if (!createTargetOk) {
            Log.e(TAG, "createTargetOk: false " + targetFile.getAbsolutePath());
          }
        }
        fosTarget = new FileOutputStream(targetFile);
        long guavaCopied = StreamCopier.copy(fisSrc, fosTarget);
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
        // Success means the copier's count matches the length read before copying; a mismatch or
        // any Throwable leaves suc false and falls through.
        suc = guavaCopied == fileSize;
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
      }
    }

    if (!suc) {
      Log.e(TAG, "copyFileUsingFileChannels copy: " + srcFile.getAbsolutePath());
      FileInputStream fisSrc = null;
      FileOutputStream fosTarget = null;
      try {
        fisSrc = new FileInputStream(srcAbsPath);
        if (targetFile.exists()) {
          Log.d(TAG, "targetFile exists: "+targetFile.getAbsolutePath());
        }else {
          boolean createTargetOk = FileUtil.createNewFile(targetFile);
          if (!createTargetOk) {
            Log.e(TAG, "createTargetOk: false " + targetFile.getAbsolutePath());
          }
        }
        // FileOutputStream truncates the target, so partial output from a failed earlier attempt
        // is rewritten from the start.
        fosTarget = new FileOutputStream(targetFile);
        long channelWritten = FileUtil.copyUsingFileChannels(fisSrc, fosTarget);
        suc = channelWritten == fileSize;
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
      }
    }

    if (!suc) {
      Log.e(TAG, "commons.io copy: " + srcFile.getAbsolutePath());
      FileInputStream fisSrc = null;
      FileOutputStream fosTarget = null;
      try {
        fisSrc = new FileInputStream(srcAbsPath);
        if (targetFile.exists()) {
          Log.d(TAG, "targetFile exists: "+targetFile.getAbsolutePath());
        }else {
          boolean createTargetOk = FileUtil.createNewFile(targetFile);
          if (!createTargetOk) {
            Log.e(TAG, "createTargetOk: false " + targetFile.getAbsolutePath());
          }
        }
        fosTarget = new FileOutputStream(targetFile);
        // IOUtils.copy returns -1 when more than Integer.MAX_VALUE bytes are copied, so for a 3 GB
        // source this comparison is false.
        int copiedSize = IOUtils.copy(fisSrc, fosTarget);
        suc = copiedSize == fileSize;
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        CloseUtils.close(fisSrc);
        CloseUtils.close(fosTarget);
      }
    }
    return suc;
  }

  /**
   * 可自己监听进度
   */
  public static long copyStream(InputStream in, OutputStream out, CopyProgressListener listener) {
    // Exceptions from read or write are caught and printed, and the bytes written so far are
    // returned; neither stream is closed here, so the caller owns both.
    long total = 0;

    try {
      byte[] buf = new byte[8192];

      while (true) {
        int count = in.read(buf);
        if (count < 0) {
          break;
        }

        out.write(buf, 0, count);
        total += count;
        // The listener receives the cumulative total, not the chunk size: for a 20000-byte input
        // whose reads fill the buffer, it is called with 8192, 16384 and 20000.
        if (listener != null) {
          listener.onCopied(total);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return total;
  }

  public static interface CopyProgressListener {
    void onCopied(long total);
  }

}

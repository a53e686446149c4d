/*
 * Decrypts one file path, a cached list of paths, or both, and returns a bundle whose "succeed"
 * flag reports the outcome. Both inputs share one FileCrypto built with AES, CBC, PKCS5 padding,
 * SHA-256 and a 256-bit key, the same settings AESEncryptOperation uses. For each file, decrypt
 * copies the source to a ".tmp" file and decrypts from that copy when the copy works. It writes
 * the result next to the source, deletes the source on success and removes the temporary copy
 * either way. Exceptions are recorded, rethrown after cleanup and then swallowed in execute, so
 * the caller sees only the boolean.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.BadPaddingException;

import crypto.CryptoConfig;
import crypto.CryptoConfigBuilder;
import crypto.CryptoException;
import crypto.FileCrypto;

import logging.ExceptionLogger;

import cache.FilesListCache;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class AESDecryptOperation implements RequestService.Operation {
    private static final String TAG = "AESDecryptOperation";
    public static final String PARAM_FILE_PATH = "filePath";
    public static final String PARAM_FILE_PATH_LIST = "filePathList";
    public static final String PARAM_PASSWORD = "password";

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        boolean isSucceed = false;
        // The parcelable is a UUID key into FilesListCache, not the list itself; a missing key or
        // a missing cache entry leaves list null, and the list stage is skipped.
        ParcelUuid uuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesListCache cache = FilesListCache.getInstance();
        FilesList list = null;
        if (uuid != null) {
            list = (FilesList) cache.get(uuid.getUuid());
        }
        String path = request.getString(PARAM_FILE_PATH);
        String password = request.getString(PARAM_PASSWORD);
        // Null or empty passwords fall back to the same fixed default that AESEncryptOperation
        // uses, so files encrypted without a password decrypt without one.
        if (TextUtils.isEmpty(password)) {
            password = "PASSWORD_PLACEHOLDER";
        }
        // These settings must match the ones AESEncryptOperation uses, or files it wrote cannot be
        // decrypted here.
        CryptoConfigBuilder builder = new CryptoConfigBuilder();
        builder.algorithm = CryptoConfig.Algorithm.AES;
        builder.mode = CryptoConfig.Mode.CBC;
        builder.hash = CryptoConfig.Hash.SHA_256;
        builder.padding = CryptoConfig.Padding.PKCS5_PADDING;
        builder.keySize = CryptoConfig.KeySize.BITS_256;
        CryptoConfig config = builder.build();
        FileCrypto crypto = new FileCrypto(config);
        // "succeed" is true only when the single path and every list item decrypt; with no single
        // path a non-empty list alone decides.
        if (path != null) {
            File encryptFile = new File(path);
            try {
                // Exceptions that decrypt rethrows end here, so isSucceed stays false for the
                // single path.
                isSucceed = decrypt(path, password, crypto);
            } catch (BadPaddingException e) {
            } catch (CryptoException e) {
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        if (list != null) {
            List<String> filePaths = list.fileNames;
            if (filePaths != null) {
                if (path == null && !filePaths.isEmpty()) {
                    // Example: no single path and items a and b: the seed is true, a succeeds
                    // (true), b fails (false), and the result is false.
                    isSucceed = true;
                }
                for (String tmpPath : filePaths) {
                    boolean itemSucceed = false;
                    try {
                        itemSucceed = decrypt(tmpPath, password, crypto);
                    } catch (BadPaddingException e) {
                    } catch (CryptoException e) {
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // Once false, the flag stays false, but every remaining item is still
                    // attempted.
                    isSucceed = isSucceed && itemSucceed;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", isSucceed);
        return bundle;
    }

    /**
     * Returns false without touching the disk for an empty path or a directory. After cleanup it
     * rethrows any recorded throwable; a CryptoException is not recorded, so it yields a plain
     * false return.
     */
    private boolean decrypt(String path, String password, FileCrypto crypto) throws GeneralSecurityException, IOException, CryptoException, Throwable {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File decryptFile = new File(path);
        if (decryptFile.isDirectory()) {
            return false;
        }
        String fileName = decryptFile.getAbsolutePath();
        String pathDe;
        // Example: "/sdcard/a.txt.qte" decrypts to "/sdcard/a.txt"; "/sdcard/a.txt" decrypts to
        // "/sdcard/a.txt.de".
        if (fileName.endsWith(".qte")) {
            pathDe = fileName.substring(0, fileName.length() - 4);
        } else {
            pathDe = fileName + ".de";
        }
        boolean success = true;
        // Example: "/sdcard/a.txt.qte" is copied to "/sdcard/a.txt.qte.tmp".
        String destPath = decryptFile.getAbsolutePath() + ".tmp";
        File tempFile = new File(destPath);
        // decrypt from a temporary copy when one could be made
        boolean tempSucceed = FileUtil.copyFile(decryptFile.getAbsolutePath(),
                destPath);
        File outFile = new File(pathDe);
        char[] pwd = password.toCharArray();
        Throwable throwable = null;
        try {
            long time = System.currentTimeMillis();
            if (tempSucceed) {
                crypto.decrypt(tempFile, outFile, pwd, false);
            } else {
                crypto.decrypt(decryptFile, outFile, pwd, false);
            }
            long lastTimeUse = System.currentTimeMillis() - time;
            // Integer division logs whole seconds, so 1999 ms is logged as 1.
            Log.e(TAG, "use time:" + lastTimeUse / 1000);
        } catch (BadPaddingException e) {
            throwable = e;
            success = false;
            ExceptionLogger.log(throwable, "wrong password");
        } catch (GeneralSecurityException e) {
            throwable = e;
            e.printStackTrace();
            success = false;
        } catch (IOException e) {
            throwable = e;
            e.printStackTrace();
            success = false;
        } catch (CryptoException e) {
            e.printStackTrace();
            success = false;
        } catch (Throwable throwable1) {
            throwable = throwable1;
            throwable1.printStackTrace();
            success = false;
        }
        // An output file that is missing counts as failure even when no exception was thrown.
        if (!outFile.exists()) {
            success = false;
        }
        if (success) {
            if (tempSucceed) {
                tempFile.delete();
            }
            // On success the encrypted source is removed, leaving only the decrypted output.
            decryptFile.delete();
        } else {
            // Partial output is deleted only when a temporary copy was made; without a copy, any
            // output file is left in place.
            if (tempSucceed) {
                tempFile.delete();
                if (outFile.exists()) {
                    outFile.delete();
                }
            }
        }
        // Rethrown only after the temporary file is cleaned up, so the caller never leaves a
        // ".tmp" file behind.
        if (throwable != null) {
            throw throwable;
        }
        return success;
    }


}

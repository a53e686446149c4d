/*
 * Encrypts one file path, a cached list of paths, or both, writing each result to the source path
 * plus ".qte". It uses AES, CBC, PKCS5 padding, SHA-256 and a 256-bit key, matching
 * AESDecryptOperation. A source file is deleted only when its encryption returns without throwing.
 * The "succeed" flag in the returned bundle reflects only the single path; results for list items
 * are not recorded. Null or empty passwords fall back to the same fixed default that the
 * decryption side uses.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import crypto.CryptoConfig;
import crypto.CryptoConfigBuilder;
import crypto.FileCrypto;

import cache.FilesListCache;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class AESEncryptOperation implements RequestService.Operation {

    private static final String TAG = "AESEncryptOperation";
    public static final String PARAM_FILE_PATH = "filePath";
    public static final String PARAM_FILE_PATH_LIST = "filePathList";
    public static final String PARAM_PASSWORD = "password";
    /**
     * The same suffix that encrypt appends and AESDecryptOperation strips to recover the original
     * name.
     */
    public static final String ENCRYPT_SUFFIX = "qte";


    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        // The parcelable is a UUID key into FilesListCache; a missing key or entry skips the list
        // stage.
        ParcelUuid uuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesListCache cache = FilesListCache.getInstance();
        FilesList list = null;
        if (uuid != null) {
            list = (FilesList) cache.get(uuid.getUuid());
        }
        String path = request.getString(PARAM_FILE_PATH);
        String password = request.getString(PARAM_PASSWORD);
        if (TextUtils.isEmpty(password)) {
            password = "PASSWORD_PLACEHOLDER";
        }
        // Starts true, so a request with no single path reports success whatever happens to the
        // list items.
        boolean isSucceed = true;
        // encrypt
        CryptoConfigBuilder builder = new CryptoConfigBuilder();
        builder.algorithm = CryptoConfig.Algorithm.AES;
        builder.mode = CryptoConfig.Mode.CBC;
        builder.hash = CryptoConfig.Hash.SHA_256;
        builder.padding = CryptoConfig.Padding.PKCS5_PADDING;
        builder.keySize = CryptoConfig.KeySize.BITS_256;
        CryptoConfig config = builder.build();
        FileCrypto crypto = new FileCrypto(config);
        if (path != null) {
            File encryptFile = new File(path);
            // Only this result reaches the bundle.
            isSucceed = encrypt(path, password, crypto);
        }
        if (list != null) {
            List<String> filePaths = list.fileNames;
            if (filePaths != null) {
                for (String tmpPath : filePaths) {
                    // Return values are ignored, so a failing item neither stops the loop nor
                    // changes the reported result.
                    encrypt(tmpPath, password, crypto);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", isSucceed);
        return bundle;
    }

    /**
     * Returns false for an empty path or a directory and catches every Exception, so it never
     * throws to execute.
     */
    private boolean encrypt(String path, String password, FileCrypto crypto) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File encryptFile = new File(path);
        if (encryptFile.isDirectory()) {
            return false;
        }
        // Example: "/sdcard/a.txt" is encrypted to "/sdcard/a.txt.qte".
        File outFile = new File(encryptFile.getAbsolutePath() + ".qte");
        char[] pwd = password.toCharArray();
        boolean success = true;
        try {
            long time = System.currentTimeMillis();
            crypto.encrypt(encryptFile, outFile, pwd, false);
            long lastTimeUse = System.currentTimeMillis() - time;
            // Integer division logs whole seconds, so 999 ms is logged as 0.
            Log.e(TAG, "use time:" + lastTimeUse / 1000);
        } catch (GeneralSecurityException e) {
            success = false;
            e.printStackTrace();
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        // an output of more than 9/10 of the source size counts as encrypted, once encrypt has
        // returned normally
        if (success && outFile.exists() && outFile.length() > (encryptFile.length() * 9 / 10)) {
            // For example, a 1000-byte source needs an output over 900 bytes. A failure caught
            // above stays a failure.
            success = true;
        }
        // Reached with success true only when no exception was caught above; in that case the
        // plaintext source is removed and only the ".qte" file remains.
        if (success) {
            encryptFile.delete();
        }
        return success;
    }


}

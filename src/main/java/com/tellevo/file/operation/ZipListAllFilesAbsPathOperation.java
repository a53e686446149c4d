/*
 * Lists the entry names stored in a zip archive at the requested path and returns them as a string
 * list under the "result" key. The archive is opened through the ZipFile wrapper, an optional
 * charset controls how stored names are decoded, and each header's file name is copied in header
 * order. A ZipException is printed and swallowed, so the caller gets whatever names were gathered,
 * which is an empty list when the headers cannot be read.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.zip.model.FileHeader;

import app.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

/**
 * result is a list of file abs_path
 *
 */
public class ZipListAllFilesAbsPathOperation implements RequestService.Operation {
    private static final String TAG = "ZipListAllFilesAbsPathOperation";

    public static final String PARAM_ZIP_PATH = "zipPath";
    public static final String PARAM_CHARSET = "charset";

    public static final String NAME_SESSION_UUID = "session_uuid";


    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        String zipPath = request.getString(PARAM_ZIP_PATH);
        String charset = request.getString(PARAM_CHARSET);
        String sessionUUID = request.getString(NAME_SESSION_UUID);

        if (TextUtils.isEmpty(sessionUUID)) {
            sessionUUID = UUID.randomUUID().toString();
        }

        final Bundle resultBundle = new Bundle();
        List<String> allFiles = new ArrayList<String>();
        // use try catch for open zip
        try {
            ZipFile zipFile = new ZipFile(zipPath);
            // With no charset given, the library's default decoding is kept; an unknown or illegal
            // charset name is printed and UTF-8 is used instead.
            if (!TextUtils.isEmpty(charset)) {
                Charset charsetWrapper = null;
                try {
                    charsetWrapper = Charset.forName(charset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                zipFile.setCharset(charsetWrapper != null ? charsetWrapper : Charset.forName("UTF-8"));
            }
            List<FileHeader> fileHeaders = zipFile.getFileHeaders();
            int size = fileHeaders.size();
            for (int i = 0; i < size; i++) {
                FileHeader fileHeader = fileHeaders.get(i);
                allFiles.add(fileHeader.getFileName());
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // The list is the ArrayList created above, so the cast always succeeds, and the names
        // appear in header order.
        resultBundle.putStringArrayList("result", (ArrayList<String>)allFiles);
        return resultBundle;
    }
}

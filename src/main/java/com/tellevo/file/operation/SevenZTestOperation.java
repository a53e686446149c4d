/*
 * Runs ZipUtils.test on the archive at the requested path and reports the return code and whether
 * ZipUtils sees a password. The path and inner path are copied back into the result. If the path
 * is null or the file does not exist, no test runs and only those strings are returned.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tellevo.file.file.ZipUtils;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;
import java.util.UUID;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

/**
 * Tests an archive and reports whether it has a password.
 */
public class SevenZTestOperation implements RequestService.Operation {

    private static final String TAG = "SevenZTestOperation";
    public static final String PARAM_7Z_PATH = "7zPath";
    public static final String PARAM_7Z_PASSWORD = "password";
    public static final String PARAM_CHARSET = "charset";
    public static final String PARAM_INNER_PATH = "innerPath";
    public static final String NAME_HAS_PASSWORD = "hasPassword";
    public static final String NAME_SESSION_UUID = "session_uuid";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {

        String path = request.getString(PARAM_7Z_PATH);
        String innerPath = request.getString(PARAM_INNER_PATH);
        String password = request.getString(PARAM_7Z_PASSWORD);
        String charset = request.getString(PARAM_CHARSET);
        String session_uuid = request.getString(NAME_SESSION_UUID);
        // A missing or empty session id is replaced by a random UUID.
        if(TextUtils.isEmpty(session_uuid)){
            session_uuid = UUID.randomUUID().toString();
        }
        Bundle resultData = new Bundle();

        File file = null;
        if(path != null){
            file = new File(path);
        }
        if(file != null && file.exists()){
            // When the file exists, the path is replaced by its absolute form, so "path" in the
            // result is absolute; otherwise it is returned exactly as given.
            path = file.getAbsolutePath();
            ZipUtils zipUtils = new ZipUtils(path);
            // An empty password counts as no password, so setPassword is not called.
            if(!TextUtils.isEmpty(password)){
                zipUtils.setPassword(password);
            }
            int ret = zipUtils.test();
            boolean hasPassword = zipUtils.hasPassword();
            resultData.putBoolean("hasPassword", hasPassword);
            // ErrCode holds the raw value from test, whose meaning ZipUtils defines.
            resultData.putInt("ErrCode", ret);
            Log.e(TAG, path + " test ret:" + ret + " has Password:" + zipUtils.hasPassword());
        }

        if(null != path){
            resultData.putString("path", path);
        }
        // innerPath plays no part in the test and is only copied into the result.
        if(null != innerPath){
            resultData.putString("innerPath", innerPath);
        }
        return resultData;
    }

}

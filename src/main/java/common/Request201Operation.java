/*
 * The request service's operation for request 201 (and 10001): decrypts the AES-encrypted files the
 * request names ("filePath", or the list under "filePathList", with "password"), as
 * AESDecryptOperation does; its failures come back as runtime errors, which the service turns into
 * an error result.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.AESDecryptOperation;

import requests.RequestOperation;

public final class Request201Operation implements RequestOperation {
    public final int kind;

    public Request201Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        try {
            return new AESDecryptOperation().execute(context, toOperationRequest(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The same request in the form AESDecryptOperation reads: its type and every extra. */
    private static com.foxykeep.datadroid.requestmanager.Request toOperationRequest(Request request) {
        com.foxykeep.datadroid.requestmanager.Request copy = new com.foxykeep.datadroid.requestmanager.Request(request.requestType);
        Bundle extras = request.extras;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    copy.put(key, (String) value);
                } else if (value instanceof Integer) {
                    copy.put(key, (Integer) value);
                } else if (value instanceof Long) {
                    copy.put(key, (Long) value);
                } else if (value instanceof Boolean) {
                    copy.put(key, (Boolean) value);
                } else if (value instanceof android.os.Parcelable) {
                    copy.put(key, (android.os.Parcelable) value);
                } else if (value instanceof java.io.Serializable) {
                    copy.put(key, (java.io.Serializable) value);
                }
            }
        }
        return copy;
    }
}

/*
 * The request service's operation for request 10002, the encrypting half of the AES pair whose
 * decrypting half is request 10001 (common.Request201Operation): encrypts the files the request
 * names ("filePath", or the list under "filePathList", with "password") into ".qte" files, as
 * AESEncryptOperation does; its failures come back as runtime errors, which the service turns
 * into an error result.
 */
package sync;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.operation.AESEncryptOperation;

import requests.RequestOperation;

public final class Request10002Operation implements RequestOperation {
    public final int kind;

    public Request10002Operation(int kind) {
        this.kind = kind;
    }

    public Bundle execute(Context context, Request request) {
        try {
            return new AESEncryptOperation().execute(context, toOperationRequest(request));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The same request in the form AESEncryptOperation reads: its type and every extra. */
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

/*
 * The JSON POST of DropboxClient.postJson as a call runWithRetry can repeat: each run puts the
 * current Bearer header in the list, sends the body, reads a 200 answer with the result
 * serializer and turns any other status into the Dropbox SDK's error for it (an expired token
 * as http.ApiException, so the client refreshes and runs the call again).
 */
package rpc;

import androidx.media3.session.m3_2;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestUtil;
import com.dropbox.core.InvalidAccessTokenException;
import com.dropbox.core.http.HttpRequestor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import app.dropbox.ApiCall;
import app.dropbox.DropboxClient;
import http.ApiException;
import http.HttpUtil;
import serial.Serializer;
import util.IoUtil;

public final class PostJsonCall implements ApiCall {
    public final DropboxClient client;
    public final ArrayList headers;
    public final String host;
    public final String path;
    public final byte[] body;
    public final Serializer resultSerializer;
    public final Serializer errorSerializer;

    public PostJsonCall(DropboxClient client, ArrayList headers, String host, String path, byte[] body,
            Serializer resultSerializer, Serializer errorSerializer) {
        this.client = client;
        this.headers = headers;
        this.host = host;
        this.path = path;
        this.body = body;
        this.resultSerializer = resultSerializer;
        this.errorSerializer = errorSerializer;
    }

    @Override
    public Object execute() throws Exception {
        client.addAuthHeader(headers);
        m3_2 response = HttpUtil.request(client.requestConfig, host, path, body, headers);
        InputStream in = (InputStream) response.c;
        try {
            if (response.b_2 == 200) {
                return resultSerializer.read(in);
            }
            DbxException error = DbxRequestUtil.unexpectedStatus(new HttpRequestor.Response(response.b_2, in, (Map) response.d));
            if (error instanceof InvalidAccessTokenException) {
                InvalidAccessTokenException expired = (InvalidAccessTokenException) error;
                throw new ApiException(expired.getRequestId(), expired.getMessage(), expired.getAuthError());
            }
            throw error;
        } finally {
            IoUtil.closeQuietly(in);
        }
    }
}

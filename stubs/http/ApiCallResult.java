// Stand-in for the Dropbox SDK's upload-style call result under the name the callers use: the served uploader the
// request was started with, and the serializer that goes with it.
package http;

import com.dropbox.core.http.HttpRequestor;

import serial.EncodingException;

public class ApiCallResult {
    public final HttpRequestor.Uploader uploader;
    public final EncodingException serializer;

    public ApiCallResult(HttpRequestor.Uploader uploader, EncodingException serializer) {
        this.uploader = uploader;
        this.serializer = serializer;
    }
}

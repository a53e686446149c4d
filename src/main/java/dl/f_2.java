/*
 * A small class of two uses. As google-http-client's HttpEncoding (the encoding that
 * MultiRoleHolder kind 7 keeps beside its streaming content) it is the gzip encoding, handed on
 * to the real GZipEncoding. With kind 18 or 19 it is the request service's operation for requests
 * 102 and 191 (191: the comment of the zip archive "zipPath"), the job of
 * app.filebrowser.Request102Operation, whose kinds are one lower (17 and 18).
 */
package dl;

import android.content.Context;
import android.os.Bundle;

import com.google.api.client.http.GZipEncoding;
import com.google.api.client.http.HttpEncoding;
import com.google.api.client.util.StreamingContent;
import com.tellevo.datadroid.requestmanager.Request;

import java.io.IOException;
import java.io.OutputStream;

public final class f_2 implements HttpEncoding, uc.c_2 {
    public final int a;
    private final GZipEncoding encoding = new GZipEncoding();

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public String getName() {
        return this.encoding.getName();
    }

    @Override
    public void encode(StreamingContent content, OutputStream out) throws IOException {
        this.encoding.encode(content, out);
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.filebrowser.Request102Operation(this.a - 1).execute(context, request);
    }
}

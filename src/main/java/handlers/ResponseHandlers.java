/*
 * The WebDAV resources handler under the name the folder loader uses: a multistatus reply becomes
 * the list of its resources. It hands the response on to FileBrowserSupport, which parses the
 * multistatus body.
 */
package handlers;

import app.filebrowser.FileBrowserSupport;

import e30.o0;

public final class ResponseHandlers implements jw.a {
    public final int kind;

    public ResponseHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handleResponse(o0 response) {
        return new FileBrowserSupport(kind).handleResponse(response);
    }
}

/*
 * The WebDAV resources handler under the short name WebDavFile uses (kind 15), the same handler as
 * handlers.ResponseHandlers: a multistatus reply becomes the list of its resources, parsed by
 * FileBrowserSupport.
 */
package vr;

import app.filebrowser.FileBrowserSupport;

import e30.o0;

public final class t_2 implements jw.a {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object handleResponse(o0 response) {
        return new FileBrowserSupport(kind).handleResponse(response);
    }
}

/*
 * An SMB response as the symlink resolver sees it: get gives the header with its status, and owner
 * holds the list of error data entries parsed from the response body.
 */
package app.smb;

import app.misc.MultiHandler;

public class Provider {
    public Record header;
    public MultiHandler owner;

    public Provider(Record header, MultiHandler owner) {
        this.header = header;
        this.owner = owner;
    }

    public Object get() {
        return header;
    }
}

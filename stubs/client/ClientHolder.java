/*
 * Stand-in for the Dropbox SDK's DbxClientV2 under the name the callers use (the app carries a
 * renamed copy of the Dropbox client): files, the file routes (tb.g_2 over the served requests).
 */
package client;

public class ClientHolder {
    public final tb.g_2 files;

    public ClientHolder(tb.g_2 files) {
        this.files = files;
    }
}

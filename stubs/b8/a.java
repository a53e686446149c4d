/*
 * Stand-in for the Dropbox SDK's CommitInfo (the upload argument) under the short name a, as the
 * app's renamed copy of the Dropbox client builds it: the path to upload to, and c the write mode
 * (the copy's WriteMode), set after construction.
 */
package b8;

public class a {
    public final String path;
    public Object c;

    public a(String path) {
        this.path = path;
    }
}

// Stand-in for the Dropbox SDK's DbxDownloader under its short name (the app carries its own renamed copy of the
// Dropbox client): the same type as ApiResult in the other renaming.
package hb;

import java.io.InputStream;

public class n_2 extends ApiResult {
    public n_2(Object result, InputStream body) {
        super(result, body);
    }
}

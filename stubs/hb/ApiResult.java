// Stand-in for the Dropbox SDK's DbxDownloader under the name the callers use (the app carries its own renamed copy
// of the Dropbox client): the same type as n_2 (result metadata a, body stream b, closed flag c).
package hb;

import java.io.InputStream;

public class ApiResult extends n_2 {
    public ApiResult(Object result, InputStream body) {
        super(result, body);
    }
}

// Stand-in for the Dropbox SDK's DbxDownloader under the name the callers use: the result metadata of a download
// route and the body to read; closing it closes the body. The same type as hb.ApiResult / hb.n_2.
package apicore;

import java.io.InputStream;

public class DownloadResult extends hb.ApiResult {
    public final Object result;
    public final InputStream body;

    public DownloadResult(Object result, InputStream body) {
        super(result, body);
        this.result = result;
        this.body = body;
    }
}

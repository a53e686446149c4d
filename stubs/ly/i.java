// Stand-in under the short name i for two library pieces that the app's renamed copies call by it, told apart by
// kind: kind 8 is the Dropbox SDK's DbxRequestConfig (real, the served config, with the app's package as client
// identifier), which the Dropbox client is built from; as the ads SDK's load result listener, a(result) is told a
// result, which a plain ads stand-in takes and does nothing with.
package ly;

import com.dropbox.core.DbxRequestConfig;

public class i {
    public final int kind;
    public final DbxRequestConfig real;

    public i(int kind) {
        this.kind = kind;
        this.real = kind == 8 ? DbxRequestConfig.newBuilder("com.tellevo.file").build() : null;
    }

    public void a(Object result) {
    }
}

package dropbox;

import com.dropbox.core.DbxException;
import com.dropbox.core.util.IOUtil;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.WriteMode;

import java.io.IOException;
import java.io.InputStream;

/**
 * The signed-in Dropbox client, as the upload operation reaches it: getClient gives null while no
 * account is signed in; uploadFile writes a stream to a Dropbox path, reporting the bytes sent.
 */
public final class DropboxClientProvider {
    private static volatile DropboxClientProvider current;

    public final DbxClientV2 client;

    public DropboxClientProvider(DbxClientV2 client) {
        this.client = client;
    }

    public static DropboxClientProvider getClient() {
        return current;
    }

    public static void setClient(DbxClientV2 client) {
        current = client == null ? null : new DropboxClientProvider(client);
    }

    public UploadResult uploadFile(String path, InputStream in, IOUtil.ProgressListener listener) {
        try {
            try {
                return new UploadResult.Success(client.files().uploadBuilder(path)
                        .withMode(WriteMode.OVERWRITE).uploadAndFinish(in, listener));
            } finally {
                in.close();
            }
        } catch (DbxException | IOException e) {
            return new UploadResult.Failure(e.getMessage());
        }
    }
}

package ls;

import java.io.Closeable;
import java.io.IOException;

import smb.client.SmbClient;

/**
 * The SMB client of the file loader: a(host) connects to a host. The work
 * is smb.client.SmbClient's, which this hands on to; close closes it.
 */
public final class SmbConnector implements Closeable {
    public final SmbClient client;

    public SmbConnector() {
        try {
            this.client = new SmbClient();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public os.a_2 a(String host) throws IOException {
        // os.a_2 is the connection under the loader's short name; SmbClient hands out that connection.
        return (os.a_2) (Object) client.connect(host);
    }

    @Override
    public void close() {
        client.close();
    }
}

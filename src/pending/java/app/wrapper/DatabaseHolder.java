/*
 * A holder of one value, made with that value and read back as value (the private key value of a
 * key pair, a coroutine context handed to a provider) or as source (the data source a repository
 * is built on). The same holder is handed to the code editor as its event listener and to the
 * wallpaper screen's package receiver; those read nothing from it yet. Made with a MediaCodec, it
 * is the codec adapter factory's direct buffer enqueuer (codec.CodecAdapter) on API 36 and later.
 */
package app.wrapper;

public class DatabaseHolder implements codec.CodecAdapter {
    public final Object value;
    public final Object source;

    public DatabaseHolder(Object value) {
        this.value = value;
        this.source = value;
    }
}

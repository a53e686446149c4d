/*
 * A holder of one value, made with that value and read back as value (the private key value of a
 * key pair, a coroutine context handed to a provider) or as source (the data source a repository
 * is built on). The same holder is handed to the code editor as its event listener (which reads
 * nothing from it yet) and to the wallpaper screen's package receiver, where a package that is
 * added, changed or removed reloads the wallpaper list (request 105), as the app grid's does. Made with a MediaCodec, it
 * is the codec adapter factory's direct buffer enqueuer (codec.CodecAdapter) on API 36 and later.
 */
package app.wrapper;

public class DatabaseHolder implements codec.CodecAdapter, com.tellevo.file.StatusCallback {
    public final Object value;
    public final Object source;

    public DatabaseHolder(Object value) {
        this.value = value;
        this.source = value;
    }

    @Override
    public void onError(String packageName) {
        ((app.applist.LocalWallpaperFragment) this.value).sendRequest(new com.tellevo.datadroid.requestmanager.Request(105));
    }

    @Override
    public void onInfo(String packageName) {
        ((app.applist.LocalWallpaperFragment) this.value).sendRequest(new com.tellevo.datadroid.requestmanager.Request(105));
    }
}

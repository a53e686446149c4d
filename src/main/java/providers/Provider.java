package providers;

import android.content.Context;

/**
 * What app.filebrowser.FileTaskHandler provides from a container's context (every kind but 20):
 * it holds that context. instance is the shared one the provider reads first.
 */
public final class Provider {
    public static final Provider instance = new Provider(null);

    public final Context context;

    public Provider(Context context) {
        this.context = context;
    }
}

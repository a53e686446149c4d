package app.callbacks;

import android.net.Uri;
import java.io.File;

/*
 * An audio load request as the audio player builds it: its kind (a), the local file when there is
 * one (b, else null) and the URI to load (c).
 */
public final class AudioLoadRequest {
    public final int a;
    public final File b;
    public final Uri c;

    public AudioLoadRequest(int kind, File file, Uri uri) {
        this.a = kind;
        this.b = file;
        this.c = uri;
    }
}

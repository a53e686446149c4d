/*
 * Small callbacks of several screens; kind selects the branch. Kinds 3 and 7 print a stream error.
 * Kind 6 turns a download URL into the text shown for it: the file name and, when the server
 * reports it, the size. Kinds 8 to 11 move edge-to-edge views clear of the system bars: 8 and 10
 * pad the app bar at the top, 9 and 11 pad the content at the bottom.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ActivityCallbacks implements Consumer<Throwable>, Function<Object, Object>, OnApplyWindowInsetsListener {
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public final Object apply(Object value) throws Exception {
        String url = (String) value;
        String name = Uri.parse(url).getLastPathSegment();
        long length = -1;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            String disposition = connection.getHeaderField("Content-Disposition");
            if (disposition != null) {
                int index = disposition.indexOf("filename=");
                if (index >= 0) {
                    name = disposition.substring(index + 9).replace("\"", "").trim();
                }
            }
            length = connection.getContentLengthLong();
        } finally {
            connection.disconnect();
        }
        if (name == null) {
            name = url;
        }
        return length >= 0 ? name + " (" + length + " B)" : name;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        if (kind == 8 || kind == 10) {
            v.setPadding(bars.left, bars.top, bars.right, v.getPaddingBottom());
        } else {
            v.setPadding(bars.left, v.getPaddingTop(), bars.right, bars.bottom);
        }
        return insets;
    }
}

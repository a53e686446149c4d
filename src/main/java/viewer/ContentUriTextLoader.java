/*
 * The text viewer's load of a content Uri, in two steps through one object: apply reads the Uri's
 * text in the background (the charset guessed from its start, kept in the viewer), accept shows the
 * text once it has arrived on the main thread.
 */
package viewer;

import android.net.Uri;

import com.tellevo.file.activity.TextViewer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentUriTextLoader implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
    public final TextViewer viewer;

    public ContentUriTextLoader(TextViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public Object apply(Object uri) throws IOException {
        byte[] bytes;
        try (InputStream in = viewer.getContentResolver().openInputStream((Uri) uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        String charset = TextViewer.detectCharsets(new ByteArrayInputStream(bytes))[0];
        viewer.charset = charset;
        return new String(bytes, charset);
    }

    @Override
    public void accept(Object text) {
        if (viewer.isFinishing()) {
            return;
        }
        viewer.textLoaded = true;
        viewer.editText.setText((CharSequence) text);
    }
}

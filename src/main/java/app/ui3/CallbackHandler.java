/*
 * The markdown viewer's loader as MarkdownViewerActivity names it: app.callbacks.MarkdownLoader
 * under another name. As the mapper it copies the file into the served folder, as the subscriber
 * callback it starts the local page server and opens its address in the WebView.
 */
package app.ui3;

import app.callbacks.MarkdownLoader;

import com.tellevo.file.activity.MarkdownViewerActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CallbackHandler extends MarkdownLoader implements Function<Object, Object>, Consumer<Object> {
    public CallbackHandler(MarkdownViewerActivity activity) {
        super(activity);
    }
}

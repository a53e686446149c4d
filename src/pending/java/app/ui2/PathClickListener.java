package app.ui2;

import android.view.View;

import app.filechange.ActionDispatcher;
import app.filechange.FileAttributes;
import app.filechange.PathRenamedEvent;

/**
 * Posts the stored path to ActionDispatcher on each click.
 */
public final class PathClickListener implements View.OnClickListener {
    public final String path;

    public PathClickListener(String path) {
        this.path = path;
    }

    @Override
    public final void onClick(View v) {
        // The event goes out before the FileAttributes carrying this path; keep that order.
        ActionDispatcher.getInstance().sendResult((Object)new PathRenamedEvent(20300));
        Object obj = new FileAttributes();
        ((FileAttributes) obj).name = this.path;
        ActionDispatcher.getInstance().sendResult(obj);
    }
}

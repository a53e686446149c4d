/*
 * Main-thread handler that also carries a target for the roles it plays: the callback that gets
 * results (kind 14: the text editor's event listener, kind 22: a dialog's name field), or, built
 * from a screen's views, the watch-path binding whose target is the path field.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

public class DispatchHandler extends Handler {
    public int kind;
    public Object target;
    public Object root;
    public Object second;
    public Object third;

    public DispatchHandler(int kind, Object target) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }

    public DispatchHandler(Object root, Object pathField, Object watchField, Object watchSwitch) {
        super(Looper.getMainLooper());
        this.root = root;
        this.target = pathField;
        this.second = watchField;
        this.third = watchSwitch;
    }
}

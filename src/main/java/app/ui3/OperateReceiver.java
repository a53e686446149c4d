/*
 * The Porpoise browser's update step as its file event handler posts it (codes 0, 2, 3 after a
 * delete or move): app.callbacks.PorpoiseUpdateTask under another name.
 */
package app.ui3;

import app.callbacks.PorpoiseUpdateTask;

import com.tellevo.file.activity.Porpoise;

public class OperateReceiver extends PorpoiseUpdateTask {
    public OperateReceiver(Porpoise porpoise, int mode) {
        super(porpoise, mode);
    }
}

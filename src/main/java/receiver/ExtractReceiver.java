/*
 * Listens, while a 7-Zip extraction runs, for the cancel action of its notification (an operate
 * extra of 1) and then raises the extraction's cancel token (SevenZipExtractTask.cancelFlag or
 * SevenZipExtractOperation.cancelSignal). title and zipPath name the extraction in the log; kind is
 * kept as the owner gives it.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.fileops.SevenZipExtractTask;
import app.notification.SevenZipExtractOperation;

public final class ExtractReceiver extends BroadcastReceiver {
    public final Object owner;
    public final String title;
    public final String zipPath;
    public final int kind;

    public ExtractReceiver(Object owner, String title, String zipPath, int kind) {
        this.owner = owner;
        this.title = title;
        this.zipPath = zipPath;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("operate", -1) != 1) {
            return;
        }
        Log.d("ExtractReceiver", "cancel " + title + " " + zipPath);
        if (owner instanceof SevenZipExtractTask) {
            ((SevenZipExtractTask) owner).cancelFlag.cancel();
        } else if (owner instanceof SevenZipExtractOperation) {
            ((SevenZipExtractOperation) owner).cancelSignal.cancel();
        }
    }
}

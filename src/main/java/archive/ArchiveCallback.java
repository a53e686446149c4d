/*
 * Told the result of a Drive view model's request (through ActionCallback, as a one-argument
 * function). No caller reads anything back, so it only logs what arrived; kind tells the call
 * sites apart.
 */
package archive;

import android.util.Log;

import gdrive.ArchiveMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArchiveCallback implements Function1<Object, Unit> {
    public final ArchiveMode mode;
    public final int kind;

    public ArchiveCallback(ArchiveMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        Log.d("GDVM", "result: " + result);
        return Unit.INSTANCE;
    }
}

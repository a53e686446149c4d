/*
 * Runs a quick settings tile's action when the device is not locked: the action is done at once
 * (the locked case goes through TileService.unlockAndRun instead).
 */
package support;

import android.service.quicksettings.TileService;

public final class UnlockRunner {
    private UnlockRunner() {
    }

    public static void run(TileService service, f00.a_2 action) {
        action.invoke();
    }
}

/*
 * Restarts the app by starting PhoenixActivity in a new task and passing it the given intents and
 * the current process id as extras.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;

import com.jakewharton.processphoenix.PhoenixActivity;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ProcessRestarter implements ConfigAction {
    public static void restartApp(Context context, Intent... intents) {
        // At least one intent is required because the first one receives extra launch flags.
        if (intents.length < 1) {
            throw new IllegalArgumentException("intents cannot be empty");
        } else {
            intents[0].addFlags(268468224);
            Intent i = new Intent(context, PhoenixActivity.class);
            i.addFlags(268435456);
            i.putParcelableArrayListExtra("phoenix_restart_intents",
                    new ArrayList(Arrays.asList(intents)));
            i.putExtra("phoenix_main_process_pid", android.os.Process.myPid());
            context.startActivity(i);
        }
    }
}

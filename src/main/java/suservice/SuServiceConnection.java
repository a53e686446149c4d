/*
 * The connection to one of the app's root services (the folder service run through libsu), as
 * LibSuState keeps it while bound and vFISHv unbinds it.
 */
package suservice;

import android.content.ServiceConnection;

public interface SuServiceConnection extends ServiceConnection {
}

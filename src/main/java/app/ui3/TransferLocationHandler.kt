/*
 * Lets the transfer check screen resume its checks when a callback or activity result comes back.
 * d reacts to Boolean results and activity results, and on success reruns the activity's checks
 * (refreshPermissionState with its own typeId). onFailure handles a failed location-settings check: it
 * launches the resolution the failure carries, or tells the user to change settings by hand.
 */
package app.ui3

import android.app.ActivityOptions
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import app.compat.ActivityOptionsApi34
import com.tellevo.file.activity.TransferCheckActivity
import com.google.android.gms.common.api.Status

class TransferLocationHandler(val activity: TransferCheckActivity, val kind: Int) : androidx.activity.result.ActivityResultCallback<Any?>, com.google.android.gms.tasks.OnFailureListener {

    override fun onActivityResult(o: Any?) {
        when (kind) {
            0, 2 -> {
                // Kinds 0 and 2 rerun the checks whatever the Boolean says, though the cast still
                // throws if o is not a Boolean.
                o as Boolean
                activity.refreshPermissionState(activity.typeId)
            }
            3 -> {
                val success = o as Boolean
                // Only a true result reruns the checks and then launches the Bluetooth enable
                // request; false does nothing.
                if (success) {
                    activity.refreshPermissionState(activity.typeId)
                    activity.settingsLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
            }
            else -> {
                val result = o as ActivityResult
                // Checks the adapter itself rather than trusting the result code alone. The
                // adapter is null on devices without Bluetooth, and checks rerun only if it exists
                // and is enabled.
                if (result.resultCode == -1) {
                    val bluetoothManager = activity.getSystemService("bluetooth") as BluetoothManager
                    val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                        activity.refreshPermissionState(activity.typeId)
                    }
                }
            }
        }
    }

    /**
     * Only th.e_2 failures are acted on. Any other exception, and any status code other than 6 or
     * 8502, ends after the first log line.
     */
    override fun onFailure(e: Exception) {
        Log.e("TransferCheckActivity", "checkLocationSettings addOnFailureListener")
        if (e is th.e_2) {
            when (e.a_2.f) {
                6 -> { // resolution required
                    Log.i("TransferCheckActivity", "Location settings are not satisfied. Attempting to upgrade location settings ")
                    try {
                        // This cast is not covered by the catch, which only handles the
                        // SendIntentException thrown when the intent is started.
                        val rae = e as th.l_2
                        val requestCode = activity.requestCode
                        val status = rae.a_2
                        // If the status carries no PendingIntent there is nothing to launch, so
                        // the failure is left as it is.
                        if (status.h != null) {
                            // On API 34 and above the options bundle comes from
                            // ActivityOptionsApi34.configure; earlier versions pass null options.
                            val options: Bundle? = if (Build.VERSION.SDK_INT >= 34) {
                                ActivityOptionsApi34.configure(ActivityOptions.makeBasic()).toBundle()
                            } else null

                            val pendingIntent: PendingIntent = status.h!!
                            wh.a0_2.h(pendingIntent)
                            // The outcome is delivered to the activity's onActivityResult under
                            // locationSettingsRequestCode, not to this handler.
                            activity.startIntentSenderForResult(
                                pendingIntent.intentSender,
                                requestCode,
                                null, // fillInIntent
                                0,    // flagsMask
                                0,    // flagsValues
                                0,    // extraFlags
                                options
                            )
                        }
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.i("TransferCheckActivity", "PendingIntent unable to execute request.")
                    }
                }
                8502 -> { // settings change unavailable
                    Log.e("TransferCheckActivity", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                    // Besides logging, shows the same text to the user as a long toast, because no
                    // resolution can be launched in this case.
                    Toast.makeText(activity, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}

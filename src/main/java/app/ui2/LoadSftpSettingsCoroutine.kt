package app.ui2

import android.content.Context
import cn.talbetor.common.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SftpServerFragment.loadSftpNames() {
    val arrays = DeviceUtils.getNames(true)

    val sb = StringBuilder()
    // Each name is followed by a blank line, the last one included; an empty list yields empty
    // text.
    for (s in arrays) {
        sb.append(s).append("\n\n")
    }

    withContext(Dispatchers.Main) {
        updateNamesUI(sb)
    }
}

internal suspend fun SftpServerFragment.loadSftpSettings() {
    val sharedPref = activity?.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)

    // Without an attached activity, nothing is passed to the UI.
    if (sharedPref != null) {
        val anonymous = sharedPref.getBoolean("key_sftp_anonymous", true)
        val name = sharedPref.getString("key_sftp_username", "")
        val password = sharedPref.getString("key_sftp_password", "")

        withContext(Dispatchers.Main) {
            savePreferenceWorker(anonymous, name, password)
        }
    }
}

/**
 * The form the SFTP screen launches (kind 1 when its view is created): kind 0 shows the device's
 * addresses (loadSftpNames), any other kind the saved settings (loadSftpSettings). The completion
 * slot is unused.
 */
class LoadSftpSettingsCoroutine(
    private val fragment: SftpServerFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            fragment.loadSftpNames()
        } else {
            fragment.loadSftpSettings()
        }
        return Unit
    }
}

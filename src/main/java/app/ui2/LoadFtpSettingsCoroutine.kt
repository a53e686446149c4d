/*
 * Reads the FTP fragment's saved settings from "preferences_user", applies them and builds the
 * folder tree on the main dispatcher; also turns a PDF search page into an index range.
 */
package app.ui2

import android.content.Context
import android.text.TextUtils
import app.core.FileUtil2
import app.pdf.PdfSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FtpServerFragment.loadFtpSettings() {
    val sharedPref = activity?.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)

    // Starts at the default root and is replaced only when the stored path is an existing
    // directory.
    var selectedPath: String? = FileUtil2.getDefaultRootPath()

    val path = sharedPref?.getString("key_ftp_path", FileUtil2.getDefaultRootPath())
    if (FileUtil2.isExistingDirectory(path)) {
        selectedPath = path
    }

    val canWrite = sharedPref?.getBoolean("key_ftp_can_write", false) ?: false
    val anonymous = sharedPref?.getBoolean("key_ftp_anonymous", true) ?: false
    val name = sharedPref?.getString("key_ftp_username", "")
    val password = sharedPref?.getString("key_ftp_password", "")

    withContext(Dispatchers.Main) {
        savePreferenceWorker(canWrite, anonymous, name, password)
    }

    // Settings are already applied at this point, so an empty root skips only the folder tree.
    if(TextUtils.isEmpty(selectedPath)) {
        return
    }
    withContext(Dispatchers.Main) {
        initFolderTreeWorker(selectedPath)
    }
}

/**
 * Offset 20 with limit 10 searches indices 20 through 29; a limit of 0 gives an empty range.
 */
internal suspend fun PdfSearchViewModel.search(query: String, searchLimit: Int, searchOffset:Int) {
    searchRepository.search(
        query,
        searchOffset until searchOffset + searchLimit
    )
}

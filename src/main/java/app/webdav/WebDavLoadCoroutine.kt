/*
 * Loads data for the WebDAV screen on the calling coroutine's dispatcher, then hands it to the
 * fragment on the main dispatcher. loadSettings reads saved preferences and picks a root
 * directory. loadTestWebDav joins AppSettings text entries into one string. WebDavLoadCoroutine
 * chooses between the two by its kind and always returns Unit.
 */
package app.webdav

import android.content.Context
import app.core.FileUtil2
import cn.talbetor.common.AppSettings
import cn.talbetor.common.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebDavServerFragment.loadSettings() {

    var username: String? = null
    var password: String? = null
    var canWrite = false
    var isAnonymous = false
    var https = false
    var path: String? = null
    //default
    var root: String? = FileUtil2.getDefaultRootPath()
    // With no activity attached, the preferences are not read. The values stay at their initial
    // state: anonymous and https false, username and password null, and the path null, so the root
    // keeps its default.
    if (activity != null) {
        val settings = activity!!.getSharedPreferences(
            "preferences_user",
            Context.MODE_PRIVATE
        )
       isAnonymous = settings.getBoolean("key_webdav_anonymous",true)
       path = settings.getString("key_webdav_path", FileUtil2.getDefaultRootPath())
       username = settings.getString("key_webdav_username", "folderv")
       password = settings.getString("key_webdav_password", "folderv")
        canWrite = settings.getBoolean("key_webdav_canWrite",false)
        https =  settings.getBoolean("key_webdav_https",true)
    }
    // The saved path replaces the default root only when it names an existing directory. A stale
    // or missing path falls back silently.
    if (FileUtil2.isExistingDirectory(path)){
        root = path
    }

    val finalIsAnonymous = isAnonymous
    val finalUsername = username
    val finalPassword = password
    val finalCanWrite = canWrite
    val finalRoot = root
    val finalHttps = https
    val final = Constants.isFromPlayStoreDefault()
    // Only the callback runs on Main; the preference and file checks above run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        finalActionLoad(finalIsAnonymous,finalUsername,finalPassword,finalCanWrite,finalRoot,finalHttps,final)
    }
}

suspend fun WebDavServerFragment.loadTestWebDav() {
    val text = AppSettings
        .getTextList(true)
        .joinToString("\n\n")
    withContext(Dispatchers.Main) {
        finalActionLoadTestWebDav(text)
    }
}

/**
 * The form the WebDAV screen launches (kind 0 on a tap on its address): kind 0 shows the device's
 * addresses (loadTestWebDav), any other kind the saved settings (loadSettings). The completion
 * slot is unused.
 */
class WebDavLoadCoroutine(
    private val fragment: WebDavServerFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            fragment.loadTestWebDav()
        } else {
            fragment.loadSettings()
        }
        return Unit
    }
}

/*
 * Passes StringPrefs listener events on to the fragment. A server URL goes to fServer, a saved
 * string is stored under the key given at construction, and an empty result does nothing.
 */
package com.tellevo.file.fragment

import util.Prefs
import setting.StringPrefs

class TransferReceiveFragment6(private val fragment: TransferReceiveFragment, private val key : String) :
    StringPrefs.Listener {

    override fun onEmpty() {
    }

    override fun onServerUrl(url: String?) {
        url?.let {
            fragment.fServer?.updateUrl(url)
        }
    }

    override fun onStringSaved(s: String?) {
        // Nothing is stored while the fragment has no activity.
        fragment.activity?.let {
            Prefs.putString(it, key, s)
        }
    }
}

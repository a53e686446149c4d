/*
 * Saves the fragment's path under prefKey, and its inner path and a flag under prefKey with the
 * _innerPath and _hasInnerPath suffixes.
 */
package com.tellevo.file.fragment

import androidx.fragment.app.FragmentActivity
import cn.talbetor.common.PrefsUtil

fun pausePathSaver(
    activity: FragmentActivity,
    fragment: DolphinFolderFragment,
) {
    // 保存当前目录
    PrefsUtil.putString(activity, fragment.prefKey, fragment.path)
    // 保存内部路径
    if (fragment.innerPath != null) {
        PrefsUtil.putString(activity, fragment.prefKey + "_innerPath", fragment.innerPath)
        PrefsUtil.putBoolean(activity, fragment.prefKey + "_hasInnerPath", true)
    } else {
        // Without an inner path, an empty string and a false flag overwrite any inner path saved
        // earlier under the same key.
        PrefsUtil.putString(activity, fragment.prefKey + "_innerPath", "")
        PrefsUtil.putBoolean(activity, fragment.prefKey + "_hasInnerPath", false)
    }
}

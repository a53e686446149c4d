/*
 * Stores the path under a fixed preference key through the fragment's activity.
 */
package com.tellevo.file.fragment

import cn.talbetor.common.PrefsUtil

suspend fun saveUploadPath(fragment: DolphinFolderFragment, path: String) {
    PrefsUtil.saveString(fragment.getActivity(), "ContentChooserPath_Upload_path", path)
}

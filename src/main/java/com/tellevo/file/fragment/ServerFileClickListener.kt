/*
 * Handles a tap on a remote server tile: for a directory item it connects to the server with the
 * credentials from the JsonServerFile given at construction, then opens the tapped path.
 */
package com.tellevo.file.fragment

import android.view.View
import com.tellevo.file.file.JsonServerFile
import tiles.ItemClickListener
import treemap.MapItem
import filemap.FileMapItem

class ServerFileClickListener(private val fragment: DolphinFolderFragment, private val file: JsonServerFile) : ItemClickListener {
    override fun onItemClick(view: View, mapItem: MapItem) {
        if (mapItem !is FileMapItem) {
            return
        }
        val path = mapItem.fileItem?.path
        val item = mapItem.fileItem
        if (item != null && item.isDirectory && path != null) {// 如果是文件夹
            try {
                val username = file.getUser()
                val password = file.getPassword()
                // 获取远程服务器
                val ip: String = file.getIp()
                val port = file.getPort()
                DolphinFolderFragment.connectJsonServerFile(fragment, file, username, password, ip, port, path, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs after the try block even when reading the credentials or connecting threw,
            // so the path is opened in either case.
            DolphinFolderFragment.openServerFile(fragment, path, file)
        }
    }
}

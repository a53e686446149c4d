package com.tellevo.file.fragment.x

import android.provider.DocumentsContract
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import cn.talbetor.common.FeatureFlags
import cn.talbetor.greendao.AppInfoDao
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder

import com.tellevo.file.vFISHv

import db.DatabaseHolder

import doc.DocumentFile
import doc.TreeDocumentFile

import documents.BaseDocumentVM
import documents.DocumentItem
import documents.DocumentItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logs

class DocumentVM : BaseDocumentVM() {

    fun load() {
        viewModelScope.launch {
            val sortedDocuments = withContext(Dispatchers.IO) {
                var fileItems: ArrayList<FileItem>? = if (document is TreeDocumentFile) {
                    (currentDocument as TreeDocumentFile).listFileItems()
                } else {
                    null
                }
                val children = currentDocument?.listFiles()
                val documents = children?.toMutableList()
                val items = if (children != null) DocumentItems.wrap(children) else null

                val folder = Folder()
                val item = FileItem()
                item.uri = currentDocument?.uri
                item.name = currentDocument?.name
                // getDocumentId throws when the uri is not a document uri or is null. The uri
                // string is then used as the id, so a path can still be derived.
                val documentId = try {
                    DocumentsContract.getDocumentId(currentDocument?.uri)
                } catch (e: Throwable) {
                    currentDocument?.uri?.toString()
                }
                // Only the exact id of the Android folder on the primary volume matches; its
                // subfolders and the Android folder of any other volume do not.
                val isAndroidDir = "primary:Android" == documentId
                val path = documentIdToPath(documentId)
                item.path = path
                currentName = item.name
                currentPath = path
                folder.current = item

                // Inside the Android folder, Android/data and Android/obb are added explicitly
                if (FeatureFlags.isAtLeastR() && isAndroidDir) {
                    val tree = treeUri
                    if (tree != null) {
                        var dataDir: DocumentFile? = null
                        // data and obb are built independently. A failure for one is logged and
                        // gives null, so the other can still be added.
                        val dataItem = try {
                            val uri = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Android/data")
                            dataDir = DocumentFile.fromTreeUri(vFISHv.getInstance(), uri)
                            DocumentItem(dataDir)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        var obbDir: DocumentFile? = null
                        val obbItem = try {
                            val uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, "primary:Android/obb")
                            obbDir = DocumentFile.fromTreeUri(vFISHv.getInstance(), uri)
                            DocumentItem(obbDir)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (dataDir != null && documents != null) {
                            documents.add(dataDir)
                        }
                        if (obbDir != null && documents != null) {
                            documents.add(obbDir)
                        }
                        if (dataItem != null) {
                            val dataFileItem = dataItem.toFileItem()
                            dataFileItem.parentUri = currentDocument?.uri
                            if (fileItems != null) {
                                fileItems.add(dataFileItem)
                            }
                            if (items != null) {
                                items.add(dataItem)
                            }
                        }
                        if (obbItem != null) {
                            val obbFileItem = obbItem.toFileItem()
                            obbFileItem.parentUri = currentDocument?.uri
                            if (fileItems != null) {
                                fileItems.add(obbFileItem)
                            }
                            if (items != null) {
                                items.add(obbItem)
                            }
                        }
                    }
                }
                documentItems = items
                // When the tree listing was not used, FileItems are built from the listFiles
                // results, which already include any data and obb entries added above.
                if (fileItems == null) {
                    fileItems = if (documents != null) {
                        val created = ArrayList<FileItem>(documents.size)
                        documents.forEach { created.add(createFileItem(it!!)) }
                        created
                    } else {
                        // If listing returned null, an empty list is used, so folder.items is
                        // never null.
                        ArrayList()
                    }
                }
                // Sorting runs after data and obb are appended, so they take their sorted place
                // instead of staying at the end.
                sortFileItems(fileItems)
                folder.items = fileItems
                folder
            }
            folderData.postValue(sortedDocuments)
        }
    }

    /**
     * Sets icons on the given folder's items in place and reposts that same folder.
     */
    fun loadAppIcon(folder: Folder) {
        var changed = false
        viewModelScope.launch {
            val sortedDocuments = withContext(Dispatchers.IO) {
                val appInfoDao = DatabaseHolder.appInfoDao()
                folder.items?.forEach { item ->
                    val pkgName = item.packageName
                    // Only directories whose package name is non-null and at least 4 characters
                    // long are looked up. Every other item is skipped.
                    if (pkgName != null && pkgName.length < 4 || !item.isDirectory || pkgName == null) {
                        return@forEach
                    }
                    val queryBuilder = appInfoDao.queryBuilder()
                    queryBuilder.where(AppInfoDao.Properties.PkgName.eq(pkgName))
                    val appInfos = queryBuilder.build().list()
                    if (appInfos != null && appInfos.isNotEmpty()) {
                        // The first row with a non-empty icon wins, and later rows for the same
                        // package are ignored.
                        for (appInfo in appInfos) {
                            val icon = appInfo.icon
                            if (!TextUtils.isEmpty(icon)) {
                                item.setAppIcon(icon)
                                changed = true
                                break
                            }
                        }
                    }
                }
                folder
            }
            // The folder is posted again only if at least one icon was set. changed is written
            // inside the IO block and read after withContext returns, so it is final by then.
            if (changed) {
                folderData.postValue(sortedDocuments)
            }
        }
    }

    fun visit(file: DocumentFile) {
        var target = file
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                visitDocument(target)
                val uri = target.uri
                // This is integer division, so 1999 ms is logged as 1 s.
                val seconds = (System.currentTimeMillis() - start) / 1000
                Logs.log(StringBuilder("visit: ").append(uri).append("    ").append(seconds), " s", "DVM")
            }
        }
    }
}

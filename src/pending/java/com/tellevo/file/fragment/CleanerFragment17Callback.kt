/*
 * Runs when a document scan finishes. It sums all scanned item sizes, records the newest
 * modification time in stats, and collects the files under each known package's cache/ directory.
 * Those files become one Folder per package, with files ordered by sortTag and folders by size,
 * largest first. The folders are wrapped in a new IFilesList stored on the fragment. The list is
 * put into FilesListCache under a random UUID, and the same UUID is passed to
 * FragmentContainerActivity.goFixFiles. The other three callbacks ignore their input.
 */
package com.tellevo.file.fragment

import android.app.Activity
import android.net.Uri
import android.os.ParcelUuid
import appserver.HotspotHttpServer
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import cn.talbetor.model.IFilesList
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.loader.ThumbnailLoader
import kotlin.jvm.internal.Ref
import cache.FilesListCache
import scan.DocumentScanner
import scan.ScanSummary
import cleaner.CleanerViewModel as StorageScanViewModel
import scankey.ScanItemKey
import app.support4.StringUtils
import java.util.UUID

/**
 * `DocumentScanner.Callback` 实现：扫描完成后汇总各应用的 cache 文件并打开结果页。
 * 其余三个回调为空。
 *
 * 构造参数：
 *  - `stats`    —— 记录最大修改时间
 *  - `fragment` —— 写入 appCacheFilesList
 *  - `basePath` —— 应用目录根路径
 *  - `activity` —— 用于 FragmentContainerActivity.goFixFiles
 */
internal class CleanerFragment17Callback(
    private val stats: Ref.LongRef,
    private val fragment: CleanerFragment,
    private val basePath: String,
    private val activity: Activity
) : DocumentScanner.Callback {

    /**
     * Intermediate scan events are ignored; all work happens in onScanFinished.
     */
    override fun onListReady(items: MutableList<DocumentScanner.ScanItem>?) {
    }

    override fun onItemProgress(item: DocumentScanner.ScanItem?, bytes: Int, delta: Int, deltaBytes: Long) {
    }

    override fun onAggregated(extra: ScanSummary?, aggregated1: MutableMap<String, DocumentScanner.FolderStat>?, aggregated2: MutableMap<String, DocumentScanner.FolderStat>?, aggregated3: MutableMap<String, DocumentScanner.FolderStat>?, aggregated4: MutableMap<String, DocumentScanner.FolderStat>?, aggregated5: MutableMap<ScanItemKey, StorageScanViewModel.ScanResult>?, aggregated6: MutableMap<ScanItemKey, StorageScanViewModel.ScanResult>?, aggregated7: Map<ScanItemKey, List<FileItem>>?) {
    }

    /**
     * Even with no DAO or a zero total, this still builds an IFilesList with no folders and opens
     * the result screen.
     */
    override fun onScanFinished(files: kotlin.collections.List<DocumentScanner.ScanItem>, dirList: kotlin.collections.List<Uri>, dirList2: kotlin.collections.List<Uri>, folderList: kotlin.collections.List<DocumentScanner.ScanItem>, folderList2: kotlin.collections.List<DocumentScanner.ScanItem>, dirEmpty: kotlin.collections.List<Uri>, aggregated: ScanSummary?, aggregated1: MutableMap<String, DocumentScanner.FolderStat>?, aggregated2: MutableMap<String, DocumentScanner.FolderStat>?, aggregated3: MutableMap<String, DocumentScanner.FolderStat>?, aggregated4: MutableMap<String, DocumentScanner.FolderStat>?, aggregated8: Long) {
        var cacheSize = 0L
        var totalSize = 0L
        // stats.element is only ever raised here, so it holds the largest lastModified seen,
        // including values from earlier calls.
        for (item in files) {
            totalSize += item.size
            if(item.lastModified > stats.element) {
                stats.element = item.lastModified
            }
        }

        //可清理缓存
        val packagesMap = HashMap<String, ArrayList<FileItem>>()
        val appManager = HotspotHttpServer.getInstance().getAppDao()
        val mapA = HashMap<String, String>()
        if (appManager != null) {
            // A zero total skips the package pass, which leaves no cache folders.
            if(totalSize > 0) {
                val packages = appManager.loadAll()//包名
                val packagePathMap = HashMap<String, String>()
                val packageSizeMap = HashMap<String, Long>()
                for (info in packages) { //包名
                    val pkg = info.pkgName
                    mapA.put(pkg, info.name)
                    // The trailing slash keeps prefix matching to one package directory, so com.a
                    // does not match files under com.ab.
                    val pkgPath = "$basePath/$pkg/"
                    packagePathMap.put(pkg, pkgPath)
                    packageSizeMap.put(pkg, 0)
                }

                // Each file is tested against every package path; an item with a null path matches
                // nothing.
                for (item in files) {
                    for (pkgName in packagePathMap.keys) {
                        val pkgPath = packagePathMap[pkgName]
                        if (pkgPath != null) {
                            if(item.path?.startsWith(pkgPath) == true) {
                                val pathSize = packageSizeMap.get(pkgName)
                                if(pathSize !=  null) {
                                    packageSizeMap.put(pkgName, pathSize + item.size)
                                }

                                // Only files under basePath/pkg/cache/ are collected, for example
                                // /base/com.a/cache/img.png but not /base/com.a/files/x.
                                val cacheParth = StringUtils.concat(pkgPath , "cache/")
                                if(item.path?.startsWith(cacheParth) == true) {
                                    val item2 = ThumbnailLoader.toFileItem(item, false)
                                    // A package's list is created only when its first cache file
                                    // is found, so only packages with cache files get a folder.
                                    if(!packagesMap.containsKey(pkgName)) {
                                        packagesMap.put(pkgName, ArrayList())
                                    }

                                    // A null length adds nothing to cacheSize, but the file is
                                    // still listed.
                                    if(item2.length != null) {
                                        cacheSize = cacheSize + item2.length
                                    }
                                    packagesMap?.get(pkgName)?.add(item2)
                                }
                            }
                        }
                    }
                }
            }
        }

        val folders = ArrayList<Folder>()
        // Each folder's size is recomputed from its items' lengths, with null lengths counted as
        // zero.
        for (pkgName in packagesMap.keys) {
            val sizeA = packagesMap.get(pkgName)
            val f2 = Folder()
            var size = 0L
            if (sizeA != null) {
                for (item in sizeA!!) {
                    val len = item.length
                    if (len != null) {
                        size = size + len
                    }

                    item.setPackageName(pkgName)
                    // Because of the safe call, an item is not added when f2.items is null.
                    f2.items?.add(item)
                }
            }

            (f2.items as MutableList<FileItem>?)?.sortWith(
                CleanerFragment17FileComparator<FileItem>()
            )

            // The name is the display name, two spaces, then the formatted size. absPath holds the
            // package name, not a filesystem path.
            f2.setName(mapA[pkgName] + "  " + FileUtil.formatSize(size))
            f2.setLength(size)
            f2.setAbsPath(pkgName)
            folders.add(f2)
        }

        if(folders.size > 1) {
            folders.sortWith(
                CleanerFragment17FolderComparator<Folder>()
            )
        }

        // The title and subtitle both carry the cache size summed across all packages.
        fragment.appCacheFilesList = IFilesList()
        fragment.appCacheFilesList?.title = "cache" + "  " + FileUtil.formatSize(cacheSize)
        fragment.appCacheFilesList?.subtitle =  FileUtil.formatSize(cacheSize)
        fragment.appCacheFilesList?.folders = folders

        val cacheFilesList = fragment.appCacheFilesList
        if (cacheFilesList != null) {
            // The list must be in FilesListCache before goFixFiles is called with the same UUID.
            val uuid = ParcelUuid(UUID.randomUUID())
            FilesListCache.getInstance().put(uuid.uuid, cacheFilesList)

            FragmentContainerActivity.goFixFiles(activity, uuid)
        }
    }
}

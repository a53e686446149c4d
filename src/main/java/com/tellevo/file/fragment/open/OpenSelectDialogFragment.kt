/*
 * Builds and shows a dialog listing installed apps whose Android/data or Android/obb folder exists
 * but has no granted tree permission, so the user can pick one and open the system folder-grant
 * screen. onCreate makes the adapter and reads the volume list from the arguments. onCreateDialog
 * inflates the layout, attaches the adapter, starts a background PendingTaskRunnable that is given
 * the progress bar and list, and returns a blurred alert dialog. getAppItemList builds the rows:
 * it maps saved tree URIs with live permission by package, then walks launcher activities and then
 * all installed applications, keeping each package once.
 */
package com.tellevo.file.fragment.open

import dramerex.x2_2
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import appitem.ActionClickListener
import appitem.FileActions
import cn.talbetor.common.AppUtils2
import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellevo.base.RequestDialogFragment
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.ClickActionListener
import com.tellevo.file.R
import com.tellevo.file.room.FileInfoDatabase
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import alert.AlertDialogBuilder
import divider.DividerDecorationBuilder
import app.support5.DocumentUtils
import app.glide.ImageRequests
import app.fileops.InstalledAppLoader
import app.core.FileUtil2
import app.leftmenu.data.LeftMenuFile
import app.ui2.PendingTaskRunnable

class OpenSelectDialogFragment : RequestDialogFragment() {
    /**
     * Read in onCreate from the "volumeList" argument; stays null when the fragment has no
     * arguments or the key is absent.
     */
    var volumeList: ArrayList<Parcelable?>? = null
    /**
     * Created in onCreate once an activity is attached; onCreateDialog recreates it if still null,
     * so the list always gets a non-null adapter there.
     */
    var adapter: AppAdapter? = null
    var adView: x2_2? = null
    /** The same screen-and-dialog holder as adView, as the main screen's volume picker sets it. */
    var callback: dramerex.w2_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.also {
            // Starts with an empty list of rows.
            adapter = AppAdapter(ArrayList<Any>())
        }
        arguments?.also {
            volumeList = it.getParcelableArrayList("volumeList")
        }
    }

    /**
     * Returns the custom dialog only while an activity is attached; otherwise it falls through to
     * the default dialog at the end.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        activity?.also {
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_fragment_open, null)
            val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.progressBarOpen)!!
            val recyclerView = view.findViewById<FastScrollRecyclerView>(R.id.listApp)!!
            val dividerBuilder = DividerDecorationBuilder(it)
            dividerBuilder.color(R.color.line)
            dividerBuilder.size(1)
            dividerBuilder.margin(0, 0)
            recyclerView.addItemDecoration(dividerBuilder.build())
            if (adapter == null) {
                adapter = AppAdapter(ArrayList<Any>())
            }
            // Loads the app list in the background
            Thread(
                PendingTaskRunnable(
                    13, this, progressBar, recyclerView
                )
            ).start()
            // The adapter is attached right after the background thread is started, on the calling
            // thread.
            recyclerView.adapter = adapter
            adapter?.onItemClickListener = ActionClickListener(this)
            // The negative button uses ClickActionListener with code 12 and this fragment; the
            // dialog is created and blurred through AppUtils2 before it is returned.
            return AlertDialogBuilder(it, R.style.RoundShapeTheme).setTitle(R.string.select)
                .setView(view)
                .setNegativeButton(
                    R.string.cancel, ClickActionListener(12, this)
                ).let {
                    val d = it.create()
                    AppUtils2.setDialogBlur(d, 50, true)
                    d
                }
        }
        // Reached only when the fragment has no activity, for example when it is detached.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onRequestError(request: Request, type: Bundle, errorCode: Int) {

    }

    override fun onRequestSuccess(request: Request, result: Bundle) {

    }

    /**
     * Rows are typed Any, so convert casts each one to FileActions; adding any other type throws
     * ClassCastException when the row is bound.
     */
    inner class AppAdapter(list: ArrayList<Any>) :
        BaseItemDraggableAdapter<Any, BaseViewHolder>(R.layout.item_open_add, list) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            val appItem = item as FileActions
            helper.setText(R.id.tvName, appItem.label)
            helper.setText(R.id.tvPkg, appItem.packageName)
            val view = helper.getView<ImageView>(R.id.ivIcon)
            // getPackageInfo throws if the package was removed after the list was built; the
            // exception is caught, so that row simply keeps its current image.
            try {
                val pkgName = appItem.packageName
                if (pkgName != null) {
                    val packageInfo = mContext.packageManager.getPackageInfo(pkgName, 0)
                    if (packageInfo != null) {
                        // The folder drawable is shown while Glide loads the icon from the
                        // PackageInfo.
                        Glide.with(view)
                            .load(packageInfo)
                            .placeholder(R.drawable.folder)
                            .into(view)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


    /**
     * A true pkg selects Android/data and false selects Android/obb. The result holds only apps
     * whose folder exists under that root and that have no granted tree for it, each with an open
     * intent; it is empty when no activity is attached.
     */
    fun getAppItemList(pkg: Boolean): ArrayList<FileActions> {
        val ls = ArrayList<FileActions>()
        val ctx = activity
        if (ctx != null) {
            val pm = ctx.packageManager
            // Each saved entry's path is parsed as a tree URI string below.
            val authoritiesInfos = FileInfoDatabase.getInstance(ctx).leftMenuFileDao().getAll() as List<LeftMenuFile>?
            // Granted tree URIs keyed by package name, for Android/data and Android/obb
            val authorityMap: HashMap<String, Uri> = HashMap<String, Uri>()
            // Same keying as authorityMap, for trees under Android/obb.
            val authorityMap2: HashMap<String, Uri> = HashMap<String, Uri>()
            //content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata
            var pkgDir: String?
            if (pkg) {
                pkgDir = FileUtil.getAndroidDataRoot(ctx)
                if (pkgDir != null) {
                    pkgDir = FileUtil.normalizePath(pkgDir)
                }
            } else {
                pkgDir = FileUtil.getAndroidObbRoot(ctx)
                if (pkgDir != null) {
                    pkgDir = FileUtil.normalizePath(pkgDir)
                }
            }
            if (authoritiesInfos != null) {
                for (authorityInfo in authoritiesInfos) {
                    val uriStr = authorityInfo.path
                    // Entries whose path cannot be parsed are skipped.
                    val uri: Uri? = try {
                        Uri.parse(uriStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (uri != null) {
                        try {
                            // Because of short-circuiting, a persist is only tried when no
                            // permission is held yet; the entry is skipped when neither succeeds,
                            // but if the check throws, it is still processed.
                            val has = DocumentUtils.hasPersistedPermission(ctx, uri)
                                    || DocumentUtils.persistUriPermission(ctx, uri)
                            if (!has) {
                                continue
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val docId = DocumentUtils.getTreeDocumentId(ctx, uri)
                        // For example "primary:Android/data/com.example.app" gives
                        // "/com.example.app", trimmed to the key "com.example.app"; the bare root
                        // gives an empty path and is not stored.
                        if (docId != null && docId.startsWith("primary:Android/data")) {
                            val length = "primary:Android/data".length
                            val relativePath = if (pkg) docId.substring(length) else docId.substring("primary:Android/obb".length)
                            if (!TextUtils.isEmpty(relativePath)) {
                                val normalizeRelativePath = FileUtil.trimPathSeparator(relativePath)
                                if (!TextUtils.isEmpty(normalizeRelativePath)) {
                                    authorityMap[normalizeRelativePath] = uri
                                }
                            }
                        }
                        // Same as above for obb: "primary:Android/obb/com.example.app" gives the
                        // key "com.example.app".
                        if (docId != null && docId.startsWith("primary:Android/obb")) {
                            val length = "primary:Android/obb".length
                            val relativePath = docId.substring(length)
                            if (!TextUtils.isEmpty(relativePath)) {
                                val normalizeRelativePath = FileUtil.trimPathSeparator(relativePath)
                                if (!TextUtils.isEmpty(normalizeRelativePath)) {
                                    authorityMap2[normalizeRelativePath] = uri
                                }
                            }
                        }
                    }
                }

            }
            if (pm != null) {
                // Records packages already handled, so a package with several launcher activities
                // yields one row, and the installed-apps pass skips packages the launcher pass
                // already took.
                val pkgSet = HashSet<String>()
                for (info in InstalledAppLoader.queryLauncherActivities(pm) as List<ResolveInfo>) {
                    val packageName = info.activityInfo.packageName
                    if (!pkgSet.contains(packageName)) {
                        val item = FileActions()
                        item.packageName = packageName
                        item.label = info.activityInfo.loadLabel(pm).toString()
                        item.launchable=true
                        // For example with root "/storage/emulated/0/Android/data" the path
                        // becomes "/storage/emulated/0/Android/data/com.example.app".
                        if (pkgDir != null) {
                            val dirPath = "$pkgDir/$packageName"
                            item.dirExists = FileUtil2.isNonEmptyDirectory(dirPath)


                            // On Android 13 and above, check the directory again up to 9 times
                            if (DeviceUtils.isAndroid13OrAbove() && !item.dirExists) {
                                // Calls isDirectoryPath, a different check than the first one, up
                                // to nine times and stops at the first true result.
                                for (index in 1..9) {
                                    item.dirExists = item.dirExists || FileUtil2.isDirectoryPath(dirPath)
                                    if (item.dirExists) {
                                        Log.w(
                                            "OpenSelectDialogFragment",
                                            "getAppItemList33 retry: $index $dirPath"
                                        )
                                        break
                                    }
                                }
                            }
                            // dirPath is set even for apps that are then skipped.
                            item.dirPath = dirPath
                            if (!item.dirExists) {
                                // A skipped app is not added to pkgSet, so the installed-apps pass
                                // checks its folder again.
                                continue
                            }
                        }

                        // The lookup map is chosen by pkg so the grant is matched against the same
                        // root as the folder.
                        if (pkg) {
                            item.granted = authorityMap.containsKey(packageName)
                            if (item.granted) {
                                val uri = authorityMap[packageName]
                            }
                        } else {
                            item.granted = authorityMap2.containsKey(packageName)
                            if (item.granted) {
                                val uri = authorityMap2[packageName]
                            }
                        }
                        // Granted apps are left out of the list but still recorded in pkgSet, so
                        // the second pass does not add them.
                        if (!item.granted) {
                            ls.add(item)
                        }
                        pkgSet.add(packageName)
                    }
                }
                // Covers installed apps with no launcher activity, which are marked not
                // launchable.
                for (info in InstalledAppLoader.queryInstalledApplications(pm) as List<ApplicationInfo>) {
                    val packageName = info.packageName
                    if (!pkgSet.contains(packageName)) {
                        val item = FileActions()
                        item.packageName = packageName
                        item.label = info.loadLabel(pm).toString()

                        item.launchable=false
                        if (pkgDir != null) {
                            val dirPath = "$pkgDir/$packageName"
                            item.dirExists = FileUtil2.isNonEmptyDirectory(dirPath)


                            // On Android 13 and above, check the directory again up to 9 times
                            if (DeviceUtils.isAndroid13OrAbove() && !item.dirExists) {
                                for (index in 1..9) {
                                    item.dirExists = item.dirExists || FileUtil2.isDirectoryPath(dirPath)
                                    if (item.dirExists) {
                                        Log.e(
                                            "OpenSelectDialogFragment",
                                            "getAppItemList33 retry: $index $dirPath"
                                        )
                                        break
                                    }
                                }
                            }
                            item.dirPath = dirPath
                            // Same rule as the launcher pass: without a folder the app is dropped.
                            if (!item.dirExists) {
                                continue
                            }
                        }


                        if (pkg) {
                            item.granted = authorityMap.containsKey(packageName)
                            if (item.granted) {
                                val uri = authorityMap[packageName]
                            }
                        } else {
                            item.granted = authorityMap2.containsKey(packageName)
                            if (item.granted) {
                                val uri = authorityMap2[packageName]
                            }
                        }
                        if (!item.granted) {
                            ls.add(item)
                        }
                        pkgSet.add(packageName)
                    }
                }
            }


            // Each remaining row gets an intent that opens the tree picker at its own folder, for
            // example "primary:Android/data/com.example.app".
            for (item in ls) {
                //content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fpack/document/primary%3AAndroid%2Fdata%2Fpack
                val rootAndroidData = if (pkg) "primary:Android/data" else "primary:Android/obb"
                val pkgStr = "$rootAndroidData/${item.packageName}"
                item.openIntent = DocumentUtils.createOpenTreeIntent(
                    DocumentUtils.buildDocumentUri2(
                        pkgStr, false
                    )
                )
            }
        }
        // An empty list means no activity, no package manager, or every app either lacked a folder
        // or was already granted.
        return ls
    }
}

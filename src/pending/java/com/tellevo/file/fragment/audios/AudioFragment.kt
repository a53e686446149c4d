/*
 * Shows the device's audio files in a three-column grid with pull-to-refresh and a long-press
 * context menu for opening, viewing properties, opening the containing folder and deleting.
 * onCreate builds the adapter, reads the lazy-load flag and subscribes to a media-scanner stream
 * whose items are opened directly. onCreateView and lazyLoad wire up the views once, and onResume
 * calls loadData, which checks read permission before asking ThumbnailLoader for the audio list. A
 * long press stores the adapter position in longClickPosition, and onContextItemSelected uses it
 * to choose the item. The property action launches a request whose answer arrives in
 * onRequestSuccess, and the delete dialog's listener reloads the list.
 */
package com.tellevo.file.fragment.audios

import android.Manifest.permission
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.text.TextUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.talbetor.base.BaseFragment
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import com.tellevo.file.activity.IntentChooser
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.fragment.DeleteFileDialogFragment
import com.tellevo.file.fragment.PropertyDialogFragment
import com.foxykeep.datadroid.requestmanager.Request
import java.io.File
import pub.devrel.easypermissions.EasyPermissions
import bus.MediaScanner
import cn.talbetor.common.DeviceUtils
import util.MediaPermissionHelper
import util.VersionUtils
import io.reactivex.disposables.Disposable as SubscriptionHandle
import callback.AudioResultCallback
import app.model.AudioItem
import model.AudioResult
import permission.PermissionUtils
import loader.ThumbnailLoader
import schedulers.SchedulerProvider
import requests.MediaRequests

/**
 * root, isPrepared, isViewCreated and enableLazyLoad are not declared here; this class reads and
 * assigns them as inherited state shared by onCreateView, lazyLoad and onDestroy.
 */
open class AudioFragment : BaseFragment() {

    private var mSwipeRefreshWidget: SwipeRefreshLayout? = null
    private var mGridView: RecyclerView? = null
    private var mAdapter: AudioQuickAdapter? = null
    /**
     * A value of -1 means no long press has been recorded. The adapter's long-click listener sets
     * it, and onContextItemSelected uses it before any position from the menu info.
     */
    private var longClickPosition = -1
    /**
     * This is kept so that onDestroy can dispose the media-scanner subscription opened in
     * onCreate.
     */
    private var rxAudioSubscription: SubscriptionHandle? = null

    companion object {
        private const val TAG = "AudioFragment"
        /**
         * These ids are matched in onContextItemSelected. onCreateContextMenu adds every id except
         * ITEM_DELETE.
         */
        private const val ITEM_OPEN = 10001
        private const val ITEM_DETAIL = 10002
        private const val ITEM_OPEN_FOLDER = 10003
        private const val ITEM_DELETE = 10004
        private const val ITEM_DELETE_EVERYWHERE = 10005
        private val STORE_AUDIOS = arrayOf(
            "_display_name", "_id", "_data",
            "album_id", "album", "mime_type",
            "artist", "title", "title_key"
        )
        
        @JvmStatic
        fun newInstance(enableLazyLoad: Boolean): AudioFragment {
            val fragment = AudioFragment()
            val bundle = Bundle()
            bundle.putBoolean("enableLazyLoad", enableLazyLoad)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The grid is registered for a context menu only while this fragment is visible to the user.
     * Android dispatches onContextItemSelected to every fragment, so onContextItemSelected also
     * checks userVisibleHint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isUserVisibleHint) {
            // mGridView stays null until lazyLoad has looked it up, so a hint that arrives before
            // the view exists does nothing.
            if (mGridView != null) {
                registerForContextMenu(mGridView!!)
            }
        } else {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView!!)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, and the result becomes the inherited root that
        // lazyLoad searches.
        root = inflater.inflate(R.layout.fragment_audios, null)
        // isPrepared must be true before lazyLoad runs, because lazy mode returns early without
        // it.
        isPrepared = true
        lazyLoad()
        // Without lazy loading, lazyLoad has already run in full above, so mGridView is set.
        // Registration happens here instead of waiting for a visibility hint.
        if (!enableLazyLoad) {
            mGridView?.let { registerForContextMenu(it) }
        }
        return root
    }

    /**
     * In lazy mode, setup runs only once the view is prepared, visible and not yet set up. In
     * non-lazy mode it runs on every call, and the null checks keep the views from being set up
     * twice.
     */
    override fun lazyLoad() {
        if (enableLazyLoad) {
            if (!isPrepared || !isUserVisibleHint || isViewCreated || root == null) {
                return
            }
        }
        
        if (mSwipeRefreshWidget == null) {
            mSwipeRefreshWidget = root!!.findViewById(R.id.refreshLayout)
            // A pull-to-refresh reloads the whole list through loadData, which also clears the
            // spinner.
            mSwipeRefreshWidget?.setOnRefreshListener { loadData() }
        }
        
        if (mGridView == null) {
            mGridView = root!!.findViewById(R.id.gridViewAlbums)
            // The grid has three columns.
            val gridLayoutManager = GridLayoutManager(context, 3)
            mGridView?.layoutManager = gridLayoutManager
            mGridView?.isScrollbarFadingEnabled = true
            
            // Set long click listener to record position
            mAdapter!!.setOnItemLongClickListener { _, _, position ->
                longClickPosition = position
                false // Return false to allow showing context menu
            }
            
            mGridView?.adapter = mAdapter
        }
        
        isViewCreated = true
    }

    /**
     * Only request type 103 is handled; every other type and any null request is ignored. The
     * result bundle describes a file or a set of paths for the property dialog.
     */
    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {
        if (request == null) return
        when (request.requestType) {
            103 -> {
                // isAdded is checked so that childFragmentManager and the formatting helpers have
                // a live host.
                if (resultData != null && isAdded) {
                    val fileName = resultData.getString("string")
                    val filePath = resultData.getString("filePath")
                    val filePathList = 
                        resultData.getParcelable<ParcelUuid>("filePathList")
                    
                    val fragmentManager = childFragmentManager
                    val propertyDialogFragment = PropertyDialogFragment.newInstance(
                        fileName, filePath, filePathList
                    )
                    
                    val filePathLocation = resultData.getString("key_file_location_path")
                    val filePathLocationInner = resultData.getString("key_file_location_inner_path")
                    val fileSize = resultData.getLong("key_file_length")
                    // The raw byte count and the timestamp below are turned into display strings
                    // before they are handed to the dialog.
                    var fileSizeStr = FileUtil.formatSize(this, fileSize)
                    
                    val lastModifiedTime = resultData.getLong("key_lastModifiedTime")
                    val lastModifiedTimeStr = DeviceUtils.formatTime(lastModifiedTime)
                    
                    val md5 = resultData.getString("key_file_md5")
                    val sha1 = resultData.getString("key_file_sha1")
                    
                    val fileType = resultData.getString("key_file_type")
                    
                    // Set single file flag
                    val isSingleFile = resultData.getBoolean("key_file_isSingle")
                    propertyDialogFragment.setIsSingleFile(isSingleFile)
                    
                    // If it's a single file, set permission information
                    if (isSingleFile) {
                        // These flags are read only for a single file, so a multi-path result
                        // leaves the dialog's permission fields unset.
                        val canRead = resultData.getBoolean("key_file_canRead")
                        val canWrite = resultData.getBoolean("key_file_canWrite")
                        val canExecute = resultData.getBoolean("key_file_canExecute")
                        val isHidden = resultData.getBoolean("key_file_isHidden")
                        
                        propertyDialogFragment.setCanRead(canRead)
                        propertyDialogFragment.setCanWrite(canWrite)
                        propertyDialogFragment.setCanExecute(canExecute)
                        propertyDialogFragment.setIsHidden(isHidden)
                    }
                    
                    propertyDialogFragment.setType(fileType)
                    propertyDialogFragment.setFileInfo(
                        filePathLocation,
                        filePathLocationInner,
                        fileSizeStr,
                        lastModifiedTimeStr,
                        md5,
                        sha1
                    )
                    // The dialog is shown under the tag "property" in the child fragment manager.
                    propertyDialogFragment.show(fragmentManager, "property")
                }
            }
        }
    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        // loadData is also called from refresh and delete callbacks, so it returns early if the
        // fragment has not reached STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        
        val activity = getActivity()
        var hasPermission = false
        
        // READ_EXTERNAL_STORAGE is checked first. If it is granted, the Android 13 branch is
        // skipped.
        if (activity != null && PermissionUtils.checkPermission(
                activity, permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission = true
        }
        
        // On Android 13 and later, READ_MEDIA_AUDIO can count instead. If it is missing, it is
        // requested with code 371, and this call stops below without loading.
        if (!hasPermission && VersionUtils.isAndroid13OrLater() && 
            activity != null && MediaPermissionHelper.needsMediaPermission(activity)) {
            if (!EasyPermissions.hasPermissions(activity, permission.READ_MEDIA_AUDIO)) {
                val rationale = activity.getString(R.string.rationale_read_media_audio)
                EasyPermissions.requestPermissions(
                    activity, rationale,
                    371,
                    permission.READ_MEDIA_AUDIO
                )
            } else {
                hasPermission = true
            }
        }
        
        // The spinner is turned off even when the list cannot be loaded, so a pull-to-refresh
        // never stays spinning.
        if (!hasPermission) {
            if (mSwipeRefreshWidget != null) {
                mSwipeRefreshWidget!!.isRefreshing = false
            }
            return
        }
        
        if (activity != null) {
            // The callback always clears the spinner. A null items list leaves the adapter showing
            // its previous data.
            ThumbnailLoader.getInstance().loadAudios(activity, object : AudioResultCallback {
                override fun onResult(audioResult: AudioResult) {
                    if (mSwipeRefreshWidget != null) {
                        mSwipeRefreshWidget!!.isRefreshing = false
                    }
                    val items = audioResult.items
                    if (items != null) {
                        mAdapter!!.setNewData(items)
                    }
                }
            })
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The order values 0, 1, 2 and 4 set the display order: open, property, open folder,
        // delete.
        menu.add(Menu.NONE, ITEM_OPEN, 0, R.string.open)
        menu.add(Menu.NONE, ITEM_DETAIL, 1, R.string.property)
        menu.add(Menu.NONE, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder)
        menu.add(Menu.NONE, ITEM_DELETE_EVERYWHERE, 4, R.string.delete)
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Because context-item callbacks reach every fragment, a hidden instance returns false so
        // that the visible one can handle the click.
        if (!userVisibleHint) {
            return false
        }
        
        val info = item.menuInfo
        var audioItem: AudioItem? = null
        
        // A recorded long-click position is used first. Otherwise the item comes from
        // AdapterContextMenuInfo, and without either there is no item to act on.
        if (longClickPosition > -1) {
            audioItem = mAdapter!!.getItem(longClickPosition)
        } else if (info != null && info is AdapterView.AdapterContextMenuInfo) {
            audioItem = mAdapter!!.getItem(info.position)
            if (audioItem == null) {
                return false
            }
        } else {
            return false
        }
        
        when (item.itemId) {
            ITEM_OPEN -> {
                openAudio(audioItem)
            }
            // The properties request is launched only when the path is non-empty and the file
            // exists. Otherwise control falls through to the super call at the end.
            ITEM_DETAIL -> {
                if (mAdapter != null) {
                    val audioFilePath = audioItem!!.path
                    val activity = getActivity()
                    var exists = false
                    var audioFile: File? = null
                    
                    try {
                        if (!TextUtils.isEmpty(audioFilePath)) {
                            audioFile = File(audioFilePath)
                            exists = audioFile.exists()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    if (exists && activity != null) {
                        // The request result comes back through onRequestSuccess, where the
                        // property dialog is built.
                        val requestIntent = MediaRequests.createRequest(audioFile!!.absolutePath, null)
                        launchRequest(requestIntent)
                        return true
                    }
                }
            }
            ITEM_OPEN_FOLDER -> {
                if (mAdapter != null) {
                    val audioFilePath = audioItem!!.path
                    val activity = getActivity()
                    var exists = false
                    var audioFile: File? = null
                    
                    try {
                        if (!TextUtils.isEmpty(audioFilePath)) {
                            audioFile = File(audioFilePath)
                            exists = audioFile.exists()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    if (exists && activity != null) {
                        // The parent directory of the audio file, not the file itself, is passed
                        // to Porpoise.go2Path.
                        val path = audioFile!!.parent
                        Porpoise.go2Path(activity, path)
                        return true
                    }
                }
            }
            ITEM_DELETE -> {
                deleteEverywhere(audioItem)
            }
            // If the file exists, deletion goes through DeleteFileDialogFragment, which reloads
            // the list afterwards. If the path is empty or the file is missing, a confirm dialog
            // is shown instead, and its OK button runs deleteEverywhere.
            ITEM_DELETE_EVERYWHERE -> {
                var deleteFromDB = false
                if (mAdapter != null) {
                    val selectedAudioPath = audioItem!!.path
                    var exists = false
                    var audioFile: File? = null
                    
                    try {
                        if (!TextUtils.isEmpty(selectedAudioPath)) {
                            audioFile = File(selectedAudioPath)
                            exists = audioFile.exists()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    if (exists) {
                        val deleteFilePath = audioFile!!.absolutePath
                        showDeleteDialogFragment(deleteFilePath)
                        deleteFromDB = true
                    }
                }
                
                if (!deleteFromDB) {
                    val dialogOnClickListener = DialogInterface.OnClickListener { _, _ ->
                        deleteEverywhere(audioItem)
                    }
                    
                    // The message is the localized delete label followed by a question mark.
                    var message = getString(R.string.delete) + "?"
                    DeviceUtils.showConfirmDialog(
                        activity, R.string.warning, message,
                        R.drawable.ic_delete_forever_red, R.string.ok,
                        dialogOnClickListener
                    )
                }
            }
        }
        // Actions that did not return true above, including open and the delete dialogs, report
        // whatever the super implementation returns.
        return super.onContextItemSelected(item)
    }

    /**
     * The file is removed from disk only if its path is non-empty and the file exists. The boolean
     * from delete is ignored, and the list is not reloaded here.
     */
    private fun deleteEverywhere(audioItem: AudioItem?) {
        if (audioItem != null) {
            val selectedAudioPath = audioItem.path
            val activity = getActivity()
            var exists = false
            var audioFile: File? = null
            
            try {
                if (!TextUtils.isEmpty(selectedAudioPath)) {
                    audioFile = File(selectedAudioPath)
                    exists = audioFile.exists()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
            if (exists) {
                audioFile!!.delete()
            }
        }
    }
    
    /**
     * The single-path dialog reloads the list through loadData once the delete completes.
     */
    private fun showDeleteDialogFragment(deleteFilePath: String) {
        val deleteFileDialogFragment = DeleteFileDialogFragment.newInstanceForPath(deleteFilePath)
        deleteFileDialogFragment.setOnDeleteListener { _ ->
            loadData()
        }
        deleteFileDialogFragment.show(childFragmentManager, "deleteDialogFragment")
    }

    /**
     * The list variant shows the dialog without a delete listener, so nothing reloads afterwards.
     */
    private fun showDeleteDialogFragment(deletePathList: ArrayList<String>) {
        val deleteFileDialogFragment = DeleteFileDialogFragment.newInstanceForPaths(deletePathList)
        deleteFileDialogFragment.show(childFragmentManager, "deleteDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here with an empty list, before any view exists, so lazyLoad can
        // attach it and loadData can replace its data.
        mAdapter = AudioQuickAdapter(R.layout.item_audio, ArrayList())
        
        // Read enableLazyLoad parameter from Bundle
        val bundle = getArguments()
        if (bundle != null) {
            // If the "enableLazyLoad" key is absent, the flag defaults to true.
            enableLazyLoad = bundle.getBoolean("enableLazyLoad", true)
        }
        // The media-scanner stream is subscribed on the io scheduler, and each non-null AudioItem
        // it emits is opened with openAudio.
        rxAudioSubscription = MediaScanner.getInstance()
            .scan(AudioItem::class.java)
            .subscribeOn(SchedulerProvider.io())
            .subscribe { item ->
                if (item != null) {
                    openAudio(item)
                }
            }
    }

    override fun onDestroy() {
        // Non-lazy mode registered the grid in onCreateView, so it is unregistered here. The
        // subscription is disposed only if it is still active.
        if (!enableLazyLoad) {
            mGridView?.let { unregisterForContextMenu(it) }
        }
        rxAudioSubscription?.takeIf { !it.isDisposed }?.dispose()
        super.onDestroy()
    }

    private fun openAudio(audioItem: AudioItem?) {
        if (audioItem != null) {
            val audioFilePath = audioItem.path
            val mimeType = audioItem.mimeType
            val activity = getActivity()
            
            if (activity != null && audioFilePath != null) {
                var audioFile: File? = null
                try {
                    audioFile = File(audioFilePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                
                var uri = Uri.parse(audioFilePath)
                if (audioFile != null && audioFile.exists()) {
                    uri = Uri.fromFile(audioFile)
                }
                
                val intent = Intent(Intent.ACTION_VIEW)
                var mimeType = mimeType
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "audio/*"
                }
                intent.setDataAndType(uri, mimeType)
                // The chooser starts only if some activity can handle the intent; otherwise
                // nothing happens.
                if (DeviceUtils.isIntentResolvable(activity, intent)) {
                    if (uri != null) {
                        intent.setDataAndType(uri, mimeType)
                        // IntentChooser receives the original view intent in the "intent" extra
                        // and is started without a transition animation.
                        val intentChooser = Intent(activity, IntentChooser::class.java)
                        intentChooser.putExtra("intent", intent)
                        startActivityNoAnimation(intentChooser)
                    }
                }
            }
        }
    }
}

/*
 * Shows the device's images in a three-column grid and their folders (buckets) in a two-column
 * grid, both filled from ThumbnailLoader.loadAlbums. onCreate reads the arguments and creates both
 * adapters with empty lists. onViewCreated runs lazyLoad to wire the recyclers, listeners and
 * overlay toggle, and each onResume runs loadData to check read permission and rebuild both lists.
 * Long-click listeners record the pressed position, and context menus are attached to the
 * recyclers only while the fragment is user-visible. Overlay visibility is shared between the
 * toggle button and onFragmentBack.
 */
package com.tellevo.file.fragment.images

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import handler.FragmentBackHandler
import app.ui2.DeviceInfo
import callback.MediaCallback
import cn.talbetor.base.BaseFragment
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.tellevo.file.R
import com.tellevo.file.fragment.BucketQuickAdapter
import com.tellevo.file.operation.GetMediaStoreAlbumsBucketOperation
import com.foxykeep.datadroid.requestmanager.Request
import databinding.FragmentPhotoBinding
import albums.DownloadRecord
import loader.ThumbnailLoader
import media.MediaFolder
import media.MediaResult
import permission.PermissionUtils
import pub.devrel.easypermissions.EasyPermissions
import cn.talbetor.common.DeviceUtils
import utils.MediaPermissionUtils
import utils.VersionUtils

class PhotoFragment : BaseFragment(), FragmentBackHandler {
    var ANIMATOR = false
        private set
    private var USE_LAYER_TYPE_NONE = false
    /**
     * While true, toggle clicks are ignored and back presses are consumed without changing the
     * overlay.
     */
    private var animating = false
    private lateinit var binding: FragmentPhotoBinding
    /**
     * Created in onCreate, before any view exists, so lazyLoad and loadData can use them.
     */
    private var mPhotoAdapter: PhotoQuickAdapter? = null
    private var mBucketAdapter: BucketQuickAdapter? = null

    /**
     * Cleared and refilled on every load, then handed to the bucket adapter; index 0 is always the
     * all-images entry when folders were returned.
     */
    private val bucketList = ArrayList<DeviceInfo>()

    private var folderList: List<MediaFolder>? = null

    /**
     * Both stay -1 until a long click on the matching grid.
     */
    private var longClickPosition = -1
    private var bucketLongClickPosition = -1

    private var isPick = false

    /**
     * bucketId filters which records reach the photo grid; BUCKET_ALL_ID lets every folder's
     * records through.
     */
    private var bucketIdDefault = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID
    private var bucketId = bucketIdDefault

    private val numColumns = 2

    val TIME = 350

    val CircularReveal = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; binding must be set before lazyLoad or loadData touch it.
        binding = FragmentPhotoBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getLong falls back to BUCKET_ALL_ID when the key is absent, which is always the case
            // for instances made by newInstance.
            bucketIdDefault = arguments!!.getLong(KEY_BUCKET_ID, bucketIdDefault)
            bucketId = bucketIdDefault
            enableLazyLoad = arguments!!.getBoolean("enableLazyLoad", true)
            isPick = arguments!!.getBoolean(KEY_PICK, false)
        }
        // Empty start lists matter: loadData uses an empty photo adapter to choose setNewData over
        // a diff.
        mPhotoAdapter = PhotoQuickAdapter(R.layout.albums_item, ArrayList())
        mBucketAdapter = BucketQuickAdapter(R.layout.item_bucket, ArrayList())
    }

    override fun lazyLoad() {
        binding.swipeRefresh?.setOnRefreshListener { loadData() }

        binding.photoRecycler?.layoutManager = GridLayoutManager(context, 3)

        if (USE_LAYER_TYPE_NONE) {
            binding.photoRecycler?.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        binding.photoRecycler?.setScrollbarFadingEnabled(true)
        // Returning false leaves the long click unconsumed, so the view's own long-click handling,
        // such as the context menu, can still run.
        mPhotoAdapter?.setOnItemLongClickListener { _, _, position ->
            longClickPosition = position
            false
        }
        binding.photoRecycler?.adapter = mPhotoAdapter

        binding.bucketRecycler?.layoutManager = GridLayoutManager(context, 2)

        if (USE_LAYER_TYPE_NONE) {
            binding.bucketRecycler?.setLayerType(View.LAYER_TYPE_NONE, null)
        }
        mBucketAdapter?.setOnItemLongClickListener { _, _, position ->
            bucketLongClickPosition = position
            false
        }
        binding.bucketRecycler?.adapter = mBucketAdapter
        // Swallows every touch so nothing underneath reacts
        binding.blockerView?.setOnTouchListener { _, _ -> true }

        // Flips the overlay between VISIBLE and GONE; a back press can also hide it through
        // onFragmentBack.
        binding.toggleButton?.setOnClickListener {
            if (animating) {
                return@setOnClickListener
            }
            if (binding.overlay?.visibility == View.VISIBLE) {
                binding.overlay?.visibility = View.GONE
            } else {
                binding.overlay?.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The menu depends on which recycler was long-pressed; bucket ids sit in the 2000x range
        // and photo ids in the 1000x range, so the two sets never collide.
        if (v == binding.bucketRecycler) {
            menu.add(0, ITEM_BUCKET_OPEN, 0, R.string.open)
            menu.add(0, ITEM_BUCKET_DETAIL, 1, R.string.property)
            menu.add(0, ITEM_BUCKET_DELETE_EVERYWHERE, 4, R.string.delete)
        } else {
            menu.add(0, ITEM_OPEN, 0, R.string.open)
            menu.add(0, ITEM_DETAIL, 1, R.string.property)
            menu.add(0, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder)
            menu.add(0, ITEM_DELETE_EVERYWHERE, 4, R.string.delete)
            menu.add(0, ITEM_OPEN_AS, 5, R.string.open_as)
            menu.add(0, ITEM_COPY, 6, R.string.copy)
            menu.add(0, ITEM_CROP, 7, R.string.ucrop_label_edit_photo)
        }

        super.onCreateContextMenu(menu, v, menuInfo)
    }

    private fun loadData() {
        val context = activity
        // Without READ_EXTERNAL_STORAGE, and only when isAtLeastT and needsMediaPermission both
        // hold, READ_MEDIA_IMAGES decides instead.
        var hasStorage = context != null && PermissionUtils.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!hasStorage && VersionUtils.isAtLeastT()) {
            if (context != null && MediaPermissionUtils.needsMediaPermission(context)) {
                hasStorage = if (EasyPermissions.hasPermissions(context, android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    true
                } else {
                    // 372 is the request code used for the media images permission
                    EasyPermissions.requestPermissions(context, context.getString(R.string.rationale_read_media_images), 372, android.Manifest.permission.READ_MEDIA_IMAGES)
                    // This pass stops; images load on a later loadData call, from onResume or
                    // pull-to-refresh, once permission is held.
                    false
                }
            }
        }
        if (!hasStorage) {
            // The loader callback will not run, so the refresh spinner must be stopped here.
            binding.swipeRefresh?.isRefreshing = false
            return
        }
        context?.let {
            // Read now, before the asynchronous callback needs it.
            val allBucketName = context.getString(R.string.all_image_bucket)
            ThumbnailLoader.getInstance().loadAlbums(it, object : MediaCallback {
                override fun onLoaded(mediaResult: MediaResult?) {
                    binding.swipeRefresh?.isRefreshing = false
                    // A null result or null folders leaves bucketList empty and sends an empty
                    // list to the photo grid.
                    folderList = mediaResult?.folders
                    val bucketBrowseList = ArrayList<DownloadRecord>()

                    bucketList.clear()
                    folderList?.let {
                        binding.blockerView?.visibility = View.VISIBLE
                        // Pseudo bucket holding every image
                        val allBucket = DeviceInfo()
                        allBucket.name = allBucketName
                        allBucket.address = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID
                        // folderList is non-null only when mediaResult was non-null, so the !!
                        // holds; type carries the item count.
                        allBucket.type = mediaResult!!.allItems.size
                        bucketList.add(allBucket)
                        // True when every folder's records go to the photo grid.
                        var empty = bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID
                        it.forEach { folder ->
                            val bucketId = folder.id
                            val bucketName = folder.name
                            val photos = folder.items
                            val bucket = DeviceInfo()
                            bucket.name = bucketName
                            bucket.address = bucketId
                            // A folder with null items still gets an entry, with a count of 0.
                            bucket.type = 0
                            photos?.let { items ->
                                bucket.type = items.size
                                for (queryBuilder in items) {
                                    queryBuilder.setPick(isPick)
                                    // The first record of each folder gives that folder its path
                                    // and date; the all-images entry takes the first record of the
                                    // first non-empty folder. Folders A[a1,a2] and B[b1] give
                                    // A→a1, B→b1, all→a1.
                                    if (TextUtils.isEmpty(bucket.timestamp)) {
                                        bucket.timestamp = queryBuilder.path
                                        bucket.thumbnailDate = queryBuilder.date
                                    }
                                    if (TextUtils.isEmpty(allBucket.timestamp)) {
                                        allBucket.timestamp = queryBuilder.path
                                        allBucket.thumbnailDate = queryBuilder.date
                                    }
                                    // With bucketId 5 only the folder whose id is 5 contributes;
                                    // with BUCKET_ALL_ID every record is added in folder order.
                                    if (empty || this@PhotoFragment.bucketId == bucketId) {
                                        bucketBrowseList.add(queryBuilder)
                                    }
                                }
                            }
                            bucketList.add(bucket)
                        }
                    }

                    val list = mPhotoAdapter?.data
                    // An empty grid is simply filled; a populated one gets a diff so unchanged
                    // items stay in place.
                    if (list == null || list.size < 1) {
                        mPhotoAdapter?.setNewData(bucketBrowseList)

                    } else {
                        mPhotoAdapter?.setNewDiffData(object : BaseQuickDiffCallback<DownloadRecord>(bucketBrowseList) {
                            override fun areItemsTheSame(oldItem: DownloadRecord, newItem: DownloadRecord): Boolean {
                                // Items match by path, and their contents match only when id and
                                // date are both equal.
                                return TextUtils.equals(oldItem.path, newItem.path)
                            }

                            override fun areContentsTheSame(beanOld: DownloadRecord, beanNew: DownloadRecord): Boolean {
                                return if (beanOld.id != beanNew.id) {
                                    false
                                } else DeviceUtils.isEqual(beanOld.date, beanNew.date)
                            }
                        }, true)
                    }
                    // Replaces the bucket grid with the rebuilt list on every load.
                    mBucketAdapter?.setNewData(bucketList)
                }
            })
        }
    }

    override fun onResume() {
        // Reloading on each resume picks up media changed while away and any permission granted
        // meanwhile.
        loadData()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wires the views before the base class handles onViewCreated; binding is already set by
        // onCreateView.
        lazyLoad()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Context menus are registered while the fragment is user-visible and unregistered when it is
     * hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isUserVisibleHint) {
            if (binding.photoRecycler != null) {
                registerForContextMenu(binding.photoRecycler)
            }
            if (binding.bucketRecycler != null) {
                registerForContextMenu(binding.bucketRecycler)
            }
        } else {
            if (binding.photoRecycler != null) {
                unregisterForContextMenu(binding.photoRecycler)
            }
            if (binding.bucketRecycler != null) {
                unregisterForContextMenu(binding.bucketRecycler)
            }
        }
    }

    /**
     * Returning true consumes the back press: while animating, or when it closes the visible
     * overlay; false lets the host handle it.
     */
    override fun onFragmentBack(): Boolean {
        if (animating) {
            return true
        } else {
            if (binding.overlay?.visibility == View.VISIBLE) {
                binding.overlay?.visibility = View.GONE
                return true
            }
        }
        return false
    }

    companion object {

        private const val TAG = "PhotoFragment"

        private const val PERMISSION_REQUSET_CODE_CAMERA = 0xFFFF
        /**
         * These keys must match between newInstance and onCreate; the lazy-load key is the literal
         * "enableLazyLoad" in both places.
         */
        private const val KEY_PICK: String = "isPick"
        private const val KEY_BUCKET_ID: String = "bucket_id"
        private const val ITEM_OPEN = 10001
        private const val ITEM_DETAIL = 10002
        private const val ITEM_OPEN_FOLDER = 10003
        private const val ITEM_DELETE = 10004
        private const val ITEM_DELETE_EVERYWHERE = 10005
        private const val ITEM_OPEN_AS = 10006
        private const val ITEM_DECODE_ZXING = 10007
        private const val ITEM_COPY = 10008
        private const val ITEM_CROP = 10009

        private const val ITEM_BUCKET_OPEN = 20001
        private const val ITEM_BUCKET_DELETE = 20002
        private const val ITEM_BUCKET_DELETE_EVERYWHERE = 20003
        private const val ITEM_BUCKET_DETAIL = 20004

        @JvmStatic
         fun newInstance(enableLazyLoad: Boolean, isPick: Boolean): PhotoFragment? = PhotoFragment().also {
			val args = Bundle()
			args.putBoolean("enableLazyLoad", enableLazyLoad)
			args.putBoolean(KEY_PICK, isPick)
			it.arguments = args
        }
    }
}

/*
 * Shows the device's MediaStore images in a photo grid, with a second grid of folders (buckets)
 * that filters it. loadData asks AlbumsLoader for the folders, builds bucketList with an extra
 * all-images entry first, and fills the photo grid with the images of the current bucketId.
 * openBucket later refilters from the cached folderList without reloading. Context-menu choices
 * and BucketItem and AlbumItem events from MediaScanner lead to opening, editing, sharing,
 * cropping, decoding, deleting or property requests. Adapters are made in onCreate and views are
 * wired in lazyLoad, so onCreate must run before lazyLoad.
 */
package com.tellevo.file.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.base.BaseFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.fragment.images.PhotoQuickAdapter;
import com.tellevo.file.operation.GetMediaStoreAlbumsBucketOperation;
import com.tellevo.file.operation.GetMediaThumbsOperation;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import album.AlbumItem;
import album.AlbumsResult;
import album.ImageFolder;

import androidx.annotation.NonNull;

import bucket.BucketItem;

import bus.MediaScanner;

import cache.FilesListCache;

import callback.AlbumsCallback;

import coreapp.LaunchOptions;
import coreapp.PermissionRequests;

import corecontent.ContextHelper;

import disposables.Disposable;

import download.ThumbnailLoader;

import files.FileExtensionReader;

import functions.Consumer;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import loader.AlbumsLoader;

import navigation.BackPressHandler;

import qrcode.ZXingUtils;

import requests.MediaRequests;

import rxandroid.AndroidSchedulers;

import thumbnail.ThumbnailCache;

import cn.talbetor.common.BitmapUtils;
import util.DebugLog;
import cn.talbetor.common.DeviceUtils;

/**
 * onFragmentBack, from BackPressHandler, lets the bucket panel swallow back presses while it is
 * shown or animating.
 */
public class PhotoFragment extends BaseFragment implements BackPressHandler {
    private static final String TAG = "PhotoFragment";

    /**
     * Menu item ids, also used as the switch keys in onContextItemSelected. Ids from 20001 to
     * 20004 mark bucket actions: onContextItemSelected tests for exactly those four to decide
     * whether to resolve the target from mBucketAdapter or from mPhotoAdapter.
     */
    private static final int ITEM_OPEN = 10001;
    private static final int ITEM_DETAIL = 10002;
    private static final int ITEM_OPEN_FOLDER = 10003;
    private static final int ITEM_DELETE = 10004;
    private static final int ITEM_DELETE_EVERYWHERE = 10005;
    private static final int ITEM_OPEN_AS = 10006;
    private static final int ITEM_DECODE_ZXING = 10007;
    private static final int ITEM_COPY = 10008;
    private static final int ITEM_EDIT = 10009;
    private static final int ITEM_CROP = 10010;
    private static final int ITEM_SEND = 10011;
    private static final int ITEM_BUCKET_OPEN = 20001;
    private static final int ITEM_BUCKET_DELETE = 20002;
    private static final int ITEM_BUCKET_DELETE_EVERYWHERE = 20003;
    private static final int ITEM_BUCKET_DETAIL = 20004;
    /**
     * Argument key for the bucket to show first; onCreate copies its value into both bucketId and
     * bucketIdDefault.
     */
    private static final String KEY_BUCKET_ID = "bucket_id";
    /**
     * Argument key for pick mode; when true, an image event hands the file back to the calling
     * activity instead of opening it.
     */
    private static final String KEY_PICK = "isPick";
    /**
     * Projection for the per-bucket MediaStore queries. Of these columns, only DATA (the file
     * path) and _ID are read back in this class, and every query using it sorts by bucket display
     * name.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE
    };
    /**
     * Request code sent by requestPermission. onRequestPermissionsResult acts only on the camera
     * code, so a result with this code goes straight to the superclass.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE = 0;
    /**
     * Cached result of the storage-permission check in loadData. Only loadData sets it, and only
     * to true, so once seen as granted it stays true for the fragment's lifetime and later loads
     * pass the gate even if a fresh check would fail.
     */
    private boolean hasStoragePermission = false;
    /**
     * Both adapters are created in onCreate and are dereferenced without null checks in lazyLoad
     * and in the loadData callback, which therefore rely on onCreate having run.
     */
    private PhotoQuickAdapter mPhotoAdapter;
    private BucketQuickAdapter mBucketAdapter;

    private RecyclerView mGridView;
    private RecyclerView mBucketGridView;
    /**
     * Panel that holds the bucket grid. Its visibility is the open or closed state read by the
     * bucketName toggle and by onFragmentBack; it is hidden only at the end of a close animation.
     */
    View albumsBucket;
    private TextView bucketName;
    private View bucketSelect;
    private View fabMask;
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private FloatingActionButton fab;
    /**
     * Subscriptions to MediaScanner events, made in onCreate and disposed in onDestroy so no event
     * reaches the fragment after it is destroyed.
     */
    private Disposable rxAlbumSubscription;
    /**
     * Folders from the last AlbumsLoader result. openBucket rebuilds the photo list from it
     * without another load; it is null before the first result and after onDestroy, in which case
     * openBucket only updates the title.
     */
    private List<ImageFolder> folderList;
    private Disposable rxBucketSubscription;
    /**
     * Request code for the camera permission, 0xffff or 65535; onRequestPermissionsResult matches
     * it to start the camera once access is granted.
     */
    private final int PERMISSION_REQUSET_CODE_CAMERA = 0xffff;
    /**
     * Bucket whose images fill the photo grid. BUCKET_ALL_ID means every folder; openBucket
     * changes it, and deleteBucketEverywhere resets it to BUCKET_ALL_ID after emptying a folder.
     */
    private long bucketId = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
    /**
     * Holds the bucket id from the arguments; in this class it is otherwise read only as the
     * fallback when that argument is missing.
     */
    private long bucketIdDefault = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
    private int numColumns = 2;
    /**
     * Slide-out animation for the bucket grid, built once in lazyLoad. Its end listener hides
     * albumsBucket, so starting it is how openBucket, the panel click and onFragmentBack close the
     * panel.
     */
    private AnimationSet animationSetClose;
    private AnimationSet animationSet;
    /**
     * Pick mode flag from the arguments. loadData stamps it on every loaded image, the AlbumItem
     * event handler returns a file instead of opening it, and onCreateView skips context-menu
     * registration when it is true.
     */
    private boolean isPick = false;
    /**
     * Adapter position of the last long-pressed photo, or -1 for none; onContextItemSelected
     * prefers it over the menu info. bucketLongClickPosition plays the same role for the bucket
     * grid.
     */
    private int longClickPosition = -1;
    /**
     * One list instance shared with mBucketAdapter: each load clears and refills it, then passes
     * the same list to setNewData.
     */
    private List<BucketItem> bucketList = new ArrayList<>();
    private int bucketLongClickPosition = -1;
    private TextView tvLoading;

    /**
     * Sets no arguments, so onCreate skips its argument block and bucketId, isPick and
     * enableLazyLoad keep their initial values.
     */
    public static PhotoFragment newInstance() {
        return new PhotoFragment();
    }

    /**
     * Only the bucket id is stored; onCreate then reads enableLazyLoad with its default of true
     * and isPick with its default of false.
     */
    public static PhotoFragment newInstance(final long bucketId) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_BUCKET_ID, bucketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No bucket id is stored, so onCreate falls back to bucketIdDefault, which is BUCKET_ALL_ID,
     * and the grid starts on all images.
     */
    public static PhotoFragment newInstance(final boolean enableLazyLoad, final boolean isPick) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableLazyLoad", enableLazyLoad);
        bundle.putBoolean(KEY_PICK, isPick);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Duration in milliseconds shared by the loading fade, the slide animations and the circular
     * reveals.
     */
    public final int TIME = 350;
    public final boolean ANIMATOR = false;
    public final boolean CircularReveal = true;

    public ExecutorService executorService = Executors.newFixedThreadPool(5);

    /**
     * True while a panel animation runs. Animation listeners set and clear it; the bucketName and
     * panel click handlers and onFragmentBack ignore input while it is set, so a second tap cannot
     * start an overlapping animation.
     */
    boolean animating = false;

    /**
     * Queues a copy of one image file. The request carries only a ParcelUuid, so the path list is
     * handed over through FilesListCache under that UUID. A null image, an empty path or a missing
     * file returns without launching anything.
     */
    private void copyImage(final AlbumItem image) {
        if (image == null) {
            return;
        }

        final String imagePath = image.getPath();

        boolean fileExits = false;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                File mother = new File(imagePath);
                fileExits = mother.exists();

            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        // Checked after the existence test; if the fragment is detached, nothing is queued even
        // when the file exists.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (fileExits) {
            FilesList filesList = new FilesList();
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add(imagePath);
            filesList.fileNames = filePaths;
            // A fresh random key per request, so each request looks up its own list in the cache.
            ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
            FilesListCache.getInstance().put(parcelUuid.getUuid(), filesList);
            Request copyRequest = MediaRequests.createCopyRequest(parcelUuid);
            launchRequest(copyRequest);
        }
    }

    /**
     * Deletes from disk every file listed in MediaStore under the given bucket. Unlike
     * deleteBucketEverywhere, it leaves the MediaStore rows in place and does not reload. It runs
     * on the calling thread, which here is the menu handler.
     */
    private void deleteBucket(final BucketItem bucket) {
        // Long.MIN_VALUE stays as the query value when mBucketAdapter is null; otherwise the
        // bucket's own id is used.
        long bucketId = Long.MIN_VALUE;
        if (null != mBucketAdapter) {
            bucketId = bucket.getBucketId();
        }

        String where = null;
        String[] whereArgs = null;
        where = "bucket_id" + " = ?";
        // The id is bound as a text selection argument: bucket id 123 becomes the selection
        // bucket_id = ? with the argument 123 as a string.
        whereArgs = new String[]{"" + bucketId};
        Cursor c = getActivity().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, where, whereArgs,
                        "bucket_display_name ASC");
        // A null or empty cursor means there is nothing to delete.
        if (c != null && c.moveToFirst()) {

            do {
                // 遍历删除目录下内容
                boolean fileDeleteSuccess = false;
                File mImageFile = null;
                String data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                try {
                    if (!TextUtils.isEmpty(data)) {
                        mImageFile = new File(data);
                        fileDeleteSuccess = mImageFile.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                // 删除文件磁盘上的文件
                if (fileDeleteSuccess) {
                    mImageFile.delete();
                }
            } while (c.moveToNext());
            c.close();
            c = null;
        }
    }

    /**
     * Runs on a worker thread started from the bucket delete-everywhere confirmation. For each
     * image row it deletes the file, then the thumbnail file found for its _ID, then both the
     * image and thumbnail MediaStore rows. Finally it switches back to all buckets and posts a
     * reload to the UI thread.
     */
    final void deleteBucketEverywhere(final BucketItem bucket) {
        if (!isAdded()) {
            return;
        }
        final Activity activity = getActivity();
        long bucketId = Long.MIN_VALUE;
        if (null != mBucketAdapter) {
            bucketId = bucket.getBucketId();
        }

        ContentResolver contentResolver = activity.getContentResolver();
        Cursor c;
        String where = null;
        String[] whereArgs = null;
        where = "bucket_id" + " = ?";
        whereArgs = new String[]{"" + bucketId};

        c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, where, whereArgs,
                "bucket_display_name ASC");
        if (c != null && c.moveToFirst()) {

            do {
                // 遍历删除目录下内容
                boolean fileDeleteSuccess = false;
                File mImageFile = null;
                String data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));

                try {
                    if (!TextUtils.isEmpty(data)) {
                        mImageFile = new File(data);
                        fileDeleteSuccess = mImageFile.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                // 删除文件磁盘上的文件
                if (fileDeleteSuccess) {
                    mImageFile.delete();
                }

                // _ID is read as an int and widened to long; it keys both the thumbnail lookup and
                // the row deletions below.
                long image_id = c.getInt(c.getColumnIndex(MediaStore.Images.Media._ID));
                // Defaults to the image path. When no thumbnail row exists, the recheck below
                // tests that path, which was just deleted, so it finds nothing to delete unless
                // the first delete failed.
                String thumbData = data;
                String[] original_id = {String.valueOf(image_id)};
                Cursor mini_thumb_c = contentResolver.query(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        null, "image_id= ?", original_id, null);
                if (mini_thumb_c != null && mini_thumb_c.moveToFirst()) {
                    thumbData = mini_thumb_c.getString(mini_thumb_c.getColumnIndex(MediaStore.Images.Thumbnails.DATA));

                    boolean noteExist = TextUtils.isEmpty(thumbData);
                }

                // 没有缩略图记录时，再次检查原图路径
                try {
                    if (!TextUtils.isEmpty(thumbData)) {
                        mImageFile = new File(thumbData);
                        fileDeleteSuccess = mImageFile.exists();
                    }
                } catch (Exception e) {
                    fileDeleteSuccess = false;
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                // 删除文件磁盘上的文件
                if (fileDeleteSuccess) {
                    mImageFile.delete();
                }

                // MediaStore rows are deleted only when the thumbnail query returned a cursor,
                // even an empty one; a null cursor leaves both rows in place.
                if (mini_thumb_c != null) {
                    // 从数据库中删除索引
                    contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", original_id);
                    contentResolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                            "image_id= ?", original_id);

                    mini_thumb_c.close();
                }
            } while (c.moveToNext());
            c.close();
            c = null;
        }

        // The shown bucket has just been emptied, so the grid falls back to all images before
        // reloading.
        this.bucketId = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
        // loadData touches views and this method runs off the main thread, so the reload is posted
        // to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    /**
     * Removes an image completely: its file, its thumbnail file, and its MediaStore image and
     * thumbnail rows, then reloads. It is reached from the confirmation dialog when the image file
     * is already missing, so it also clears index entries for files that are gone.
     */
    private void deleteEverywhere(final AlbumItem image) {
        if (null == mPhotoAdapter) {
            return;
        }
        final String imagePath = image.getPath();
        final Activity activity = getActivity();
        boolean fileDeleteSuccess = false;
        File mImageFile = null;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                mImageFile = new File(imagePath);
                fileDeleteSuccess = mImageFile.exists();
            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        // 删除文件磁盘上的文件
        if (fileDeleteSuccess) {
            mImageFile.delete();
        }
        // Thumbnail lookup and row removal need a Context. When the fragment is detached, only the
        // image file is handled; loadData still runs but does nothing without an activity.
        if (null != activity) {
            //删除缩略图
            String thumbData = getThumbnailDataById(activity, image.getId());

            fileDeleteSuccess = false;
            try {
                if (!TextUtils.isEmpty(thumbData)) {
                    mImageFile = new File(thumbData);
                    fileDeleteSuccess = mImageFile.exists();
                }

                // 删除文件磁盘上的文件
                if (fileDeleteSuccess) {
                    mImageFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            removeFromDatabase(activity, image.getId());

        }
        loadData();
    }

    /**
     * Deletes only the image file and reloads. Unlike deleteEverywhere, it leaves the MediaStore
     * and thumbnail rows, and it keeps the file when the fragment is detached.
     */
    private void deleteImage(final AlbumItem image) {
        if (null == image) {
            return;
        }
        final String imagePath = image.getPath();
        final Activity activity = getActivity();
        boolean fileDeleteSuccess = false;
        File mImageFile = null;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                mImageFile = new File(imagePath);
                fileDeleteSuccess = mImageFile.exists();
            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        // 删除文件磁盘上的文件
        if (fileDeleteSuccess && null != activity) {
            mImageFile.delete();
        }
        loadData();
    }

    private void editImage(final AlbumItem image, final View view, final boolean openAs) {
        final String imagePath = image.getPath();
        final Activity activity = getActivity();

        boolean fileExists = false;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                File mother = new File(imagePath);
                fileExists = mother.exists();
            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        if (activity != null && fileExists) {
            Intent imageIntent = new Intent();
            imageIntent.setAction(Intent.ACTION_EDIT);
            File imageFile = new File(imagePath);
            String imageMineType = image.getMimeType();
            Uri selectImage = FileProvider.getUriForFile(activity, "com.tellevo.file.fileprovider", new File(imagePath));
            imageIntent.setFlags(imageIntent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageIntent.setDataAndType(selectImage, TextUtils.isEmpty(imageMineType) ? "image/*" : imageMineType);

            if (openAs) {
                Intent chooserIntent = new Intent(activity, IntentChooser.class);
                chooserIntent.putExtra("intent", imageIntent);
                chooserIntent.putExtra("openDefaultIfHas", false);
                if (view == null) {
                    startActivityNoAnimation(chooserIntent);
                } else {
                    // The launch grows from the view's full measured bounds, from (0,0) to its
                    // measured width and height.
                    LaunchOptions activityOptionsCompat =
                            LaunchOptions.scaleUp(view, 0, 0,
                                    view.getMeasuredWidth(), view.getMeasuredHeight());
                    ContextHelper.startActivity(activity, chooserIntent, activityOptionsCompat.toBundle());

                }
            } else {
                // A null view forces the chooser even when a default handler exists, since the
                // direct launch below builds its options from the view.
                Intent intent = IntentChooser.findDefaultIntent(activity, imageIntent);
                if (intent == null || view == null) {
                    Intent chooserIntent = new Intent(activity, IntentChooser.class);
                    chooserIntent.putExtra("intent", imageIntent);
                    if (view == null) {
                        startActivityNoAnimation(chooserIntent);
                    } else {
                        LaunchOptions activityOptionsCompat =
                                LaunchOptions.scaleUp(view, 0, 0,
                                        view.getMeasuredWidth(), view.getMeasuredHeight());
                        ContextHelper.startActivity(activity, chooserIntent, activityOptionsCompat.toBundle());

                    }
                } else {
                    LaunchOptions activityOptionsCompat =
                            LaunchOptions.scaleUp(view, 0, 0,
                                    view.getMeasuredWidth(), view.getMeasuredHeight());
                    ContextHelper.startActivity(activity, intent, activityOptionsCompat.toBundle());
                }
            }
        }
    }

    /**
     * Collects the absolute paths of existing files in a bucket, or in all images when the bucket
     * is null or is the all bucket. It launches a property-list request for them through
     * FilesListCache. An empty query result launches nothing.
     */
    private void getBucketProperty(BucketItem bucket) {
        if (!isAdded()) {
            return;
        }
        Context activity = getActivity();
        long bucketId = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
        if (bucket != null) {
            bucketId = bucket.getBucketId();
        }
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor c;
        // The all bucket queries with no selection, so every external image row is listed.
        if (bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID) {
            c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null, null,
                    "bucket_display_name ASC");
        } else {
            String where = null;
            String[] whereArgs = null;
            where = "bucket_id" + " = ?";
            whereArgs = new String[]{"" + bucketId};

            c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, where, whereArgs,
                    "bucket_display_name ASC");
        }

        if (c != null && c.moveToFirst()) {
            ArrayList<String> paths = new ArrayList<>();
            do {
                // 遍历每一个图片
                boolean fileExits = false;
                File mImageFile = null;
                String data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                try {
                    if (!TextUtils.isEmpty(data)) {
                        mImageFile = new File(data);
                        fileExits = mImageFile.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                // Rows whose file is gone are left out, so the list can be shorter than the row
                // count; if every file is gone, the request still goes out with an empty list.
                if (fileExits) {
                    paths.add(mImageFile.getAbsolutePath());
                }
            } while (c.moveToNext());
            FileExtensionReader.closeQuietly(c);

            ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
            FilesList filesList = new FilesList();
            filesList.fileNames = paths;
            FilesListCache.getInstance().put(parcelUuid.getUuid(), filesList);
            Request propertyRequest = MediaRequests.createPropertyListRequest(parcelUuid);
            launchRequest(propertyRequest);
        }
    }

    /**
     * Returns the DATA path of the first thumbnail row for the image id, or null when there is no
     * row or no cursor. Deletion uses it before removing thumbnails, and openImage uses it as a
     * fallback viewer source.
     */
    private String getThumbnailDataById(Activity activity, long id) {
        String thumbData = null;
        String[] original_id = {String.valueOf(id)};

        Cursor mini_thumb_c = activity.getContentResolver()
                .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null,
                        "image_id= ?",
                        original_id, null);
        if (mini_thumb_c != null && mini_thumb_c.moveToFirst()) {
            thumbData = mini_thumb_c.getString(mini_thumb_c
                    .getColumnIndex(MediaStore.Images.Thumbnails.DATA));

            boolean noteExist = TextUtils.isEmpty(thumbData);

        }
        FileExtensionReader.closeQuietly(mini_thumb_c);
        return thumbData;
    }

    /**
     * Reloads folders and images. Without read-storage permission it only stops the refresh
     * spinner. Otherwise AlbumsLoader calls back with the result, and the callback rebuilds
     * bucketList and the photo list for the current bucketId and pushes them to both adapters.
     * Deletion paths call it to refresh the grids.
     */
    private void loadData() {
        final Activity activity = getActivity();
        if (activity != null) {
            // Only READ_EXTERNAL_STORAGE is checked here; a missing activity skips the check, but
            // a flag already set to true lets the method continue.
            int permissionFlag = ContextHelper.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionFlag == PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = true;
            }
        }
        if (!hasStoragePermission) {
            if (mSwipeRefreshWidget != null) {
                mSwipeRefreshWidget.setRefreshing(false);
            }
            return;
        }

        if (activity != null) {
            // The title is read here, while the activity is known to be non-null; the callback
            // below only captures the string.
            final String allTitle = activity.getString(R.string.all_image_bucket);
            AlbumsLoader.getInstance().load(activity, new AlbumsCallback() {
                @Override
                public void onResult(final AlbumsResult artistsAlbum) {
                    if (mSwipeRefreshWidget != null) {
                        mSwipeRefreshWidget.setRefreshing(false);
                    }
                    // Kept in a field so openBucket can refilter without a reload.
                    folderList = artistsAlbum.getFolders();
                    ArrayList<AlbumItem> currentAlbumImages
                            = new ArrayList<AlbumItem>();

                    bucketList.clear();

                    // With no folders, bucketList stays empty and the photo grid receives an empty
                    // list.
                    if (null != folderList) {
                        if (null != bucketSelect) {
                            bucketSelect.setVisibility(View.VISIBLE);
                        }

                        // A synthetic first bucket covering all images. Its count is the size of
                        // getAllImages, and its cover is the first non-empty image path met while
                        // walking the folders in order.
                        BucketItem allBucket = new BucketItem();
                        allBucket.name = allTitle;
                        allBucket.bucketId = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
                        allBucket.count = artistsAlbum.getAllImages().size();
                        bucketList.add(allBucket);

                        boolean isShowAll = bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
                        // Example: folders A with two images and B with none, and bucketId
                        // BUCKET_ALL_ID. bucketList becomes the all bucket, then A with count 2,
                        // then B with count 0, and the grid gets A's two images. With bucketId set
                        // to B's id, the grid would be empty.
                        for (ImageFolder oldAlbum : folderList) {
                            long buckeId = oldAlbum.getBucketId();
                            String bucketName = oldAlbum.getName();
                            List<AlbumItem> images = oldAlbum.getImages();

                            BucketItem bucket = new BucketItem();
                            bucket.name = bucketName;
                            bucket.bucketId = buckeId;
                            bucket.count = 0;


                            if (null != images) {
                                bucket.count = images.size();
                                for (AlbumItem image : images) {
                                    // Every loaded image is marked with pick mode, not only the
                                    // ones shown.
                                    image.setPick(isPick);
                                    // Each folder's cover is its first image with a non-empty
                                    // path, together with that image's date.
                                    if (TextUtils.isEmpty(bucket.coverPath)) {
                                        bucket.coverPath = image.getPath();
                                        bucket.coverDate = image.getDate();
                                    }
                                    if (TextUtils.isEmpty(allBucket.coverPath)) {
                                        allBucket.coverPath = image.getPath();
                                        allBucket.coverDate = image.getDate();
                                    }
                                    if (isShowAll || bucketId == buckeId) {
                                        currentAlbumImages.add(image);
                                    }
                                }
                            }
                            bucketList.add(bucket);
                        }
                    }

                    // The first fill replaces the data outright; later fills go through a diff so
                    // unchanged cells keep their views.
                    List<AlbumItem> oldData = mPhotoAdapter.getData();
                    if (oldData == null || oldData.size() < 1) {
                        mPhotoAdapter.setNewData(currentAlbumImages);
                    } else {
                        // Rows match by file path, and a matched row counts as unchanged only if
                        // both its id and its date are equal. A renamed file is therefore a
                        // removal plus an insertion.
                        mPhotoAdapter.setNewDiffData(new BaseQuickDiffCallback<AlbumItem>(currentAlbumImages) {
                            @Override
                            public boolean areContentsTheSame(@NonNull AlbumItem oldItem,
                                                              @NonNull AlbumItem newItem) {
                                long oldId = oldItem.getId();
                                long newId = newItem.getId();
                                if (oldId != newId) {
                                    return false;
                                }
                                if (!DeviceUtils.areEqual(oldItem.getDate(), newItem.getDate())) {
                                    return false;
                                }
                                return true;
                            }

                            @Override
                            public boolean areItemsTheSame(@NonNull AlbumItem oldItem,
                                                           @NonNull AlbumItem newItem) {
                                return TextUtils.equals(oldItem.getPath(), newItem.getPath());
                            }
                        }, true);

                    }
                    // The same bucketList instance is passed each time; the next load clears it
                    // before refilling.
                    mBucketAdapter.setNewData(bucketList);
                }
            });

        }
    }

    /**
     * Switches the photo grid to a bucket; called from the open menu item and from BucketItem
     * events. It starts the close animation, sets bucketId and the title, then rebuilds the photo
     * list from the cached folderList with setNewData and no diff. A null bucket keeps the current
     * bucketId and title and only refilters.
     */
    private void openBucket(BucketItem bucket) {
        if (!isAdded()) {
            return;
        }

        // The close animation starts whenever the panel and the animation exist, even if the panel
        // is already hidden.
        if (null != albumsBucket && null != animationSetClose) {
            mBucketGridView.startAnimation(animationSetClose);
        }

        if (bucket != null) {
            bucketId = bucket.getBucketId();
            String bName = bucket.getName();
            // Names shorter than three characters get two spaces on each side, so a one-letter
            // name A is shown as five characters with A in the middle.
            if (bName != null && bName.length() < 3) {
                bName = "  " + bName + "  ";
            }
            if (null != bucketName) {
                bucketName.setText(bName);
            }
        }

        if (null != mPhotoAdapter && null != folderList) {
            boolean isShowAll = bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
            List<AlbumItem> images = new ArrayList<>();
            for (ImageFolder oldAlbum : folderList) {
                // For all images, every folder's list is appended in folderList order; for one
                // bucket, only the first folder with that id is used and the loop stops.
                if (isShowAll) {
                    images.addAll(oldAlbum.getImages());
                } else if (oldAlbum.getBucketId() == bucketId) {
                    List<AlbumItem> oldImages = oldAlbum.getImages();
                    images.addAll(oldImages);
                    break;
                }
            }


            // Replaces the data without a diff, unlike loadData.
            mPhotoAdapter.setNewData(images);
            if (null != mGridView) {
                RecyclerView.LayoutManager layoutManager = mGridView.getLayoutManager();
                if (null != layoutManager) {
                    if (layoutManager instanceof GridLayoutManager) {
                        ((GridLayoutManager) layoutManager).ւ(0, 0);
                    } else {
                        layoutManager.ʽ(0);
                    }
                }
            }
        }
    }

    /**
     * Opens an image. When the file exists, it builds an ACTION_VIEW intent and picks the chooser
     * or a default app the same way editImage does. When it does not, it tries the MediaStore
     * thumbnail file, then a thumbnail bitmap saved into the cache, and shows a short
     * file-not-found message when neither is available.
     */
    private void openImage(final AlbumItem image, View view, final boolean openAs) {
        final String imagePath = image.getPath();
        final Activity activity = getActivity();

        boolean fileExists = false;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                File mother = new File(imagePath);
                fileExists = mother.exists();

            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        if (activity != null && fileExists) {
            Intent imageIntent = new Intent();
            imageIntent.setAction(Intent.ACTION_VIEW);
            File imageFile = new File(imagePath);
            String imageMineType = image.getMimeType();
            // Unlike editImage and share, this uses a plain file Uri rather than a FileProvider
            // content Uri, and it sets no read-permission flag.
            imageIntent.setDataAndType(Uri.fromFile(imageFile),
                    TextUtils.isEmpty(imageMineType) ? "image/*" : imageMineType);

            if (openAs) {
                Intent chooserIntent = new Intent(activity, IntentChooser.class);
                chooserIntent.putExtra("intent", imageIntent);
                chooserIntent.putExtra("openDefaultIfHas", false);
                if (view == null) {
                    startActivityNoAnimation(chooserIntent);
                } else {
                    LaunchOptions activityOptionsCompat =
                            LaunchOptions.scaleUp(view, 0, 0,
                                    view.getMeasuredWidth(), view.getMeasuredHeight());
                    ContextHelper.startActivity(activity, chooserIntent, activityOptionsCompat.toBundle());

                }
            } else {
                Intent intent = IntentChooser.findDefaultIntent(activity, imageIntent);
                if (intent == null || view == null) {
                    Intent chooserIntent = new Intent(activity, IntentChooser.class);
                    chooserIntent.putExtra("intent", imageIntent);
                    if (view == null) {
                        startActivityNoAnimation(chooserIntent);
                    } else {
                        LaunchOptions activityOptionsCompat =
                                LaunchOptions.scaleUp(view, 0, 0,
                                        view.getMeasuredWidth(), view.getMeasuredHeight());
                        ContextHelper.startActivity(activity, chooserIntent, activityOptionsCompat.toBundle());

                    }
                } else {
                    LaunchOptions activityOptionsCompat =
                            LaunchOptions.scaleUp(view, 0, 0,
                                    view.getMeasuredWidth(), view.getMeasuredHeight());
                    ContextHelper.startActivity(activity, intent, activityOptionsCompat.toBundle());
                }
            }
        } else {
            // Reached when the file is missing or the fragment is detached; only the missing-file
            // case does anything.
            if (activity != null) {
                long imageId = image.getId();
                String thumbData = getThumbnailDataById(activity, imageId);
                boolean thumbExists;
                if (!TextUtils.isEmpty(thumbData)) {
                    File mother = new File(thumbData);
                    thumbExists = mother.exists();

                } else {
                    // In this branch fileExists is false whenever the activity is present, so an
                    // empty thumbnail path always falls through to the bitmap fallback.
                    thumbExists = fileExists;
                }
                if (thumbExists) {
                    ImageViewerActivity.go2viewImage(activity, thumbData);
                } else {
                    // Decodes the MINI_KIND thumbnail and saves it as a PNG under a random name in
                    // the cache directory. The viewer gets that path in the path extra and is
                    // started only when its intent resolves.
                    Bitmap bitmap = getThumbnailBitmap(activity, imageId);
                    if (bitmap != null) {
                        File dir = vFISHv.getInstance().getMyCacheDir();
                        File file = new File(dir, UUID.randomUUID().toString());
                        String path = file.getAbsolutePath();
                        // PNG is lossless, so the quality value of 100 does not change the saved
                        // file.
                        BitmapUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100);
                        Intent intent = new Intent(activity, ImageViewerActivity.class);
                        intent.putExtra("path", path);
                        if (DeviceUtils.isIntentAvailable(activity, intent)) {
                            startActivity(intent);
                        }
                    } else {
                        // The OK action has an empty listener, so tapping it only dismisses the
                        // bar; root is the view inflated in onCreateView.
                        Snackbar dialog = Snackbar.make(root, "file not found.", Snackbar.LENGTH_SHORT)
                                .setAction(R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        dialog.ࢡ();
                    }

                }
            }
        }
    }

    /**
     * Deleting one file goes through DeleteFileDialogFragment, which calls back here to reload
     * whether or not the deletion succeeded.
     */
    private void showDeleteDialogFragment(final String imagePath) {
        DeleteFileDialogFragment deleteDialogFragment = DeleteFileDialogFragment.newInstance(imagePath);
        deleteDialogFragment.setOnDeleteListener(isSuccess -> loadData());
        deleteDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * The list variant sets no delete listener, so nothing here reloads the grid after it
     * finishes.
     */
    private void showDeleteDialogFragment(final ArrayList<String> imagePaths) {
        DeleteFileDialogFragment deleteDialogFragment = DeleteFileDialogFragment.newInstance(imagePaths);
        deleteDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * Opens a camera app in still-image mode if one resolves. No result is requested; onResume
     * reloads the grid when the fragment comes back.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_STILL_IMAGE_CAMERA);
        if (DeviceUtils.isIntentAvailable(vFISHv.getInstance(), intent)) {
            startActivity(intent);
        }
    }

    /**
     * Asks MediaStore for the MINI_KIND thumbnail of an image id. Returns null for a null context,
     * when the call throws, or when no thumbnail comes back.
     */
    public Bitmap getThumbnailBitmap(Context context, long id) {
        Bitmap bitmap = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            try {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver,
                        id, MediaStore.Images.Thumbnails.MINI_KIND, null);
            } catch (Exception e) {
                // 获取缩略图发生异常
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * With camera permission, the camera opens at once. Otherwise the permission is requested, and
     * onRequestPermissionsResult opens the camera if it is granted.
     */
    public void launchCamera(final View view) {
        if (!isAdded()) {
            return;
        }
        boolean hasPermission = FileExtensionReader.hasCameraPermission(getActivity());
        if (hasPermission) {
            takePhoto();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUSET_CODE_CAMERA);
        }
    }

    /**
     * Builds and wires the views. In lazy mode it runs only once the fragment is prepared, visible
     * and has a root, and only the first time, since isViewCreated is set at the end. Outside lazy
     * mode every call runs the whole body: views and adapters are set up once because each lookup
     * is guarded by a null check, but the loading fade and the two panel click listeners are
     * applied again.
     */
    @Override
    public void lazyLoad() {
        if (enableLazyLoad) {
            if (!isPrepared || !isUserVisibleHint) {
                return;
            }
            if (isViewCreated) {
                return;
            }
            if (null == root) {
                return;
            }
        }


        tvLoading = (TextView) root.findViewById(R.id.tvLoading);
        // Fades the loading label from opaque to transparent over TIME, then hides it and restores
        // alpha 1 so that showing it again makes it visible.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                tvLoading, "alpha", 1, 0);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvLoading.setAlpha(1);
                tvLoading.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        objectAnimator.setDuration(TIME);
        objectAnimator.start();


        if ((null == mSwipeRefreshWidget)) {
            mSwipeRefreshWidget = (SwipeRefreshLayout)
                    root.findViewById(R.id.refreshLayout);
            // Pull-to-refresh reloads everything through loadData.
            mSwipeRefreshWidget.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            loadData();
                        }
                    });
        }
        if ((null == mGridView)) {
            mGridView = (RecyclerView)
                    root.findViewById(R.id.gridViewAlbums);
            // Three columns for photos; numColumns is set to match below.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
            mGridView.setLayoutManager(mLayoutManager);
            if (USE_LAYER_TYPE_NONE) {
                mGridView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            mGridView.setScrollbarFadingEnabled(true);
            // Returning false leaves the long press unconsumed, so the context menu registered on
            // the grid opens and onContextItemSelected can read the stored position.
            mPhotoAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    longClickPosition = position;
                    return false;
                }
            });

            mGridView.setAdapter(mPhotoAdapter);
        }

        numColumns = 3;

        if (null == albumsBucket) {
            albumsBucket = root.findViewById(R.id.albumsBucket);
        }

        if ((null == mBucketGridView)) {
            mBucketGridView = (RecyclerView)
                    root.findViewById(R.id.gridViewAlbumsBucket);
            // Two columns for the bucket grid.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
            mBucketGridView.setLayoutManager(mLayoutManager);
            if (USE_LAYER_TYPE_NONE) {
                mBucketGridView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            mBucketAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    bucketLongClickPosition = position;
                    return false;
                }
            });
            mBucketGridView.setAdapter(mBucketAdapter);
        }

        if (null == bucketSelect) {
            bucketSelect = root.findViewById(R.id.bucketSelect);
            // Consumes every touch on the bucket selector so none reaches views beneath it.
            bucketSelect.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        if (null == bucketName) {
            bucketName = (TextView) root.findViewById(R.id.bucketName);
        }

        if (null == fabMask) {
            fabMask = root.findViewById(R.id.fabMask);
        }

        if (null == fab) {
            fab = (FloatingActionButton) root.findViewById(R.id.floatingActionButton);
            if (null != fab) {
                // The button expands a mask with a circular reveal from its own centre and
                // launches the camera right away, without waiting for the animation to end;
                // onResume hides the mask again. Without a mask, it only launches the camera.
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (null != fabMask) {
                            fabMask.setVisibility(View.VISIBLE);
                            final View myView = fabMask;
                            Point p = DeviceUtils.getScreenSize(fabMask.getContext());
                            // The radius is the diagonal of the size from getScreenSize, which
                            // reaches every corner from any centre inside it; for 1080 by 1920 it
                            // is about 2203 pixels.
                            float finalRadius = (float) Math.hypot(p.x, p.y);
                            Animator anim =
                                    ViewAnimationUtils.createCircularReveal(myView, fab.getLeft() + fab.getWidth() / 2, fab.getTop() + fab.getHeight() / 2, 0f, finalRadius);
                            anim.setDuration(TIME);
                            anim.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            anim.start();
                            launchCamera(v);
                        } else {
                            launchCamera(v);
                        }
                    }
                });
            }
        }
        if (null == animationSetClose) {
            // Close animation: moves the grid from its place down by its own height. At the start
            // it clears the panel background so the dim layer vanishes first; at the end it hides
            // the panel and restores the translucent background for the next opening.
            animationSetClose = new AnimationSet(true);
            TranslateAnimation translateAnimation =
                    new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0.0f,
                            Animation.RELATIVE_TO_SELF,
                            0.0f,
                            Animation.RELATIVE_TO_SELF,
                            0.0f,
                            Animation.RELATIVE_TO_SELF,
                            1f);
            translateAnimation.setDuration(TIME);
            animationSetClose.addAnimation(translateAnimation);
            animationSetClose.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                    albumsBucket.setBackgroundColor(0x00000000);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    albumsBucket.setVisibility(View.GONE);
                    albumsBucket.setBackgroundColor(getResources().getColor(R.color.translucent));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        if (null == animationSet) {
            // Open animation: moves the grid from one own height below back into place, setting
            // the translucent background as it starts.
            animationSet = new AnimationSet(true);
            TranslateAnimation translateAnimation =
                    new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0.0f,
                            Animation.RELATIVE_TO_SELF,
                            0.0f,
                            Animation.RELATIVE_TO_SELF,
                            1f,
                            Animation.RELATIVE_TO_SELF,
                            0.0f);
            translateAnimation.setDuration(TIME);
            animationSet.addAnimation(translateAnimation);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                    albumsBucket.setBackgroundColor(getResources().getColor(R.color.translucent));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // Tapping the panel closes it; taps are ignored while an animation runs.
        albumsBucket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (animating) {
                    return;
                }
                mBucketGridView.startAnimation(animationSetClose);
            }
        });

        // Toggles the bucket panel with a circular reveal of the grid, centred 100 pixels in from
        // the left and the bottom. Opening shows the panel first so the reveal can be seen;
        // closing runs the reveal in reverse and hides the panel at the end. Cancellation also
        // clears animating, so the guard is released either way.
        bucketName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (animating) {
                    return;
                }


                if (albumsBucket.getVisibility() != View.VISIBLE) {
                    albumsBucket.setVisibility(View.VISIBLE);
                    final View myView = mBucketGridView;
                    Point p = DeviceUtils.getScreenSize(albumsBucket.getContext());
                    float finalRadius = (float) Math.hypot(p.x, p.y);
                    // For a size of 1080 by 1920, the centre is (100, 1820) and the radius about
                    // 2203 pixels.
                    Animator anim =
                            ViewAnimationUtils.createCircularReveal(myView, 100, p.y - 100, 0f, finalRadius);
                    anim.setDuration(TIME);
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    anim.start();
                } else {
                    final View myView = mBucketGridView;
                    Point p = DeviceUtils.getScreenSize(albumsBucket.getContext());
                    float finalRadius = (float) Math.hypot(p.x, p.y);
                    Animator anim =
                            ViewAnimationUtils.createCircularReveal(myView, 100, p.y - 100, finalRadius, 0f);
                    anim.setDuration(TIME);
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animating = false;
                            albumsBucket.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    anim.start();

                }
            }
        });

        // On the first build in lazy mode, the panel is opened by simulating a tap on the title,
        // so the bucket list shows first.
        if (!isViewCreated) {
            if (bucketName != null && enableLazyLoad) {
                bucketName.performClick();
            }
        }

        // Marks the views as built; in lazy mode, later calls return early.
        isViewCreated = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Only a successful crop is reported, as a toast showing the output Uri.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                showToast(resultUri.toString());
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
    }

    /**
     * Handles both menus. It returns false when this fragment is not visible, leaving the event to
     * other fragments. The target comes from the stored long-press position or, failing that, from
     * AdapterContextMenuInfo, and it returns false without either. DETAIL, OPEN_FOLDER and
     * DECODE_ZXING return true when they act; every other path ends in the superclass call.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (!getUserVisibleHint()) {
            return false;
        }
        int menuId = item.getItemId();
        // Only these four ids resolve a bucket from mBucketAdapter; every other id resolves an
        // image from mPhotoAdapter.
        boolean isBucketMenu = ITEM_BUCKET_OPEN == menuId || ITEM_BUCKET_DELETE == menuId ||
                ITEM_BUCKET_DELETE_EVERYWHERE == menuId || ITEM_BUCKET_DETAIL == menuId;
        ContextMenu.ContextMenuInfo info = item.getMenuInfo();
        AlbumItem image = null;
        BucketItem bucket = null;
        if (isBucketMenu) {
            int bucketLongClickPosition = this.bucketLongClickPosition;
            // A position of -1 means no long press was recorded, so the menu info is tried
            // instead.
            if (bucketLongClickPosition > -1) {
                bucket = mBucketAdapter.getItem(bucketLongClickPosition);
            } else {
                if (info == null || !(info instanceof AdapterView.AdapterContextMenuInfo)) {
                    return false;
                }
                AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) info;
                bucket = mBucketAdapter.getItem(adapterContextMenuInfo.position);
                if (bucket == null) {
                    return false;
                }
            }
        } else {
            int longClickPosition = this.longClickPosition;
            if (longClickPosition > -1) {
                image = mPhotoAdapter.getItem(longClickPosition);
            } else {
                if (info == null || !(info instanceof AdapterView.AdapterContextMenuInfo)) {
                    return false;
                }
                AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) info;
                image = mPhotoAdapter.getItem(adapterContextMenuInfo.position);
                if (image == null) {
                    return false;
                }
            }
        }

        final Activity activity = getActivity();
        switch (menuId) {
            case ITEM_COPY: {
                copyImage(image);
                break;
            }
            case ITEM_DELETE: {
                deleteImage(image);
                break;
            }
            // An existing file is deleted through the dialog fragment. A missing one gets a plain
            // confirmation followed by deleteEverywhere, which clears its index rows and
            // thumbnail.
            case ITEM_DELETE_EVERYWHERE: {
                boolean fileExists = false;
                File file = null;
                try {
                    String imagePath = null;
                    if (null != image) {
                        imagePath = image.getPath();
                    }
                    if (!TextUtils.isEmpty(imagePath)) {

                        file = new File(imagePath);

                        fileExists = file.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }
                if (fileExists) {
                    showDeleteDialogFragment(file.getAbsolutePath());
                } else {
                    final AlbumItem imageF = image;
                    DialogInterface.OnClickListener deletEverywhereClickListener =
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteEverywhere(imageF);
                                }
                            };
                    String message = getString(R.string.delete) + "?";
                    DeviceUtils.showConfirmDialog(
                            getActivity(),
                            R.string.warning,
                            message,
                            R.drawable.ic_delete_forever_red,
                            R.string.ok,
                            deletEverywhereClickListener);
                }
                break;
            }
            case ITEM_DETAIL: {
                boolean fileExists = false;
                String imagePath;
                File file = null;
                try {
                    imagePath = null;
                    if (null != image) {
                        imagePath = image.getPath();
                    }
                    if (!TextUtils.isEmpty(imagePath)) {

                        file = new File(imagePath);
                        fileExists = file.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                if (fileExists && null != activity) {
                    // Unlike the bucket property request, the single path goes straight into the
                    // request with no cache entry.
                    Request infoRequest = MediaRequests.createPropertyRequest(file.getAbsolutePath(), null);
                    launchRequest(infoRequest);
                    return true;
                }

                break;
            }
            case ITEM_OPEN_FOLDER: {
                boolean fileExists = false;
                File mother = null;
                String imagePath;
                try {
                    imagePath = null;
                    if (null != image) {
                        imagePath = image.getPath();
                    }
                    if (!TextUtils.isEmpty(imagePath)) {
                        File file = new File(imagePath);
                        mother = file;
                        fileExists = mother.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }


                if (fileExists && null != activity) {

                    // Opens the image's parent directory through Porpoise.go2Path.
                    String motherDirectory = mother.getParent();
                    Porpoise.go2Path(activity, motherDirectory);
                    return true;
                }
                break;
            }
            case ITEM_OPEN: {
                // Menu actions pass no view, so openImage and editImage always use the chooser
                // without a launch animation for an existing file.
                openImage(image, null, false);
                break;
            }
            case ITEM_OPEN_AS: {
                openImage(image, null, true);
                break;
            }
            case ITEM_SEND: {
                share(image);
                break;
            }
            case ITEM_DECODE_ZXING: {
                boolean fileExists = false;
                String imagePath;
                File file = null;
                try {
                    imagePath = null;
                    if (null != image) {
                        imagePath = image.getPath();
                    }
                    if (!TextUtils.isEmpty(imagePath)) {

                        file = new File(imagePath);
                        fileExists = file.exists();
                    }
                } catch (Exception e) {
                    // 获取文件发生异常
                    e.printStackTrace();
                }

                if (fileExists && null != activity) {
                    String imagePathFilterDecifer = file.getAbsolutePath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decode: fills outWidth, outHeight and outMimeType without
                    // allocating pixels. A size of 0 or less is only logged; the thumbnail attempt
                    // still runs.
                    options.inJustDecodeBounds = true;
                    Bitmap bitmap = null;
                    BitmapFactory.decodeFile(imagePathFilterDecifer, options);
                    int picWidth = options.outWidth;
                    int picHeight = options.outHeight;
                    String mimeType = options.outMimeType;
                    if (picWidth <= 0 || picHeight <= 0) {
                        Log.e(TAG, imagePathFilterDecifer + picWidth + "x" + picHeight);
                    }
                    // The image is reduced to a 200-pixel square thumbnail before
                    // ZXingUtils.decode. The decoded text is shown as a toast, and the bitmap is
                    // recycled afterwards.
                    final int THUMBNAIL_SIZE = 200;
                    try {
                        bitmap = GetMediaThumbsOperation.createSquareThumb(
                                imagePathFilterDecifer, picWidth, picHeight, mimeType, THUMBNAIL_SIZE);
                    } catch (Exception e) {
                        // 生成缩略图发生异常
                        e.printStackTrace();
                    }

                    if (bitmap != null) {
                        String messageLine2 = ZXingUtils.decode(bitmap);
                        showToast(messageLine2);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    return true;
                }
                break;
            }
            case ITEM_EDIT: {
                editImage(image, null, false);
                break;
            }
            case ITEM_CROP: {
                boolean fileExits = false;
                File file = null;
                String sourcePath;
                try {
                    sourcePath = null;
                    if (null != image) {
                        sourcePath = image.getPath();
                    }
                    if (!TextUtils.isEmpty(sourcePath)) {
                        file = new File(sourcePath);
                        fileExits = file.exists();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



                if (fileExits && null != activity) {
                    // Crop output goes under a random name into a crop folder in the cache
                    // directory, which is created on demand. The result is capped at 1024 by 1024
                    // pixels, with free-style cropping allowed.
                    File firstCache = vFISHv.getInstance().getMyCacheDir();
                    File cropDir = new File(firstCache, "crop");
                    if (!cropDir.exists()) {
                        cropDir.mkdirs();
                    }

                    UCrop.Options options = new UCrop.Options();
                    options.setHideBottomControls(false);
                    options.setFreeStyleCropEnabled(true);
                    UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(cropDir, UUID.randomUUID().toString())))
                            .withMaxResultSize(1024, 1024)
                            .withOptions(options)
                            .start(activity);
                }
                break;
            }
            case ITEM_BUCKET_OPEN: {
                openBucket(bucket);
                break;
            }
            case ITEM_BUCKET_DELETE: {
                deleteBucket(bucket);
                break;
            }
            case ITEM_BUCKET_DELETE_EVERYWHERE: {
                // A null bucket or name becomes an empty string. For a bucket named Camera, the
                // message is the delete text followed by " Camera ?".
                String bucketName = null;
                if (null != bucket) {
                    bucketName = bucket.getName();
                }
                if (bucketName == null) {
                    bucketName = "";
                }
                final String realName = bucketName;
                final BucketItem bucketF = bucket;
                DialogInterface.OnClickListener deletEverywhereClickListener =
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The deletion runs on a new thread, and deleteBucketEverywhere
                                // posts its reload back to the UI thread itself.
                                new Thread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                deleteBucketEverywhere(bucketF);
                                            }
                                        }
                                ).start();
                            }
                        };
                String message = getString(R.string.delete) + " " + realName + " ?";
                DeviceUtils.showConfirmDialog(
                        getActivity(),
                        R.string.warning,
                        message,
                        R.drawable.ic_delete_forever_red,
                        R.string.ok,
                        deletEverywhereClickListener);
                break;
            }
            case ITEM_BUCKET_DETAIL: {
                getBucketProperty(bucket);
                break;
            }
            default: {
                break;
            }
        }
        // Every case that breaks out of the switch ends here.
        return super.onContextItemSelected(item);
    }

    /**
     * Reads the arguments, creates both adapters before any view exists, and subscribes to
     * MediaScanner events on the main thread. BucketItem events switch buckets through openBucket;
     * AlbumItem events either return the image in pick mode or open it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // One argument sets both fields; without it, both stay at BUCKET_ALL_ID.
            bucketId = bucketIdDefault = bundle.getLong(KEY_BUCKET_ID, bucketIdDefault);
            // When arguments exist but lack this key, lazy loading is on.
            enableLazyLoad = bundle.getBoolean("enableLazyLoad", true);
            isPick = bundle.getBoolean(KEY_PICK, false);
        }

        mPhotoAdapter = new PhotoQuickAdapter(new ArrayList<AlbumItem>());
        mBucketAdapter = new BucketQuickAdapter(new ArrayList<BucketItem>());

        rxBucketSubscription = MediaScanner.getInstance().toObservable(BucketItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BucketItem>() {
                            @Override
                            public void accept(BucketItem bucket) throws Exception {
                                openBucket(bucket);
                            }
                        }
                );

        rxAlbumSubscription = MediaScanner.getInstance().toObservable(AlbumItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<AlbumItem>() {
                            @Override
                            public void accept(AlbumItem image) throws Exception {
                                if (null == image) {
                                    return;
                                }
                                if (isPick) {
                                    String path = image.getPath();
                                    Activity activity = getActivity();
                                    if (activity != null && !activity.isFinishing()) {
                                        Intent intent = activity.getIntent();
                                        if (intent != null) {
                                            // The activity's own launching intent is reused as the
                                            // result, with its data replaced by the file Uri, and
                                            // the activity then finishes.
                                            intent.setData(Uri.fromFile(new File(path)));
                                            activity.setResult(Activity.RESULT_OK, intent);
                                            activity.finish();
                                        }
                                    }
                                } else {
                                    // Checked images are not opened.
                                    if (image.isChecked()) {
                                        return;
                                    }
                                    openImage(image, null, false);
                                }

                            }
                        }
                );

    }

    /**
     * The bucket grid gets three entries and any other view gets nine image entries; the ids added
     * here are the ones onContextItemSelected switches on.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v == mBucketGridView) {
            menu.add(0, ITEM_BUCKET_OPEN, 0, R.string.open);
            menu.add(0, ITEM_BUCKET_DETAIL, 1, R.string.property);
            menu.add(0, ITEM_BUCKET_DELETE_EVERYWHERE, 4, R.string.delete);
        } else {
            menu.add(0, ITEM_OPEN, 0, R.string.open);
            menu.add(0, ITEM_DETAIL, 1, R.string.property);
            menu.add(0, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder);
            menu.add(0, ITEM_DELETE_EVERYWHERE, 4, R.string.delete);
            menu.add(0, ITEM_OPEN_AS, 5, R.string.open_as);
            menu.add(0, ITEM_COPY, 6, R.string.copy);
            menu.add(0, ITEM_EDIT, 7, R.string.edit);
            menu.add(0, ITEM_CROP, 8, R.string.ucrop_label_edit_photo);
            menu.add(0, ITEM_SEND, 9, R.string.send);
        }

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        root = inflater.inflate(R.layout.fragment_photo, null);
        // isPrepared must be true before lazyLoad, which otherwise returns early in lazy mode.
        isPrepared = true;
        lazyLoad();
        // Outside lazy and pick mode, the grids exist by now because lazyLoad ran its full body
        // above, so their context menus are registered here. In lazy mode, setUserVisibleHint
        // handles registration.
        if (enableLazyLoad || isPick) {
            //如果是主photo页面，并且不是选择模式，需要设置长按删除等功能
        } else {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                registerForContextMenu(mBucketGridView);
            }
        }
        return root;
    }

    /**
     * Detaches the adapters, undoes the menu registration made in onCreateView, disposes both
     * event subscriptions and clears the cached lists.
     */
    @Override
    public void onDestroy() {
        if (null != mGridView) {
            mGridView.setAdapter(null);
        }
        if (null != mBucketGridView) {
            mBucketGridView.setAdapter(null);
        }
        if (enableLazyLoad || isPick) {
            //如果是主photo页面，并且不是选择模式，需要设置长按删除等功能
        } else {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                unregisterForContextMenu(mBucketGridView);
            }
        }
        if ((rxBucketSubscription != null) && !rxBucketSubscription.isDisposed()) {
            rxBucketSubscription.dispose();
        }
        if ((rxAlbumSubscription != null) && !rxAlbumSubscription.isDisposed()) {
            rxAlbumSubscription.dispose();
        }

        if (this.folderList != null) {
            this.folderList.clear();
            this.folderList = null;
        }
        bucketList.clear();
        super.onDestroy();
    }

    /**
     * Returns true to consume the back press: always while an animation runs, and also when the
     * bucket panel is open, in which case the close animation starts. Returning false lets the
     * caller handle the back press.
     */
    @Override
    public boolean onFragmentBack() {
        if (animating) {
            return true;
        }
        if (null != albumsBucket && albumsBucket.getVisibility() == View.VISIBLE) {
            mBucketGridView.startAnimation(animationSetClose);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode) {

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Only the camera request is handled; the camera opens if the first result is granted.
        if (requestCode == PERMISSION_REQUSET_CODE_CAMERA) {
            if (grantResults != null) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        if (request != null && 103 == request.ƽ) {
            showPropertyDialogFragment(resultData);
        }
    }

    /**
     * Hides the reveal mask left over from launching the camera, and reloads on every resume so
     * that changes made elsewhere, such as a newly granted permission, show up.
     */
    @Override
    public void onResume() {
        if (null != fabMask) {
            fabMask.setVisibility(View.GONE);
        }
        loadData();
        super.onResume();
    }

    /**
     * Deletes the MediaStore image row by _ID and its thumbnail rows by image id; a null context
     * does nothing.
     */
    public void removeFromDatabase(Context context, long id) {
        if (context != null) {
            ContentResolver mContentResolver = context.getContentResolver();
            String originalId = String.valueOf(id);
            String where =
                    MediaStore.Images.Media._ID + "=?";
            String[] whereArgs = {originalId};
            mContentResolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, whereArgs);
            where = MediaStore.Images.Thumbnails.IMAGE_ID + "= ?";
            whereArgs = new String[]{originalId};
            mContentResolver.delete(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, where, whereArgs);
        }
    }

    public void requestPermission() {
        if (!isAdded()) {
            return;
        }
        final Activity activity = getActivity();
        if (PermissionRequests.shouldShowRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionRequests.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
        } else {
            PermissionRequests.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
        }
    }

    /**
     * Registers both grids for context menus while visible and unregisters them when hidden; grids
     * not yet created are skipped.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isUserVisibleHint) {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                registerForContextMenu(mBucketGridView);
            }
        } else {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
            if (mBucketGridView != null) {
                unregisterForContextMenu(mBucketGridView);
            }
        }
    }

    /**
     * Shares one existing image with ACTION_SEND. A FileProvider content Uri goes in EXTRA_STREAM
     * with read permission, typed by the image's MIME type, and a titled chooser opens only when a
     * handler resolves.
     */
    public void share(final AlbumItem image) {
        final Activity activity = getActivity();
        final String imagePath = image.getPath();
        boolean fileExists = false;
        try {
            if (!TextUtils.isEmpty(imagePath)) {
                File mother = new File(imagePath);
                fileExists = mother.exists();

            }
        } catch (Exception e) {
            // 获取文件发生异常
            e.printStackTrace();
        }

        if (activity != null && fileExists) {
            Intent mediaIntent = new Intent(Intent.ACTION_SEND);
            File imageFile = new File(imagePath);
            Uri selectImage = FileProvider.getUriForFile(activity, "com.tellevo.file.fileprovider", imageFile);
            mediaIntent.setFlags(mediaIntent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String imageMineType = image.getMimeType();
            mediaIntent.setFlags(mediaIntent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mediaIntent.setType(imageMineType);
            mediaIntent.putExtra(Intent.EXTRA_STREAM, selectImage);
            if (DeviceUtils.isIntentAvailable(activity, mediaIntent)) {
                activity.startActivity(Intent.createChooser(mediaIntent, activity.getResources().getString(R.string.share)));
            }

        }
    }

    /**
     * Builds the property dialog from a result bundle. Common fields come first; a single file
     * adds its read, write, execute and hidden flags, while several files add file and folder
     * counts. Size and time are formatted before they are passed on.
     */
    public void showPropertyDialogFragment(Bundle resultData) {
        if (resultData != null && isAdded()) {
            String tag = resultData.getString("string");
            String filePath = resultData.getString("filePath");
            ParcelUuid filePathList = (ParcelUuid) resultData.getParcelable("filePathList");
            FragmentManager fragmentManager = getChildFragmentManager();
            PropertyDialogFragment propertyDialogFragment =
                    PropertyDialogFragment.newInstance(tag, filePath, filePathList);

            byte[] rawExifData = resultData.getByteArray("key_file_exif");
            String location = resultData.getString("key_file_location_path");
            String innerPath = resultData.getString("key_file_location_inner_path");
            String size = FileUtil.formatFileSize(PhotoFragment.this, resultData.getLong("key_file_length"));
            String date = DeviceUtils.formatTime(resultData.getLong("key_lastModifiedTime"));
            String md5 = resultData.getString("key_file_md5");
            String sha1 = resultData.getString("key_file_sha1");
            String fileType = resultData.getString("key_file_type");
            boolean isSingleFile = resultData.getBoolean("key_file_isSingle");
            propertyDialogFragment.setIsSingleFile(isSingleFile);

            if (isSingleFile) {
                boolean canRead = resultData.getBoolean("key_file_canRead");
                boolean canWrite = resultData.getBoolean("key_file_canWrite");
                boolean canExecute = resultData.getBoolean("key_file_canExecute");
                boolean isHidden = resultData.getBoolean("key_file_isHidden");

                propertyDialogFragment.setCanRead(canRead);
                propertyDialogFragment.setCanWrite(canWrite);
                propertyDialogFragment.setCanExecute(canExecute);
                propertyDialogFragment.setIsHidden(isHidden);
            } else {
                long fileCount = resultData.getLong("key_file_count");
                long folderCount = resultData.getLong("key_folder_count");
                propertyDialogFragment.setFileCount(fileCount, folderCount);
            }
            propertyDialogFragment.setType(fileType);
            propertyDialogFragment.setFileInfo(location, innerPath, size, date, md5, sha1, rawExifData);
            propertyDialogFragment.show(fragmentManager, "property");
        }
    }

    /**
     * Holds the views of one image cell and binds them to a MediaStore image row.
     */
    public class ThumbnailHolder {

        /**
         * MediaStore id of the bound image.
         */
        public int imageId = -1;
        /**
         * Reusable CharArrayBuffer for retrieving the display name of the
         * image.
         */
        public CharArrayBuffer charBuffer;
        /**
         * TextView which holds the display name of the image from charBuffer.
         */
        public TextView textView;
        /**
         * Set false before loading and true once a load path is taken; the later paths run only
         * while it is false.
         */
        public boolean thumbLoaded = false;
        public ImageView imageView;

        /**
         * The buffer starts at 20 characters; copyStringToBuffer replaces the array when a name is
         * longer.
         */
        public ThumbnailHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.imageView);
            textView = (TextView) view.findViewById(R.id.textView);

            charBuffer = new CharArrayBuffer(20);
        }

        public static int getImageId(final ThumbnailHolder thumbnailHolder) {
            return thumbnailHolder.imageId;
        }

        /**
         * Binds one MediaStore image row. The display name goes into textView, which is then
         * hidden, and the file path is loaded through ThumbnailCache. The path is kept as the
         * ImageView tag, so rebinding the same path skips the placeholder and the reload.
         */
        public void bind(Cursor cursor) {
            cursor.copyStringToBuffer(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME), charBuffer);
            textView.setText(charBuffer.data, 0, charBuffer.sizeCopied);

            imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));

            textView.setVisibility(View.GONE);

            long magic = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            final Activity activity = getActivity();
            if (activity != null) {
                ContentResolver mContentResolver = activity.getContentResolver();
                thumbLoaded = false;
                if (imagePath != null) {
                    // Example: binding path P to a view tagged P does nothing; a view tagged with
                    // another path shows the placeholder, starts a load and is retagged with P.
                    if (!imagePath.equals(imageView.getTag())) {
                        imageView.setImageResource(R.drawable.aop);
                        ThumbnailCache.getInstance().load(imagePath, imageView);
                        imageView.setTag(imagePath);
                    }
                }
                thumbLoaded = true;
                if (!thumbLoaded) {
                    Cursor mini_thumb_c = null;
                    try {
                        String dataString = null;
                        // Matches thumbnail rows either by image_id or by a thumbnail _id equal to
                        // the row's MINI_THUMB_MAGIC value.
                        String[] ids = {String.valueOf(imageId), String.valueOf(magic)};
                        mini_thumb_c
                                = mContentResolver.query(
                                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                                new String[]{
                                        MediaStore.Images.Thumbnails.DATA
                                },
                                "image_id = ? or _id = ?",
                                ids, null);
                        if (mini_thumb_c != null) {
                            boolean found = false;
                            while (mini_thumb_c.moveToNext() && !found) {
                                boolean fileExists = false;
                                try {

                                    dataString = mini_thumb_c.getString(0);
                                    File file;
                                    // A path written as a file URI is converted with URI.create;
                                    // any other string is used as a plain path.
                                    if (dataString != null && dataString.startsWith("file")) {
                                        file = new File(URI.create(dataString));
                                    } else {
                                        file = new File(dataString);
                                    }


                                    fileExists = file.exists();

                                    if (fileExists) {
                                        dataString = file.getAbsolutePath();
                                    } else {
                                        DebugLog.log(TAG, "data1 exits NOT:" + dataString);
                                        dataString = null;
                                    }
                                } catch (Exception e2) {
                                    // 获取文件发生异常
                                    e2.printStackTrace();
                                }
                                if (fileExists) {
                                    boolean isJpg = FileExtensionReader.isImage(dataString);
                                    if (isJpg) {
                                        DisplayImageOptions options1 = options;
                                        // JPEG thumbnails use options16, which decodes as RGB_565
                                        // at 2 bytes per pixel instead of the 4 bytes of
                                        // ARGB_8888.
                                        if (dataString.toLowerCase().endsWith(".jpg")) {
                                            options1 = options16;
                                        }
                                        iloader.displayImage(ThumbnailLoader.ImageSource.FILE.toUri(dataString),
                                                imageView, options1, listener);
                                        thumbLoaded = true;
                                        found = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // 查询缩略图发生异常
                        e.printStackTrace();
                    } finally {
                        if (mini_thumb_c != null) {
                            mini_thumb_c.close();
                            mini_thumb_c = null;
                        }
                    }
                }
                if (!thumbLoaded) {
                    boolean fileExists = false;
                    File mother = null;

                    if (imagePath != null && imagePath.startsWith("file")) {
                        mother = new File(URI.create(imagePath));
                    } else {
                        mother = new File(imagePath);
                    }
                    fileExists = mother.exists();

                    // Direct loading of the original is limited to files of 256 KB or less, that
                    // is, at most 262144 bytes.
                    if (fileExists && mother.length() <= 256 * 1024) {
                        iloader.displayImage(ThumbnailLoader.ImageSource.FILE.toUri(mother.getAbsolutePath())
                                , imageView, options);
                        thumbLoaded = true;
                    }
                    thumbLoaded = true;
                }
            }
        }

    }

    /**
     * Shared ImageLoader instance used for the display calls in ThumbnailHolder.bind.
     */
    public ImageLoader iloader = ImageLoader.getInstance();

    /**
     * When true, lazyLoad turns off layer rendering on both grids.
     */
    private boolean USE_LAYER_TYPE_NONE = false;

    /**
     * Logs failed loads with their URI; the other callbacks do nothing. It is passed along when
     * ThumbnailHolder.bind displays a thumbnail file.
     */
    public ImageLoadingListener listener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            DebugLog.log(TAG, "data1 LoadingFailed:" + imageUri);

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }
    };


    /**
     * Display options built by the instance initializer below: options decodes to ARGB_8888 and
     * options16 to RGB_565. Both use the same placeholder for loading, empty and failed states,
     * exact scaling, and disk caching without memory caching.
     */
    private DisplayImageOptions options;
    private DisplayImageOptions options16;

    {
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.loadingImageRes = R.drawable.aop;
        builder.emptyImageRes = R.drawable.aop;
        builder.failImageRes = R.drawable.aop;
        // The scale type is captured so builder16 gets the same EXACTLY value.
        ImageScaleType scaleType = builder.imageScaleType = ImageScaleType.EXACTLY;

        builder.cacheInMemory = false;
        builder.cacheOnDisk = true;
        Bitmap.Config configARGB8888 = Bitmap.Config.ARGB_8888;

        options = builder.bitmapConfig(configARGB8888).build();

        DisplayImageOptions.Builder builder16 = new DisplayImageOptions.Builder();
        builder16.loadingImageRes = R.drawable.aop;
        builder16.emptyImageRes = R.drawable.aop;
        builder16.failImageRes = R.drawable.aop;
        builder16.imageScaleType = scaleType;

        builder16.cacheInMemory = false;
        builder16.cacheOnDisk = true;
        Bitmap.Config configRGB_565 = Bitmap.Config.RGB_565;
        options16 = builder16.bitmapConfig(configRGB_565).build();
    }

}

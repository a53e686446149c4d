/*
 * Loads MediaStore rows and feeds them into one of four fragments, chosen by mode: 0 groups images
 * by bucket for a FolderFragment, 1 lists rows from PlatformCompat's URI for an ImageFragment, 2
 * lists files for a FileFragment, and any other mode groups videos by bucket for a VideoFragment.
 * The overridden getters describe the query for the current mode: content URI, projection and
 * selection. readRow walks the cursor it is given and reads columns with getColumnIndexOrThrow, so
 * the cursor must carry the columns getProjection lists for the same mode. mode, owner and arg are
 * shared by every method, and owner must be the fragment type the mode casts to, or readRow and
 * showBuckets throw ClassCastException.
 */
package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.misc.MediaStoreQuery;
import app.filebrowser.ProgressHolder;
import app.filebrowser.ServiceProvider;
import app.files.FileFragment;
import app.images.ImageFragment;
import app.media.BaseItem;
import app.media.BucketGroup;
import app.media.FileEntry;
import app.media.FolderResult;
import app.media.ImageEntry;
import app.media.ImageItem;
import app.media.MediaItem;
import app.media.VideoGroup;
import app.state.ScanState;
import app.tasks3.PlatformCompat;
import app.videos.SearchRequest;
import app.videos.VideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoadTask extends MediaStoreQuery {
    // Selects the query and the fragment that receives the result
    public int mode;
    /**
     * Fragment that receives the result. readRow and showBuckets cast it to FolderFragment (mode
     * 0), ImageFragment (1), FileFragment (2) or VideoFragment (any other mode) and then change
     * its views and adapters.
     */
    public final BaseFragment owner;
    /**
     * Holds a String in mode 0 and the video mode, used as the name of the leading all-items
     * bucket. In modes 1 and 2 it holds a ProgressHolder, whose builders getSelection and
     * getSelectionArgs call.
     */
    public Object arg;

    /**
     * General constructor, used for the bucket modes, where the String becomes the all-items
     * bucket label. The caller must pair the mode with the matching fragment type.
     */
    public LoadTask(BaseFragment owner, String arg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Uri getContentUri() {
        // From API 29 each media table is reached through getContentUri("external"); older levels
        // use the EXTERNAL_CONTENT_URI constants. checkNotNull throws if the platform hands back
        // null, so these branches never return a null URI.
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 29) {
                    Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                    Intrinsics.checkNotNull(contentUri);
                    return contentUri;
                }
                Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkNotNull(externalContentUri);
                return externalContentUri;
            case 1:
                // Mode 1 leaves the choice of URI to PlatformCompat.
                return PlatformCompat.getDownloadsContentUri();
            case 2:
                // Mode 2 queries the general files table on every API level.
                if (Build.VERSION.SDK_INT >= 29) {
                    Uri filesUri = MediaStore.Files.getContentUri("external");
                    Intrinsics.checkNotNull(filesUri);
                    return filesUri;
                }
                Uri legacyFilesUri = MediaStore.Files.getContentUri("external");
                Intrinsics.checkNotNull(legacyFilesUri);
                return legacyFilesUri;
            default:
                if (Build.VERSION.SDK_INT >= 29) {
                    Uri videoUri = MediaStore.Video.Media.getContentUri("external");
                    Intrinsics.checkNotNull(videoUri);
                    return videoUri;
                }
                Uri externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkNotNull(externalVideoUri);
                return externalVideoUri;
        }
    }

    @Override
    public final String[] getProjection() {
        // Each mode has two column lists. When supportsScopedStorage() is true, is_trashed and
        // is_favorite are added. readRow reads those two columns under the same check, so the two
        // checks must stay in step, or getColumnIndexOrThrow throws IllegalArgumentException for
        // the missing column.
        switch (this.mode) {
            case 0:
                // Images need bucket_id and bucket_display_name for grouping, and
                // mini_thumb_magic, which readRow stores on MediaItem.thumbMagic.
                return MediaStoreQuery.supportsScopedStorage() ? new String[]{"_id", "_data", "mime_type", "bucket_id", "bucket_display_name", "_display_name", "mini_thumb_magic", "_size", "date_modified", "is_trashed", "is_favorite"} : new String[]{"_id", "_data", "mime_type", "bucket_id", "bucket_display_name", "_display_name", "mini_thumb_magic", "_size", "date_modified"};
            case 1:
                return MediaStoreQuery.supportsScopedStorage() ? new String[]{"_id", "_data", "_size", "_display_name", "mime_type", "date_modified", "is_trashed", "is_favorite"} : new String[]{"_id", "_data", "_size", "_display_name", "mime_type", "date_modified"};
            case 2:
                return MediaStoreQuery.supportsScopedStorage() ? new String[]{"_id", "_data", "_size", "_display_name", "mime_type", "date_modified", "is_trashed", "is_favorite"} : new String[]{"_id", "_data", "_size", "_display_name", "mime_type", "date_modified"};
            default:
                // The video list is the image list plus duration.
                return MediaStoreQuery.supportsScopedStorage() ? new String[]{"_id", "_data", "mime_type", "bucket_id", "bucket_display_name", "_display_name", "mini_thumb_magic", "duration", "_size", "date_modified", "is_trashed", "is_favorite"} : new String[]{"_id", "_data", "mime_type", "bucket_id", "bucket_display_name", "_display_name", "mini_thumb_magic", "duration", "_size", "date_modified"};
        }
    }

    @Override
    public String getSelection() {
        // In modes 1 and 2 the ProgressHolder in arg builds its selection, then null is returned,
        // so this override passes no selection clause. Mode 1 tolerates a null arg, while mode 2
        // dereferences it and requires one. Other modes defer to MediaStoreQuery.
        switch (this.mode) {
            case 1:
                ProgressHolder progressHolder = (ProgressHolder) this.arg;
                if (progressHolder != null) {
                    progressHolder.buildSelection();
                }
                return null;
            case 2:
                ((ProgressHolder) this.arg).buildSelection();
                return null;
            default:
                return super.getSelection();
        }
    }

    @Override
    public String[] getSelectionArgs() {
        // Same pattern as getSelection: the holder builds its arguments, and null is returned for
        // modes 1 and 2.
        switch (this.mode) {
            case 1:
                ProgressHolder progressHolder = (ProgressHolder) this.arg;
                if (progressHolder != null) {
                    progressHolder.buildSelectionArgs();
                }
                return null;
            case 2:
                ((ProgressHolder) this.arg).buildSelectionArgs();
                return null;
            default:
                return super.getSelectionArgs();
        }
    }

    // Groups the cursor rows and hands them to the owning fragment
    @Override
    public final void readRow(Loader loader, Cursor cursor) {
        // Each branch first rejects a null loader with checkNotNullParameter. A null cursor never
        // throws; it yields an empty result for the fragment.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(loader, "loader");
                ArrayList buckets = new ArrayList();
                ArrayList items = new ArrayList();
                // A null cursor still reaches showBuckets with empty lists. The fragment's spinner
                // stops and its bucket list ends up holding only the all-images entry, with a
                // count of 0.
                if (cursor == null) {
                    FolderResult emptyResult = new FolderResult(0);
                    emptyResult.buckets = buckets;
                    emptyResult.items = items;
                    showBuckets(emptyResult);
                    return;
                }
                while (cursor.moveToNext()) {
                    long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    long thumbMagic = cursor.getLong(cursor.getColumnIndexOrThrow("mini_thumb_magic"));
                    // A fresh BucketGroup is built for every row and serves as a lookup key:
                    // contains and indexOf match it through BucketGroup equality. When an equal
                    // group exists, the item joins that group and this one is discarded. Only a
                    // new group is kept, already holding this row's item. The lookup is linear, so
                    // n rows over b buckets cost about n*b comparisons.
                    BucketGroup bucketGroup = new BucketGroup();
                    ArrayList groupItems = new ArrayList();
                    bucketGroup.items = groupItems;
                    bucketGroup.bucketId = bucketId;
                    bucketGroup.bucketName = bucketName;
                    MediaItem mediaItem = new MediaItem(displayName, path, id);
                    mediaItem.thumbMagic = thumbMagic;
                    mediaItem.mimeType = mimeType;
                    if (MediaStoreQuery.supportsScopedStorage()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    if (buckets.contains(bucketGroup)) {
                        ((BucketGroup) buckets.get(buckets.indexOf(bucketGroup))).items.add(mediaItem);
                    } else {
                        groupItems.add(mediaItem);
                        buckets.add(bucketGroup);
                    }
                    // items keeps every row in cursor order, whatever its group; showBuckets uses
                    // its size as the all-images count.
                    items.add(mediaItem);
                }
                FolderResult result = new FolderResult(0);
                result.buckets = buckets;
                result.items = items;
                showBuckets(result);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(loader, "loader");
                ArrayList entries = new ArrayList();
                // The loop condition also covers a null cursor, which gives an empty list and
                // still clears the fragment's refresh state.
                while (cursor != null && cursor.moveToNext()) {
                    ImageEntry imageEntry = new ImageEntry();
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    // Only id, name, path and MIME type are kept. _id is read as an int here but
                    // as a long in the bucket modes.
                    imageEntry.id = id;
                    imageEntry.name = displayName;
                    imageEntry.path = path;
                    imageEntry.mimeType = mimeType;
                    if (MediaStoreQuery.supportsScopedStorage()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    entries.add(imageEntry);
                }
                ImageFragment imageFragment = (ImageFragment) this.owner;
                // A result that arrives after the fragment is detached, or after its view is gone,
                // is dropped, so no view is touched outside its lifetime. setNewData replaces the
                // adapter's whole list.
                if (imageFragment.isAdded() && imageFragment.getView() != null) {
                    SwipeRefreshLayout swipeRefreshLayout = imageFragment.swipeRefreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    BaseQuickAdapter adapter = imageFragment.adapter;
                    if (adapter != null) {
                        adapter.setNewData(entries);
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(loader, "loader");
                ArrayList entries = new ArrayList();
                while (cursor != null && cursor.moveToNext()) {
                    FileEntry fileEntry = new FileEntry();
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    fileEntry.id = id;
                    fileEntry.name = displayName;
                    fileEntry.path = path;
                    fileEntry.mimeType = mimeType;
                    if (MediaStoreQuery.supportsScopedStorage()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    entries.add(fileEntry);
                }
                FileFragment fragment = (FileFragment) this.owner;
                if (fragment.isAdded() && fragment.getView() != null) {
                    SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Logs the number of entries before the adapter is replaced.
                    Log.i("FilesFragment", "loadFiles: " + entries.size());
                    BaseQuickAdapter baseQuickAdapter = fragment.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setNewData(entries);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loader, "loader");
                // The video branch groups rows like mode 0 but builds its bucket list inline
                // instead of through showBuckets.
                ArrayList groups = new ArrayList();
                ArrayList items = new ArrayList();
                while (cursor != null && cursor.moveToNext()) {
                    long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                    String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    cursor.getLong(cursor.getColumnIndexOrThrow("mini_thumb_magic"));
                    BaseItem imageItem = new ImageItem(displayName, path, id);
                    imageItem.mimeType = mimeType;
                    if (MediaStoreQuery.supportsScopedStorage()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    // Uses the same lookup-key grouping as mode 0, matched through VideoGroup
                    // equality.
                    VideoGroup videoGroup = new VideoGroup();
                    ArrayList groupItems = new ArrayList();
                    videoGroup.items = groupItems;
                    videoGroup.bucketId = bucketId;
                    videoGroup.bucketName = bucketName;
                    if (groups.contains(videoGroup)) {
                        ((VideoGroup) groups.get(groups.indexOf(videoGroup))).items.add(imageItem);
                    } else {
                        groupItems.add(imageItem);
                        groups.add(videoGroup);
                    }
                    items.add(imageItem);
                }
                VideoFragment videoFragment = (VideoFragment) this.owner;
                boolean added = videoFragment.isAdded();
                // bucketList is fetched before the lifecycle check but only changed after it
                // passes.
                ArrayList bucketList = videoFragment.bucketList;
                if (added && videoFragment.getView() != null) {
                    SwipeRefreshLayout swipeRefreshLayout = videoFragment.swipeRefreshLayout;
                    int total = 0;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // buckets now points at the new groups list, which is non-null, so the null
                    // check below passes in this branch.
                    videoFragment.buckets = groups;
                    ArrayList shownItems = new ArrayList();
                    bucketList.clear();
                    if (videoFragment.buckets != null) {
                        View panel = videoFragment.bucketPanel;
                        if (panel != null) {
                            panel.setVisibility(0);
                        }
                        // showAll is true when the selection equals ScanState.allVideosBucketId.
                        // Otherwise only the items of the group whose bucketId equals the
                        // selection are shown.
                        long selectedId = videoFragment.selectedBucketId;
                        long allId = ScanState.allVideosBucketId;
                        boolean showAll = selectedId == allId;
                        // The all-videos entry goes first in bucketList and is labelled with arg.
                        // Its count and cover are filled in while the groups are walked.
                        SearchRequest allBucket = new SearchRequest(Long.valueOf(allId), (String) this.arg);
                        bucketList.add(allBucket);
                        Iterator groupIterator = ((ArrayList) videoFragment.buckets).iterator();
                        while (groupIterator.hasNext()) {
                            VideoGroup group = (VideoGroup) groupIterator.next();
                            long groupId = group.bucketId;
                            SearchRequest groupBucket = new SearchRequest(Long.valueOf(groupId), group.bucketName);
                            bucketList.add(groupBucket);
                            ArrayList groupItems = group.items;
                            if (groupItems != null) {
                                int size = groupItems.size();
                                groupBucket.count = size;
                                // total sums the group sizes: groups of 3 and 2 videos give the
                                // all-videos entry a count of 5.
                                total = size + total;
                                Iterator itemIterator = groupItems.iterator();
                                while (itemIterator.hasNext()) {
                                    BaseItem item = (ImageItem) itemIterator.next();
                                    // A cover takes the path of the first item seen while it is
                                    // still empty. Each group gets its first item's path, and the
                                    // all-videos entry gets the first item of the first non-empty
                                    // group.
                                    if (TextUtils.isEmpty(groupBucket.coverPath)) {
                                        groupBucket.coverPath = item.path;
                                    }
                                    if (TextUtils.isEmpty(allBucket.coverPath)) {
                                        allBucket.coverPath = item.path;
                                    }
                                    // Example: groups A (3 items) and B (2 items) with B selected
                                    // leave B's 2 items in shownItems, while bucketList still
                                    // lists all three entries.
                                    if (showAll || videoFragment.selectedBucketId == groupId) {
                                        shownItems.add(item);
                                    }
                                }
                            }
                        }
                        allBucket.count = total;
                    }
                    // Both adapters are replaced wholesale and are not null-checked, so they must
                    // exist once the view does.
                    videoFragment.videoAdapter.setNewData(shownItems);
                    videoFragment.bucketAdapter.setNewData(bucketList);
                }
                return;
            }
        }
    }

    /**
     * Presents mode 0's FolderResult on the FolderFragment, like the video branch does for its
     * fragment. The all-images count is the size of the flat items list rather than a running sum,
     * and every grouped item takes the fragment's displayMode.
     */
    public void showBuckets(Object obj) {
        FolderResult folderResult = (FolderResult) obj;
        FolderFragment owner = (FolderFragment) this.owner;
        boolean added = owner.isAdded();
        ArrayList bucketList = owner.bucketList;
        if (added && owner.getView() != null) {
            SwipeRefreshLayout swipeRefreshLayout = owner.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            owner.buckets = (ArrayList) folderResult.buckets;
            ArrayList<MediaItem> shownItems = new ArrayList<>();
            bucketList.clear();
            if (owner.buckets != null) {
                View panel = owner.bucketPanel;
                if (panel != null) {
                    panel.setVisibility(0);
                }
                // The all-images entry carries ServiceProvider.defaultBucketId as its id and arg
                // as its name, and it always goes first in bucketList.
                ImageBucket allBucket = new ImageBucket();
                allBucket.name = (String) this.arg;
                allBucket.id = ServiceProvider.defaultBucketId;
                allBucket.count = ((ArrayList) folderResult.items).size();
                bucketList.add(allBucket);
                // Selecting the defaultBucketId shows every item; any other id shows only the
                // group with that bucketId.
                boolean showAll = owner.selectedBucketId == ServiceProvider.defaultBucketId;
                Iterator groupIterator = ((ArrayList) owner.buckets).iterator();
                while (groupIterator.hasNext()) {
                    BucketGroup bucketGroup = (BucketGroup) groupIterator.next();
                    long bucketId = bucketGroup.bucketId;
                    String bucketName = bucketGroup.bucketName;
                    ArrayList groupItems = bucketGroup.items;
                    ImageBucket groupBucket = new ImageBucket();
                    groupBucket.name = bucketName;
                    groupBucket.id = bucketId;
                    // A group without an item list still gets an entry, with a count of 0 and no
                    // cover.
                    groupBucket.count = 0;
                    if (groupItems != null) {
                        groupBucket.count = groupItems.size();
                        Iterator itemIterator = groupItems.iterator();
                        while (itemIterator.hasNext()) {
                            MediaItem mediaItem = (MediaItem) itemIterator.next();
                            // Every grouped item takes the fragment's current displayMode, whether
                            // it is shown or not.
                            mediaItem.displayMode = owner.displayMode;
                            if (TextUtils.isEmpty(groupBucket.coverPath)) {
                                groupBucket.coverPath = mediaItem.path;
                            }
                            if (TextUtils.isEmpty(allBucket.coverPath)) {
                                allBucket.coverPath = mediaItem.path;
                            }
                            if (showAll || owner.selectedBucketId == bucketId) {
                                shownItems.add(mediaItem);
                            }
                        }
                    }
                    bucketList.add(groupBucket);
                }
            }
            // An adapter that already holds at least one item gets the new list through
            // setNewDiffData with an ItemDiffCallback. An empty adapter is simply filled with
            // setNewData.
            List data = owner.imageAdapter.getData();
            if (data != null && data.size() >= 1) {
                owner.imageAdapter.setNewDiffData(new ItemDiffCallback(1, shownItems), true);
            } else {
                owner.imageAdapter.setNewData(shownItems);
            }
            owner.bucketAdapter.setNewData(bucketList);
        }
    }

    /**
     * Mode 1 constructor: a new ProgressHolder(22) becomes arg, so getSelection and
     * getSelectionArgs find a holder.
     */
    public LoadTask(ImageFragment imageFragment) {
        this.mode = 1;
        this.owner = imageFragment;
        this.arg = new ProgressHolder(22);
    }

    /**
     * Mode 2 constructor. getSelection and getSelectionArgs dereference arg without a null check
     * in mode 2, and this constructor always supplies a holder.
     */
    public LoadTask(FileFragment fileFragment) {
        this.mode = 2;
        this.owner = fileFragment;
        this.arg = new ProgressHolder(22);
    }
}

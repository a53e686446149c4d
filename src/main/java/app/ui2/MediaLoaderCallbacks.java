/*
 * Loader callbacks that query MediaStore for one media kind and hand the rows to the host
 * fragment's lists. kind picks the content URI in getContentUri and the columns in getProjection.
 * In onLoadFinished it also decides how rows become model objects and which fragment type host is
 * cast to: 0 ImageListFragment via updateAlbums, 1 AudioFragment, 2 FilesFragment, any other value
 * VideoListFragment. arg is shared by these paths: a String label for the leading "all" bucket in
 * kinds 0 and default, or a CancelableTask that retryLoad and cancelLoad drive for kinds 1 and 2.
 * host, arg and kind must agree, since each branch casts them without checks.
 */
package app.ui2;

public final class MediaLoaderCallbacks extends app.support5.BaseLoaderCallbacks {
    // 0: images, 1: audio, 2: files, otherwise videos
    public int kind;
    /**
     * The fragment whose refresh layout, adapters and bucket lists get updated; it is stored as
     * the base type and cast per kind when results arrive.
     */
    public final com.tellevo.base.BaseFragment host;
    /**
     * Its type depends on the constructor used, and every method that reads it casts it to the
     * type matching kind.
     */
    public Object arg;

    /**
     * Generic constructor for the image and video lists. albumsName becomes the label of the
     * leading "all" entry that updateAlbums or the video branch builds, and i is stored as kind
     * unchanged.
     */
    public MediaLoaderCallbacks(com.tellevo.base.BaseFragment host, java.lang.String albumsName, int i) {
        super();
        this.kind = i;
        this.host = host;
        this.arg = albumsName;
    }

    /**
     * Files-list constructor: it fixes kind at 2 and gives arg a new CancelableTask, which
     * retryLoad and cancelLoad then drive.
     */
    public MediaLoaderCallbacks(app.files.FilesFragment host) {
        super();
        this.kind = 2;
        this.host = host;
        this.kind = 2;
        app.task.CancelableTask task = new app.task.CancelableTask(22);
        this.arg = task;
    }

    /**
     * Kinds 1 and 2 restart their own CancelableTask and return null instead of the base result;
     * kind 1 skips the call when arg is null. Kind 0 and any other kind use the base
     * implementation.
     */
    @androidx.annotation.Nullable
    @Override
    public java.lang.String[] retryLoad() {
        if (kind != 0) {
            switch (kind) {
                case 1: {
                    app.task.CancelableTask task = (app.task.CancelableTask) this.arg;
                    if (task != null) {
                        task.retry();
                    }
                    return null;
                }
                case 2: {
                    ((app.task.CancelableTask) this.arg).retry();
                    return null;
                }
                default: {
                    return super.retryLoad();
                }
            }
        } else {
            return super.retryLoad();
        }
    }

    /**
     * Audio-list constructor: kind 1 with a fresh CancelableTask in arg, so retryLoad and
     * cancelLoad act on that task instead of the base class.
     */
    public MediaLoaderCallbacks(app.audio2.AudioFragment host) {
        super();
        this.kind = 1;
        this.host = host;
        this.arg = new app.task.CancelableTask(22);
    }

    /**
     * Mirrors retryLoad: kinds 1 and 2 cancel their CancelableTask and return null, with kind 1
     * tolerating a null arg, while every other kind returns the base result.
     */
    @androidx.annotation.Nullable
    @Override
    public java.lang.String cancelLoad() {
        if (kind != 0) {
            switch (kind) {
                case 1: {
                    app.task.CancelableTask task = (app.task.CancelableTask) this.arg;
                    if (task != null) {
                        task.cancel();
                    }
                    return null;
                }
                case 2: {
                    ((app.task.CancelableTask) this.arg).cancel();
                    return null;
                }
                default: {
                    return super.cancelLoad();
                }
            }
        } else {
            return super.cancelLoad();
        }
    }

    /**
     * Turns the finished cursor into lists for the host, by kind. Each branch looks columns up by
     * name with getColumnIndexOrThrow, so a column missing from getProjection for the same kind
     * would throw here. A null cursor still reaches the host as empty lists, so a host that is
     * added and has a view stops refreshing and clears its data.
     */
    @Override
    public final void onLoadFinished(@org.jetbrains.annotations.NotNull a2.b loader, @org.jetbrains.annotations.Nullable android.database.Cursor cursor) {
        switch (kind) {
            case 0: {
                java.util.ArrayList albums = new java.util.ArrayList();
                java.util.ArrayList albumImages = new java.util.ArrayList();
                if (cursor == null) {
                    app.model.LoadResult result = new app.model.LoadResult(0);
                    result.albums = albums;
                    result.items = albumImages;
                    updateAlbums(result);
                } else {
                    // Rows are grouped by AlbumGroup equality through contains and indexOf.
                    // Example: for rows in buckets A, B, A where the third row's group equals A's,
                    // albums ends as [A with 2 images, B with 1], and albumImages holds all 3 in
                    // row order.
                    while (cursor.moveToNext()) {
                        long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                        java.lang.String displayName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        java.lang.String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        java.lang.String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        java.lang.String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                        long modified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                        long thumbMagic = cursor.getLong(cursor.getColumnIndexOrThrow("mini_thumb_magic"));
                        app.model.AlbumGroup albumGroup = new app.model.AlbumGroup();
                        java.util.ArrayList images = new java.util.ArrayList();
                        albumGroup.items = images;
                        albumGroup.name = displayName;
                        albumGroup.id = bucketId;
                        app.model.DownloadRecord img = new app.model.DownloadRecord(name, path, id);
                        img.thumbMagic = thumbMagic;
                        img.mimeType = mimeType;
                        // is_trashed and is_favorite are in the projection only when supportsTrash
                        // is true, so the same check guards these reads; without it
                        // getColumnIndexOrThrow would throw.
                        if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                            cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                            cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                        }
                        if (albums.contains(albumGroup)) {
                            // The image joins the already-listed equal group, and the freshly
                            // built group with its empty list is dropped.
                            java.lang.Object group = albums.get(albums.indexOf(albumGroup));
                            ((app.model.AlbumGroup) group).items.add(img);
                        } else {
                            images.add(img);
                            albums.add(albumGroup);
                        }
                        albumImages.add(img);
                    }
                    app.model.LoadResult result = new app.model.LoadResult(0);
                    result.albums = albums;
                    result.items = albumImages;
                    updateAlbums(result);
                }
                return;
            }
            case 1: {
                java.util.ArrayList arrayList = new java.util.ArrayList();
                // The null check sits in the loop condition, so a null cursor gives an empty list
                // that still replaces the adapter's data.
                while (cursor != null && cursor.moveToNext()) {
                    // Audio rows become DownloadItem objects whose name and title are both the
                    // display name.
                    app.model.DownloadItem item = new app.model.DownloadItem();
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    java.lang.String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    long length = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    java.lang.String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    java.lang.String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    long modified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    item.id = id;
                    item.name = name;
                    item.title = name;
                    item.path = path;
                    item.mimeType = mimeType;
                    if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    arrayList.add(item);
                }
                app.audio2.AudioFragment audioFragment = (app.audio2.AudioFragment) this.host;
                // Results are dropped when the fragment is not added or has no view, leaving its
                // refresh layout and adapter untouched.
                if (audioFragment.isAdded() && audioFragment.getView() != null) {
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = audioFragment.refreshLayout;
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    com.chad.library.adapter.base.BaseQuickAdapter adapter = audioFragment.adapter;
                    if (adapter != null) {
                        adapter.setNewData(arrayList);
                    }
                }
                return;
            }
            case 2: {
                java.util.ArrayList arrayList = new java.util.ArrayList();
                while (cursor != null && cursor.moveToNext()) {
                    app.model.FileItem2 item = new app.model.FileItem2();
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    java.lang.String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    long length = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    java.lang.String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    java.lang.String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    long modified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    item.id = id;
                    item.name = name;
                    item.path = path;
                    item.mimeType = mimeType;
                    if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    arrayList.add(item);
                }
                // Same flow as the audio branch but cast to FilesFragment; these FileItem2 objects
                // get no separate title.
                app.files.FilesFragment filesFragment = (app.files.FilesFragment) this.host;
                if (filesFragment.isAdded() && filesFragment.getView() != null) {
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = filesFragment.refreshLayout;
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    android.util.Log.i("FilesFragment", "loadFiles: " + arrayList.size());
                    com.chad.library.adapter.base.BaseQuickAdapter adapter = filesFragment.adapter;
                    if (adapter != null) {
                        adapter.setNewData(arrayList);
                    }
                }
                return;
            }
            default: {
                java.util.ArrayList albums = new java.util.ArrayList();
                java.util.ArrayList videos = new java.util.ArrayList();
                // Videos are grouped into BucketGroup entries the same way kind 0 groups images,
                // and each row is also appended to videos in cursor order.
                while (cursor != null && cursor.moveToNext()) {
                    long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                    java.lang.String bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    java.lang.String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    java.lang.String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    java.lang.String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    long modified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    long thumbMagic = cursor.getLong(cursor.getColumnIndexOrThrow("mini_thumb_magic"));
                    app.model.BaseMediaItem vm = new app.model.MediaItemImpl(displayName, path, id);
                    vm.mimeType = mimeType;
                    if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed"));
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite"));
                    }
                    app.model.BucketGroup bucketGroup = new app.model.BucketGroup();
                    java.util.ArrayList items = new java.util.ArrayList();
                    bucketGroup.items = items;
                    bucketGroup.name = bucketName;
                    bucketGroup.id = bucketId;
                    if (albums.contains(bucketGroup)) {
                        java.lang.Object group = albums.get(albums.indexOf(bucketGroup));
                        ((app.model.BucketGroup) group).items.add(vm);
                    } else {
                        items.add(vm);
                        albums.add(bucketGroup);
                    }
                    videos.add(vm);
                }
                app.gallery.VideoListFragment videoFragment = (app.gallery.VideoListFragment) this.host;
                boolean isAdded = videoFragment.isAdded();
                // pendingItems is the fragment's own list; it is cleared and refilled below, then
                // given to bucketAdapter.
                java.util.ArrayList pendingItems = videoFragment.pendingItems;
                if (isAdded && videoFragment.getView() != null) {
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = videoFragment.refreshLayout;
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    // buckets is replaced by the newly built groups before the bucket list is
                    // rebuilt from them.
                    videoFragment.buckets = albums;
                    java.util.ArrayList pendingVideoItems = new java.util.ArrayList();
                    pendingItems.clear();
                    if (videoFragment.buckets != null) {
                        android.view.View allVideosBucket = videoFragment.bucketSelectView;
                        if (allVideosBucket != null) {
                            // 0 is View.VISIBLE, which shows the bucket selector once bucket data
                            // exists.
                            allVideosBucket.setVisibility(0);
                        }
                        long selectedBucketId = videoFragment.bucketId;
                        // FlagValueQrWriter.fallbackBucketId is the id of the leading "all" entry;
                        // when the fragment's selected bucketId equals it, every video is listed.
                        long bucketId = app.media.qrcode.FlagValueQrWriter.fallbackBucketId;
                        boolean isAllBuckets = selectedBucketId == bucketId;
                        java.lang.String allBucketText = (java.lang.String) this.arg;
                        app.gallery.VideoBucket allBucket = new app.gallery.VideoBucket(Long.valueOf(bucketId), allBucketText);
                        // The "all" entry goes first in pendingItems, followed by one VideoBucket
                        // per group in the order each group was first seen.
                        pendingItems.add(allBucket);
                        int totalMediaCount = 0;
                        for (app.model.BucketGroup bucketGroup : (java.util.ArrayList<app.model.BucketGroup>) videoFragment.buckets) {
                            long bucketId2 = bucketGroup.id;
                            java.lang.String bucketName = bucketGroup.name;
                            app.gallery.VideoBucket spout = new app.gallery.VideoBucket(Long.valueOf(bucketId2), bucketName);
                            pendingItems.add(spout);
                            java.util.ArrayList bucketImages = bucketGroup.items;
                            if (bucketImages != null) {
                                // Example: groups A with 2 videos and B with 3 give entry counts 2
                                // and 3 and a leading count of 5. Each entry's path is the first
                                // non-empty path among its videos, and the leading entry takes the
                                // first non-empty path overall.
                                int bucketMediaCount = bucketImages.size();
                                spout.count = bucketMediaCount;
                                totalMediaCount = bucketMediaCount + totalMediaCount;
                                java.util.Iterator iterator = bucketImages.iterator();
                                while (iterator.hasNext()) {
                                    java.lang.Object next = iterator.next();
                                    app.model.BaseMediaItem vm = (app.model.MediaItemImpl) next;
                                    if (android.text.TextUtils.isEmpty(spout.path)) {
                                        spout.path = vm.path;
                                    }
                                    if (android.text.TextUtils.isEmpty(allBucket.path)) {
                                        allBucket.path = vm.path;
                                    }
                                    // With bucket B selected, only B's 3 videos are kept; with the
                                    // fallback id selected, all 5 are. Either way they are in
                                    // group order, not cursor order.
                                    if (isAllBuckets || (videoFragment.bucketId == bucketId2)) {
                                        pendingVideoItems.add(vm);
                                    }
                                }
                            }
                        }
                        allBucket.count = totalMediaCount;
                    }
                    // The video list is always replaced with setNewData, while the image list in
                    // updateAlbums can take a diff update.
                    videoFragment.videoAdapter.setNewData(pendingVideoItems);
                    videoFragment.bucketAdapter.setNewData(pendingItems);
                }
                return;
            }
        }
    }

    /**
     * Applies an image LoadResult to the host ImageListFragment, building a bucket list with a
     * leading "all" entry and filtering images by the fragment's selected bucketId. Each entry is
     * a DeviceInfo: name holds the label, address the album id, type the image count, and
     * timestamp the first non-empty image path. Nothing changes unless the fragment is added and
     * has a view.
     */
    public void updateAlbums(java.lang.Object o) {
        app.model.LoadResult result = (app.model.LoadResult) o;
        ImageListFragment imageFragment = (ImageListFragment) this.host;
        boolean isAdded = imageFragment.isAdded();
        java.util.ArrayList pendingItems = imageFragment.pendingItems;
        if (isAdded && imageFragment.getView() != null) {
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = imageFragment.refreshLayout;
            if (layout != null) {
                layout.setRefreshing(false);
            }
            imageFragment.albums = (java.util.ArrayList) result.albums;
            java.util.ArrayList<app.model.DownloadRecord> images = new java.util.ArrayList<>();
            pendingItems.clear();
            if (imageFragment.albums != null) {
                android.view.View allImagesBucket = imageFragment.bucketSelectView;
                if (allImagesBucket != null) {
                    allImagesBucket.setVisibility(0);
                }
                DeviceInfo allBucket = new DeviceInfo();
                allBucket.name = (java.lang.String) this.arg;
                allBucket.address = app.images.ImageBuckets.allBucketId;
                // The "all" count is the size of result.items, the full row list; because every
                // row also lands in exactly one album, it equals the sum of the album counts.
                allBucket.type = ((java.util.ArrayList) result.items).size();
                pendingItems.add(allBucket);
                // app.images.ImageBuckets.allBucketId marks the "all" entry; when it is selected,
                // images from every album are kept.
                boolean isAllBuckets = imageFragment.bucketId == app.images.ImageBuckets.allBucketId;
                for (app.model.AlbumGroup albumGroup : (java.util.ArrayList<app.model.AlbumGroup>) imageFragment.albums) {
                    long albumId = albumGroup.id;
                    java.lang.String albumName = albumGroup.name;
                    java.util.ArrayList albumImages = albumGroup.items;
                    DeviceInfo bucket = new DeviceInfo();
                    bucket.name = albumName;
                    bucket.address = albumId;
                    bucket.type = 0;
                    if (albumImages != null) {
                        bucket.type = albumImages.size();
                        for (app.model.DownloadRecord img : (java.util.ArrayList<app.model.DownloadRecord>) albumImages) {
                            // displayMode is copied to every image, including ones the filter
                            // below skips, because the assignment comes before the continue.
                            img.displayMode = imageFragment.displayMode;
                            if (android.text.TextUtils.isEmpty(bucket.timestamp)) {
                                bucket.timestamp = img.path;
                            }
                            if (android.text.TextUtils.isEmpty(allBucket.timestamp)) {
                                allBucket.timestamp = img.path;
                            }
                            // Example: albums A with 2 images and B with 3, with A selected, give
                            // an image list of A's 2 images, while pendingItems still lists all
                            // (5), A (2) and B (3).
                            if (!isAllBuckets && imageFragment.bucketId != albumId) {
                                continue;
                            }
                            images.add(img);
                        }
                    }
                    pendingItems.add(bucket);
                }
            }
            java.util.List<app.model.DownloadRecord> data = imageFragment.imageAdapter.getData();
            // When the adapter already shows images, the new list is applied as a diff update
            // through setNewDiffData and ItemDiffCallback. An empty or null data list gets a plain
            // setNewData.
            if (data != null && data.size() >= 1) {
                imageFragment.imageAdapter.setNewDiffData(new ItemDiffCallback(1, images), true);
            } else {
                imageFragment.imageAdapter.setNewData(images);
            }
            imageFragment.bucketAdapter.setNewData(pendingItems);
        }
    }

    /**
     * Kind 0 and the default kind use getContentUri("external") on API 29 and above and the
     * EXTERNAL_CONTENT_URI constant below that. Kind 2 uses MediaStore.Files with "external" on
     * both sides of the version check, and kind 1 takes its URI from MediaStoreHelper.
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public final android.net.Uri getContentUri() {
        android.net.Uri contentUri;
        switch (kind) {
            case 0: {
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    contentUri = android.provider.MediaStore.Images.Media.getContentUri("external");
                } else {
                    contentUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return contentUri;
            }
            case 1: {
                android.net.Uri audioContentUri = app.storage.MediaStoreHelper.getAudioContentUri();
                return audioContentUri;
            }
            case 2: {
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    contentUri = android.provider.MediaStore.Files.getContentUri("external");
                } else {
                    contentUri = android.provider.MediaStore.Files.getContentUri("external");
                }
                return contentUri;
            }
            default: {
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    contentUri = android.provider.MediaStore.Video.Media.getContentUri("external");
                } else {
                    contentUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                return contentUri;
            }
        }
    }

    /**
     * The columns must cover every name onLoadFinished reads for the same kind. is_trashed and
     * is_favorite are appended only when supportsTrash is true, matching the guarded reads. Kinds
     * 1 and 2 share one list, kind 0 adds the bucket and thumbnail columns, and the default kind
     * adds duration on top of kind 0's set.
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public final java.lang.String[] getProjection() {
        java.lang.String[] projection;
        switch (kind) {
            case 0: {
                if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                    projection = new java.lang.String[11];
                    projection[0] = "_id";
                    projection[1] = "_data";
                    projection[2] = "mime_type";
                    projection[3] = "bucket_id";
                    projection[4] = "bucket_display_name";
                    projection[5] = "_display_name";
                    projection[6] = "mini_thumb_magic";
                    projection[7] = "_size";
                    projection[8] = "date_modified";
                    projection[9] = "is_trashed";
                    projection[10] = "is_favorite";
                    return projection;
                }
                projection = new java.lang.String[9];
                projection[0] = "_id";
                projection[1] = "_data";
                projection[2] = "mime_type";
                projection[3] = "bucket_id";
                projection[4] = "bucket_display_name";
                projection[5] = "_display_name";
                projection[6] = "mini_thumb_magic";
                projection[7] = "_size";
                projection[8] = "date_modified";
                return projection;
            }
            case 1: {
                if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                    projection = new java.lang.String[8];
                    projection[0] = "_id";
                    projection[1] = "_data";
                    projection[2] = "_size";
                    projection[3] = "_display_name";
                    projection[4] = "mime_type";
                    projection[5] = "date_modified";
                    projection[6] = "is_trashed";
                    projection[7] = "is_favorite";
                    return projection;
                }
                projection = new java.lang.String[6];
                projection[0] = "_id";
                projection[1] = "_data";
                projection[2] = "_size";
                projection[3] = "_display_name";
                projection[4] = "mime_type";
                projection[5] = "date_modified";
                return projection;
            }
            case 2: {
                if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                    projection = new java.lang.String[8];
                    projection[0] = "_id";
                    projection[1] = "_data";
                    projection[2] = "_size";
                    projection[3] = "_display_name";
                    projection[4] = "mime_type";
                    projection[5] = "date_modified";
                    projection[6] = "is_trashed";
                    projection[7] = "is_favorite";
                    return projection;
                }
                projection = new java.lang.String[6];
                projection[0] = "_id";
                projection[1] = "_data";
                projection[2] = "_size";
                projection[3] = "_display_name";
                projection[4] = "mime_type";
                projection[5] = "date_modified";
                return projection;
            }
            default: {
                if (app.support5.BaseLoaderCallbacks.supportsTrash()) {
                    projection = new java.lang.String[12];
                    projection[0] = "_id";
                    projection[1] = "_data";
                    projection[2] = "mime_type";
                    projection[3] = "bucket_id";
                    projection[4] = "bucket_display_name";
                    projection[5] = "_display_name";
                    projection[6] = "mini_thumb_magic";
                    projection[7] = "duration";
                    projection[8] = "_size";
                    projection[9] = "date_modified";
                    projection[10] = "is_trashed";
                    projection[11] = "is_favorite";
                    return projection;
                }
                projection = new java.lang.String[10];
                projection[0] = "_id";
                projection[1] = "_data";
                projection[2] = "mime_type";
                projection[3] = "bucket_id";
                projection[4] = "bucket_display_name";
                projection[5] = "_display_name";
                projection[6] = "mini_thumb_magic";
                projection[7] = "duration";
                projection[8] = "_size";
                projection[9] = "date_modified";
                return projection;
            }
        }
    }
}

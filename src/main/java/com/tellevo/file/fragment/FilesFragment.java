/*
 * Shows the device's files from the MediaStore external files table in a grid, filtered by a MIME
 * type chosen in a spinner. The spinner's entries come from a MIME type provider loaded through
 * loader LOADER_TYPE. Each selection stores the type in mimeType and calls refresh, which queries
 * MediaStore directly and hands the cursor to FileAdapter. Tapping a cell opens the file with
 * ACTION_VIEW, falling back to an "open as" chooser. The context menu offers open, properties
 * (fetched by a background request and shown in onRequestSuccess), open containing folder and
 * delete. Thumbnails come from an image loader, a video thumbnail loader or ApkIconTask, which
 * runs on a five-thread pool that onDestroy shuts down.
 */
package com.tellevo.file.fragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.talbetor.base.LoaderCallbacksFragment;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.ErrorReporter;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import query.CallLogQuery;
import query.Column;
import files.FileExtensionReader;
import requests.MediaRequests;
import task.ApkIconTask;
import thumbnail.VideoThumbnailLoader;
import util.ColumnUtils;
import cn.talbetor.common.DeviceUtils;

/**
 * Holds two cursor adapters: mAdapter for the file grid and mTypeAdapter for the type spinner.
 * Both are created in onCreate, so they exist before onCreateView attaches them to views.
 */
public class FilesFragment extends LoaderCallbacksFragment {


    /**
     * Menu item ids passed to menu.add in onCreateContextMenu and matched again in
     * onContextItemSelected; each id must stay unique within the menu.
     */
    private static final int ITEM_OPEN = 10001;
    private static final int ITEM_OPEN_FOLDER = 10003;
    private static final int ITEM_DETAIL = 10002;
    private static final int ITEM_DELETE = 10004;
    private static final int ITEM_DELETE_EVERYWHERE = 10005;
    /**
     * Request code passed to ActivityCompat.requestPermissions in requestPermission.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE = 0;
    public static final String TAG = "FilesFragment";
    /**
     * Loader id for the MIME type list; the loader callbacks treat id 0 as the file list and this
     * id as the spinner data.
     */
    public static final int LOADER_TYPE = 1;


    private FileAdapter mAdapter;
    private GridView mGridView;
    /**
     * Built once in onCreate and passed to ImageLoader for every image thumbnail bound in
     * FileViewHolder.bind.
     */
    private DisplayImageOptions options;//图片显示 配置

    /**
     * Adapter behind typeSpinner; its cursor arrives through onLoadFinished for LOADER_TYPE.
     */
    private TypeAdapter mTypeAdapter;
    /**
     * 文件过滤的 MIME 类型
     */
    private String mimeType;
    /**
     * Pool that runs ApkIconTask instances from FileViewHolder.bind, so at most five APK icons are
     * extracted at once; onDestroy shuts it down.
     */
    public ExecutorService executorService = Executors.newFixedThreadPool(5);
    /**
     * typeLoaded becomes true and typeLoadTimes grows by one each time a LOADER_TYPE cursor
     * reaches the spinner adapter; typeLoadTimes is written to the debug log.
     */
    private boolean typeLoaded = false;
    private int typeLoadTimes = 0;

    /**
     * Removes the item in two places: the file on disk, if it exists, and its MediaStore row
     * through FileAdapter.deleteRow. Then refresh re-queries the grid. The path is read before
     * deleteRow and refresh because both act on the cursor that getFilePath reads.
     */
    private void deleteEverywhere(int position) {
        if (mAdapter == null) {
            return;
        }
        final String filePath = mAdapter.getFilePath(position);
        final FragmentActivity activity = getActivity();
        // fileExits stays false when the path is empty or exists() throws, so the disk delete is
        // skipped but the MediaStore row is still removed.
        boolean fileExits = false;
        File file = null;
        try {
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
                fileExits = file.exists();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fileExits) {
            file.delete();
        }

        // deleteRow needs a Context for its ContentResolver, so the row is only removed while the
        // fragment is attached.
        if (activity != null) {
            mAdapter.deleteRow(activity, position);
        }
        // Re-queries so the grid's cursor no longer holds the removed row.
        refresh();
    }

    /**
     * Deletes only the file on disk at the given position and does not call deleteRow, so its
     * MediaStore row is left to the media provider. refresh then re-queries.
     */
    private void deleteImage(int position) {
        if (mAdapter == null) {
            return;
        }
        final String filePath = mAdapter.getFilePath(position);
        final FragmentActivity activity = getActivity();
        boolean fileExits = false;
        File file = null;
        try {
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
                fileExits = file.exists();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The disk delete also requires an attached activity, unlike deleteEverywhere.
        if (fileExits && activity != null) {
            file.delete();
        }
        refresh();
    }

    /**
     * Runs the same query that onCreateLoader builds for loader 0, but synchronously on the
     * calling thread. changeCursor puts the new cursor into the grid and closes the old one. It
     * then asks the LoaderManager to destroy loader 0. It does nothing while the fragment is
     * detached.
     */
    private void refresh() {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        ContentResolver contentResolver = activity.getContentResolver();
        CallLogQuery callLogQuery = new CallLogQuery();
        // An empty mimeType means no filter, so every external file is listed; the spinner sets ""
        // when its item is null.
        if (!TextUtils.isEmpty(mimeType)) {
            callLogQuery.whereEquals(FileColumn.MIME_TYPE, mimeType);
        }
        // Rows are ordered by MIME type first and by modification date within each type, so files
        // of one type sit together in the grid.
        callLogQuery.orderBy(FileColumn.MIME_TYPE, true);
        callLogQuery.orderBy(FileColumn.DATE_MODIFIED, true);
        // Example: with mimeType "image/png", only rows whose mime_type column equals image/png
        // are returned, with the PROJECTION columns in the order of FileColumn.
        Cursor cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), PROJECTION,
                callLogQuery.getSelection(), callLogQuery.getSelectionArgs(), callLogQuery.getSortOrder());
        mAdapter.changeCursor(cursor);
        getLoaderManager().destroyLoader(0);
    }

    /**
     * Spinner adapter over the MIME type cursor. It starts with no cursor and auto-requery off;
     * data only arrives through swapCursor in the loader callbacks.
     */
    public class TypeAdapter extends CursorAdapter {

        public TypeAdapter(Context context) {
            super(context, null, false);
        }

        /**
         * Returns the MIME type string at the position rather than the cursor, and moves the
         * shared cursor there as a side effect. Returns null when no cursor is set. The column
         * index is the enum ordinal, so the provider's projection must list columns in the order
         * of FileProviderContract.MimeTypes.Columns.
         */
        @Override
        public Object getItem(int position) {
            String mimeType = null;
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                mimeType = cursor.getString(FileProviderContract.MimeTypes.Columns.MIME_TYPE.ordinal());
            }
            return mimeType;
        }

        /**
         * The holder was attached as the view tag in newView; recycled views reuse it here instead
         * of looking up their child views again.
         */
        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TypeViewHolder holder = (TypeViewHolder) view.getTag();
            holder.bind(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // The item layout is inflated with no parent, so the spinner supplies the layout
            // parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.filetype_item, null);
            TypeViewHolder fileViewHolder = new TypeViewHolder(view);
            view.setTag(fileViewHolder);
            return view;
        }
    }

    /**
     * Caches the two text views of a spinner row and the buffer that the MIME value is copied
     * into.
     */
    public class TypeViewHolder {
        public TextView typeNameView;//mime type name
        public TextView mimeView;//mime type
        public int rowId = -1;
        /**
         * Reused across binds, so the MIME text is copied into one char array instead of
         * allocating a String per row.
         */
        public CharArrayBuffer buffer;

        public TypeViewHolder(View view) {
            typeNameView = view.findViewById(R.id.text);
            typeNameView.setTextColor(Color.BLACK);
            mimeView = (TextView) view.findViewById(R.id.textView);
            mimeView.setTextColor(Color.GRAY);
            buffer = new CharArrayBuffer(20);
        }

        public int getRowId() {
            return rowId;
        }

        public void bind(Cursor c) {
            c.copyStringToBuffer(FileProviderContract.MimeTypes.Columns.MIME_TYPE.ordinal(), buffer);
            mimeView.setText(buffer.data, 0, buffer.sizeCopied);
            // The text is read back from the view because the value was copied into the buffer,
            // not into a String.
            String str = mimeView.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                typeNameView.setText(getTypeName(typeNameView.getContext(), str));
            } else {
                typeNameView.setText(R.string.mime_type_any);
                mimeView.setText("*/*");
            }
            mimeView.setVisibility(View.VISIBLE);
            // Reads column index 1 of the type cursor as an int into rowId, which getRowId
            // returns.
            rowId = c.getInt(1);
        }
    }

    /**
     * Maps a MIME type to a readable label. Known types match exactly and ignore case. The three
     * APK spellings share one label, and both PowerPoint spellings share another. Audio, video and
     * text types not matched earlier become their subtype plus a category word. Anything else,
     * including null, is returned unchanged. Exact matches such as video/mp4 and text/plain are
     * tested before the prefix rules, so they get their own labels.
     */
    public static String getTypeName(Context context, String mime_type) {
        String typeName = mime_type;
        if ("text/plain".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_text_plain);
        } else if ("text/html".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_text_html);
        } else if ("application/zip".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_zip);
        } else if ("image/jpeg".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_image_jpeg);
        } else if ("image/png".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_image_png);
        } else if ("image/gif".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_image_gif);
        } else if ("image/x-ms-bmp".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_image_bmp);
        } else if ("image/webp".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_image_webp);
        } else if ("video/mp4".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_video_mp4);
        } else if ("application/ogg".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_ogg);
        } else if ("application/apk".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_apk);
        } else if ("application/vnd.android.package-archive".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_apk);
        } else if ("application/vnd.android".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_apk);
        } else if ("application/x-7z-compressed".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_7z);
        } else if ("application/pdf".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_pdf);
        } else if ("application/msword".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_msword);
        } else if ("application/vnd.ms-powerpoint".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_msppt);
        } else if ("application/mspowerpoint".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_msppt);
        } else if ("application/vnd.ms-excel".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_msexcel);
        } else if ("application/x-rar-compressed".equalsIgnoreCase(mime_type)) {
            typeName = context.getString(R.string.mime_type_rar);
        } else if (mime_type != null && mime_type.startsWith("audio/")) {
            // Example: "audio/mpeg" is longer than 6 characters, so substring(6) gives "mpeg" and
            // the result is "mpeg " plus the audio label. A bare "audio/" gives an empty subtype,
            // so only a space and the label remain.
            typeName = (mime_type.length() > 6 ? mime_type.substring(6, mime_type.length()) : "");
            typeName += " " + context.getString(R.string.mime_type_audio);
        } else if (mime_type != null && mime_type.startsWith("video/")) {
            typeName = (mime_type.length() > 6 ? mime_type.substring(6, mime_type.length()) : "");
            typeName += " " + context.getString(R.string.mime_type_video);
        } else if (mime_type != null && mime_type.startsWith("text/")) {
            // The text prefix is 5 characters long, hence 5 here instead of 6; "text/csv" becomes
            // "csv " plus the text label.
            typeName = (mime_type.length() > 5 ? mime_type.substring(5, mime_type.length()) : "");
            typeName += " " + context.getString(R.string.mime_type_text);
        }

        return typeName;
    }

    /**
     * Describes the MediaStore columns the grid reads. Each constant pairs a column name with a
     * type name, and getIndex returns the ordinal. That index matches the column's position in
     * PROJECTION only while both list the columns in the same order.
     */
    public enum FileColumn implements Column {
        ID(MediaStore.Files.FileColumns._ID, "integer"),
        TITLE(MediaStore.Files.FileColumns.TITLE, "text"),//name without extend name
        DISPLAY_NAME(MediaStore.Files.FileColumns.DISPLAY_NAME, "text"),//name with extend name
        MIME_TYPE(MediaStore.Files.FileColumns.MIME_TYPE, "text"),
        DATA(MediaStore.Files.FileColumns.DATA, "text"),//file data location
        DATE_MODIFIED(MediaStore.Files.FileColumns.DATE_MODIFIED, "integer"),
        SIZE(MediaStore.Files.FileColumns.SIZE, "integer");

        public final String columnName;
        public final String columnType;

        private FileColumn(String s, String s1) {
            columnName = s;
            columnType = s1;
        }

        @Override
        public int getIndex() {
            return ordinal();
        }

        @Override
        public String getName() {
            return columnName;
        }

        @Override
        public String getType() {
            return columnType;
        }
    }

    /**
     * Columns requested by both refresh and loader 0, in FileColumn order. The view holder and
     * adapter still look columns up by name, so they do not rely on this order.
     */
    public static final String[] PROJECTION = new String[]{
            FileColumn.ID.getName(),
            FileColumn.TITLE.getName(),
            FileColumn.DISPLAY_NAME.getName(),
            FileColumn.MIME_TYPE.getName(),
            FileColumn.DATA.getName(),
            FileColumn.DATE_MODIFIED.getName(),
            FileColumn.SIZE.getName(),
    };


    /**
     * Grid adapter over the MediaStore files cursor, which comes from refresh or from loader 0.
     * Its helpers move the shared cursor to a grid position and read one column by name, so a grid
     * position doubles as a cursor position.
     */
    public class FileAdapter extends CursorAdapter {

        public FileAdapter(Context context) {
            super(context, null, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            FileViewHolder holder = (FileViewHolder) view.getTag();
            holder.bind(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.file_item, null);
            FileViewHolder fileViewHolder = new FileViewHolder(view);
            view.setTag(fileViewHolder);
            return view;
        }

        /**
         * Moves the cursor only when it is not already on the requested row, then returns the DATA
         * column, the file's path. Returns null when no cursor is set. The cursor is left on that
         * row afterwards.
         */
        public String getFilePath(int cursorPosition) {
            String path = null;
            Cursor cursor = getCursor();
            if (cursor != null) {
                if (cursorPosition != cursor.getPosition()) {
                    cursor.moveToPosition(cursorPosition);
                }
                path = cursor.getString(cursor.getColumnIndex(FileColumn.DATA.getName()));
            }
            return path;
        }

        /**
         * Same row handling as getFilePath, but returns the MIME_TYPE column; null when no cursor
         * is set or when the row has no type.
         */
        public String getMimeType(int cursorPosition) {
            String type = null;
            Cursor cursor = getCursor();
            if (cursor != null) {
                if (cursorPosition != cursor.getPosition()) {
                    cursor.moveToPosition(cursorPosition);
                }
                type = cursor.getString(cursor.getColumnIndex(FileColumn.MIME_TYPE.getName()));
            }
            return type;
        }


        /**
         * Deletes the MediaStore row whose _ID matches the row at the position. For example, id 42
         * becomes the selection "_id=?" with the argument "42". notifyDataSetChanged redraws from
         * the current cursor without re-querying it, so callers follow with refresh.
         */
        public void deleteRow(Context context, int cursorPosition) {
            if (context == null) {
                return;
            }
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = getCursor();
            if (cursor != null) {
                if (cursorPosition != cursor.getPosition()) {
                    cursor.moveToPosition(cursorPosition);
                }
                long id = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                contentResolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.Files.FileColumns._ID + "=?", new String[]{String.valueOf(id)});
                notifyDataSetChanged();
            }


        }
    }

    /**
     * Caches a grid cell's thumbnail and name views and the buffer the title is copied into.
     */
    public class FileViewHolder {
        public int rowId = -1;
        public ImageView thumbnail;
        public TextView nameView;
        public CharArrayBuffer buffer;

        public FileViewHolder(View view) {
            thumbnail = (ImageView) view.findViewById(R.id.imageView);
            nameView = (TextView) view.findViewById(R.id.textView);
            buffer = new CharArrayBuffer(20);
        }

        public int getRowId() {
            return rowId;
        }

        /**
         * Shows the title, then picks a thumbnail source by MIME prefix. Images load through
         * ImageLoader and videos through VideoThumbnailLoader. Plain text and zip get fixed icons,
         * and the three APK spellings get their icon from ApkIconTask. A null or other type gets
         * the generic file icon.
         */
        public void bind(Cursor c) {
            int index = c.getColumnIndex(FileColumn.TITLE.getName());
            c.copyStringToBuffer(index, buffer);
            nameView.setText(buffer.data, 0, buffer.sizeCopied);
            rowId = c.getInt(1);

            String mimeType = c.getString(c.getColumnIndex(FileColumn.MIME_TYPE.getName()));
            String filePath = c.getString(c.getColumnIndex(FileColumn.DATA.getName()));
            // The view's tag holds the file path shown in this cell; recycled cells overwrite it
            // on every bind.
            thumbnail.setTag(filePath);

            if (mimeType != null && mimeType.startsWith("image/")) {

                ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(filePath), thumbnail, options);
            } else if (mimeType != null && mimeType.startsWith("video/")) {
                VideoThumbnailLoader.getInstance().displayThumbnail(filePath, thumbnail);
            } else if (mimeType != null && mimeType.startsWith("text/plain")) {
                thumbnail.setImageResource(R.drawable.txt);
            } else if (mimeType != null && mimeType.startsWith("application/zip")) {
                thumbnail.setImageResource(R.drawable.icon_zip);
            } else if (mimeType != null && (mimeType.startsWith("application/vnd.android.package-archive")
                    || mimeType.startsWith("application/vnd.android")
                    || mimeType.startsWith("application/apk"))) {
                // executeOnExecutor runs the icon task on this fragment's five-thread pool instead
                // of AsyncTask's default serial executor, so several APK icons can load at once.
                new ApkIconTask(getActivity(), thumbnail).executeOnExecutor(executorService, filePath);
            } else {
                thumbnail.setImageResource(R.drawable.otherfile);
            }

        }
    }

    /**
     * Creates both adapters first, then checks read-storage permission. When it is granted, it
     * launches the MediaRequests.scanFileTypes request; otherwise it calls requestPermission and
     * skips the scan. Finally it builds the shared image display options.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new FileAdapter(getActivity());
        mTypeAdapter = new TypeAdapter(getActivity());
        boolean isPermissionGranted = false;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true;
        } else {
            requestPermission();
        }

        if (isPermissionGranted) {
            launchRequest(MediaRequests.scanFileTypes());
        }

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        //占位图片
        builder.showImageOnLoading(R.drawable.icon_jpg);
        builder.showImageForEmptyUri(R.drawable.icon_jpg);
        builder.showImageOnFail(R.drawable.icon_jpg);
        // Neither memory nor disk caching is used, so each bind decodes the image file again.
        builder.cacheInMemory(false);
        builder.cacheOnDisk(false);


        // Decoding subsamples by powers of two (1/2, 1/4 and so on) until the bitmap fits the
        // target view, which keeps grid thumbnails small.
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        //Bitmap.Config.RGB_565的内存使用率要比Bitmap.Config.ARGB_8888要少的多
        options = builder.build();
    }

    /**
     * Builds the long-press menu for a grid cell with four entries: open, properties, open folder
     * and delete; the order values 0, 1, 2 and 4 set their display order.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(0, ITEM_OPEN, 0, R.string.open);
        menu.add(0, ITEM_DETAIL, 1, R.string.property);
        menu.add(0, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder);
        menu.add(0, ITEM_DELETE_EVERYWHERE, 4, R.string.delete);
        super.onCreateContextMenu(menu, v, menuInfo);
    }


    /**
     * Inflates the layout, sets the grid's column count from ColumnUtils and wires the spinner and
     * the grid. The spinner's selection filters the grid, and a tap on a cell opens the file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meidastore_files, null);
        mGridView = (GridView) view.findViewById(R.id.gridViewAlbums);
        int numColumns = ColumnUtils.getNumColumns(mGridView.getContext());
        mGridView.setNumColumns(numColumns);
        typeSpinner = view.findViewById(R.id.typeSpinner);
        typeSpinner.setAdapter(mTypeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter returns the MIME string at i, or null when it has no cursor. Null
                // becomes "", which refresh treats as no filter. Each selection re-queries at
                // once.
                Object item = mTypeAdapter.getItem(i);
                mimeType = (item == null ? "" : item.toString());
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position i is also the cursor position that the adapter helpers read.
                openFile(i);
            }
        });
        return view;
    }


    /**
     * Opens the file at a grid position. APK types first try ACTION_VIEW with their own type and
     * stop if some activity can handle it. Otherwise it falls through to a general ACTION_VIEW. If
     * nothing handles that, it offers openFileAs when the file exists, or shows a toast. It
     * returns early when detached or when the row has no path.
     */
    private void openFile(final int position) {
        if (mAdapter == null) {
            return;
        }
        String type = mAdapter.getMimeType(position);
        String filePath = mAdapter.getFilePath(position);
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        } else if (null == filePath) {
            return;
        }
        // The same three APK spellings that getTypeName and FileViewHolder.bind recognise.
        if ("application/vnd.android.package-archive".equals(type) || "application/vnd.android".equals(type) || "application/apk".equals(type)) {
            File file = new File(filePath);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String mime_type = type;
            intent.setDataAndType(Uri.fromFile(file), mime_type);

            boolean isSupported = DeviceUtils.isIntentAvailable(activity, intent);
            if (isSupported) {
                startActivity(intent);
                return;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // With an empty type no data is set, so the availability check runs on an intent carrying
        // only the action.
        if (!TextUtils.isEmpty(type)) {
            intent.setDataAndType(Uri.fromFile(new File(filePath)), type);
        }
        boolean isSupported = DeviceUtils.isIntentAvailable(activity, intent);

        if (isSupported) {
            startActivity(intent);
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                openFileAs(file);
            } else {
                Toast.makeText(activity, "file not found.", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Starts only the MIME type loader. The file grid is filled by refresh when the spinner
     * reports a selection. Any exception from initLoader is sent to ErrorReporter and printed
     * instead of stopping the fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager loaderManager = getLoaderManager();
        Bundle loaderArgs = new Bundle();

        try {
            loaderManager.initLoader(LOADER_TYPE, loaderArgs, this);
        } catch (Exception e) {
            ErrorReporter.report(e);
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Registers the grid so that a long press builds the menu from onCreateContextMenu;
        // mGridView was set in onCreateView, which runs before onResume.
        registerForContextMenu(mGridView);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // shutdown lets running icon tasks finish but rejects new ones. Releasing the cursor
        // through changeCursor(null) closes the cursor the adapter held.
        executorService.shutdown();
        if (mAdapter != null) {
            mAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    /**
     * Context menu selections are dispatched to each fragment in the activity, so a fragment the
     * user cannot see returns false and lets the others handle the item.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (!getUserVisibleHint()) {
            return false;
        }
        ContextMenu.ContextMenuInfo contextMenuInfo = item.getMenuInfo();
        // The instanceof test also rejects null; only adapter-view menus carry the position needed
        // below.
        if (contextMenuInfo == null || !(contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
            return false;
        }

        final int position = ((AdapterView.AdapterContextMenuInfo) contextMenuInfo).position;
        switch (item.getItemId()) {
            case ITEM_OPEN:
                openFile(position);
                break;
            // For an existing file, launches a property request whose result arrives in
            // onRequestSuccess; otherwise it shows "file not found." when attached.
            case ITEM_DETAIL:
                if (mAdapter != null) {
                    final String filePath = mAdapter.getFilePath(position);
                    final FragmentActivity activity = getActivity();
                    boolean fileExits = false;
                    File file = null;
                    try {
                        if (!TextUtils.isEmpty(filePath)) {
                            file = new File(filePath);
                            fileExits = file.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (fileExits && activity != null) {
                        launchRequest(MediaRequests.getFileProperty(file.getAbsolutePath(), null));
                        return true;
                    } else {
                        if (activity != null) {
                            Toast.makeText(activity, "file not found.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            // Passes the parent directory of an existing file to Porpoise.go2Path; for a missing
            // file it just falls through to super.
            case ITEM_OPEN_FOLDER:
                if (mAdapter != null) {
                    final String filePath = mAdapter.getFilePath(position);
                    final FragmentActivity activity = getActivity();
                    boolean fileExits = false;
                    File file = null;

                    try {
                        if (!TextUtils.isEmpty(filePath)) {
                            file = new File(filePath);
                            fileExits = file.exists();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (fileExits && activity != null) {
                        String folder = file.getParent();
                        Porpoise.go2Path(activity, folder);
                        return true;
                    }

                }

                break;
            case ITEM_DELETE:
                deleteImage(position);
                break;
            // When the path is empty or the file is absent, the entry is removed at once through
            // deleteEverywhere without asking. An existing file instead goes to
            // DeleteFileDialogFragment for confirmation. When mAdapter is null, a confirm dialog
            // is shown whose OK button calls deleteEverywhere.
            case ITEM_DELETE_EVERYWHERE: {
                if (mAdapter != null) {
                    final String filePath = mAdapter.getFilePath(position);
                    boolean fileExists = false;
                    File file = null;
                    try {
                        if (TextUtils.isEmpty(filePath)) {
                            showToast("not exits");
                            deleteEverywhere(position);
                            return super.onContextItemSelected(item);
                        }
                        file = new File(filePath);
                        fileExists = file.exists();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    // fileExists is also false when exists() threw, so that case takes the same
                    // immediate-removal path.
                    if (!fileExists) {
                        showToast("not exits");
                        deleteEverywhere(position);
                        return super.onContextItemSelected(item);
                    } else {
                        showDeleteDialogFragment(file.getAbsolutePath());
                    }

                } else {
                    DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            FilesFragment.this.deleteEverywhere(position);
                        }
                    };

                    String message = getString(R.string.delete) + "?";

                    DeviceUtils.showConfirmDialog(
                            getActivity(),
                            R.string.warning,
                            message, R.drawable.ic_delete_forever_red, R.string.ok, deleteListener);
                }

            }
            break;

            default:
                break;
        }
        // Handled cases that did not return early also end here and return the superclass result.
        return super.onContextItemSelected(item);
    }

    public void openFileAs(File file) {
        final Uri uri = Uri.fromFile(file);
        int[] namestrings = new int[]{
                R.string.open_as_text,
                R.string.open_as_image,
                R.string.open_as_video,
                R.string.open_as_audio,
                R.string.open_as_other
        };

        String list[] = new String[namestrings.length];
        for (int i = 0; i < list.length; i++) {
            list[i] = getString(namestrings[i]);
        }

        String title = getString(R.string.open_as);
        SelectDialogFragment dialogFragment = SelectDialogFragment.newInstance(title, list);
        String tag = "openAsDialogFragment";
        dialogFragment.setOnItemListener(new SelectDialogFragment.OnItemListener() {
            @Override
            public void onItemSelected(int which) {
                String mimeType = "*/*";
                switch (which) {
                    case 0://text
                        mimeType = "text/*";
                        break;
                    case 1://image
                        mimeType = "image/*";
                        break;
                    case 2://video
                        mimeType = "video/*";
                        break;
                    case 3://audio
                        mimeType = "audio/*";
                        break;
                    case 4://other
                        mimeType = "*/*";
                        break;

                }

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, mimeType);
                // The real ACTION_VIEW intent travels as the "intent" extra; IntentChooser is
                // started instead of the intent itself.
                Intent intentChis = new Intent(getActivity(), IntentChooser.class);
                intentChis.putExtra("intent", intent);
                intentChis.putExtra("openDefaultIfHas", false);
                startActivityNoAnimation(intentChis);
            }
        });
        dialogFragment.show(getChildFragmentManager(), tag);
    }


    /**
     * Shows the delete confirmation for one path in the child fragment manager; the list overload
     * below uses the same tag.
     */
    private void showDeleteDialogFragment(String file) {
        DeleteFileDialogFragment.newInstanceForPath(file).show(getChildFragmentManager(), "deleteDialogFragment");
    }



    private void showDeleteDialogFragment(ArrayList<String> files) {

        DeleteFileDialogFragment fragment = DeleteFileDialogFragment.newInstanceForPaths(files);
        fragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * Requests write-storage permission only while attached, and only when Android says no
     * rationale needs to be shown first. The request goes through the activity, so the result is
     * delivered to the activity, not this fragment.
     */
    public void requestPermission() {
        if (!isAdded()) {
            return;
        }
        final FragmentActivity activity = getActivity();

        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
        }

    }

    /**
     * Routes a finished cursor by loader id. Id 0 goes into the file grid. LOADER_TYPE goes into
     * the spinner adapter, but only once onCreateView has set typeSpinner; earlier results are
     * dropped. swapCursor does not close the previous cursor, which the loader still owns.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader == null) {
            return;
        }
        int id = loader.getId();

        Log.d(TAG, "loaderId:" + id + " typeLoadTimes:" + typeLoadTimes + " data:" + data + " size:" + (data == null ? 0 : data.getCount()));
        switch (id) {
            case 0://FILES
            {

                if (mAdapter != null) {
                    mAdapter.swapCursor(data);
                }
            }
            break;
            case LOADER_TYPE:
                if (typeSpinner == null) {
                    return;
                }

                if (mTypeAdapter != null) {
                    typeLoadTimes++;
                    mTypeAdapter.swapCursor(data);
                    typeLoaded = true;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Removes the loader's cursor from the matching adapter before the loader closes it, so
     * neither adapter reads a closed cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (loader == null) {
            return;
        }
        int id = loader.getId();
        Log.d(TAG, "loaderId:" + id + " loader:" + loader);
        switch (id) {
            case 0://FILES
            {
                if (mAdapter != null) {
                    mAdapter.swapCursor(null);
                }
            }

            break;

            case LOADER_TYPE:
                if (mTypeAdapter != null) {
                    mTypeAdapter.swapCursor(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when FileExtensionReader.isReady says the provider is not ready, and also for
     * unknown ids. Id 0 builds the same filtered, sorted MediaStore query as refresh. LOADER_TYPE
     * queries the MIME type provider and passes a query object with no conditions or ordering
     * added.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        boolean isContentProviderReady = FileExtensionReader.isReady(getActivity());
        if (!isContentProviderReady) {
            return null;
        }

        CursorLoader loader = null;

        CallLogQuery callLogQuery = new CallLogQuery();
        switch (id) {
            case 0://FILES

                if (!TextUtils.isEmpty(mimeType)) {
                    callLogQuery.whereEquals(FileColumn.MIME_TYPE, mimeType);
                }
                callLogQuery.orderBy(FileColumn.MIME_TYPE, true);//order by mime_type
                callLogQuery.orderBy(FileColumn.DATE_MODIFIED, true);//order by date
                loader = new CursorLoader(getActivity(), MediaStore.Files.getContentUri("external")
                        , PROJECTION,
                        callLogQuery.getSelection(),
                        callLogQuery.getSelectionArgs(),
                        callLogQuery.getSortOrder());
                break;


            case LOADER_TYPE: {
                FragmentActivity activity = getActivity();

                loader = new CursorLoader(
                        activity,
                        FileProviderContract.MimeTypes.CONTENT_URI,
                        FileProviderContract.MimeTypes.PROJECTION,
                        callLogQuery.getSelection(),
                        callLogQuery.getSelectionArgs(),
                        callLogQuery.getSortOrder()
                );


            }
            break;

            default:
                break;
        }

        return loader;
    }


    /**
     * A failed request leaves the UI unchanged.
     */
    @Override
    public void onRequestFailed(Request request, Bundle resultData, int requestState
    ) {
    }

    /**
     * 显示文件属性对话框
     *
     * @param request
     */
    @Override
    public void onRequestSuccess(Request request, Bundle resultData
    ) {
        // Ignores results when the fragment is detached, since the property dialog needs the child
        // fragment manager.
        if (request == null || resultData == null || !isAdded()) {
            return;
        }
        // 103: file property request
        boolean isFileProperty = request.getRequestType() == 103;
        // Unpacks the property result by its fixed keys, formats the size and the modification
        // time, and shows PropertyDialogFragment under the tag "property".
        if (isFileProperty) {

            String string = resultData.getString("string");
            String filePath = resultData.getString("filePath");
            ParcelUuid filePathList = resultData.getParcelable("filePathList");
            boolean isSingleFile = resultData.getBoolean("key_file_isSingle");
            String value_file_location_path = resultData.getString("key_file_location_path");
            String value_key_file_location_inner_path = resultData.getString("key_file_location_inner_path");

            long value_file_length = resultData.getLong("key_file_length");
            // Turns the raw byte count into a readable size string through
            // FileUtil.formatFileSize.
            String size = FileUtil.formatFileSize(this, value_file_length);


            String value_lastModifiedTime = DeviceUtils.formatTime(resultData.getLong("key_lastModifiedTime"));


            String value_file_md5 = resultData.getString("key_file_md5");
            String value_file_sha1 = resultData.getString("key_file_sha1");
            String value_file_type = resultData.getString("key_file_type");


            FragmentManager fm = getChildFragmentManager();
            PropertyDialogFragment fragment = PropertyDialogFragment.newInstance(string, filePath, filePathList);

            fragment.setIsSingleFile(isSingleFile);
            // Read, write, execute and hidden flags apply only to a single file, so they are read
            // and set only in that case.
            if (isSingleFile) {
                boolean value_file_canRead = resultData.getBoolean("key_file_canRead");
                boolean value_file_canWrite = resultData.getBoolean("key_file_canWrite");
                boolean value_file_canExecute = resultData.getBoolean("key_file_canExecute");
                boolean value_file_isHidden = resultData.getBoolean("key_file_isHidden");

                fragment.setCanRead(value_file_canRead);
                fragment.setCanWrite(value_file_canWrite);
                fragment.setCanExecute(value_file_canExecute);
                fragment.setIsHidden(value_file_isHidden);
            }
            fragment.setType(value_file_type);
            fragment.setFileInfo(value_file_location_path, value_key_file_location_inner_path, size, value_lastModifiedTime,
                    value_file_md5, value_file_sha1);
            fragment.show(fm, "property");

        }
    }

    /**
     * Empty: this fragment loads its data through the loaders and refresh instead.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Set in onCreateView; onLoadFinished checks it for null to tell whether the view exists yet.
     */
    private Spinner typeSpinner;

}

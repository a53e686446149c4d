/*
 * Lists the audio files in the device's external MediaStore as a grid. A long-press menu on each
 * entry can open the file, show its properties, open its folder or delete it. The data path runs
 * from onCreateLoader, which builds a CursorDataLoader over MediaStore audio, to onLoadFinished,
 * which swaps the cursor into AudioAdapter; AudioItemHolder then fills each grid cell from the
 * current row. Every menu action reads the path, MIME type or _ID at the pressed position from
 * that one shared cursor, moving it there first. A property request launched from the menu comes
 * back through onRequestSuccess, which builds and shows a PropertyDialogFragment.
 */
package com.tellevo.file.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.talbetor.base.LoaderCallbacksFragment;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;

import adapter.BaseCursorAdapter;

import imageloader.AudioCoverLoader;

import loader.CursorDataLoader;
import loader.DataLoader;

import permission.PermissionUtils;

import query.CallLogQuery;

import requests.MediaRequests;

import cn.talbetor.common.DeviceUtils;

public class AudioFragment extends LoaderCallbacksFragment {
    public static final String TAG = "AudioFragment";
    /**
     * Consecutive menu ids: ITEM_OPEN is 10001, ITEM_DETAIL 10002, ITEM_OPEN_FOLDER 10003,
     * ITEM_DELETE 10004 and ITEM_DELETE_EVERYWHERE 10005; onContextItemSelected switches on these
     * values.
     */
    private static final int ITEM_OPEN = 10001;
    private static final int ITEM_DETAIL = ITEM_OPEN + 1;
    private static final int ITEM_OPEN_FOLDER = ITEM_DETAIL + 1;
    private static final int ITEM_DELETE = ITEM_OPEN_FOLDER + 1;
    private static final int ITEM_DELETE_EVERYWHERE = ITEM_DELETE + 1;
    /**
     * Projection for the audio query. Every consumer looks columns up by name, so their order here
     * does not matter. DATA and MIME_TYPE feed the adapter accessors, _ID feeds deletion, _ID and
     * ALBUM_ID feed the cover loader, and TITLE_KEY is the sort column.
     */
    private static final String[] STORE_IMAGES = new String[]{
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.ALBUM_ID,
            MediaStore.Audio.AudioColumns.ALBUM,
            MediaStore.Audio.AudioColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.ARTIST,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.TITLE_KEY
    };
    /**
     * Created in onCreate, before any view exists, so the loader callbacks can swap cursors into
     * it whether or not the grid has been built yet.
     */
    private AudioAdapter mAdapter;
    /**
     * Stays null until lazyLoad runs, which is why every register and unregister call below checks
     * it first.
     */
    private GridView mGridView;

    /**
     * Deletes the file at the position's path when that path is non-empty and exists; the return
     * value of File.delete is ignored. It then removes the MediaStore row by _ID whenever the
     * activity is attached, even if the file was missing or the path was empty.
     */
    private void deleteEverywhere(int position) {
        if (mAdapter != null) {
            String path = mAdapter.getFilePath(position);
            FragmentActivity activity = getActivity();
            boolean exist = false;
            File file = null;
            try {
                if (!TextUtils.isEmpty(path)) {
                    file = new File(path);
                    exist = file.exists();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // exist can only be true after file was assigned, so file is non-null here.
            if (exist) {
                file.delete();
            }
            if (activity != null) {
                mAdapter.deleteItem(activity, position);
            }
        }
    }

    /**
     * The flag travels in the arguments Bundle so onCreate can read it back, defaulting to true
     * when the key is absent.
     */
    public static AudioFragment newInstance(boolean enableLazyLoad) {
        AudioFragment fragment = new AudioFragment();
        Bundle args = new Bundle();
        args.putBoolean("enableLazyLoad", enableLazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    private void openAudio(int position) {
        if (mAdapter != null) {
            String path = mAdapter.getFilePath(position);
            String mimeType = mAdapter.getMimeType(position);
            FragmentActivity activity = getActivity();
            if (activity != null && path != null) {
                File file = null;
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.parse(path);
                if (file != null && file.exists()) {
                    uri = Uri.fromFile(file);
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = "audio/*";
                }

                intent.setDataAndType(uri, mimeType);
                if (DeviceUtils.canHandleIntent(activity, intent) && uri != null) {
                    intent.setDataAndType(uri, mimeType);
                    Intent choiceOneIntent = new Intent(activity, IntentChooser.class);
                    choiceOneIntent.putExtra("intent", intent);
                    startActivityNoAnimation(choiceOneIntent);
                }
            }
        }
    }

    private void showDeleteDialogFragment(String path) {
        DeleteFileDialogFragment deleteFileDialogFragment = DeleteFileDialogFragment.newInstance(path);
        deleteFileDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * With lazy loading enabled, this runs once: only after the view is inflated, while the page
     * is visible and before the grid has been set up (isViewCreated). With lazy loading disabled,
     * it skips all guards and wires the grid every time it is called. The adapter may still have
     * no cursor here; rows appear when onLoadFinished swaps one in.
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
            if (root == null) {
                return;
            }
        }
        mGridView = root.findViewById(R.id.gridViewAlbums);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openAudio(position);
            }
        });
        isViewCreated = true;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context-item callbacks are dispatched to every fragment in the activity, so a page that
        // is not visible returns false and lets the visible one handle the item.
        if (!getUserVisibleHint()) {
            return false;
        }
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();

        if (menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
            // The adapter position of the long-pressed cell; every branch below reads the cursor
            // at this position.
            final int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;

            FragmentActivity activity;
            File file = null;
            String path;
            boolean exist = false;

            switch (item.getItemId()) {
                case ITEM_OPEN:
                    openAudio(position);
                    break;

                case ITEM_DETAIL:
                    if (mAdapter != null) {
                        path = mAdapter.getFilePath(position);
                        activity = getActivity();
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                exist = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Properties are requested only for a file that exists on disk; otherwise
                        // control falls through to break and the superclass result.
                        if (exist && activity != null) {
                            // The result arrives asynchronously in onRequestSuccess.
                            launchRequest(MediaRequests.createPropertyRequest(file.getAbsolutePath(), null));
                            return true;
                        }
                    }
                    break;
                case ITEM_OPEN_FOLDER:
                    if (mAdapter != null) {
                        path = mAdapter.getFilePath(position);
                        activity = getActivity();
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                exist = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (exist && activity != null) {
                            // Opens the directory that contains the file.
                            Porpoise.go2Path(activity, file.getParent());
                            return true;
                        }
                    }
                    break;
                case ITEM_DELETE:
                    deleteEverywhere(position);
                    break;
                // If the file exists, deletion is delegated to DeleteFileDialogFragment. If it
                // does not, or the adapter is null, a confirmation dialog is shown instead, and
                // its OK button runs deleteEverywhere, which removes the MediaStore row.
                case ITEM_DELETE_EVERYWHERE:
                    path = null;
                    exist = false;
                    if (mAdapter != null) {
                        path = mAdapter.getFilePath(position);
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                exist = file.exists();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (exist) {
                            showDeleteDialogFragment(file.getAbsolutePath());
                        }
                    }
                    if (!exist) {
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                deleteEverywhere(position);
                            }
                        };
                        String message = getString(R.string.delete) + "?";

                        DeviceUtils.showConfirmDialog(getActivity(), R.string.warning, message, R.drawable.ic_delete_forever_red, R.string.ok, onClickListener);
                    }
                    break;
            }
            // Branches that did not return true end up here and report the superclass result.
            return super.onContextItemSelected(item);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is bound to the activity context that is current at creation.
        mAdapter = new AudioAdapter(getActivity());
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, enableLazyLoad keeps whatever value it already holds.
            enableLazyLoad = args.getBoolean("enableLazyLoad", true);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderIcon(R.drawable.ic_launcher);

        // Display order is 0, 1, 2 and 4, and the header uses the launcher icon.
        menu.add(Menu.NONE, ITEM_OPEN, Menu.NONE, R.string.open);
        menu.add(Menu.NONE, ITEM_DETAIL, Menu.NONE + 1, R.string.property);
        menu.add(Menu.NONE, ITEM_OPEN_FOLDER, Menu.NONE + 2, R.string.open_file_folder);
        menu.add(Menu.NONE, ITEM_DELETE_EVERYWHERE, Menu.NONE + 4, R.string.delete);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    // Called when a new Loader needs to be created
    @Override
    public DataLoader<Cursor> onCreateLoader(int id, Bundle args) {
        CallLogQuery query = new CallLogQuery();
        // Without read-storage permission no loader is created and null is returned, so the grid
        // stays empty.
        boolean hasPermission = PermissionUtils.checkPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            return null;
        }
        // Rows come back sorted by TITLE_KEY ascending, filtered by the selection and arguments
        // that CallLogQuery supplies.
        return new CursorDataLoader(getActivity(),
                // Table to query
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                // Projection to return
                STORE_IMAGES,
                // Selection clause
                query.getSelection(),
                // Selection arguments
                query.getSelectionArgs(),
                // Sort order
                MediaStore.Audio.AudioColumns.TITLE_KEY + " ASC"
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_audio, null);
        // isPrepared must be set before lazyLoad is called, or the lazy path would return early
        // even when the page is already visible.
        isPrepared = true;
        lazyLoad();
        // Only the non-lazy mode registers the grid here, because only then is lazyLoad sure to
        // have built mGridView. In lazy mode, setUserVisibleHint registers it once the grid
        // exists.
        if (!enableLazyLoad) {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreateView: unregisters here only in non-lazy mode.
        if (!enableLazyLoad) {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(DataLoader<Cursor> loader) {
        // Clear the Adapter's reference to the Cursor, which it's using now
        if (mAdapter != null) {
            // Detaches the cursor so the adapter holds no reference to data the loader has
            // released.
            mAdapter.swapCursor(null);
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle data) {
        // Handles only requests whose ƽ field equals 103, that carry data, and that arrive while
        // the fragment is still added. Calling getChildFragmentManager on a fragment that is not
        // added throws.
        if (request != null && request.ƽ == 103 && data != null && isAdded()) {
            String key_string = data.getString("string");
            String key_string_path = data.getString("filePath");
            ParcelUuid key_id = data.getParcelable("filePathList");
            FragmentManager fm = getChildFragmentManager();
            PropertyDialogFragment propertyDialogFragment = PropertyDialogFragment.newInstance(key_string, key_string_path, key_id);

            String fileLocationPath = data.getString("key_file_location_path");
            String fileLocationInnerPath = data.getString("key_file_location_inner_path");
            // A missing key_file_length or key_lastModifiedTime key reads as 0 from getLong, so
            // the dialog then shows a zero size or time.
            String length = FileUtil.formatFileSize(this, data.getLong("key_file_length"));
            String lastModifiedTime = DeviceUtils.formatTime(data.getLong("key_lastModifiedTime"));
            String md5 = data.getString("key_file_md5");
            String sha1 = data.getString("key_file_sha1");

            //file type
            String type = data.getString("key_file_type");

            //只有单个文件时提供以下信息
            boolean isSingleFile = data.getBoolean("key_file_isSingle");
            propertyDialogFragment.setIsSingleFile(isSingleFile);
            // Read, write, execute and hidden flags are passed on only for a single file; for
            // anything else the dialog receives only setIsSingleFile(false).
            if (isSingleFile) {
                boolean canRead = data.getBoolean("key_file_canRead");
                boolean canWrite = data.getBoolean("key_file_canWrite");
                boolean canExecute = data.getBoolean("key_file_canExecute");
                boolean isHidden = data.getBoolean("key_file_isHidden");

                propertyDialogFragment.setCanRead(canRead);
                propertyDialogFragment.setCanWrite(canWrite);
                propertyDialogFragment.setCanExecute(canExecute);
                propertyDialogFragment.setIsHidden(isHidden);
            }

            propertyDialogFragment.setType(type);

            propertyDialogFragment.setFileInfo(fileLocationPath, fileLocationInnerPath, length, lastModifiedTime, md5, sha1);
            propertyDialogFragment.show(fm, "property");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registers the grid for context menus while the visibility flag is true and unregisters
        // it otherwise, so only the visible page's grid offers the menu.
        if (isUserVisibleHint == true) {
            if (mGridView != null) {
                registerForContextMenu(mGridView);
            }
        } else {
            if (mGridView != null) {
                unregisterForContextMenu(mGridView);
            }
        }
    }

    @Override
    public void onLoadFinished(DataLoader<Cursor> loader, Cursor data) {
        // Set the new data in the adapter
        if (mAdapter != null) {
            // Hands the finished query's cursor to the adapter, which rebinds every visible cell
            // from it.
            mAdapter.swapCursor(data);
        }
    }

    private void showDeleteDialogFragment(ArrayList<String> deleteList) {
        DeleteFileDialogFragment deleteFileDialogFragment = DeleteFileDialogFragment.newInstance(deleteList);
        deleteFileDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
    }

    /**
     * Starts with no cursor and receives one later through swapCursor. Its accessors move the
     * shared cursor, so a later bind or read starts from wherever the last call left it.
     */
    public class AudioAdapter extends BaseCursorAdapter {

        public AudioAdapter(Context context) {
            super(context, null, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            // The holder was attached in newView, so a recycled view reuses its cached child
            // views.
            AudioItemHolder holder = (AudioItemHolder) view.getTag();
            holder.bind(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.audio_item, parent, false);
            AudioItemHolder holder = new AudioItemHolder(view);
            view.setTag(holder);
            return view;
        }

        /**
         * Moves the cursor to position only when it is not already there, then reads DATA by
         * column name. Returns null when no cursor has been delivered yet.
         */
        public String getFilePath(int position) {
            String result = null;
            Cursor cursor = getCursor();
            if (cursor != null) {
                if (position != cursor.getPosition()) {
                    cursor.moveToPosition(position);
                }
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
            }
            return result;
        }

        /**
         * Same positioning as getFilePath; openAudio calls both in turn, so the second call finds
         * the cursor already in place.
         */
        public String getMimeType(int position) {
            String result = null;
            Cursor cursor = getCursor();
            if (cursor != null) {
                if (position != cursor.getPosition()) {
                    cursor.moveToPosition(position);
                }
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE));
            }
            return result;
        }

        /**
         * Deletes the MediaStore row whose _ID matches the row at position. The where argument is
         * that id as text, for example "42" for _ID=?.
         */
        public void deleteItem(Context context, int position) {
            if (context != null) {
                ContentResolver cr = context.getContentResolver();
                Cursor cursor = getCursor();
                if (cursor != null) {
                    if (position != cursor.getPosition()) {
                        cursor.moveToPosition(position);
                    }

                    long id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String[] whereArgs = new String[]{String.valueOf(id)};

                    cr.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + "=?", whereArgs);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Per-cell cache of the child views plus the ids of the row last bound, filled again on every
     * bind.
     */
    public class AudioItemHolder {
        public TextView titleView;
        public ImageView iconView;
        public CharArrayBuffer titleBuffer;
        public CharArrayBuffer nameBuffer;

        public int albumId = -1;
        public int audioId = -1;

        public AudioItemHolder(View view) {
            super();
            iconView = view.findViewById(R.id.audio_item_iv);
            titleView = view.findViewById(R.id.audio_item_tv);
            // Both buffers start at capacity 20 and are reused each time the cell is rebound.
            nameBuffer = new CharArrayBuffer(20);

            //title
            titleBuffer = new CharArrayBuffer(20);
        }

        public int getAudioId() {
            return audioId;
        }

        public void bind(Cursor cursor) {
            int tmpIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            cursor.copyStringToBuffer(tmpIndex, nameBuffer);

            //title
            int idTitle = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            cursor.copyStringToBuffer(idTitle, titleBuffer);

            // Shows the display name, limited to sizeCopied characters, and falls back to the
            // title when the name is empty.
            titleView.setText(nameBuffer.data, 0, nameBuffer.sizeCopied);

            // Fall back to the title when the display name is empty
            if (TextUtils.isEmpty(titleView.getText())) {
                titleView.setText(titleBuffer.data, 0, titleBuffer.sizeCopied);
            }


            int tmpINdex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            String path = cursor.getString(tmpINdex);

            tmpINdex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            audioId = cursor.getInt(tmpINdex);

            tmpINdex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            albumId = cursor.getInt(tmpINdex);
            // The icon fills the cell's width and is a quarter of the screen width tall; a
            // 1080-pixel-wide screen gives 270 pixels.
            ViewGroup.LayoutParams imageParam = iconView.getLayoutParams();
            if (imageParam != null) {
                Point size = DeviceUtils.getScreenSize(iconView.getContext());
                imageParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageParam.height = size.x / 4;
            }
            iconView.setAdjustViewBounds(true);
            // Resets to the placeholder first, so a recycled cell never keeps the previous row's
            // cover while the new one loads.
            iconView.setImageResource(R.drawable.icon_music_large);

            // Tags the view with "audioId,albumId", for example "42,7", for the row it now shows.
            iconView.setTag(audioId + "," + albumId);

            // The cover loader receives the file path and both ids of this row.
            AudioCoverLoader.getInstance().loadCover(iconView, path, audioId, albumId);
        }
    }

}

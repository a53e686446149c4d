/*
 * Lists the device's audio files from the Android media store in a grid and offers actions on each
 * one from a context menu: open, properties, open containing folder and delete. onCreateLoader
 * builds a cursor query over external audio sorted by title key, and onLoadFinished and
 * onLoaderReset swap that cursor into the shared MediaCursorAdapter. openItem and deleteItem
 * reposition the adapter's cursor to read MIME type and _id. Request results of type 103 become a
 * HashFragment property dialog. The context menu is registered in onCreateView when lazy loading
 * is off, and registered or unregistered on each visibility-hint change.
 */
package app.ui2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.FileUtil2;
import app.support5.ShareUtil;
import app.util3.FileRequests;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.LoaderBaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;

import loading.CursorLoader;
import loading.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class AudioListFragment extends LoaderBaseFragment {
    /**
     * Created in onCreate, before any view exists, and shared by the grid, the loader callbacks
     * and the item actions. Its cursor is moved by openItem and deleteItem, so after either call
     * it sits on the row last acted on.
     */
    public MediaCursorAdapter adapter;
    public GridView albumGrid;
    /**
     * deleteItem, openItem and the loader's sort order read _id, MIME_TYPE and TITLE_KEY by name,
     * so those columns must stay in this list.
     */
    public static final String[] PROJECTION = new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.TITLE_KEY};

    @Override
    public void loadData() {
        // With lazy loading off the grid is wired on every call. With it on, wiring needs a
        // created view (hasLoaded), a visible page, isPaused false and a non-null rootView.
        // Setting isPaused to true afterwards stops the lazy branch from running again.
        if (!autoLoad || (hasLoaded && userVisible && !isPaused && rootView != null)) {
            albumGrid = (GridView) rootView.findViewById(R.id.gridViewAlbums);
            albumGrid.setAdapter(adapter);
            albumGrid.setOnItemClickListener(new ItemClickListener(0 ,this));
            isPaused = true;
        }
    }

    @Override
    public void onRequestError(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        if(request == null)
            return;

        // Only type 103 is handled. A null bundle, or a callback arriving after the fragment is no
        // longer added, is ignored so no dialog is shown on a detached fragment.
        if (request.requestType == 103) {
            if (resultData == null || !this.isAdded()) {
                return;
            }
            // The keys differ from the variables they fill: "string" supplies the path, "filePath"
            // the file type and "filePathList" a ParcelUuid. All three go to
            // HashFragment.newInstance.
            String path = resultData.getString("string");
            String fileType = resultData.getString("filePath");
            ParcelUuid args = (ParcelUuid) resultData.getParcelable("filePathList");

            FragmentManager manager = getChildFragmentManager();
            HashFragment fragment = HashFragment.newInstance(path, fileType, args);
            String rootPath = resultData.getString("key_file_location_path");
            String innerPath = resultData.getString("key_file_location_inner_path");
            long fileLen = resultData.getLong("key_file_length");
            // Length and modification time arrive as raw longs and are turned into display strings
            // here, before being passed to putFileInfo.
            String fileSizeStr = FileUtil.formatSizeWithUnit(this, fileLen);
            long modTime = resultData.getLong("key_lastModifiedTime");
            String modTimeStr = FileUtil2.formatDate(getContext(), modTime);
            String md5 = resultData.getString("key_file_md5");
            String sha1 = resultData.getString("key_file_sha1");
            String fType = resultData.getString("key_file_type");
            boolean isSingle = resultData.getBoolean("key_file_isSingle");

            fragment.setSingle(isSingle);
            // The permission and hidden flags are read only for a single file; for other results
            // their setters are not called at all.
            if (isSingle){
                boolean canRead = resultData.getBoolean("key_file_canRead");
                boolean canWrite = resultData.getBoolean("key_file_canWrite");
                boolean canExecute = resultData.getBoolean("key_file_canExecute");
                boolean isHidden = resultData.getBoolean("key_file_isHidden");

                fragment.setCanRead(canRead);
                fragment.setCanWrite(canWrite);
                fragment.setCanExecute(canExecute);
                fragment.setHidden(isHidden);
            }

            fragment.setFileType(fType);
            fragment.putFileInfo(rootPath, innerPath, fileSizeStr, modTimeStr, md5, sha1);
            fragment.show(manager, "property");
        }
    }

    /**
     * Deletes the file at a grid position from disk when it exists, then removes its media-store
     * row by _id whether or not the file was present, and notifies the adapter. Nothing happens
     * without an adapter. Without an activity or a cursor only the disk delete runs.
     */
    public void deleteItem(int position) {
        if (adapter != null) {
            String path = adapter.getPathAt(position);
            Context activity = getActivity();
            boolean fileExisted = false;
            File targetFile = null;
            // An exception while building or probing the File is printed and leaves fileExisted
            // false, so the media-store row is still removed.
            try {
                if (!TextUtils.isEmpty(path)) {
                    targetFile = new File(path);
                    fileExisted = targetFile.exists();
                }
            }catch(Exception e) {
                e.printStackTrace();
            }

            if(fileExisted) {
                targetFile.delete();
            }

            if (activity != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                Cursor cursor = adapter.c;
                if (cursor != null) {
                    // The cursor is shared with the adapter, so it is moved to the target row
                    // before _id is read, and it stays on that row afterwards.
                    if (position != cursor.getPosition()) {
                        cursor.moveToPosition(position);
                    }
                    // The _id is read as an int and widened to long before becoming the only
                    // argument of "_id=?". For example, row id 57 yields the argument "57".
                    String[] idArgs = {String.valueOf((long) cursor.getInt(cursor.getColumnIndex("_id")))};
                    contentResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?", idArgs);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Opens the item at a position by passing an ACTION_VIEW intent to the IntentChooser activity.
     * The MIME type comes from the shared cursor after it is moved to that row. Nothing starts
     * when the path is null, there is no activity, or FileUtil2.canHandleIntent rejects the
     * intent.
     */
    public void openItem(int position) {
        if (adapter != null) {
            String path = adapter.getPathAt(position);
            String mimeType = null;
            Cursor c = adapter.c;
            if(c!=null) {
                int currentPosition = c.getPosition();
                if(position != currentPosition) {
                    c.moveToPosition(position);
                }
                mimeType = c.getString(c.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE));
            }

            FragmentActivity activity = getActivity();
            if (activity != null && path != null) {
                File file = null;
                try {
                    file = new File(path);
                }catch(Exception e) {
                    e.printStackTrace();
                }
                // The path is first parsed as a URI and is replaced by a file URI only when a file
                // exists there, so non-file paths are still passed on as parsed.
                Uri u = Uri.parse(path);
                if(file != null && file.exists())
                    u = Uri.fromFile(file);
                
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if(TextUtils.isEmpty(mimeType))
                    mimeType = "audio/*";
                intent.setDataAndType(u, mimeType);
                if (FileUtil2.canHandleIntent(activity, intent)) {
                    if (u != null) {
                        intent.setDataAndType(u, mimeType);

                        Intent openIntent = new Intent(activity, IntentChooser.class);
                        // The view intent travels to the chooser as the "intent" extra.
                        openIntent.putExtra("intent", intent);
                        startActivityIfAttached(openIntent);
                    }
                }
            }
        }
    }

    /**
     * Maps the ids added in onCreateContextMenu to item actions, but only while the user-visible
     * hint is true. Returns false when the page is hidden or the menu info is not an
     * AdapterContextMenuInfo. Returns true after a property request or a folder open that ran, and
     * otherwise returns the superclass result.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false for a hidden page lets the selection go on to other fragments, which
        // share context-menu dispatch with this one.
        if (getUserVisibleHint()) {
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
            if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo))
                return false;
            int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
            boolean removed = false;
            switch (item.getItemId()) {
                case 10001:
                        openItem(position);
                    break;
                // Property: for an existing file a path request with its absolute path is sent and
                // true is returned. A missing file or a missing activity falls through to the
                // superclass.
                case 10002:
                    if (adapter != null) {
                        String path = adapter.getPathAt(position);
                        FragmentActivity activity = getActivity();
                        boolean fileExisted = false;
                        File targetFile = null;
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                targetFile = new File(path);
                                fileExisted = targetFile.exists();
                            }
                        }catch(Exception e) {
                            e.printStackTrace();
                        }
                        if(fileExisted && activity != null) {
                            sendRequest(FileRequests.filePathRequest(targetFile.getAbsolutePath(), null));
                            return true;
                        }
                    }
                    break;
                // Open folder: opens the parent directory of an existing file through
                // ShareUtil.openFolder.
                case 10003:
                    File targetFile = null;
                    if (adapter != null) {
                        String path = adapter.getPathAt(position);
                        FragmentActivity activity = getActivity();
                        boolean fileExisted = false;
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                targetFile = new File(path);
                                fileExisted = targetFile.exists();
                            }
                        }catch(Exception e) {
                            e.printStackTrace();
                        }
                        if (fileExisted && activity != null) {
                            String parent = targetFile.getParent();
                            ShareUtil.openFolder(activity, parent);
                            return true;
                        }
                    }
                    break;
                // Deletes at once through deleteItem, with no confirmation.
                case 10004:
                    deleteItem(position);
                    break;
                // Delete with confirmation: removed holds whether the file exists. An existing
                // file gets a DeleteFileDialogFragment for its absolute path. Any other item gets
                // an alert whose listener is given the position.
                case 10005:
                    File file = null;
                    if (adapter != null) {
                        String path = adapter.getPathAt(position);
                        try {
                            if (!TextUtils.isEmpty(path)) {
                                file = new File(path);
                                removed = file.exists();
                            }
                        }catch(Exception e) {
                        e.printStackTrace();
                            }
                        }
                    if(removed) {
                        DeleteFileDialogFragment deleteFileDiag = DeleteFileDialogFragment.newInstanceForFile(file.getAbsolutePath());
                        deleteFileDiag.show( getChildFragmentManager(), "deleteDialogFragment");
                    } else {
                        DialogButtonClickListener2 diagListener = new DialogButtonClickListener2(this ,position, 0);
                        String message2 = getString(R.string.delete);
                        message2 += "?";
                        AppUtils.showAlertDialog(getActivity(), R.string.warning, message2, R.drawable.ic_delete_forever_red, R.string.ok, diagListener);
                    }
                    break;
                default:
                    break;
            }
        } else {
            return false;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter exists before onCreateView calls loadData, which hands it to the grid.
        adapter = new MediaCursorAdapter(getActivity(), 0, false);

        Bundle args = getArguments();
        if(args != null) {
            // A missing "enableLazyLoad" key counts as true. With no arguments bundle, autoLoad
            // keeps the value set by the base class.
            autoLoad = args.getBoolean("enableLazyLoad", true);
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Four entries use orders 0, 1, 2 and 4, and their ids match the cases in
        // onContextItemSelected.
        menu.setHeaderIcon(R.drawable.ic_launcher);
        menu.add(0, 10001, 0, R.string.open);
        menu.add(0, 10002, 1, R.string.property);
        menu.add(0, 10003, 2, R.string.open_file_folder);
        menu.add(0, 10005, 4, R.string.delete);

        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hasLoaded is set before loadData so that the lazy branch can pass its view check.
        rootView = inflater.inflate(R.layout.fragment_audio, null);
        hasLoaded = true;
        loadData();
        // With lazy loading off, loadData has already assigned albumGrid, so it can be registered
        // here. With it on, registration is left to setUserVisibleHint.
        if (!autoLoad) {
            if (albumGrid != null)
                registerForContextMenu(albumGrid);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreateView: only the non-lazy registration is removed here.
        if (!autoLoad) {
            if (albumGrid != null)
                unregisterForContextMenu(albumGrid);
        }
        super.onDestroy();
    }
    
    @Override
    public void onLoaderReset(Loader loader) {
        if (adapter != null) {
            // Passing null means the adapter no longer holds the reset loader's cursor.
            adapter.changeCursor(null);
        }
    }
    
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The loader result is cast unchecked, so anything other than a Cursor throws
        // ClassCastException.
        Cursor cursor = (Cursor) data;
        if (adapter != null) {
            adapter.changeCursor(cursor);
        }
    }
    
    @Override
    public Loader onCreateLoader(int id) {
        StringBuilder selection = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<String>();
        Stack<Boolean> condition = new Stack<Boolean>();
        condition.push(Boolean.TRUE);

        // Without write-storage permission no loader is returned and no query runs. Otherwise rows
        // come back ordered by TITLE_KEY ascending.
        boolean _hasPermission = FileUtil2.hasStoragePermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(!_hasPermission)
            return null;

        FragmentActivity activity = getActivity();
        // query
        String where = selection.length() != 0 ? selection.toString() : null;
        String[] sArgs = new String[selectionArgs.size()];
        for (int i = 0; i < sArgs.length; i++) {
            sArgs[i] = selectionArgs.get(i);
        }
        return new CursorLoader(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, where, sArgs, MediaStore.Audio.Media.TITLE_KEY + " ASC");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible is read after super handles the hint. The grid's context-menu registration
        // follows it whenever albumGrid exists.
        if (userVisible) {
            if (albumGrid != null)
                registerForContextMenu(albumGrid);
        } else {
            if (albumGrid != null)
                unregisterForContextMenu(albumGrid);
        }
    }
}

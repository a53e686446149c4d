/*
 * Lists media store videos in albumsGrid and video buckets in bucketGrid, each grid backed by its
 * own FileCursorAdapter. onCreateLoader builds a query for id 0 (videos, optionally limited to one
 * bucket) or id 1 (buckets), and onLoadFinished and onLoaderReset route cursors to the matching
 * adapter by loader.a. Long-press actions on albumsGrid resolve a file path by grid position and
 * either act directly or send a Request; onRequestSuccess handles result types 103 and 112.
 * loadData finds and wires the views and is gated by autoLoad, hasLoaded, userVisible and
 * isPaused.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.VideoColumns;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.FileUtil2;
import app.fileops.ParcelCache;
import app.provider.schema.MediaStoreAlbumsBucketColumn;
import app.provider.schema.MediaStoreVideosBucketTable;
import app.query.MediaQueryBuilder;
import app.support5.ShareUtil;
import app.util3.FileRequests;
import app.widget.SelectViewTouchListener;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.base.Checkable;
import com.tellevo.base.LoaderBaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * A fragment to show a list of videos.
 */
public class VideoAlbumsFragment extends LoaderBaseFragment implements Checkable
{
	/**
	 * These views are only looked up in loadData, so they stay null until it has passed its
	 * lazy-load check; isAvailable needs loadData to have run, since it uses albumsBucketView and
	 * bucketGrid directly.
	 */
	public GridView albumsGrid;
	public GridView bucketGrid;
	public TextView bucketNameText;
	public TextView loadingText;
	/**
	 * videosAdapter backs albumsGrid and receives loader 0's cursor; bucketAdapter backs
	 * bucketGrid and receives loader 1's cursor.
	 */
	public FileCursorAdapter videosAdapter;
	public FileCursorAdapter bucketAdapter;
	public View bucketSelectView;
	public View albumsBucketView;
	public FloatingActionButton floatingButton;

	/**
	 * Long.MIN_VALUE means no bucket filter; onCreate may replace it from the "bucket_id"
	 * argument, and onCreateLoader then limits loader 0 to that bucket.
	 */
	public long bucketId = Long.MIN_VALUE;

	//******************************************************************************************************************
	@Override
	public final void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Prepare the loader.  Either re-connect with an existing one,
		// or start a new one.
		final z1.g_2 lm = z1.b.a(this);
		final Bundle args = new Bundle();
		// Only id 1 is passed here; any exception is reported to CrashHandler and printed rather
		// than thrown, so activity creation still completes.
		try
		{
			lm.b(1, args, this);
		}
		catch(Exception e)
		{
			CrashHandler.reportToCrashlytics(e);
			e.printStackTrace();
		}
	}

	//******************************************************************************************************************
	public static final String[] VIDEO_PROJECTION = {
			VideoColumns.DISPLAY_NAME,
			VideoColumns.LATITUDE,
			VideoColumns.LONGITUDE,
			VideoColumns._ID,
			VideoColumns.DATA,  // absolute path to video file
			VideoColumns.DATE_MODIFIED,
			VideoColumns.MINI_THUMB_MAGIC,
			VideoColumns.MIME_TYPE,
			VideoColumns.BUCKET_ID,
			VideoColumns.BUCKET_DISPLAY_NAME,
	};

	//******************************************************************************************************************
	@Override
	public final android.view.View onCreateView(final android.view.LayoutInflater inflater,
										  final android.view.ViewGroup container, final Bundle savedInstanceState)
	{
		// Inflated with no parent. hasLoaded is set before loadData so that, with lazy loading on,
		// only visibility, pause state and the root view can still hold it back.
		rootView = inflater.inflate(R.layout.fragment_videos, null);

		hasLoaded = true;

		loadData();

		// Without lazy loading, context menus are registered for both grids here and request 112
		// is sent so its result can show or hide bucketSelectView; onDestroy undoes the
		// registration under the same condition.
		if(!autoLoad)
		{
			if(albumsGrid != null) registerForContextMenu(albumsGrid);
			if(bucketGrid != null) registerForContextMenu(bucketGrid);
			sendRequest(new Request(REQUEST_VIDEO_BUCKET_IMAGES));
		}

		return rootView;
	}

	@Override
	public final void onDestroy()
	{
		if(!autoLoad)
		{
			if(albumsGrid != null) unregisterForContextMenu(albumsGrid);
			if(bucketGrid != null) unregisterForContextMenu(bucketGrid);
		}
		super.onDestroy();
	}

	/**
	 * While true, isAvailable returns true without checking the bucket view.
	 */
	public boolean animating = false;
	/**
	 * Both are built in loadData and stay null before it runs.
	 */
	public AnimationSet bucketShowAnimation, bucketHideAnimation;

	//******************************************************************************************************************
	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final android.os.Bundle bundle = getArguments();
		// With no arguments, autoLoad and bucketId keep their current values; a bundle without
		// "enableLazyLoad" turns lazy loading on.
		if(bundle != null)
		{
			autoLoad = bundle.getBoolean("enableLazyLoad", true);
			bucketId = bundle.getLong("bucket_id", bucketId);
		}

		final Context context = getActivity();
		// The activity is cast to FragmentActivity for the video adapter, while the bucket adapter
		// gets the context as its host.
		videosAdapter = new FileCursorAdapter(this, (FragmentActivity) context, 2);
		final FileCursorAdapter adapter = new FileCursorAdapter(context, false);
		adapter.host = context;
		bucketAdapter = adapter;
	}

	@Override
	public final void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo)
	{
		menu.setHeaderIcon(R.drawable.ic_launcher);

		// id is the order argument, so the five items appear in the order added, 0 to 4; the item
		// ids are what onContextItemSelected switches on.
		int id = 0;
		menu.add(0, 10001, id++, R.string.open);
		menu.add(0, 10002, id++, R.string.property);
		menu.add(0, 10003, id++, R.string.open_file_folder);
		menu.add(0, 10004, id++, R.string.copy);
		menu.add(0, 10006, id++, R.string.delete);

		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public final boolean onContextItemSelected(final MenuItem item)
	{
		// Returning false while the page is not visible lets the item reach other fragments, which
		// receive the same context item dispatch.
		final boolean checked = getUserVisibleHint();
		if(!checked) return false;
		final ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
		if(menuInfo != null && (menuInfo instanceof AdapterView.AdapterContextMenuInfo))
		{
			final AdapterView.AdapterContextMenuInfo menu = (AdapterView.AdapterContextMenuInfo) menuInfo;
			// Only presses inside albumsGrid are handled, and menu.position then indexes
			// videosAdapter.
			if(menu.targetView == null || menu.targetView.getParent() != albumsGrid) return false;
			final int videoIndex = menu.position;
			int id = item.getItemId();
			switch(id)
			{
				case 10005:
				{
					deleteVideo(videoIndex);
					break;
				}
				// Copy: the single existing path is wrapped in a FilesList and stored in
				// ParcelCache under a fresh random UUID, and only that UUID goes into the request
				// built by FileRequests.trackedFileListRequest.
				case 10004:
				{
					if(videosAdapter != null)
					{
						final String path = videosAdapter.getFilePath(videoIndex);
						boolean exist = false;
						File file = null;
						final FragmentActivity context = getActivity();
						try
						{
							if(!TextUtils.isEmpty(path))
							{
								file = new File(path);
								exist = file.exists();
							}
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
						if(exist && (context != null))
						{
							FilesList pathList = new FilesList();
							ArrayList<String> files = new ArrayList<String>();
							files.add(path);
							//Building FileList to put into the parcel cache.
							pathList.fileNames = files;
							ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
							ParcelCache.getInstance().put(uuid.getUuid(), pathList);
							Request request = FileRequests.trackedFileListRequest(uuid);
							sendRequest(request);
						}
					}
					break;
				}
				// Property: sends a request for the file's absolute path and consumes the item by
				// returning true; a missing file or detached fragment falls through to the super
				// call below.
				case 10002:
				{
					if(videosAdapter != null)
					{
						final String path = videosAdapter.getFilePath(videoIndex);
						boolean exist = false;
						File file = null;
						final FragmentActivity context = getActivity();
						try
						{
							if(!TextUtils.isEmpty(path))
							{
								file = new File(path);
								exist = file.exists();
							}
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
						if(exist && (context != null))
						{
							final String path2 = file.getAbsolutePath();
							Request request = FileRequests.filePathRequest(path2, null);
							sendRequest(request);
							return true;
						}
					}
					break;
				}
				// Opens the folder holding the file through ShareUtil and returns true, under the
				// same existence and activity checks as the property case.
				case 10003:
				{
					if(videosAdapter != null)
					{
						final String path = videosAdapter.getFilePath(videoIndex);
						boolean exist = false;
						File file = null;
						final FragmentActivity context = getActivity();
						try
						{
							if(!TextUtils.isEmpty(path))
							{
								file = new File(path);
								exist = file.exists();
							}
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
						if(exist && (context != null))
						{
							final String path2 = file.getParent();
							ShareUtil.openFolder(context, path2);
							return true;
						}
					}
					break;
				}
				case 10001:
				{
					openVideo(videoIndex);
					break;
				}
				// Delete: an existing file gets a DeleteDialogFragment with its absolute path;
				// when the path is empty, the file is missing or there is no adapter, a confirm
				// dialog with DeleteConfirmListener for this position is shown instead.
				case 10006:
				{
					if(videosAdapter != null)
					{
						final String path = videosAdapter.getFilePath(videoIndex);
						boolean exist = false;
						File file = null;
						try
						{
							if(!TextUtils.isEmpty(path))
							{
								file = new File(path);
								exist = file.exists();
							}
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
						if(exist)
						{
							DeleteDialogFragment.newInstance(file.getAbsolutePath()).D(getChildFragmentManager(), "deleteDialogFragment");
							break;
						}
					}
					final DeleteConfirmListener listener = new DeleteConfirmListener(this, videoIndex, 1);
					final String message = getString(R.string.delete) + "?";
					AppUtils.showConfirmDialog(getActivity(), R.string.warning, message,
							R.drawable.ic_delete_forever_red, R.string.ok, listener);
					break;
				}
			}
			// Cases that break rather than return true end here, and the super call decides the
			// result.
			return super.onContextItemSelected(item);
		}
		return false;
	}

	public final void openVideo(final int position)
	{
		if(videosAdapter != null)
		{
			String path = videosAdapter.getFilePath(position);
			String type = "video/*";
			final Cursor cursor = videosAdapter.c;
			if(cursor != null)
			{
				// The shared adapter cursor is moved only when it is not already at the position,
				// and it stays there afterwards.
				if(position != cursor.getPosition())
				{
					cursor.moveToPosition(position);
				}
				final int typeColumn = cursor.getColumnIndex("mime_type");
				type = cursor.getString(typeColumn);
			}
			final FragmentActivity context = getActivity();
			if(context != null)
			{
				if(path != null)
				{
					android.content.Intent intent = new android.content.Intent(
							android.content.Intent.ACTION_VIEW);

					if(TextUtils.isEmpty(type))
					{
						type = "video/*";
					}

					final android.net.Uri uri = android.net.Uri.fromFile(new File(path));

					intent.setDataAndType(uri, type);
					final boolean canResolve = FileUtil2.canResolveIntent(context, intent);

					if(canResolve)
					{
						if(uri != null)
						{
							intent.setDataAndType(uri, type);
							Intent intentChooser = new Intent(context, IntentChooser.class);
							intentChooser.putExtra("intent", intent);
							startActivityIfAttached(intentChooser);
						}
					}
				}
			}
		}
	}

	/**
	 * Deletes the video at a position in four steps: the video file on disk, then the thumbnail
	 * file whose path is looked up by the row's _ID, then the media store rows for the video and
	 * its thumbnails, then request 112 sent through the adapter's host. The thumbnail path has to
	 * be read before its media store row is removed, so the disk deletes come first.
	 */
	public final void deleteVideo(final int position)
	{
		if(videosAdapter != null)
		{
			final String path = videosAdapter.getFilePath(position);
			final Context context = getActivity();
			File file = null;
			boolean exist = false;
			try
			{
				if(!TextUtils.isEmpty(path))
				{
					file = new File(path);
					exist = file.exists();
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			if(exist)
			{
				file.delete();
			}
			// Everything after the disk delete needs an attached activity; without one only the
			// video file is removed.
			if(context != null)
			{
				String thumbPath = null;

				final Cursor cursor = videosAdapter.c;
				if(cursor != null)
				{
					if(position != cursor.getPosition())
					{
						cursor.moveToPosition(position);
					}
					final int Id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
					// Thumbnails are matched on VIDEO_ID equal to the video's _ID, and only the
					// first row's _data is used.
					final Cursor thumbCursor = context.getContentResolver().query(
							MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null,
							MediaStore.Video.Thumbnails.VIDEO_ID + "= ?",
							new String[]{String.valueOf(Id)}, null);
					if(thumbCursor != null && thumbCursor.moveToFirst())
					{
						thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex("_data"));
						if(!TextUtils.isEmpty(thumbPath))
						{

						}
					}
					if(thumbCursor != null)
					{
						thumbCursor.close();
					}
				}

				// exist and file are reset so the thumbnail check cannot reuse the video file's
				// result.
				exist = false;
				file = null;
				try
				{
					if(!TextUtils.isEmpty(thumbPath))
					{
						file = new File(thumbPath);
						exist = file.exists();
					}
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
				if(exist)
				{
					file.delete();
				}

				// remove the video and its thumbnail from the media store
				final FileCursorAdapter adapter = videosAdapter;
				final ContentResolver contentResolver = context.getContentResolver();
				final Cursor videoCursor = adapter.c;
				if(videoCursor != null)
				{
					if(position != videoCursor.getPosition())
					{
						videoCursor.moveToPosition(position);
					}
					// The same argument serves both deletes: as _id for the video row and as
					// VIDEO_ID for its thumbnail rows. For _ID 42 both use {"42"}.
					final String[] whereArgs = {String.valueOf(videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)))};
					contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=?", whereArgs);
					contentResolver.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
							MediaStore.Video.Thumbnails.VIDEO_ID + "= ?", whereArgs);
					adapter.notifyDataSetChanged();
				}
				((VideoAlbumsFragment) adapter.host).sendRequest(new Request(REQUEST_VIDEO_BUCKET_IMAGES));
			}
		}
	}

	///////////////////// loader ////////
	@Override
	public final void onLoadFinished(final a2.b loader, final java.lang.Object data)
	{
		// Cursors whose loader.a is 0 go to videosAdapter and those with 1 go to bucketAdapter;
		// other values are ignored.
		final Cursor cursor = (Cursor) data;
		if(loader == null)
		{
			return;
		}
		switch(loader.a)
		{
			case 0:
				if(videosAdapter != null)
				{
					videosAdapter.g(cursor);
				}
				break;
			case 1:
				if(bucketAdapter != null)
				{
					bucketAdapter.g(cursor);
				}
				break;
		}
	}

	/**
	 * Returns null when WRITE_EXTERNAL_STORAGE is not held or the id is neither 0 nor 1.
	 */
	@Override
	public final a2.b onCreateLoader(final int id)
	{
		a2.b loader = null;
		final MediaQueryBuilder builder = new MediaQueryBuilder();
		final FragmentActivity context = getActivity();
		if(FileUtil2.hasStoragePermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
		{
			switch(id)
			{
				case 0:
				{
					// load all videos' information
					if(bucketId != Long.MIN_VALUE)
					{
						// With bucketId 12345 the query selects bucket_id = ? with {"12345"}; both
						// branches sort videos newest first by date_modified.
						final String[] whereVal = {"" + bucketId};
						final String where = VideoColumns.BUCKET_ID + " = ?";
						loader = new a2.c_2(context,
								MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, where, whereVal,
								VideoColumns.DATE_MODIFIED + " DESC");
					}
					else
					{
						// Nothing was added to the builder, so its default selection and arguments
						// are used as they are.
						loader = new a2.c_2(context,
								MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
								builder.getSelection(),
								builder.getSelectionArgs(),
								VideoColumns.DATE_MODIFIED + " DESC");
					}
					break;
				}
				case 1:
				{
					// load the video buckets
					builder.addOrderBy(MediaStoreAlbumsBucketColumn.BUCKET_DATE_MODIFIED, false);
					// Buckets come from MediaStoreVideosBucketTable, ordered by
					// BUCKET_DATE_MODIFIED as set on the builder just above.
					loader = new a2.c_2(context,
							MediaStoreVideosBucketTable.contentUri,
							MediaStoreVideosBucketTable.projection,
							builder.getSelection(),
							builder.getSelectionArgs(),
							builder.getOrderBy());
					break;
				}
			}
		}
		return loader;
	}

	@Override
	public final void onLoaderReset(final a2.b loader)
	{
		// Mirrors onLoadFinished, handing null to the adapter that received that loader's cursor.
		if(loader == null)
		{
			return;
		}
		switch(loader.a)
		{
			case 0:
				if(videosAdapter != null)
				{
					videosAdapter.g(null);
				}
				break;
			case 1:
				if(bucketAdapter != null)
				{
					bucketAdapter.g(null);
				}
				break;
		}
	}

	@Override
	public final void onRequestSuccess(final Request request, final Bundle result)
	{
		if(request != null)
		{
			switch(request.requestType)
			{
				case 103:
				{
					// The fragment must be attached, since the dialog goes into its child fragment
					// manager.
					if(result != null && isAdded())
					{
						String bucketName = result.getString("string");
						String originalPath = result.getString("filePath");
						ParcelUuid filePathListUuid = result.getParcelable("filePathList");
						FragmentManager fragmentManager = getChildFragmentManager();
						PropertyDialogFragment pdf = PropertyDialogFragment.newInstance(bucketName, originalPath, filePathListUuid);
						final String fileLocation = result.getString("key_file_location_path");
						final String fileInnerLocation = result.getString("key_file_location_inner_path");
						// The byte length is formatted with a unit, and key_lastModifiedTime is
						// formatted as a date and shown as the last-accessed value.
						final String fileSize = FileUtil.formatSizeWithUnit(this, result.getLong("key_file_length"));
						final String lastAccessed = FileUtil2.formatDate(this.getContext(), Long.valueOf(result.getLong("key_lastModifiedTime")));
						final String md5 = result.getString("key_file_md5");
						final String sha1 = result.getString("key_file_sha1");
						final String type = result.getString("key_file_type");
						final boolean isSingle = result.getBoolean("key_file_isSingle");
						pdf.setSingle(isSingle);
						// Permission and hidden flags are only read and set for a single file.
						if(isSingle)
						{
							final boolean canRead = result.getBoolean("key_file_canRead");
							final boolean canWrite = result.getBoolean("key_file_canWrite");
							final boolean canExecute = result.getBoolean("key_file_canExecute");
							final boolean isHidden = result.getBoolean("key_file_isHidden");
							pdf.setCanRead(canRead);
							pdf.setCanWrite(canWrite);
							pdf.setCanExecute(canExecute);
							pdf.setHidden(isHidden);
						}
						pdf.setFileType(type);
						pdf.putFileInfo(fileLocation, fileInnerLocation, fileSize, lastAccessed, md5, sha1);
						pdf.D(fragmentManager, "property");
					}
					break;
				}
				case REQUEST_VIDEO_BUCKET_IMAGES:
				{
					if(result != null)
					{
						// A missing "size" counts as 1, so the selector is hidden; for size 3 it
						// is shown, and for 0 or 1 it is hidden.
						int size = result.getInt("size", 1);
						if(size > 1)
						{
							if(bucketSelectView != null)
							{
								bucketSelectView.setVisibility(android.view.View.VISIBLE);
							}
						}
						else
						{
							if(bucketSelectView != null)
							{
								bucketSelectView.setVisibility(android.view.View.GONE);
							}
						}
					}
					break;
				}
			}
		}
	}

	@Override
	public final void onRequestError(final Request request, final Bundle result, final int errorCode)
	{

	}

	@Override
	public final boolean isAvailable()
	{
		// Returns true while animating. Otherwise, if the bucket panel is visible, it starts
		// bucketShowAnimation on bucketGrid as a side effect and returns true; false means neither
		// case applies.
		if(animating)
		{
			return true;
		}
		if(albumsBucketView.getVisibility() == android.view.View.VISIBLE)
		{
			bucketGrid.startAnimation(bucketShowAnimation);
			return true;
		}
		return false;
	}

	@Override
	public final void setUserVisibleHint(final boolean visible)
	{
		super.setUserVisibleHint(visible);
		// Each time the page becomes visible with albumsGrid present, the context menu is
		// registered again and request 112 is re-sent to refresh the bucket selector.
		if(userVisible)
		{
			if(albumsGrid != null)
			{
				registerForContextMenu(albumsGrid);
				sendRequest(new Request(REQUEST_VIDEO_BUCKET_IMAGES));
			}
		}
		else
		{
			if(albumsGrid != null)
			{
				unregisterForContextMenu(albumsGrid);
			}
		}
	}

	//######################################################################################################
	private static final int REQUEST_VIDEO_BUCKET_IMAGES = 112;

	@Override
	public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults)
	{
		// Only requestCode 65534 with its first result granted launches the system video capture
		// activity; super is called in every case.
		if(requestCode == 65534)
		{
			if(grantResults != null && grantResults.length > 0)
			{
				final int result = grantResults[0];
				if(result == android.content.pm.PackageManager.PERMISSION_GRANTED)
				{
					final android.content.Intent intent = new android.content.Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
					startActivity(intent);
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public final void loadData()
	{
		// With lazy loading on, this waits until the view exists, the page is visible, the
		// fragment is not paused and hasLoaded is set. Without lazy loading it always runs.
		if(autoLoad && (!hasLoaded || !userVisible || isPaused || rootView == null))
		{
			return;
		}

		// tvLoading fades from alpha 1 to 0 over 350 ms, with FadeAnimatorListener mode 0 attached
		// to the animator.
		this.loadingText = (TextView) rootView.findViewById(R.id.tvLoading);
		final android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(loadingText, "alpha", 1f, 0f);
		animator.addListener(new FadeAnimatorListener(this, 0));
		animator.setDuration(350);
		animator.start();

		this.albumsGrid = (GridView) rootView.findViewById(R.id.gridViewAlbums);
		this.albumsGrid.setAdapter(videosAdapter);
		// FileViewItemClickListener gets 0 for the video grid and 1 for the bucket grid; the empty
		// view shows when albumsGrid's adapter has no items.
		albumsGrid.setOnItemClickListener(new FileViewItemClickListener(this, 0));
		android.view.View emptyView = rootView.findViewById(android.R.id.empty);
		this.albumsGrid.setEmptyView(emptyView);

		// for bucket
		this.albumsBucketView = rootView.findViewById(R.id.albumsBucket);
		this.bucketGrid = (GridView) rootView.findViewById(R.id.gridViewAlbumsBucket);
		this.bucketGrid.setAdapter(bucketAdapter);
		bucketGrid.setOnItemClickListener(new FileViewItemClickListener(this, 1));
		this.bucketSelectView = rootView.findViewById(R.id.bucketSelect);
		this.bucketSelectView.setOnTouchListener(new SelectViewTouchListener(3));
		bucketNameText = (TextView) rootView.findViewById(R.id.bucketName);
		// The button is looked up and given its click listener only once, even if loadData runs
		// again.
		if(floatingButton == null)
		{
			floatingButton = (FloatingActionButton) rootView.findViewById(R.id.floatingActionButton);
			if(floatingButton != null)
			{
				floatingButton.setOnClickListener(new VideoCaptureClickListener(this));
			}
		}
		// bucketShowAnimation moves the view down from its place by its own full height in 350 ms,
		// and bucketHideAnimation does the reverse, from one height below back to its place.
		// FadeAnimationListener2 gets 0 for show and 1 for hide.
		bucketShowAnimation = new android.view.animation.AnimationSet(true);
		android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
				android.view.animation.Animation.RELATIVE_TO_SELF, 0, android.view.animation.Animation.RELATIVE_TO_SELF, 0,
				android.view.animation.Animation.RELATIVE_TO_SELF, 0, android.view.animation.Animation.RELATIVE_TO_SELF, 1);
		animation.setDuration(350);
		bucketShowAnimation.addAnimation(animation);
		bucketShowAnimation.setAnimationListener(new FadeAnimationListener2(this, 0));

		bucketHideAnimation = new android.view.animation.AnimationSet(true);
		animation = new android.view.animation.TranslateAnimation(
				android.view.animation.Animation.RELATIVE_TO_SELF, 0, android.view.animation.Animation.RELATIVE_TO_SELF, 0,
				android.view.animation.Animation.RELATIVE_TO_SELF, 1, android.view.animation.Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(350);
		bucketHideAnimation.addAnimation(animation);
		bucketHideAnimation.setAnimationListener(new FadeAnimationListener2(this, 1));

		this.albumsBucketView.setOnClickListener(new AnimatedClickListener(this));

		this.bucketNameText.setOnClickListener(new CircularRevealToggleListener(this));

		// With lazy loading on and the fragment not paused, a simulated click on bucketNameText
		// runs CircularRevealToggleListener once at load.
		if(!isPaused)
		{
			if(bucketNameText != null)
			{
				if(autoLoad)
					bucketNameText.performClick();
			}
		}
		// After this, with autoLoad on, every later call returns at the first check until isPaused
		// is false again; without autoLoad the flag does not stop later calls.
		isPaused = true;
	}
}

/*
 * Shows the device's images in a three-column grid, with a two-column bucket (album) grid that
 * slides over it to pick which bucket's images are shown. onCreate builds both adapters and
 * subscribes to DeviceInfo and DownloadRecord update streams on the main thread. onCreateView
 * inflates the layout and calls loadData, which finds views, wires listeners and builds the slide
 * animations. loadAlbums checks storage permission and hands a MediaLoaderCallbacks to
 * MediaStoreLoader, and selectBucket refills the photo adapter from the inherited albums list.
 * Long-press menus on either grid route through onContextItemSelected by item id, acting on the
 * chosen record's file path.
 */
package app.ui2;

import dramerex.qg_2;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import albums.AlbumGroup;
import albums.DownloadRecord;
import binarizing.BlockBinarizer;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;
import com.tellevo.base.BaseFragment;
import com.tellevo.base.Checkable;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.BucketQuickAdapter;
import com.tellevo.file.fragment.images.PhotoQuickAdapter;
import com.tellevo.file.vFISHv;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yalantis.ucrop.UCrop;

import disposables.DisposableHelper;
import app.filechange.ActionDispatcher;
import feedback.BottomNotice;
import fileprovider.ContentUriProvider;
import util.Preconditions;
import gestures.TouchInterceptor;
import app.misc.GenericHandler;
import app.core.FileUtil2;
import app.archive.MediaThumbnailer;
import app.archive.MultiAction;
import loaders.MediaStoreLoader;
import app.media.MediaPlatformHelper;
import observers.CaptureSession;
import app.fileops.ParcelCache;
import qrcode.QrCodeDecoder;
import app.archive2.FileListLoader;
import app.util3.FileRequests;
import app.core3.ResourceHolder;
import scanning.BinaryImage;
import scanning.GrayscaleSource;
import scanning.ScanChecksumException;
import scanning.ScanFormatException;
import scanning.ScanNotFoundException;
import scanning.ScanResult;
import schedulers.Schedulers;
import streams.Observable;
import support.FolderOpener;
import app.support5.IoUtils;
import support.PermissionHelper;
import tasks.DelayedAction;
import viewcompat.InsetsCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * View fields are null from onDestroyView until the next loadData, which looks each one up again
 * only while it is null, so listeners are attached once per view.
 */
public class PhotoFragment extends ImageListFragment implements Checkable
{
	/**
	 * Columns asked for by the bucket-wide MediaStore queries in onContextItemSelected (ids 20002
	 * and 20004); those loops read only the DATA column from the cursor.
	 */
	public static final String[] PROJECTION = new String[]
			{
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

	public RecyclerView photoGrid;
	public PhotoQuickAdapter photoAdapter;
	public View bucketPanel;
	public TextView bucketNameText;
	public RecyclerView bucketGrid;
	public FloatingActionButton fab;
	public AnimationSet slideOutAnimation;
	public AnimationSet slideInAnimation;
	/**
	 * On Android R and later loadAlbums recomputes this on every call from all-files access; below
	 * R it is rechecked only while it is still false.
	 */
	public boolean storagePermitted = false;
	/**
	 * Both bucket ids start as the all-images bucket; onCreate may replace both from the
	 * "bucket_id" argument, and selectBucket changes only selectedBucketId.
	 */
	public long defaultBucketId;
	public long selectedBucketId;
	/**
	 * Cleared and set to null in onDestroy.
	 */
	public ArrayList photos;
	/**
	 * Subscription to DownloadRecord updates made in onCreate and disposed in onDestroy;
	 * bucketSubscription below is the DeviceInfo counterpart.
	 */
	public CaptureSession photoSubscription;
	/**
	 * Taken from the "isPick" argument; when true, onCreateView and onDestroy skip context-menu
	 * registration for the two grids.
	 */
	public boolean pickMode = false;
	/**
	 * Adapter position of the long-pressed photo, -1 for none; onContextItemSelected prefers it
	 * over the position in the menu info. selectedBucketPosition plays the same role for the
	 * bucket grid.
	 */
	public int selectedPhotoPosition = -1;
	public View fabMask;
	/**
	 * Final list that onDestroy empties; the reference itself is never replaced.
	 */
	public final ArrayList cachedItems = new ArrayList();
	public TextView loadingText;
	public int selectedBucketPosition = -1;
	public CaptureSession bucketSubscription;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Posted on mainHandler 200 ms after each onResume and removed in onDestroyView.
	 */
	public final DelayedAction hideLoadingRunnable = new DelayedAction(23, this);
	public final ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * While true, isAvailable returns true without starting another animation; onDestroyView
	 * resets it to false.
	 */
	public boolean bucketAnimating = false;

	public PhotoFragment()
	{
		// Chained assignment so the selected bucket and the default bucket start equal.
		selectedBucketId = (defaultBucketId = MediaPlatformHelper.allImagesBucketId);

		ResourceHolder.getSingleton();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		if (config == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		options.inPreferredConfig = config;

		options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap.Config config2 = Bitmap.Config.RGB_565;
		if (config2 == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		options.inPreferredConfig = config2;
	}

	/**
	 * Looks up the MediaStore thumbnail row whose IMAGE_ID equals originalImageId and returns its
	 * DATA path from the first row, or null when the query gives no cursor or no rows. openImage
	 * uses it when the original file is missing.
	 */
	public static String getThumbnailPath(FragmentActivity fa, long originalImageId)
	{
		String pa = null;
		Cursor cursor = fa.getContentResolver().query(
				MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				null, MediaStore.Images.Thumbnails.IMAGE_ID + "= ?",
				new String[]{String.valueOf(originalImageId)}, null);

		if (cursor != null && cursor.moveToFirst())
		{
			int f = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);

			pa = cursor.getString(f);
		}

		// The cursor is closed whether or not a row was found; the path string has already been
		// copied out.
		IoUtils.closeQuietly(cursor);

		return pa;
	}

	/**
	 * Disables lazy loading, so onCreate sets autoLoad to false; loadData then skips its
	 * early-return guard and onCreateView registers context menus unless isPick is true.
	 */
	public static PhotoFragment newInstance(boolean isPick)
	{
		PhotoFragment fragment = new PhotoFragment();
		Bundle bundle = new Bundle();

		bundle.putBoolean("enableLazyLoad", false);
		bundle.putBoolean("isPick", isPick);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Wires the inflated view; each view, listener and animation is created only while its field
	 * is null, so repeat calls reuse them.
	 */
	@Override
	public final void loadData()
	{
		// With autoLoad on, the method runs only after onCreateView (hasLoaded), while the
		// fragment is visible and before this view was wired; the isPaused = true at the end makes
		// later calls return here until onDestroyView resets it.
		if (autoLoad && (!hasLoaded || !userVisible || isPaused || rootView == null))
		{
			return;
		}

		// Looked up on every call and faded from fully opaque to transparent over 350 ms;
		// AnimationStateListener mode 2 is told about the animation's progress.
		loadingText = (TextView) rootView.findViewById(R.id.tvLoading);
		ObjectAnimator animator = ObjectAnimator.ofFloat(loadingText, "alpha", 1f, 0f);
		animator.addListener(new AnimationStateListener(this, 2));
		animator.setDuration(350);
		animator.start();

		if (refreshLayout == null)
		{
			refreshLayout = rootView.findViewById(R.id.refreshLayout);
			refreshLayout.setOnRefreshListener(new ResultCallback(this, 3));
		}

		if (photoGrid == null)
		{
			photoGrid = rootView.findViewById(R.id.gridViewAlbums);
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
			photoGrid.setLayoutManager(layoutManager);
			photoGrid.setScrollbarFadingEnabled(true);
			// photoAdapter is created in onCreate, so onCreate must run before this line; long
			// presses go to ResultCallback mode 4.
			photoAdapter.setOnItemLongClickListener(new ResultCallback(this, 4));
			photoGrid.setAdapter(photoAdapter);
		}

		// The photo grid gets its insets listener only when DeviceUtils asks for window insets,
		// and it is attached again on every call that reaches here.
		if (DeviceUtils.shouldApplyWindowInsets())
			InsetsCompat.setInsetsListener(photoGrid, new GenericHandler(28));

		if (bucketPanel == null)
		{
			bucketPanel = rootView.findViewById(R.id.albumsBucket);
		}

		if (bucketGrid == null)
		{
			bucketGrid = rootView.findViewById(R.id.gridViewAlbumsBucket);
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
			bucketGrid.setLayoutManager(layoutManager);

			// bucketAdapter also comes from onCreate; long presses on a bucket go to
			// ResultCallback mode 5.
			bucketAdapter.setOnItemLongClickListener(new ResultCallback(this, 5));
			bucketGrid.setAdapter(bucketAdapter);
		}

		if (bucketSelectView == null)
		{
			bucketSelectView = rootView.findViewById(R.id.bucketSelect);
			// TouchInterceptor mode 2 receives every touch on the bucket selector.
			bucketSelectView.setOnTouchListener(new TouchInterceptor(2));

			InsetsCompat.setInsetsListener(bucketSelectView, new MediaThumbnailer(15));
		}

		if (bucketNameText == null)
			bucketNameText = rootView.findViewById(R.id.bucketName);

		if (fabMask == null)
			fabMask = rootView.findViewById(R.id.fabMask);

		if (fab == null)
		{
			fab = rootView.findViewById(R.id.floatingActionButton);
			if (fab != null)
				fab.setOnClickListener(new RevealClickListener(this));
		}

		InsetsCompat.setInsetsListener(fab, new GenericHandler(29));

		// Slide-out moves the target from its own position down by its full height over 350 ms;
		// FadeAnimationListener mode 0 follows it.
		if (slideOutAnimation == null)
		{
			slideOutAnimation = new AnimationSet(true);
			Animation animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f
			);
			animation.setDuration(350L);
			slideOutAnimation.addAnimation(animation);
			slideOutAnimation.setAnimationListener(new FadeAnimationListener(this, 0));
		}

		// Slide-in is the reverse: starts one full height below and ends in place over 350 ms,
		// followed by FadeAnimationListener mode 1.
		if (slideInAnimation == null)
		{
			slideInAnimation = new AnimationSet(true);
			Animation animation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f
			);
			animation.setDuration(350L);
			slideInAnimation.addAnimation(animation);

			slideInAnimation.setAnimationListener(new FadeAnimationListener(this, 1));
		}

		// Both click listeners are replaced on every call that gets this far.
		bucketPanel.setOnClickListener(new AnimateClickListener(this));
		bucketNameText.setOnClickListener(new RevealToggleClickListener(this));
		// When autoLoad is on, the guard above has already ensured isPaused is false here, so the
		// condition comes down to autoLoad with a found bucket name view; the simulated click
		// fires the toggle listener once per wired view.
		if (!isPaused && bucketNameText != null && autoLoad)
			bucketNameText.performClick();
		isPaused = true;

	}

	/**
	 * Errors are ignored, so a failed property request shows nothing.
	 */
	@Override
	public final void onRequestError(Request request, Bundle resultData, int errorFrom)
	{

	}

	/**
	 * Only type-103 results that arrive while the fragment is attached open a
	 * PropertyDialogFragment, filled from the result bundle's keys and shown in the child fragment
	 * manager under the tag "property".
	 */
	@Override
	public final void onRequestSuccess(Request request, Bundle resultData)
	{
		if (request != null && request.requestType == 103 && resultData != null && isAdded())
		{
			String stringJsonForFile = resultData.getString("string");
			String absolutePath = resultData.getString("filePath");
			ParcelUuid filePathList = resultData.getParcelable("filePathList");
			FragmentManager fm = getChildFragmentManager();
			PropertyDialogFragment dialog = PropertyDialogFragment.newInstance(stringJsonForFile, absolutePath, filePathList);
			byte[] exifData = resultData.getByteArray("key_file_exif");
			String parentDirName = resultData.getString("key_file_location_path");
			String parentDirPath = resultData.getString("key_file_location_inner_path");
			// The byte length is turned into a size string with a unit; the time is formatted from
			// the last-modified value.
			String sizeKB = FileUtil.formatSizeWithUnit(this, resultData.getLong("key_file_length"));
			long lastModifiedTime = resultData.getLong("key_lastModifiedTime");
			String timeStr = FileUtil2.formatDate(getContext(), lastModifiedTime);
			String md5 = resultData.getString("key_file_md5");
			String sha1 = resultData.getString("key_file_sha1");
			String file_type = resultData.getString("key_file_type");
			boolean isSingle = resultData.getBoolean("key_file_isSingle");
			dialog.setSingle(isSingle);
			// A single file gets its read, write, execute and hidden flags; a multi-file result
			// instead puts the file and folder counts into the dialog's argument bundle.
			if (isSingle)
			{
				boolean canRead = resultData.getBoolean("key_file_canRead");
				boolean canWrite = resultData.getBoolean("key_file_canWrite");
				boolean canExecute = resultData.getBoolean("key_file_canExecute");
				boolean isHidden = resultData.getBoolean("key_file_isHidden");
				dialog.setCanRead(canRead);
				dialog.setCanWrite(canWrite);
				dialog.setCanExecute(canExecute);
				dialog.setHidden(isHidden);
			} else
			{
				long fileCount = resultData.getLong("key_file_count");
				long folderCount = resultData.getLong("key_folder_count");
				Bundle bundle = dialog.getArguments();
				bundle.putLong("key_file_count", fileCount);
				bundle.putLong("key_folder_count", folderCount);
			}
			dialog.setFileType(file_type);

			dialog.putFileInfoWithThumbnail(parentDirName, parentDirPath, sizeKB, timeStr, md5, sha1, exifData);
			dialog.show(fm, "property");
		}
	}

	/**
	 * Opens the still-image camera when permission is held and some activity resolves the intent;
	 * otherwise it asks with request code 65535, and onRequestPermissionsResult repeats the launch
	 * once it is granted.
	 */
	public final void openCamera()
	{
		if (!isAdded())
			return;

		if (FileUtil2.hasCameraPermission(getActivity()))
		{
			Intent capture = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
			if (FileUtil2.canResolve(vFISHv.getInstance(), capture))
				startActivity(capture);
		} else
		{
			requestPermissions(new String[]{Manifest.permission.CAMERA}, 65535);
		}
	}

	/**
	 * Checks storage access, then starts a MediaStore load of the albums; it must run while
	 * attached, since it returns at once without an activity.
	 */
	public final void loadAlbums()
	{
		final FragmentActivity fa = getActivity();

		if (fa == null)
			return;

		// On R and later, all-files access is required; without it a message dialog is shown
		// (DialogButtonListener mode 1) and nothing is loaded.
		if (DeviceUtils.isAtLeastR())
		{
			storagePermitted = (DeviceUtils.isAtLeastR()) && Environment.isExternalStorageManager();
			if (!storagePermitted)
			{
				AppUtils.showMessageDialog(fa, R.string.all_files_access, R.string.all_files_access_msg, R.drawable.sdcard,
						R.string.ok, new DialogButtonListener(fa, 1));
				return;
			}
		}

		if (!storagePermitted)
		{
			storagePermitted = FileUtil2.hasPermission(fa, Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (!storagePermitted && DeviceUtils.isAtLeastTiramisu())
		{
			if (PermissionHelper.isGranted(fa, Manifest.permission.READ_MEDIA_IMAGES))
			{
				storagePermitted = true;
			} else
				PermissionHelper.request(fa, fa.getString(R.string.rationale_read_media_images), 372, Manifest.permission.READ_MEDIA_IMAGES);
		}

		// Without permission the pull-to-refresh indicator is cleared so it does not stay showing
		// after a swipe.
		if (!storagePermitted)
		{
			if (refreshLayout != null)
				refreshLayout.setRefreshing(false);
		} else
		{
			// The localized all-images label is passed in MediaLoaderCallbacks mode 0 for the
			// bucket that gathers every image.
			final String allBucketName = fa.getString(R.string.all_image_bucket);
			final MediaLoaderCallbacks callbacks = new MediaLoaderCallbacks(this, allBucketName, 0);
			// The inherited bucketId is set to the current selection before the load starts.
			bucketId = selectedBucketId;

			{
				MediaStoreLoader loader = MediaStoreLoader.instance;
				FragmentActivity activity = getActivity();
				if (activity != null)
					loader.load(activity, this, callbacks);
			}
		}

	}

	/**
	 * Hides the bucket grid, records the chosen bucket and refills the photo grid from albums. A
	 * null bucket keeps the current selection but still refreshes the grid.
	 */
	public final void selectBucket(DeviceInfo bucket)
	{
		if (isAdded())
		{
			if (bucketPanel != null && slideOutAnimation != null)
			{
				bucketGrid.startAnimation(slideOutAnimation);
			}

			if (bucket != null)
			{
				selectedBucketId = bucket.address;
				String bucketName = bucket.name;

				// Names shorter than three characters get two spaces on each side, e.g. "Pi"
				// becomes "  Pi  ", which widens the text.
				if (bucketName != null && bucketName.length() < 3)
					bucketName = "  " + bucketName + "  ";

				if (bucketNameText != null)
					bucketNameText.setText(bucketName);
			}

			if (photoAdapter != null && albums != null)
			{
				// The all-images bucket joins every group's images in the order of the albums the
				// last load found. Any other bucket takes only the first group with a matching id
				// and stops there.
				boolean allBucket = selectedBucketId == MediaPlatformHelper.allImagesBucketId;
				ArrayList selectedItems = new ArrayList();
				int size = albums.size();
				for (int i = 0; i < size; i++)
				{
					app.model.AlbumGroup bucketItem = (app.model.AlbumGroup) albums.get(i);
					if (allBucket)
					{
						selectedItems.addAll(bucketItem.items);
					} else if (bucketItem.id == selectedBucketId)
					{
						selectedItems.addAll(bucketItem.items);
						break;
					}
				}

				// The new list replaces the adapter's data.
				photoAdapter.setNewData(selectedItems);

				if (photoGrid != null)
				{
					RecyclerView.LayoutManager lm = photoGrid.getLayoutManager();
					if (lm != null)
					{
						// A grid manager is scrolled with offset 0 so the first image sits flush
						// at the top; other managers just scroll to position 0.
						if (lm instanceof GridLayoutManager)
						{
							((GridLayoutManager) lm).scrollToPositionWithOffset(0, 0);
						} else
						{
							lm.scrollToPosition(0);
						}
					}
				}
			}
		}
	}

	/**
	 * Opens an image by the best route available; item must be non-null because its path is read
	 * at once. If the file exists it goes to IntentChooser, otherwise to the MediaStore thumbnail
	 * file, then to a thumbnail rendered into the cache, and finally to a "file not found."
	 * notice.
	 */
	public final void openImage(DownloadRecord item, boolean showChooser)
	{
		boolean fileExists = false;
		String path = item.path;
		FragmentActivity fa = getActivity();

		try
		{
			fileExists = !TextUtils.isEmpty(path) && new File(path).exists();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		if (fa != null && fileExists)
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);

			File f = new File(path);

			String mime = item.mimeType;
			intent.setDataAndType(Uri.fromFile(f), TextUtils.isEmpty(mime) ? "image/*" : mime);
			// For "open as", openDefaultIfHas is false, so a chooser is shown; for plain open,
			// resolveDefaultIntent first prepares the intent for a saved default handler.
			if (showChooser)
			{
				final Intent fi = new Intent(fa, IntentChooser.class);
				fi.putExtra("intent", intent);
				fi.putExtra("openDefaultIfHas", false);
				startActivityIfAttached(fi);
			} else
			{
				IntentChooser.resolveDefaultIntent(fa, intent);
				final Intent fi = new Intent(fa, IntentChooser.class);
				fi.putExtra("intent", intent);
				startActivityIfAttached(fi);
			}

		} else
		{
			if (fa != null)
			{
				long origId = item.id;
				String path2 = getThumbnailPath(fa, origId);
				// This branch is reached with fileExists false, so when there is no thumbnail path
				// the condition is false and the bitmap route below runs; with a path, that
				// thumbnail file must exist.
				if (!TextUtils.isEmpty(path2) ? new File(path2).exists() : fileExists)
				{
					if (!TextUtils.isEmpty(path2))
					{
						Intent intent = new Intent(fa, ImageViewerActivity.class);
						intent.putExtra("path", path2);
						fa.startActivity(intent);
					}
				} else
				{
					ContentResolver crThumb = fa.getContentResolver();
					Bitmap bmp = null;
					try
					{
						// MINI_KIND asks MediaStore for a small thumbnail; any exception leaves
						// bmp null, which leads to the notice below.
						bmp = MediaStore.Images.Thumbnails.getThumbnail(crThumb, origId, MediaStore.Images.Thumbnails.MINI_KIND, null);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					if (bmp != null)
					{
						File dir = vFISHv.getInstance().getMyCacheDir();
						// A random UUID name lets repeated opens write separate files in the cache
						// directory.
						String filePath = new File(dir, UUID.randomUUID().toString()).getAbsolutePath();
						DeviceUtils.saveBitmap(bmp, filePath, Bitmap.CompressFormat.PNG, 100);
						Intent intent = new Intent(fa, ImageViewerActivity.class);
						intent.putExtra("path", filePath);
						if (FileUtil2.canResolve(fa, intent))
							startActivity(intent);
					} else
					{
						BottomNotice snack = BottomNotice.make(rootView, "file not found.", -1);

						snack.setAction(R.string.ok, new PhotoClickListener());
						snack.show();
					}
				}
			}
		}
	}

	/**
	 * True means the fragment took the action: a bucket animation is in progress, or the visible
	 * bucket panel has just started sliding out. False means the bucket panel was not shown.
	 */
	@Override
	public final boolean isAvailable()
	{
		if (bucketAnimating)
			return true;
		if (bucketPanel != null && bucketPanel.getVisibility() == View.VISIBLE)
		{
			bucketGrid.startAnimation(slideOutAnimation);
			return true;
		}
		return false;
	}

	/**
	 * A successful crop shows the output Uri as a long toast; the crop is started in case 10010 of
	 * onContextItemSelected.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP)
		{
			final Uri resultUri = UCrop.getOutput(data);
			if (resultUri != null)
			{
				showLongToast(resultUri.toString());
			}
		} else if (resultCode == UCrop.RESULT_ERROR)
		{
			final Throwable cropError = UCrop.getError(data);
		}
	}

	/**
	 * Runs only while the fragment is user-visible. Ids 2000x act on a bucket and 1000x on an
	 * image; the target comes from the saved long-press position or, failing that, from the menu
	 * info.
	 */
	@Override
	public final boolean onContextItemSelected(MenuItem item)
	{
		boolean availableContext = getUserVisibleHint();
		if (availableContext)
		{
			DownloadRecord defaultImage = null;
			DeviceInfo defaultBucket = null;
			final int id = item.getItemId();
			final boolean isBucketMenus = (id == 20001 || id == 20002 || id == 20003 || id == 20004);
			final ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
			if (isBucketMenus)
			{
				// A saved position greater than -1 wins over the menu info; with neither, the item
				// is refused with false.
				int contextPos = selectedBucketPosition;
				if (contextPos > -1)
				{
					defaultBucket = bucketAdapter.getItem(contextPos);
				} else if (menuInfo != null && (menuInfo instanceof AdapterView.AdapterContextMenuInfo))
				{
					AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
					defaultBucket = bucketAdapter.getItem(info.position);
					if (defaultBucket == null)
					{
						return false;
					}
				} else
				{
					return false;
				}
			} else
			{
				int contextPos = selectedPhotoPosition;
				if (contextPos > -1)
				{
					defaultImage = photoAdapter.getItem(contextPos);
				} else if (menuInfo != null && (menuInfo instanceof AdapterView.AdapterContextMenuInfo))
				{
					AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
					defaultImage = photoAdapter.getItem(info.position);
					if (defaultImage == null)
					{
						return false;
					}
				} else
				{
					return false;
				}
			}

			final FragmentActivity fa = getActivity();

			switch (id)
			{
				// Property: sends a file-path request for the existing file's absolute path and
				// returns true.
				case 10002:
				{
					boolean fileExists = false;
					if (defaultImage != null)
					{
						String sb = defaultImage.path;
						String fileName = null;
						File f = null;
						try
						{
							fileExists = !TextUtils.isEmpty(sb) && (f = new File(sb)).exists();
							fileName = fileExists ? f.getAbsolutePath() : null;
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						if (fileExists && fa != null)
						{
							Request req = FileRequests.filePathRequest(fileName, null);
							sendRequest(req);
							return true;
						}
					}
				}
				break;
				// Opens the folder that holds the image.
				case 10003:
				{
					if (defaultImage != null)
					{
						boolean fileExists = false;
						String sb = defaultImage.path;
						File f = null;
						try
						{
							fileExists = !TextUtils.isEmpty(sb) && (f = new File(sb)).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						if (fileExists && fa != null)
						{
							FolderOpener.open(fa, f.getParent());
							return true;
						}
					}
				}
				break;
				// Deletes the file with no confirmation, then reloads albums whether or not
				// anything was deleted.
				case 10004:
				{
					if (defaultImage != null)
					{
						boolean fileExists = false;
						String sb = defaultImage.path;
						FragmentActivity context = getActivity();
						File f = null;
						try
						{
							fileExists = !TextUtils.isEmpty(sb) && (f = new File(sb)).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (fileExists && context != null)
						{
							f.delete();
						}
						loadAlbums();
					}
				}
				break;
				// An existing file gets DeleteFileDialogFragment with ResultCallback mode 2;
				// otherwise, such as a record whose file is already gone, a plain confirm dialog
				// hands the record to MultiActionClickListener mode 1.
				case 10005:
				{
					boolean deleted = false;
					if (defaultImage != null)
					{
						File f = null;
						boolean exists = false;
						String path = defaultImage.path;
						try
						{
							exists = !TextUtils.isEmpty(path) && (f = new File(path)).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						if (exists)
						{
							DeleteFileDialogFragment dialog = DeleteFileDialogFragment.newInstanceForFile(f.getAbsolutePath());
							dialog.callback = new ResultCallback(this, 2);
							dialog.show(getChildFragmentManager(), "deleteDialogFragment");
							deleted = true;
						}
					}
					if (!deleted)
					{
						DownloadRecord finalDefaultImage = defaultImage;
						MultiActionClickListener click = new MultiActionClickListener(1,this, finalDefaultImage);
						String msg = getString(R.string.delete) + "?";
						AppUtils.showConfirmDialog(getActivity(), R.string.warning, msg, R.drawable.ic_delete_forever_red, R.string.ok, click);

					}
				}
				break;
				case 10001:
				{
					openImage(defaultImage, false);
				}
				break;
				case 10006:
				{
					openImage(defaultImage, true);
				}
				break;
				// Scans the image for a QR code: reads only the bounds first, decodes a thumbnail
				// bounded by 200, converts it to luminance, binarizes and decodes. It returns true
				// once the file exists, even when nothing is found.
				case 10007:
				{
					if (defaultImage != null)
					{
						File fs = null;
						boolean exists = false;
						String path = defaultImage.path;
						try
						{
							exists = !TextUtils.isEmpty(path) && (fs = new File(path)).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						if (exists && fa != null)
						{
							String absPath = fs.getAbsolutePath();
							BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(absPath, options);
							int outWidth = options.outWidth;
							int outHeight = options.outHeight;
							String outMimeType = options.outMimeType;
							if (outWidth <= 0 || outHeight <= 0)
								Log.e("PhotoFragment", absPath + outWidth + "x" + outHeight);

							Bitmap bmp;
							try
							{
								bmp = MediaThumbnailer.decodeThumbnail(absPath, outWidth, outMimeType, outHeight, 200);
							} catch (Exception e)
							{
								e.printStackTrace();
								bmp = null;
							}

							if (bmp != null)
							{
								int width = bmp.getWidth();
								int height = bmp.getHeight();
								int size = width * height;
								int[] pixels = new int[size];
								bmp.getPixels(pixels, 0, width, 0, 0, width, height);
								// grayscale luminance: (r + 2g + b) / 4
								byte[] luminance = new byte[size];
								for (int i = 0; i < size; i++)
								{
									int pixel = pixels[i];
									// pixel >> 7 & 0x1fe yields green already doubled. For
									// 0xFF336699: r = 51, 2g = 204, b = 153, sum 408, and 408 / 4
									// gives 102.
									luminance[i] = (byte) (((pixel >> 16 & 0xff) + (pixel >> 7 & 0x1fe) + (pixel & 0xff)) / 4);
								}
								GrayscaleSource source = new GrayscaleSource(width, luminance, height);
								BlockBinarizer binarizer = new BlockBinarizer(source);
								BinaryImage image = new BinaryImage(binarizer);
								QrCodeDecoder decoder = new QrCodeDecoder();
								ScanResult result;
								try
								{
									result = decoder.decode(image, null);
								} catch (ScanNotFoundException e)
								{
									e.printStackTrace();
									result = null;
								} catch (ScanChecksumException e)
								{
									e.printStackTrace();
									result = null;
								} catch (ScanFormatException e)
								{
									e.printStackTrace();
									result = null;
								}
								// A failed decode leaves result null, so the toast is given null
								// text.
								showLongToast(result != null ? result.text : null);
								if (!bmp.isRecycled())
									bmp.recycle();
							}
							return true;
						}
					}
				}
				break;
				// Copy: the single path goes into a FilesList stored in ParcelCache under a fresh
				// UUID, and the request carries only that key.
				case 10008:
				{
					if (defaultImage != null)
					{
						String path = defaultImage.path;
						boolean exists = false;

						try
						{
							exists = !TextUtils.isEmpty(path) && new File(path).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						if (getActivity() != null && exists)
						{
							FilesList files = new FilesList();
							ArrayList fileNames = new ArrayList();
							fileNames.add(path);
							files.fileNames = fileNames;
							UUID uuid = UUID.randomUUID();
							ParcelUuid parcelUuid = new ParcelUuid(uuid);
							ParcelCache.getInstance().put(parcelUuid.getUuid(), files);

							Request req = FileRequests.trackedFileListRequest(parcelUuid);
							sendRequest(req);
						}
					}
				}
				break;
				case 10009:
				{

					final String path = defaultImage.path;
					FragmentActivity context = getActivity();
					boolean fileExists = false;
					try
					{
						fileExists = !TextUtils.isEmpty(path) && new File(path).exists();
					} catch (Exception e)
					{
						e.printStackTrace();
					}

					if (context != null && fileExists)
					{
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_EDIT);

						File f = new File(path);
						String mime = defaultImage.mimeType;
						Uri uri = ContentUriProvider.getUriForFile(context, "com.tellevo.file.fileprovider", f);
						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.setDataAndType(uri, TextUtils.isEmpty(mime) ? "image/*" : mime);

						IntentChooser.resolveDefaultIntent(context, intent);
						final Intent fi = new Intent(context, IntentChooser.class);
						fi.putExtra("intent", intent);
						this.startActivityIfAttached(fi);
					}
				}
				break;
				// Crop: output goes to a UUID-named file under cache/crop, created if missing,
				// with free-style cropping and a result capped at 1024 by 1024; the crop activity
				// is started from the host activity.
				case 10010:
				{
					if (defaultImage != null)
					{
						boolean fileExists = false;
						File f = null;
						String sb = defaultImage.path;
						try
						{
							fileExists = !TextUtils.isEmpty(sb) && (f = new File(sb)).exists();
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (fileExists && fa != null)
						{
							File dir = vFISHv.getInstance().getMyCacheDir();
							File dirCrop = new File(dir, "crop");

							if (!dirCrop.exists())
								dirCrop.mkdirs();

							UCrop.Options options = new UCrop.Options();
							options.setHideBottomControls(false);
							options.setFreeStyleCropEnabled(true);
							Uri uri = Uri.fromFile(f);
							String name = UUID.randomUUID().toString();
							Uri tagUri = Uri.fromFile(new File(dirCrop, name));
							UCrop uCrop = UCrop
									.of(uri, tagUri)
									.withMaxResultSize(1024, 1024)
									.withOptions(options);
							uCrop.start(fa);
						}
					}
				}
				break;
				// Share: ACTION_SEND with the file's content Uri as EXTRA_STREAM; the chooser
				// appears only if some app resolves the intent.
				case 10011:
				{
					final String path = defaultImage.path;
					FragmentActivity context = getActivity();
					boolean fileExists = false;
					try
					{
						fileExists = !TextUtils.isEmpty(path) && new File(path).exists();
					} catch (Exception e)
					{
						e.printStackTrace();
					}

					if (context != null && fileExists)
					{
						Intent intent = new Intent(Intent.ACTION_SEND);

						Uri uri = ContentUriProvider.getUriForFile(context, "com.tellevo.file.fileprovider", new File(path));
						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

						String mime = defaultImage.mimeType;

						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.setType(mime);
						intent.putExtra(Intent.EXTRA_STREAM, uri);
						if (FileUtil2.canResolve(context, intent))
							context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share)));
					}
				}
				break;
				// Bucket delete: asks for confirmation with the bucket's name ("" when absent),
				// and MultiActionClickListener mode 0 receives the bucket.
				case 20003:
				{
					String name = defaultBucket != null ? defaultBucket.name : null;
					if (name == null) name = "";
					final String msg = getString(R.string.delete) + " " + name + " ?";
					MultiActionClickListener click = new MultiActionClickListener(0, this, defaultBucket);
					AppUtils.showConfirmDialog(getActivity(), R.string.warning, msg, R.drawable.ic_delete_forever_red, R.string.ok, click);
				}
				break;
				// Deletes every existing file that MediaStore lists in the bucket, with no
				// confirmation.
				case 20002:
				{
					final long bucketId = bucketAdapter != null ? defaultBucket.address : Long.MIN_VALUE;
					Cursor cursor = getActivity().getContentResolver().query(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							PROJECTION, MediaStore.Images.Media.BUCKET_ID + " = ?",
							new String[]{qg_2.f("", bucketId)}, "bucket_display_name ASC");

					if (cursor != null && cursor.moveToFirst())
					{
						do
						{
							int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
							String path = cursor.getString(columnIndex);
							boolean fileExists = false;
							File fs = null;
							try
							{
								fileExists = !TextUtils.isEmpty(path) && (fs = new File(path)).exists();
							} catch (Exception e)
							{
								e.printStackTrace();
							}
							if (fileExists)
								fs.delete();
						} while (cursor.moveToNext());

						IoUtils.closeQuietly(cursor);
					}
				}
				break;
				// Opens the bucket in the photo grid.
				case 20001:
				{
					selectBucket(defaultBucket);
					break;
				}
				// Bucket properties: collects the absolute paths of existing files in the bucket,
				// or in all images when no bucket was found, then sends them through ParcelCache
				// like case 10008, but as a file-list request.
				case 20004:
				{
					if (!isAdded())
						break;

					final Context context = getActivity();
					final long bucketId = defaultBucket != null ? defaultBucket.address : MediaPlatformHelper.allImagesBucketId;

					ContentResolver cr = context.getContentResolver();
					Cursor cursor = bucketId != MediaPlatformHelper.allImagesBucketId ?
							cr.query(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									PROJECTION, MediaStore.Images.Media.BUCKET_ID + " = ?",
									new String[]{qg_2.f("", bucketId)}, "bucket_display_name ASC")
							: cr.query(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							PROJECTION, null,
							null, "bucket_display_name ASC");

					if (cursor != null && cursor.moveToFirst())
					{
						ArrayList fileNames = new ArrayList();
						do
						{
							int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
							String path = cursor.getString(columnIndex);
							boolean fileExists = false;
							File fs = null;
							try
							{
								fileExists = !TextUtils.isEmpty(path) && (fs = new File(path)).exists();
							} catch (Exception e)
							{
								e.printStackTrace();
							}
							if (fileExists)
								fileNames.add(fs.getAbsolutePath());
						} while (cursor.moveToNext());

						UUID uuid = UUID.randomUUID();
						ParcelUuid parcelUuid = new ParcelUuid(uuid);
						FilesList files = new FilesList();
						files.fileNames = fileNames;
						ParcelCache.getInstance().put(parcelUuid.getUuid(), files);

						Request req = FileRequests.fileListRequest(parcelUuid);
						sendRequest(req);
					}
					IoUtils.closeQuietly(cursor);
				}
				break;
			}

			// Cases that did not return true fall through to the superclass.
			return super.onContextItemSelected(item);
		}

		return false;
	}

	/**
	 * Reads the arguments, creates the photo adapter with its own five-thread executor and the
	 * bucket adapter, then subscribes to updates. "enableLazyLoad" defaults to true and "isPick"
	 * to false; "bucket_id" sets both bucket ids.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null)
		{
			selectedBucketId = defaultBucketId = args.getLong("bucket_id", defaultBucketId);
			autoLoad = args.getBoolean("enableLazyLoad", true);
			pickMode = args.getBoolean("isPick", false);
		}

		ArrayList items = new ArrayList();
		PhotoQuickAdapter adapter = new PhotoQuickAdapter(R.layout.albums_item, items);
		ResourceHolder.getSingleton();
		adapter.executor = Executors.newFixedThreadPool(5);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		if (config == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		options.inPreferredConfig = config;

		options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap.Config config2 = Bitmap.Config.RGB_565;
		if (config2 == null)
			throw new IllegalArgumentException("bitmapConfig can't be null");
		options.inPreferredConfig = config2;

		// The same adapter is held as photoAdapter and as the inherited imageAdapter.
		photoAdapter = adapter;
		imageAdapter = adapter;

		ArrayList firstPageAlbums = new ArrayList();
		BucketQuickAdapter adapter2 = new BucketQuickAdapter(R.layout.item_bucket, firstPageAlbums);
		options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inPreferredConfig = config;

		bucketAdapter = adapter2;

		// Updates are observed on the main thread, so the callbacks may touch views.
		Observable io = ActionDispatcher.getInstance().getProvider(DeviceInfo.class).observeOn(Schedulers.mainThread());
		ResultCallback callback = new ResultCallback(this, 0);
		final FileListLoader reader = Preconditions.readerPool;
		final MultiAction decoder = Preconditions.decoderPool;
		CaptureSession disposableObserver = new CaptureSession(callback, reader, decoder);
		// DeviceInfo updates go to ResultCallback case 0, and DownloadRecord updates below go
		// to case 1.
		io.subscribe(disposableObserver);
		bucketSubscription = disposableObserver;


		Observable io2 = ActionDispatcher.getInstance().getProvider(DownloadRecord.class).observeOn(Schedulers.mainThread());
		ResultCallback callback2 = new ResultCallback(this, 1);
		disposableObserver = new CaptureSession(callback2, reader, decoder);
		io2.subscribe(disposableObserver);
		photoSubscription = disposableObserver;
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		// The bucket grid gets open, property and delete; any other view gets the photo menu,
		// whose ids onContextItemSelected handles.
		if (v == bucketGrid)
		{
			menu.add(0, 20001, 0, R.string.open);
			menu.add(0, 20004, 1, R.string.property);
			menu.add(0, 20003, 4, R.string.delete);
		} else
		{
			menu.add(0, 10001, 0, R.string.open);
			menu.add(0, 10002, 1, R.string.property);
			menu.add(0, 10003, 2, R.string.open_file_folder);
			menu.add(0, 10005, 4, R.string.delete);
			menu.add(0, 10006, 5, R.string.open_as);
			menu.add(0, 10008, 6, R.string.copy);
			menu.add(0, 10009, 7, R.string.edit);
			menu.add(0, 10010, 8, com.yalantis.ucrop.R.string.ucrop_label_edit_photo);
			menu.add(0, 10011, 9, R.string.send);
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without a parent. hasLoaded is set first so that loadData's autoLoad guard can
		// let the call through.
		rootView = inflater.inflate(R.layout.fragment_photo, null);
		hasLoaded = true;
		loadData();
		// Menus are registered here only when lazy loading and pick mode are both off; with lazy
		// loading, setUserVisibleHint handles registration.
		if (!autoLoad && !pickMode)
		{
			if (photoGrid != null)
				registerForContextMenu(photoGrid);

			if (bucketGrid != null)
				registerForContextMenu(bucketGrid);
		}
		return rootView;
	}

	/**
	 * Detaches the adapters, unregisters menus, disposes both update subscriptions and empties the
	 * lists.
	 */
	@Override
	public final void onDestroy()
	{
		if (photoGrid != null)
			photoGrid.setAdapter(null);
		if (bucketGrid != null)
			bucketGrid.setAdapter(null);

		if (!autoLoad && !pickMode)
		{
			if (photoGrid != null)
				unregisterForContextMenu(photoGrid);

			if (bucketGrid != null)
				unregisterForContextMenu(bucketGrid);
		}
		if (bucketSubscription != null && !bucketSubscription.isDisposed())
			DisposableHelper.dispose(bucketSubscription);
		if (photoSubscription != null && !photoSubscription.isDisposed())
			DisposableHelper.dispose(photoSubscription);

		if (photos != null)
		{
			photos.clear();
			photos = null;
		}

		cachedItems.clear();
		super.onDestroy();
	}

	/**
	 * Removes the pending delayed action first, so it cannot run after the views are gone.
	 */
	@Override
	public final void onDestroyView()
	{
		mainHandler.removeCallbacks(hideLoadingRunnable);

		if (!autoLoad && !pickMode)
		{
			if (photoGrid != null)
				unregisterForContextMenu(photoGrid);

			if (bucketGrid != null)
				unregisterForContextMenu(bucketGrid);
		}

		if (photoGrid != null)
			photoGrid.setAdapter(null);
		if (bucketGrid != null)
			bucketGrid.setAdapter(null);

		// Nulling the views and resetting hasLoaded and isPaused lets the next onCreateView plus
		// loadData rebuild everything from scratch.
		refreshLayout = null;
		photoGrid = null;
		bucketGrid = null;
		bucketPanel = null;
		bucketSelectView = null;
		bucketNameText = null;
		loadingText = null;
		fabMask = null;
		fab = null;
		slideInAnimation = null;
		slideOutAnimation = null;
		bucketAnimating = false;
		hasLoaded = false;
		isPaused = false;

		rootView = null;
		super.onDestroyView();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// 65535 is the code openCamera uses; the camera opens only when the first result is a
		// grant.
		if (requestCode == 65535)
		{
			if (grantResults != null && grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				Intent capture = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
				if (FileUtil2.canResolve(vFISHv.getInstance(), capture))
					startActivity(capture);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public final void onResume()
	{
		if (fabMask != null)
			fabMask.setVisibility(View.GONE);
		// The loading state is hidden and the albums load 200 ms after resume. onDestroyView cancels
		// it if it has not run yet.
		mainHandler.postDelayed(hideLoadingRunnable, 200);
		super.onResume();
	}

	/**
	 * Registers the grids' context menus while userVisible is true after super runs, and
	 * unregisters them otherwise; unlike onCreateView, it does not check pickMode or autoLoad.
	 */
	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (userVisible)
		{
			if (photoGrid != null)
				registerForContextMenu(photoGrid);

			if (bucketGrid != null)
				registerForContextMenu(bucketGrid);
		} else
		{
			if (photoGrid != null)
				unregisterForContextMenu(photoGrid);

			if (bucketGrid != null)
				unregisterForContextMenu(bucketGrid);
		}
	}
}

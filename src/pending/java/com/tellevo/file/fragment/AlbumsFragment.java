/*
 * Shows the device's images from the media store in a grid. A slide-up overlay holds a second grid
 * of albums, and choosing an album re-queries MediaStore and passes the new cursor to the image
 * adapter's ؠ. onCreateLoader builds a uf89.u528_2 for id 0 (images) or id 1 (albums), and
 * onLoadFinished sends each result to the matching adapter. The views are built once in lazyLoad,
 * which runs only after onCreateView has inflated the root and the fragment is marked visible.
 * Context-menu actions open, crop, copy, decode or delete images and buckets. Results of launched
 * requests come back in onRequestSuccess.
 */
package com.tellevo.file.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.talbetor.base.LoaderCallbacksFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.file.ErrorReporter;
import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.operation.GetMediaStoreAlbumsBucketOperation;
import com.tellevo.file.operation.GetMediaThumbsOperation;
import com.tellevo.file.provider.FileProviderContract;
import com.tellevo.file.vFISHv;
import com.foxykeep.datadroid.requestmanager.Request;
import com.google.android.material.snackbar.Snackbar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import files.FileExtensionReader;
import cache.FilesListCache;
import u29f.BucketAdapter;
import u2b1.BarcodeDecoder;
import com.tellevo.datadroid.requestmanager.RequestListener;
import u2e3.ThumbnailLoader;
import cn.talbetor.common.BitmapUtils;
import util.DebugLog;
import cn.talbetor.common.DeviceUtils;
import query.CallLogQuery;
import u68f.GetFileListTask;
import requests.MediaRequests;

public class AlbumsFragment extends LoaderCallbacksFragment implements
		RequestListener {
	private static final String TAG = "AlbumsFragment";
	/**
	 * Argument key that newInstance(long) writes and onCreate reads.
	 */
	private static final String KEY_BUCKET_ID = "bucket_id";
	/**
	 * Passed to the loader manager in onActivityCreated; id 1 selects the album-list branch in
	 * onCreateLoader and onLoadFinished.
	 */
	private static final int LOADER_TYPE = 1;
	/**
	 * Bucket given in the arguments, or Long.MIN_VALUE when none was given. onLoadFinished
	 * compares bucketId against it to decide whether the loaded cursor still matches the bucket
	 * being shown.
	 */
	private long bucketIdDefault = Long.MIN_VALUE;
	/**
	 * Bucket currently shown. openBucket changes it, so it can drift from bucketIdDefault after
	 * creation.
	 */
	private long bucketId = Long.MIN_VALUE;
	private TextView tvLoading;
	private GridView mGridView;
	private GridView mBucketGridView;
	/**
	 * Overlay that contains the bucket grid. Its visibility is what onFragmentBack and the
	 * bucketName toggle test.
	 */
	View albumsBucket;
	/**
	 * Shown or hidden by the "size" count in request result 111. It swallows every touch that
	 * lands on it.
	 */
	private View bucketSelect;
	private TextView bucketName;
	private AnimationSet animationSetClose;
	private AnimationSet animationSet;
	/**
	 * Duration in milliseconds of the loading fade and of both bucket-grid slides.
	 */
	public final int TIME = 350;
	/**
	 * Ids in the 10000 range belong to the image grid's context menu; ids in the 20000 range
	 * belong to the bucket grid's menu.
	 */
	private static final int ITEM_OPEN = 10001;
	private static final int ITEM_DETAIL = 10002;
	private static final int ITEM_OPEN_FOLDER = 10003;
	private static final int ITEM_DELETE = 10004;
	private static final int ITEM_DELETE_EVERYWHERE = 10005;
	private static final int ITEM_OPEN_AS = 10006;
	private static final int ITEM_DECODE_ZXING = 10007;
	private static final int ITEM_COPY = 10008;
	private static final int ITEM_CROP = 10009;
	private static final int ITEM_BUCKET_OPEN = 20001;
	private static final int ITEM_BUCKET_DELETE = 20002;
	private static final int ITEM_BUCKET_DELETE_EVERYWHERE = 20003;
	private static final int ITEM_BUCKET_DETAIL = 20004;
	/**
	 * Copied from the image grid in lazyLoad. GridView reports AUTO_FIT (negative) before layout,
	 * so the value falls back to 2 in that case.
	 */
	private int numColumns = 2;
	public final boolean ANIMATOR = false;
	/**
	 * Set to true only in onCreateLoader and never set back to false, so it stays true after the
	 * first successful check.
	 */
	private boolean hasPermission = false;
	/** Prevent duplicate animation on clicking the button more than 1 times */
	boolean animating = false;
	private boolean USE_LAYER_TYPE_NONE = false;
	/**
	 * Sort orders elsewhere are built by index: 5 is DATE_MODIFIED, 6 is DATE_TAKEN and 9 is
	 * BUCKET_DISPLAY_NAME. Reordering this array therefore changes those sorts.
	 */
	private static final String[] STORE_IMAGES = {
			MediaStore.Images.Media.DISPLAY_NAME, Images.Media.LATITUDE,
			Images.Media.LONGITUDE, MediaStore.Images.Media._ID,
			MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED,
			MediaStore.Images.Media.DATE_TAKEN,
			Images.Media.MINI_THUMB_MAGIC, Images.Media.BUCKET_ID,
			Images.Media.BUCKET_DISPLAY_NAME};
	/**
	 * Obtained from u262.u52c_2.ފ(). bind hands it file paths, image views, one of the two option
	 * sets and listener.
	 */
	public u262.u52c_2 iloader = u262.u52c_2.ފ();
	/**
	 * Only the Ԩ callback does anything; it logs the image URI. The other three callbacks are
	 * empty.
	 */
	public u37d.u37f_2 listener = new u37d.u37f_2() {

		@Override
		public void Ԩ(String imageUri, View view, u248.u528_2 failReason) {
			DebugLog.log(TAG, "data1 LoadingFailed:" + imageUri);
		}

		@Override
		public void Ϳ(String imageUri, View view) {
		}

		@Override
		public void ԩ(String imageUri, View view, Bitmap loadedImage) {
		}

		@Override
		public void Ԫ(String imageUri, View view) {
		}
	};
	private u262.u52a_2 options;
	private u262.u52a_2 options16;
	private AlbumsAdapter mAdapter;
	private BucketAdapter mBucketAdapter;

	/**
	 * Builds two option sets with the same placeholder drawable and the same flags. bind picks
	 * options16 for paths ending in ".jpg" and options for everything else.
	 */
	public AlbumsFragment() {
		u262.u52a_2.u528_2 builder = new u262.u52a_2.u528_2();
		builder.ԩ = R.drawable.aop;
		builder.Ԩ = R.drawable.aop;
		builder.Ϳ = R.drawable.aop;
		builder.֏ = u248.u52c_2.EXACTLY;
		builder.ԯ = false;
		builder.Ԯ = true;
		options = builder.ވ(Bitmap.Config.ARGB_8888).މ();
		// same settings, but decoded as RGB_565 for jpg thumbnails
		u262.u52a_2.u528_2 builder16 = new u262.u52a_2.u528_2();
		builder16.ԩ = R.drawable.aop;
		builder16.Ԩ = R.drawable.aop;
		builder16.Ϳ = R.drawable.aop;
		builder16.֏ = u248.u52c_2.EXACTLY;
		builder16.ԯ = false;
		builder16.Ԯ = true;
		options16 = builder16.ވ(Bitmap.Config.RGB_565).މ();
	}

	public static AlbumsFragment newInstance() {
		return new AlbumsFragment();
	}

	/**
	 * Stores the bucket id in the arguments, so onCreate sets both bucketId and bucketIdDefault to
	 * it.
	 */
	public static AlbumsFragment newInstance(long bucketId) {
		AlbumsFragment fragment = new AlbumsFragment();

		Bundle args = new Bundle();
		args.putLong(KEY_BUCKET_ID, bucketId);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// Chained assignment: a missing key leaves both fields at Long.MIN_VALUE, which means
			// no bucket was requested.
			bucketId = bucketIdDefault = args.getLong(KEY_BUCKET_ID, bucketIdDefault);
		}
		FragmentActivity activity = getActivity();
		// Both adapters exist before any view, so lazyLoad can attach them to the grids as soon as
		// it finds them.
		mAdapter = new AlbumsAdapter(activity);
		mBucketAdapter = new BucketAdapter(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		uf88.u37f_2 loaderManager = getLoaderManager();
		Bundle args = new Bundle();
		try {
			// Starts loader id 1 (the album list) with an empty bundle and this fragment as
			// callbacks. Any exception is reported and printed instead of crashing the activity.
			loaderManager.ԭ(LOADER_TYPE, args, this);
		} catch (Exception e) {
			ErrorReporter.report(e);
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// isPrepared must be set before lazyLoad, or lazyLoad returns at its first check and the
		// views stay unbuilt.
		root = inflater.inflate(R.layout.fragment_albums, null);
		isPrepared = true;
		lazyLoad();
		return root;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onFragmentBack() {
		if (animating) {
			return true;
		}
		if (albumsBucket != null && albumsBucket.getVisibility() == View.VISIBLE) {
			mBucketGridView.startAnimation(animationSetClose);
			return true;
		}
		return false;
	}

	@Override
	public void lazyLoad() {
		if (!isPrepared || !isUserVisibleHint) {
			return;
		}
		if (isViewCreated)
			return;
		if (root == null) {
			return;
		}

		tvLoading = (TextView) root.findViewById(R.id.tvLoading);
		// Fades the loading label out over TIME. On end it resets alpha to 1 before hiding the
		// label, so the label is opaque if shown again.
		ObjectAnimator animator = ObjectAnimator.ofFloat(tvLoading,
				"alpha", 1F, 0F);
		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				tvLoading.setAlpha(1F);
				tvLoading.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		animator.setDuration(TIME);
		animator.start();

		// Each lookup is guarded by a null check, so views and listeners already found are kept as
		// they are.
		if (mGridView == null) {
			mGridView = (GridView) root.findViewById(R.id.gridViewAlbums);
			if (USE_LAYER_TYPE_NONE) {
				mGridView.setLayerType(View.LAYER_TYPE_NONE, null);
			}
			mGridView.setAdapter(mAdapter);
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The tapped cell is passed as the anchor view, and openAs is false, so
					// openImage tries the default viewer first.
					openImage(position, view, false);
				}
			});
			mGridView.setEmptyView(root.findViewById(android.R.id.empty));
		}
		numColumns = mGridView.getNumColumns();
		if (numColumns < 1) {
			numColumns = 2;
		}
		if (albumsBucket == null) {
			albumsBucket = root.findViewById(R.id.albumsBucket);
		}
		if (mBucketGridView == null) {
			mBucketGridView = (GridView) root
					.findViewById(R.id.gridViewAlbumsBucket);
			if (USE_LAYER_TYPE_NONE) {
				mBucketGridView.setLayerType(View.LAYER_TYPE_NONE, null);
			}
			mBucketGridView.setAdapter(mBucketAdapter);
			mBucketGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					openBucket(position);
				}
			});
		}
		if (bucketSelect == null) {
			bucketSelect = root.findViewById(R.id.bucketSelect);
			// Returning true consumes every touch, so nothing under the selector receives it.
			bucketSelect.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
		}
		if (bucketName == null) {
			bucketName = (TextView) root.findViewById(R.id.bucketName);
		}

		if (animationSetClose == null) {
			// Slides the bucket grid down by its own height (relative Y goes from 0 to 1).
			animationSetClose = new AnimationSet(true);
			Animation trans = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 1);
			trans.setDuration(TIME);
			animationSetClose.addAnimation(trans);
			animationSetClose
					.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
							// The background turns transparent at the start so only the grid
							// appears to move away.
							animating = true;
							albumsBucket.setBackgroundColor(Color.TRANSPARENT);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							animating = false;
							// Hiding the overlay and restoring the translucent background here
							// leaves it ready for the next open.
							albumsBucket.setVisibility(View.GONE);
							albumsBucket.setBackgroundColor(getResources()
									.getColor(R.color.translucent));
						}
					});
		}
		if (animationSet == null) {
			// Slides the grid up from one own height below its place (relative Y goes from 1 to
			// 0).
			animationSet = new AnimationSet(true);
			Animation trans = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 1,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			trans.setDuration(TIME);
			animationSet.addAnimation(trans);
			animationSet.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					animating = true;
					albumsBucket.setBackgroundColor(getResources().getColor(
							R.color.translucent));
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					animating = false;
				}
			});
		}
		// A tap on the overlay itself, outside the grid items, closes the album list.
		albumsBucket.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (animating) {
					return;
				}
				mBucketGridView.startAnimation(animationSetClose);
			}
		});
		bucketName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (animating) {
					return;
				}
				// Opening fades the overlay in over 100 ms while the grid slides up. When the
				// overlay is already visible, the tap closes it instead.
				if (albumsBucket.getVisibility() != View.VISIBLE) {
					albumsBucket.setVisibility(View.VISIBLE);
					Animation animation = new AlphaAnimation(0.0F, 1.0F);
					animation.setDuration(100);
					albumsBucket.startAnimation(animation);
					mBucketGridView.startAnimation(animationSet);
				} else {
					mBucketGridView.startAnimation(animationSetClose);
				}
			}
		});

		// The method returned early when isViewCreated was set, so this runs on the first pass. It
		// opens the album list automatically by simulating a tap on bucketName.
		if (!isViewCreated) {
			if (bucketName != null) {
				bucketName.performClick();
			}
		}
		isViewCreated = true;
	}

	private void openBucket(int position) {
		// Also called from the context menu, so a detached fragment returns before touching
		// getActivity().
		if (!isAdded()) {
			return;
		}
		if (albumsBucket != null && animationSetClose != null) {
			mBucketGridView.startAnimation(animationSetClose);
		}
		if (mBucketAdapter != null) {
			// bucketId is stored before the query below, which filters on it.
			bucketId = mBucketAdapter.getBucketId(position);
			String name = mBucketAdapter.getBucketName(position);
			// Names shorter than 3 characters get two spaces on each side. For example, "Hi"
			// becomes "  Hi  ", six characters.
			if (name != null && name.length() < 3) {
				name = "  " + name + "  ";
			}
			if (bucketName != null) {
				bucketName.setText(name);
			}
		}
		if (mAdapter != null) {
			boolean open_all = false;
			// BUCKET_ALL_ID means every image: the selection and its argument become null. Any
			// other id, for example 42, gives the selection "bucket_id = ?" with argument "42".
			if (bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID) {
				open_all = true;
			}
			String[] selectionArgs = { (open_all ? "" : bucketId + "") };
			String selection = open_all ? null : MediaStore.Images.ImageColumns.BUCKET_ID
					+ " = ?";
			if (open_all) {
				selectionArgs = null;
			}
			ContentResolver contentResolver = getActivity()
					.getContentResolver();
			// Runs the query on the calling thread. The order is STORE_IMAGES[6] DESC then [5]
			// DESC, that is datetaken DESC, date_modified DESC.
			Cursor cursor = contentResolver.query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
					selection, selectionArgs, STORE_IMAGES[6] + " DESC , "
							+ STORE_IMAGES[5] + " DESC");
			mAdapter.ؠ(cursor);
		}
	}

	@Override
	public uf89.u52a_2<Cursor> onCreateLoader(int id, Bundle args) {
		// Created for both ids. For id 0 its own selection is used; for id 1 it also supplies the
		// order clause.
		CallLogQuery query = new CallLogQuery();
		if (u7a1.u52c_2.Ϳ(getActivity(),
				Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			hasPermission = true;
		}
		if (!hasPermission) {
			return null;
		}
		FragmentActivity activity = getActivity();
		uf89.u528_2 loader = null;
		if (id == 0) {
			// A bucket given in the arguments filters by bucket_id. Without one, the selection and
			// arguments come from CallLogQuery.
			if (bucketId != Long.MIN_VALUE) {
				loader = new uf89.u528_2(activity,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
						"bucket_id = ?", new String[] { "" + bucketId },
						"datetaken DESC , _display_name ASC , date_modified DESC");
			} else {
				loader = new uf89.u528_2(activity,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
						query.getSelection(), query.getSelectionArgs(),
						"datetaken DESC , _display_name ASC , date_modified DESC");
			}
		} else if (id == 1) {
			// The album list is ordered on BUCKET_DATE_MODIFIED, with false passed as the second
			// argument to orderBy.
			query.orderBy(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_DATE_MODIFIED, false);
			loader = new uf89.u528_2(activity, FileProviderContract.AlbumColumns.CONTENT_URI,
					FileProviderContract.AlbumColumns.PROJECTION, query.getSelection(),
					query.getSelectionArgs(), query.getOrderBy());
		}
		return loader;
	}

	@Override
	public void onLoadFinished(uf89.u52a_2<Cursor> loader, Cursor data) {
		if (loader == null) {
			return;
		}
		// The value from loader.֏() picks the branch, matching the ids used in onCreateLoader.
		int id = loader.֏();
		if (id == 0) {
			if (mAdapter != null) {
				// The loaded cursor is used only while bucketId still equals the bucket from the
				// arguments. Otherwise the bucket request is launched again, and the current
				// bucket is queried directly, sorted by datetaken and date_modified without the
				// display-name term.
				if (bucketId == bucketIdDefault) {
					mAdapter.ؠ(data);
				} else {
					launchRequest(MediaRequests.getAlbumsBucket());
					boolean open_all = false;
					if (bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID) {
						open_all = true;
					}
					String[] selectionArgs = { (open_all ? "" : bucketId + "") };
					String selection = open_all ? null : MediaStore.Images.ImageColumns.BUCKET_ID
							+ " = ?";
					if (open_all) {
						selectionArgs = null;
					}
					Cursor cursor = getActivity().getContentResolver().query(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
							selection, selectionArgs, "datetaken DESC , date_modified DESC");
					mAdapter.ؠ(cursor);
				}
			}
		} else if (id == 1) {
			if (mBucketAdapter != null) {
				mBucketAdapter.ؠ(data);
			}
		}
	}

	@Override
	public void onLoaderReset(uf89.u52a_2<Cursor> loader) {
		if (loader == null) {
			return;
		}
		int id = loader.֏();
		// For each id, null is passed to the ؠ of the adapter that received that loader's data in
		// onLoadFinished.
		if (id == 0) {
			if (mAdapter != null) {
				mAdapter.ؠ(null);
			}
		} else if (id == 1) {
			if (mBucketAdapter != null) {
				mBucketAdapter.ؠ(null);
			}
		}
	}

	/**
	 * Created with a null cursor and false. Ԯ inflates albums_item and stores an AlbumViewHolder
	 * as the view's tag; ԩ reads that tag back and binds the holder to the current row.
	 */
	public class AlbumsAdapter extends u8ac.u37f_2 {

		public AlbumsAdapter(Context context) {
			super(context, null, false);
		}

		@Override
		public View Ԯ(Context context, Cursor cursor, ViewGroup parent) {
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.albums_item, parent, false);

			AlbumViewHolder holder = new AlbumViewHolder(view);
			view.setTag(holder);

			return view;
		}

		@Override
		public void ԩ(View view, Context context, Cursor cursor) {
			AlbumViewHolder holder = (AlbumViewHolder) view.getTag();
			holder.bind(cursor);
		}

		/**
		 * Moves the adapter's own cursor to the position, only if it is not already there, and
		 * reads DATA. Later reads of that cursor see the new position. Returns null when no cursor
		 * is set.
		 */
		public String getPath(int position) {
			Cursor cursor = getCursor();
			String filePath = null;
			if (cursor != null) {
				if (position != cursor.getPosition()) {
					cursor.moveToPosition(position);
				}
				filePath = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
			}
			return filePath;
		}

		public Bitmap getThumbnail(Context context, int position) {
			Cursor cursor = getCursor();
			Bitmap bitmap = null;
			if (cursor != null && context != null) {
				if (position != cursor.getPosition()) {
					cursor.moveToPosition(position);
				}
				// The row id is read with getInt, and the same read appears in getThumbnailPath
				// and deleteItem.
				long image_id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Images.Media._ID));
				ContentResolver contentResolver = context.getContentResolver();
				try {

					// Asks the platform for the MINI_KIND thumbnail. Any exception is printed and
					// leaves the result null.
					bitmap = MediaStore.Images.Thumbnails.getThumbnail(
							contentResolver, image_id,
							MediaStore.Images.Thumbnails.MINI_KIND, null);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return bitmap;
		}

		/**
		 * Looks up the thumbnails table for rows whose IMAGE_ID equals the image's _ID and returns
		 * DATA from the first row. Returns null when there is no cursor, no context or no row; an
		 * empty path is returned as it is.
		 */
		public String getThumbnailPath(Context context, int position) {
			Cursor cursor = getCursor();
			if (cursor != null && context != null) {
				if (position != cursor.getPosition()) {
					cursor.moveToPosition(position);
				}
				long image_id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Images.Media._ID));
				ContentResolver contentResolver = context.getContentResolver();
				Cursor thumbnailCursor = contentResolver
						.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
								null, MediaStore.Images.Thumbnails.IMAGE_ID
										+ "= ?",
								new String[] { image_id + "" }, null);
				if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
					String filePath = thumbnailCursor
							.getString(thumbnailCursor
									.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
					if (TextUtils.isEmpty(filePath)) {

					}
					return filePath;
				}
			}
			return null;
		}

		/**
		 * Removes only the MediaStore image row and its thumbnail rows; no file is touched.
		 * deleteEverywhere deletes the files before calling this.
		 */
		public void deleteItem(Context context, int position) {
			if (context != null) {
				ContentResolver contentResolver = context.getContentResolver();
				Cursor cursor = getCursor();
				if (cursor != null) {
					if (position != cursor.getPosition()) {
						cursor.moveToPosition(position);
					}
					long image_id = cursor.getInt(cursor
							.getColumnIndex(MediaStore.Images.Media._ID));

					String[] selectionArgs = new String[] { image_id + "" };
					String deleteImageWhere = MediaStore.Images.Media._ID
							+ "=?";
					contentResolver.delete(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							deleteImageWhere, selectionArgs);
					contentResolver
							.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
									MediaStore.Images.Thumbnails.IMAGE_ID
											+ "= ?", selectionArgs);

					// Only notifies observers. The cursor held by the adapter is not queried again
					// here.
					notifyDataSetChanged();
				}
			}

		}

	}// end AlbumsAdapter

	/**
	 * One holder per inflated item view, stored as the view's tag by the adapter.
	 */
	public class AlbumViewHolder {
		public int id = -1;
		public ImageView imageView;
		public TextView textView;
		public CharArrayBuffer nameBuffer;
		public boolean thumbLoaded = false;

		public AlbumViewHolder(View view) {
			imageView = (ImageView) view.findViewById(R.id.imageView);
			textView = (TextView) view.findViewById(R.id.textView);

			// The buffer starts at 20 characters. Cursor.copyStringToBuffer allocates a larger
			// array when a name does not fit.
			nameBuffer = new CharArrayBuffer(20);
		}

		/**
		 * Binds one row. The file-name label is filled and then hidden, so only the image is
		 * shown. The thumbnail load is keyed on the DATA path.
		 */
		public void bind(Cursor cursor) {
			cursor.copyStringToBuffer(
					cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME),
					nameBuffer);
			textView.setText(nameBuffer.data, 0, nameBuffer.sizeCopied);
			// Thumbnails._ID and Media._ID are both the "_id" column, so this reads the image
			// row's own id.
			id = cursor.getInt(cursor
					.getColumnIndex(MediaStore.Images.Thumbnails._ID));

			textView.setVisibility(View.GONE);
			long albumId = cursor.getLong(cursor
					.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
			String dataPath = cursor.getString(cursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
			Context activity = getActivity();
			if (activity != null) {
				ContentResolver contentResolver = activity
						.getContentResolver();
				Cursor cursorAlbum = null;
				thumbLoaded = false;
				// The image view's tag holds the path last requested for it. Rebinding the same
				// path skips the placeholder and reload; a new path shows R.drawable.aop until
				// ThumbnailLoader replaces it.
				if (dataPath != null && !dataPath.equals(imageView.getTag())) {
					imageView.setImageResource(R.drawable.aop);
					ThumbnailLoader.getInstance().load(dataPath,
							imageView);
					imageView.setTag(dataPath);
				}

				thumbLoaded = true;
				try {
					if (!thumbLoaded) {
						String[] selectionArgs = {
								String.valueOf(id),
								String.valueOf(albumId) };
						cursorAlbum = contentResolver
								.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
										new String[] { MediaStore.Images.Thumbnails.DATA },
										MediaStore.Images.Thumbnails.IMAGE_ID
												+ " = ? or "
												+ MediaStore.Images.Thumbnails._ID
												+ " = ?", selectionArgs, null);
						if (cursorAlbum != null) {
							if (cursorAlbum.moveToNext()) {
								do {
									String thumbnailPath = cursorAlbum
											.getString(0);
									File file = null;
									boolean fileExits = false;
									try {
										if (thumbnailPath != null
												&& thumbnailPath
														.startsWith("file")) {
											file = new File(
													URI.create(thumbnailPath));
										} else {
											file = new File(thumbnailPath);
										}
										fileExits = file.exists();
										if (fileExits) {
											thumbnailPath = file
													.getAbsolutePath();
										} else {
											DebugLog.log(TAG, "data1 exits NOT:"
													+ thumbnailPath);
											thumbnailPath = null;
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									if (fileExits
											&& FileExtensionReader
													.isImage(thumbnailPath)) {
										final u262.u52a_2 _options = thumbnailPath
												.toLowerCase().endsWith(".jpg") ? options16
												: options;
										iloader.ހ(
												u545.u528_2.u37f_2.FILE.Ԭ(thumbnailPath),
												imageView,
												_options,
												listener);
										thumbLoaded = true;
										break;
									}
								} while (cursorAlbum.moveToNext());
							}
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursorAlbum != null) {
						cursorAlbum.close();
					}
				}
				if (!thumbLoaded) {
					File file = null;
					boolean fileExits = false;
					if (dataPath != null && dataPath.startsWith("file")) {
						file = new File(URI.create(dataPath));
					} else {
						file = new File(dataPath);
					}
					fileExits = file.exists();
					if (fileExits && file.length() <= 256 * 1024) {
						iloader.ؠ(
								u545.u528_2.u37f_2.FILE.Ԭ(file
										.getAbsolutePath()),
								imageView,
								options);
						thumbLoaded = true;
					}
				}
				thumbLoaded = true;
				if (cursorAlbum != null) {
					cursorAlbum.close();
				}

			}
		}

		/**
		 * Returns the id copied in bind, which is -1 before the first bind.
		 */
		public static int getId(AlbumViewHolder holder) {
			return holder.id;
		}
	}

	@Override
	public void onRequestSuccess(Request request, Bundle data) {
		if (request == null) {
			return;
		}
		// Branches on request.ƽ. Codes other than 103 and 111 are ignored.
		switch (request.ƽ) {
		case 103:
			if (data == null) {
				return;
			}
			// The dialog goes into the child fragment manager, so a detached fragment stops before
			// touching it.
			if (!isAdded()) {
				return;
			}
			String filePath = data.getString("filePath");
			String title = data
					.getString("string");
			ParcelUuid filePathListCacheKey = data
					.getParcelable("filePathList");
			FragmentManager fragmentManager = getChildFragmentManager();
			PropertyDialogFragment fragment = PropertyDialogFragment
					.newInstance((String) title, filePath, filePathListCacheKey);
			byte[] exif = data.getByteArray("key_file_exif");
			String key_file_location_path = data.getString("key_file_location_path");
			String key_file_location_inner_path = data.getString("key_file_location_inner_path");
			String fileSizeStr = FileUtil.formatFileSize(this,
					data.getLong("key_file_length"));
			String lastModifiedTime = DeviceUtils.formatTime(data
					.getLong("key_lastModifiedTime"));
			String key_file_md5 = data.getString("key_file_md5");
			String key_file_sha1 = data.getString("key_file_sha1");
			String fileType = data.getString("key_file_type");
			// Read/write/execute/hidden flags are read and applied only when key_file_isSingle is
			// true. Type and file info are set in both cases.
			boolean key_file_isSingle = data.getBoolean("key_file_isSingle");
			fragment.setIsSingleFile(key_file_isSingle);
			if (key_file_isSingle) {
				boolean key_file_canRead = data.getBoolean("key_file_canRead");
				boolean key_file_canWrite = data.getBoolean("key_file_canWrite");
				boolean key_file_canExecute = data.getBoolean("key_file_canExecute");
				boolean key_file_isHidden = data.getBoolean("key_file_isHidden");
				fragment.setCanRead(key_file_canRead);
				fragment.setCanWrite(key_file_canWrite);
				fragment.setCanExecute(key_file_canExecute);
				fragment.setIsHidden(key_file_isHidden);
			}
			fragment.setType(fileType);
			fragment.setFileInfo(key_file_location_path, key_file_location_inner_path, fileSizeStr,
					lastModifiedTime, key_file_md5, key_file_sha1, exif);
			fragment.show(fragmentManager, PROPERTY);
			break;

		case 111:
			if (data == null) {
				return;
			}
			// A missing "size" defaults to 1, which hides the selector. Only a count of 2 or more
			// shows it.
			int size = data.getInt("size", 1);
			if (size > 1) {
				if (bucketSelect != null) {
					bucketSelect.setVisibility(View.VISIBLE);
				}
			} else {
				if (bucketSelect != null) {
					bucketSelect.setVisibility(View.GONE);
				}
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Failed requests get no handling here.
	 */
	@Override
	public void onRequestFailed(Request request, Bundle data,
			int errorCode) {
	}

	private void openImage(int position, View anchorView, boolean openAs) {
		if (mAdapter == null) {
			return;
		}
		String filePath = mAdapter.getPath(position);
		FragmentActivity activity = getActivity();
		boolean fileExits = false;
		try {
			if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
				fileExits = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (activity != null && fileExits) {
			Intent viewImage = new Intent();
			viewImage.setAction(android.content.Intent.ACTION_VIEW);
			viewImage.setDataAndType(Uri.fromFile(new File(filePath)),
					"image/*");
			// The "open as" path always goes through IntentChooser with openDefaultIfHas false.
			// With an anchor it is started through u7a1.u52c_2.ދ with a bundle built from the
			// anchor's measured bounds.
			if (openAs) {
				Intent intent = new Intent(activity, IntentChooser.class);
				intent.putExtra("intent", viewImage);
				intent.putExtra("openDefaultIfHas", false);
				if (anchorView != null) {
					u7a1.u52c_2.ދ(
							activity,
							intent,
							u79f.u781_2
									.ԫ(anchorView,
											0,
											0,
											anchorView.getMeasuredWidth(),
											anchorView.getMeasuredHeight())
									.ހ());
				} else {
					startActivityNoAnimation(intent);
				}
			} else {
				Intent intent = IntentChooser.getDefaultIntent(activity, viewImage);
				// The default intent is launched only when there is also an anchor. From the
				// context menu the anchor is null, so the chooser is used even when a default
				// intent exists.
				if (intent != null && anchorView != null) {
					u7a1.u52c_2.ދ(
							activity,
							intent,
							u79f.u781_2
									.ԫ(anchorView,
											0,
											0,
											anchorView.getMeasuredWidth(),
											anchorView.getMeasuredHeight())
									.ހ());
				} else {
					intent = new Intent(activity, IntentChooser.class);
					intent.putExtra("intent", viewImage);
					if (anchorView != null) {
						u7a1.u52c_2.ދ(
								activity,
								intent,
								u79f.u781_2
										.ԫ(anchorView,
												0,
												0,
												anchorView
														.getMeasuredWidth(),
												anchorView
														.getMeasuredHeight())
										.ހ());
					} else {
						startActivityNoAnimation(intent);
					}
				}
			}
		} else {
			if (activity == null) {
				return;
			}
			// Falls back to the thumbnail file recorded for the image, when the original is gone
			// or no activity is attached. Without an activity it has already returned.
			String thumbPath = mAdapter.getThumbnailPath(activity, position);
			fileExits = false;
			try {
				if (!TextUtils.isEmpty(thumbPath)) {
					File mFile = new File(thumbPath);
					fileExits = mFile.exists();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (fileExits) {
				ImageViewerActivity.go2viewImage(activity, thumbPath);
			} else {
				// Last resort: decodes the MINI_KIND thumbnail and saves it as PNG at quality 100
				// under a random UUID name in the app cache dir. The viewer is started only if an
				// activity resolves the intent.
				Bitmap bitmap = mAdapter.getThumbnail(activity, position);
				if (bitmap != null) {
					vFISHv app = vFISHv.getInstance();
					File myCacheDir = app.getMyCacheDir();
					File image = new File(myCacheDir, UUID.randomUUID()
							.toString());
					String out = image.getAbsolutePath();
					BitmapUtils.saveBitmap(bitmap, out, Bitmap.CompressFormat.PNG,
							100);
					Intent intent = new Intent(activity, ImageViewerActivity.class);
					intent.putExtra("path", out);
					boolean resolveActivity = DeviceUtils.canResolveActivity(activity, intent);
					if (resolveActivity) {
						startActivity(intent);
					}
				} else {
					// The OK action has an empty handler; tapping it only dismisses the snackbar.
					Snackbar.make(root, "file not found.",
							Snackbar.LENGTH_SHORT).setAction(R.string.ok, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					}).show();
				}
			}
		}

	}

	private static final String PROPERTY = "property";

	private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE = 0;

	/**
	 * Both branches of the ޞ check make the same ޘ call for WRITE_EXTERNAL_STORAGE with request
	 * code 0.
	 */
	public void requestPermission() {
		if (!isAdded()) {
			return;
		}
		final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		FragmentActivity activity = getActivity();
		// Should we show an explanation?
		if (u79f.u528_2
				.ޞ(activity,
						WRITE_EXTERNAL_STORAGE)) {
			u79f.u528_2
					.ޘ(activity, new String[] { WRITE_EXTERNAL_STORAGE },
							PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
		} else {
			// No explanation needed, we can request the permission.
			String[] permissions = { WRITE_EXTERNAL_STORAGE };
			u79f.u528_2
					.ޘ(activity, permissions,
							PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// The grid that was long-pressed picks the menu. Orders 0, 1, 4 and onward fix the item
		// order within each menu.
		if (v == mBucketGridView) {// BUCKET
			menu.add(0, ITEM_BUCKET_OPEN, 0, R.string.open);
			menu.add(0, ITEM_BUCKET_DETAIL, 1, R.string.property);
			menu.add(0, ITEM_BUCKET_DELETE_EVERYWHERE, 4,
					R.string.delete);
		} else {
			menu.add(0, ITEM_OPEN, 0, R.string.open);
			menu.add(0, ITEM_DETAIL, 1, R.string.property);
			menu.add(0, ITEM_OPEN_FOLDER, 2, R.string.open_file_folder);
			menu.add(0, ITEM_DELETE_EVERYWHERE, 4, R.string.delete);
			menu.add(0, ITEM_OPEN_AS, 5, R.string.open_as);
			menu.add(0, ITEM_COPY, 6, R.string.copy);
			menu.add(0, ITEM_CROP, 7, R.string.ucrop_label_edit_photo);
		}
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Context item selections are offered to every fragment in the activity. A fragment that
		// is not visible returns false so the visible one can handle the item.
		if (!getUserVisibleHint()) {
			return false;
		}
		ContextMenu.ContextMenuInfo contextMenuInfo = item.getMenuInfo();
		if (contextMenuInfo == null) {
			return false;
		}
		if (contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo) {
			// Position in whichever grid opened the menu. The item id tells which adapter it
			// refers to, since both grids share this method.
			int position = ((AdapterView.AdapterContextMenuInfo) contextMenuInfo).position;
			FragmentActivity activity = getActivity();
			boolean fileExits = false;
			String filePath = null;
			File file = null;
			switch (item.getItemId()) {
			case ITEM_OPEN:
				openImage(position, null, false);
				break;
			case ITEM_OPEN_AS:
				openImage(position, null, true);
				break;
			case ITEM_DETAIL:
				if (mAdapter != null) {
					filePath = mAdapter.getPath(position);
					try {
						if (!TextUtils.isEmpty(filePath)) {
							file = new File(filePath);
							fileExits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (fileExits && activity != null) {
						File mFile = file;
						// Launches the property request for the absolute path. Its result comes
						// back as code 103 in onRequestSuccess and opens the property dialog.
						launchRequest(MediaRequests.getFileProperty(
								mFile.getAbsolutePath(), null));
						return true;
					}
				}
				break;
			case ITEM_OPEN_FOLDER:
				if (mAdapter != null) {
					String path = mAdapter.getPath(position);
					File mFile = null;
					fileExits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							mFile = new File(path);
							fileExits = mFile.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (fileExits && activity != null) {
						// Browses the folder containing the image.
						Porpoise.go2Path(activity,
								mFile.getParent());
						return true;
					}
				}
				break;
			case ITEM_DELETE:
				deleteImage(position);
				break;
			case ITEM_DELETE_EVERYWHERE:
				fileExits = false;
				if (mAdapter != null) {
					String path = mAdapter.getPath(position);
					File mFile = null;
					try {
						if (!TextUtils.isEmpty(path)) {
							mFile = new File(path);
							fileExits = mFile.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// When the file exists, the delete dialog fragment takes over. Otherwise the
					// confirm dialog below calls deleteEverywhere, which then removes only the
					// thumbnail file and the media store rows.
					if (fileExits) {
						File mFile2 = mFile;
						showDeleteDialogFragment(mFile2.getAbsolutePath());
						fileExits = true;
					}
				}
				if (fileExits == false) {
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							deleteEverywhere(position);
						}
					};
					String msg = getString(R.string.delete) + "?";

					DeviceUtils.showConfirmDialog(
							getActivity(), R.string.warning, msg,
							R.drawable.ic_delete_forever_red, R.string.ok,
							listener);
				}
				break;
			case ITEM_COPY:
				copyImage(position);
				break;
			case ITEM_CROP: {
				if (mAdapter != null) {
					String path = mAdapter.getPath(position);
					File mFile = null;
					fileExits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							mFile = new File(path);
							fileExits = mFile.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (fileExits && activity != null) {
						// Crops go to a "crop" folder in the app cache dir under a random UUID
						// name. The result size is capped at 1024 by 1024 and free-style cropping
						// is enabled. start(activity) delivers the crop result to the activity,
						// not to this fragment.
						File cropDir = new File(vFISHv
								.getInstance().getMyCacheDir(), "crop");
						if (!cropDir.exists()) {
							cropDir.mkdirs();
						}
						final Uri srcUri = Uri.fromFile(mFile);
						final Uri dstUri = Uri.fromFile(new File(cropDir,
								UUID.randomUUID().toString()));
						UCrop.Options options = new UCrop.Options();
						options.setHideBottomControls(false);
						options.setFreeStyleCropEnabled(true);
						UCrop.of(srcUri, dstUri).withMaxResultSize(1024, 1024)
								.withOptions(options).start(activity);
					}
				}
				break;
			}
			case ITEM_DECODE_ZXING: {
				if (mAdapter != null) {
					String path = mAdapter.getPath(position);
					File mFile = null;
					fileExits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							mFile = new File(path);
							fileExits = mFile.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (fileExits && activity != null) {
						String imgPath = mFile.getAbsolutePath();
						Bitmap scanBitmap = null;
						BitmapFactory.Options options = new BitmapFactory.Options();
						// The first decode reads only the size and MIME type; a width or height of
						// 0 or less is logged. The bitmap actually decoded is a 200-pixel square
						// thumb, which the barcode decoder receives and which is recycled after
						// the toast.
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(imgPath, options);
						int w = options.outWidth;
						int h = options.outHeight;
						String mimType = options.outMimeType;
						if (w <= 0 || h <= 0) {
							Log.e(TAG, imgPath + w + "x" + h);
						}
						try {
							scanBitmap = GetMediaThumbsOperation
									.createSquareThumb(imgPath, w, h, mimType, 200);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (scanBitmap != null) {
							String decodeToBarCodeText = BarcodeDecoder
									.decode(scanBitmap);
							showToast(decodeToBarCodeText);
							if (!scanBitmap.isRecycled()) {
								scanBitmap.recycle();
							}
						}
						return true;
					}
				}

				break;
			}

			case ITEM_BUCKET_OPEN:
				openBucket(position);
				break;
			case ITEM_BUCKET_DELETE:
				deleteBucket(position);
				break;
			case ITEM_BUCKET_DELETE_EVERYWHERE:
				CharSequence bucketName = null;
				if (mBucketAdapter != null) {
					bucketName = mBucketAdapter.getBucketName(position);
				}
				// An empty name keeps the message valid, giving delete text + " " + "" + " ?".
				if (bucketName == null) {
					bucketName = "";
				}
				android.content.DialogInterface.OnClickListener listener = new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The bucket delete runs on a new thread because it does file and
						// content-provider work for each image in the bucket.
						new Thread(new Runnable() {
							public void run() {
								deleteBucketEverywhere(position);
							}
						}).start();
					}
				};
				String msg = getString(R.string.delete) + " " + bucketName
						+ " ?";
				
				DeviceUtils.showConfirmDialog(
						getActivity(), R.string.warning, msg,
						R.drawable.ic_delete_forever_red, R.string.ok,
						listener);
				break;
			}
			// Cases that break instead of returning true end here and fall through to the base
			// class.
			return super.onContextItemSelected(item);
		}

		return false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isUserVisibleHint) {

			if (mGridView != null) {
				registerForContextMenu(mGridView);
			}
			if (mBucketGridView != null) {
				registerForContextMenu(mBucketGridView);
			}

			launchRequest(MediaRequests.getAlbumsBucket());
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
	 * Called on a background thread from the bucket-delete confirmation. For each image in the
	 * bucket it deletes the file and its thumbnail file, then the image and thumbnail rows, and
	 * finally relaunches the bucket request.
	 */
	final void deleteBucketEverywhere(int position) {
		if (!isAdded()) {
			return;
		}

		Context activity = getActivity();
		long temp_bucket_id = Long.MIN_VALUE;
		if (mBucketAdapter != null) {
			temp_bucket_id = mBucketAdapter.getBucketId(position);
		}
		ContentResolver contentResolver = activity.getContentResolver();
		// Rows are ordered by STORE_IMAGES[9], BUCKET_DISPLAY_NAME, ascending.
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				Images.Media.BUCKET_ID + " = ?",
				new String[] { temp_bucket_id + "" }, STORE_IMAGES[9]
						+ " ASC");
		if (cursor != null && cursor.moveToFirst()) {
			do {
				String filePath = cursor.getString(cursor
						.getColumnIndex(Images.Media.DATA));
				File file = null;
				boolean fileExits = false;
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
				long imageId = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Images.Media._ID));

				// Starts as the image path itself. With no thumbnail row, the existence check
				// below sees the image file, which was just deleted, so nothing more is removed.
				String thumbPath = filePath;
				String[] selectionArgs = { String.valueOf(imageId) };
				Cursor thumbnailCursor = contentResolver.query(
						MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
						null,
						MediaStore.Images.Thumbnails.IMAGE_ID + "= ?",
						selectionArgs, null);
				if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
					thumbPath = thumbnailCursor
							.getString(thumbnailCursor
									.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
				}
				fileExits = false;
				try {
					if (!TextUtils.isEmpty(thumbPath)) {
						file = new File(thumbPath);
						fileExits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (fileExits) {
					file.delete();
				}
				// Rows are deleted only when the thumbnail query returned a cursor, even if that
				// cursor had no rows.
				if (thumbnailCursor != null) {
					String deleteImageWhere = MediaStore.Images.Media._ID
							+ "=?";
					contentResolver.delete(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							deleteImageWhere, selectionArgs);
					contentResolver
							.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
									MediaStore.Images.Thumbnails.IMAGE_ID
											+ "= ?", selectionArgs);

					thumbnailCursor.close();
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
		launchRequest(MediaRequests.getAlbumsBucket());
	}

	/**
	 * Collects the absolute paths of the bucket's images whose files still exist and hands them to
	 * a GetFileListTask run on executorService.
	 */
	private void getBucketProperty(int position) {
		if (!isAdded()) {
			return;
		}

		Context activity = getActivity();
		long temp_bucket_id = Long.MIN_VALUE;
		if (mBucketAdapter != null) {
			temp_bucket_id = mBucketAdapter.getBucketId(position);
		}
		ContentResolver contentResolver = activity.getContentResolver();
		Cursor cursor = contentResolver.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				Images.Media.BUCKET_ID + " = ?",
				new String[] { temp_bucket_id + "" }, STORE_IMAGES[9]
						+ " ASC");
		if (cursor != null && cursor.moveToFirst()) {
			ArrayList<String> lis = new ArrayList<String>();
			do {
				String filePath = cursor.getString(cursor
						.getColumnIndex(Images.Media.DATA));
				File file = null;
				boolean fileExits = false;
				try {
					if (!TextUtils.isEmpty(filePath)) {
						file = new File(filePath);
						fileExits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (fileExits) {
					lis.add(file.getAbsolutePath());
				}
			} while (cursor.moveToNext());
			new GetFileListTask(lis).executeOnExecutor(executorService, new List[0]);
		}
	}

	/**
	 * Five worker threads shared by the tasks started in getBucketProperty.
	 */
	public ExecutorService executorService = Executors.newFixedThreadPool(5);

	/**
	 * Deletes only the files of the bucket's images. MediaStore rows stay and no refresh is
	 * launched.
	 */
	private void deleteBucket(int position) {
		long temp_bucket_id = Long.MIN_VALUE;
		if (mBucketAdapter != null) {
			temp_bucket_id = mBucketAdapter.getBucketId(position);
		}
		Cursor cursor = getActivity().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				Images.Media.BUCKET_ID + " = ?",
				new String[] { temp_bucket_id + "" }, STORE_IMAGES[9]
						+ " ASC");
		if (cursor != null && cursor.moveToFirst()) {
			do {
				String filePath = cursor.getString(cursor
						.getColumnIndex(Images.Media.DATA));
				File file = null;
				boolean fileExits = false;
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
			} while (cursor.moveToNext());
			cursor.close();
		}
	}

	private void copyImage(int position) {
		if (mAdapter != null) {
			String filePath = mAdapter.getPath(position);
			boolean fileExits = false;
			try {
				if (!TextUtils.isEmpty(filePath)
						&& new File(filePath).exists()) {
					fileExits = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (getActivity() != null && fileExits) {
				// The one-path list is stored in FilesListCache under a random UUID. Only that
				// ParcelUuid key is passed in the copy request.
				FilesList mFilesList = new FilesList();
				ArrayList<String> filepathList = new ArrayList<String>();
				filepathList.add(filePath);
				mFilesList.fileNames = filepathList;
				ParcelUuid filesListCacheKey = new ParcelUuid(UUID.randomUUID());
				FilesListCache.getInstance().put(filesListCacheKey.getUuid(),
						mFilesList);
				launchRequest(MediaRequests.copyFiles(filesListCacheKey));
			}
		}
	}

	/**
	 * Both overloads use the tag "deleteDialogFragment" in the child fragment manager.
	 */
	private void showDeleteDialogFragment(String filePath) {
		FragmentManager fragmentManager = getChildFragmentManager();
		DeleteFileDialogFragment newInstance = DeleteFileDialogFragment
				.newInstance(filePath);
		newInstance.show(fragmentManager, "deleteDialogFragment");
	}

	private void showDeleteDialogFragment(ArrayList<String> filePath) {
		FragmentManager fragmentManager = getChildFragmentManager();
		DeleteFileDialogFragment newInstance = DeleteFileDialogFragment
				.newInstance(filePath);
		newInstance.show(fragmentManager, "deleteDialogFragment");
	}

	/**
	 * Deletes the image file, then its thumbnail file, then the database rows. getThumbnailPath
	 * reads the thumbnails table by image id, so it must run before deleteItem removes those rows.
	 */
	private void deleteEverywhere(int position) {
		if (mAdapter != null) {
			String filePath = mAdapter.getPath(position);
			FragmentActivity activity = getActivity();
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
			if (activity != null) {
				String thumbPath = mAdapter.getThumbnailPath(activity,
						position);
				fileExits = false;
				try {
					if (!TextUtils.isEmpty(thumbPath)) {
						file = new File(thumbPath);
						fileExits = file.exists();
					}
					if (fileExits) {
						file.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				mAdapter.deleteItem(activity, position);
			}
		}
	}

	/**
	 * Deletes only the file, and only when an activity is attached. The MediaStore row and the
	 * grid are left unchanged.
	 */
	private void deleteImage(int position) {
		if (mAdapter != null) {
			String filePath = mAdapter.getPath(position);
			FragmentActivity activity = getActivity();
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
				file.delete();
			}
		}
	}

}

/*
 * Lists MediaStore images in a three-column grid and lets the user switch folders (buckets)
 * through a two-column grid in a panel that slides or circles in and out over it. A loader on a
 * bucket content provider fills the bucket adapter. Choosing a bucket, through the event bus or
 * the context menu, runs a direct MediaStore query that replaces the image adapter's data. Image
 * events from the bus either hand the chosen file back to the hosting activity in pick mode or
 * open it through an intent chooser. Adapter long clicks record a position that the context-menu
 * handler reads to open, inspect, delete, copy or crop the item, and file lists for background
 * requests are parked in FilesListCache under a random UUID.
 */
package com.tellevo.file.fragment;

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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.base.LoaderCallbacksFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.tellevo.file.CrashReporter;
import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.operation.GetMediaStoreAlbumsBucketOperation;
import com.tellevo.file.operation.GetMediaThumbsOperation;
import com.tellevo.file.provider.FileProviderContract;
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

import album.AbstractDao;
import album.CustomRequestException;

import bus.MediaScanner;

import cache.FilesListCache;

import files.FileExtensionReader;

import qrcode.ZXingUtils;

import query.CallLogQuery;

import requests.MediaRequests;

import thumb.AlbumThumbLoader;

import com.tellevo.base.OnFragmentBackListener;

import cn.talbetor.common.BitmapUtils;
import util.DebugLog;
import cn.talbetor.common.DeviceUtils;

import u52e.u7a1_2;

import u755.u620_2;

/**
 * Class for Images
 *
 */
public class ImagesFragment extends LoaderCallbacksFragment implements OnFragmentBackListener {

	private static final String TAG = "ImagesFragment";
	/**
	 * Loader id for the bucket list; the loader callbacks treat id 0 as the image list, and
	 * onActivityCreated passes only this id to the loader manager.
	 */
	private static final int LOADER_TYPE = 1;

	/**
	 * Context-menu item ids: the 2000x group acts on a bucket and the 1000x group on a single
	 * image; onContextItemSelected uses membership in the bucket group to decide which adapter and
	 * which stored long-click position supply the item.
	 */
	private static final int ITEM_BUCKET_OPEN = 20001;
	private static final int ITEM_BUCKET_DELETE = 20002;
	private static final int ITEM_BUCKET_DELETE_EVERYWHERE = 20003;
	private static final int ITEM_BUCKET_DETAIL = 20004;
	private static final int ITEM_OPEN = 10001;
	private static final int ITEM_DETAIL = 10002;
	private static final int ITEM_OPEN_FOLDER = 10003;
	private static final int ITEM_DELETE = 10004;
	private static final int ITEM_DELETE_EVERYWHERE = 10005;
	private static final int ITEM_OPEN_AS = 10006;
	private static final int ITEM_DECODE_ZXING = 10007;
	private static final int ITEM_COPY = 10008;
	private static final int ITEM_CROP = 10009;
	/**
	 * Projection shared by every MediaStore image query in this class; getDataByCursor reads
	 * display name, _id, mini thumb magic, data and mime type from it by column name, so those
	 * columns must stay in the list.
	 */
	private static final String[] STORE_IMAGES = {
			MediaStore.Images.Media.DISPLAY_NAME,
			"latitude", "longitude", MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
			"date_modified", "datetaken",
			MediaStore.Images.Media.MINI_THUMB_MAGIC, "bucket_id",
			"bucket_display_name", "mime_type",
	};

	/**
	 * Argument keys read back in onCreate; the bucket key's value is also the column name used in
	 * the "bucket_id = ?" selections.
	 */
	private static final String KEY_PICK = "isPick";
	private static final String KEY_BUCKET_ID = "bucket_id";

	/**
	 * Permission request code to write to external storage.
	 */
	private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE = 0;
	/**
	 * Set by onCreateLoader once read permission is seen granted, and never set back to false in
	 * this class.
	 */
	private boolean hasStoragePermission = false;

	/**
	 * Camera permission request code; 0xFFFF is 65535, which stays within the lower 16 bits of a
	 * request code.
	 */
	private final int PERMISSION_REQUSET_CODE_CAMERA = 0xFFFF;
	/**
	 * Long.MIN_VALUE means no bucket was passed in; bucketId changes in openBucket while
	 * bucketIdDefault keeps the argument, and onLoadFinished compares the two to decide whether
	 * the loader's cursor still matches the shown bucket.
	 */
	private long bucketIdDefault = Long.MIN_VALUE;
	private long bucketId = Long.MIN_VALUE;
	private int numColumns = 2;
	private boolean isPick = false;

	private RecyclerView
			mGridView;
	private RecyclerView
			mBucketGridView;
	private FloatingActionButton fab;

	private View fabMask = null;
	private SwipeRefreshLayout mSwipeRefreshWidget;

	private AlbumQuickAdapter mAdapter;
	private BucketQuickAdapter mBucketAdapter;
	View albumsBucket;
	private TextView bucketName;

	/**
	 * Adapter positions recorded on long click, -1 until the first one; onContextItemSelected
	 * prefers them over the menu info.
	 */
	private int longClickPosition = -1;
	private int bucketLongClickPosition = -1;
	private AnimationSet animationSet, animationSetClose;
	private TextView tvLoading;

	private View bucketSelect;

	/**
	 * Subscriptions to the MediaScanner bus made in onCreate and disposed in onDestroy.
	 */
	private u543.u52a_2 rxBucketSubscription;
	private u543.u52a_2 rxAlbumSubscription;

	public ExecutorService executorService = Executors.newFixedThreadPool(5);

	public u262.u52c_2 iloader = u262.u52c_2.ފ();

	/**
	 * Load callbacks passed along with thumbnail loads in ImageHolder.bind; only the callback that
	 * receives a fail reason does anything, logging the image URI, and the other three are empty.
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


	/**
	 * Builds two display option sets that differ only in bitmap config: options uses ARGB_8888 (4
	 * bytes per pixel) and options16 uses RGB_565 (2 bytes), which ImageHolder.bind picks for .jpg
	 * paths. Each builder gets the same drawable in three of its fields.
	 */
	public ImagesFragment() {
		u262.u52a_2.u528_2 builder = new u262.u52a_2.u528_2();
		builder.ԩ = R.drawable.aop;
		builder.Ԩ = R.drawable.aop;
		builder.Ϳ = R.drawable.aop;
		builder.֏ = u248.u52c_2.EXACTLY;
		builder.ԯ = false;
		builder.Ԯ = true;
		options = builder.ވ(Bitmap.Config.ARGB_8888).މ();

		u262.u52a_2.u528_2 builder16 = new u262.u52a_2.u528_2();
		builder16.ԩ = R.drawable.aop;
		builder16.Ԩ = R.drawable.aop;
		builder16.Ϳ = R.drawable.aop;
		builder16.֏ = u248.u52c_2.EXACTLY;
		builder16.ԯ = false;
		builder16.Ԯ = true;
		options16 = builder16.ވ(Bitmap.Config.RGB_565).މ();
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param bucketId bucket to list
	 * @return A new instance of fragment ImagesFragment.
	 */
	public static ImagesFragment newInstance(long bucketId) {
		// onCreate copies this id into both bucketId and bucketIdDefault, so the first load for
		// this bucket uses the loader cursor as is; lazy loading stays on because the
		// enableLazyLoad key is absent and defaults to true.
		ImagesFragment fragment = new ImagesFragment();
		Bundle args = new Bundle();
		args.putLong(KEY_BUCKET_ID, bucketId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * No arguments are set, so onCreate skips reading them and bucketId stays Long.MIN_VALUE and
	 * isPick false.
	 */
	public static ImagesFragment newInstance() {
		ImagesFragment fragment = new ImagesFragment();
		return fragment;
	}


	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment ImagesFragment.
	 */
	public static ImagesFragment newInstance(boolean enableLazyLoad,boolean isPick) {

		// No bucket id is stored, so onCreate falls back to bucketIdDefault (Long.MIN_VALUE) and
		// onCreateLoader takes its non-bucket branch. isPick true makes a chosen image return to
		// the calling activity.
		ImagesFragment fragment = new ImagesFragment();
		Bundle args = new Bundle();
		args.putBoolean("enableLazyLoad", enableLazyLoad);
		args.putBoolean(KEY_PICK, isPick);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Without camera permission this only requests it; onRequestPermissionsResult calls takePhoto
	 * once the grant comes back. Returns at once when the fragment is detached, since getActivity
	 * would be null.
	 */
	public void launchCamera(View fab) {
		if (!isAdded()) {
			return;
		}
		if (!FileExtensionReader.hasCameraPermission(getActivity())) {
			String[] perms = {android.Manifest.permission.CAMERA};
			requestPermissions(perms, PERMISSION_REQUSET_CODE_CAMERA);
		} else {
			takePhoto();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key yields bucketIdDefault, still Long.MIN_VALUE here; copying the result
			// back keeps both fields equal until openBucket picks another bucket.
			bucketId = args.getLong(KEY_BUCKET_ID, bucketIdDefault);
			bucketIdDefault = bucketId;
			// Defaults to true when arguments exist without this key, as with newInstance(long).
			enableLazyLoad = args.getBoolean("enableLazyLoad",true);
			isPick = args.getBoolean(KEY_PICK,false);
		}
		// Adapters exist before any view, so bus events and loader callbacks that arrive before
		// lazyLoad can still set data.
		mAdapter = new AlbumQuickAdapter(new ArrayList<CustomRequestException>());
		mBucketAdapter = new BucketQuickAdapter(new ArrayList<AbstractDao>());

		// Bus events are observed on the main thread because their handlers touch views and
		// adapters; the returned handle is kept for disposal in onDestroy.
		rxBucketSubscription = MediaScanner.getInstance().toObservable(AbstractDao.class)
				.د(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.Ԭ(new u620_2<AbstractDao>() {
					@Override
					public void accept(AbstractDao bucketItem) throws Exception {
						openBucket(bucketItem);
					}
				});
		rxAlbumSubscription = MediaScanner.getInstance().toObservable(CustomRequestException.class)
				.د(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.Ԭ(new u620_2<CustomRequestException>() {
					@Override
					public void accept(CustomRequestException albumItem) throws Exception {
						if(null == albumItem){
							return;
						}
						// Bucket items are left to the bucket subscription above and are not
						// opened as images.
						if (albumItem instanceof AbstractDao) {
							return;
						}
						// In pick mode the file URI is written into the activity's own launch
						// intent, returned with RESULT_OK, and the activity finishes; nothing
						// happens when the activity is gone or already finishing.
						if(isPick){
							String path = albumItem.getPath();
							Activity activity = getActivity();
							if(null != activity && !activity.isFinishing()){
								Intent intent = activity.getIntent();
								if(null != intent){
									intent.setData(Uri.fromFile(new File(path)));
									activity.setResult(Activity.RESULT_OK,intent);
									activity.finish();
								}
							}
							return;
						}
						// Items carrying the pick flag, which getDataByCursor copies from isPick,
						// are not opened.
						if(albumItem.isPick()){
							return;
						}
						openImage(albumItem, null, false);


					}
				});
	}

	/**
	 * False, so the setLayerType calls in lazyLoad are skipped.
	 */
	private boolean USE_LAYER_TYPE_NONE = false;


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Hands the bucket loader id, empty args and this fragment as callbacks to the loader
		// manager; any exception is reported and swallowed so the page still opens.
		uf88.u37f_2 loader = getLoaderManager();
		Bundle args = new Bundle();
		try {
			loader.ԭ(LOADER_TYPE, args, this);
		}catch (Exception e){
			CrashReporter.report(e);
			e.printStackTrace();
		}
	}

	/**
	 * True while a panel animation runs; the click handlers and onFragmentBack bail out on it so a
	 * second toggle cannot start mid-animation.
	 */
	boolean animating = false;
	/**
	 * Builds and wires the views once. In lazy mode it waits until onCreateView has set isPrepared
	 * and root and the page is visible, and returns if isViewCreated is already set; with lazy
	 * mode off it runs on every call, and the null checks below leave existing views alone, so
	 * only the panel and label click listeners are set again.
	 */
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

		tvLoading = root.findViewById(R.id.tvLoading);
		// Fades the loading label from opaque to clear over 350 ms; on end alpha goes back to 1
		// and the label is hidden, so a later show does not start transparent.
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvLoading, "alpha", 1f, 0f);
		objectAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				tvLoading.setAlpha(1.0f);
				tvLoading.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		//动画时长
		objectAnimator.setDuration(350);
		//启动动画
		objectAnimator.start();

		if (null == mSwipeRefreshWidget) {
			mSwipeRefreshWidget = root.findViewById(R.id.refreshLayout);
			// Any refresh stops immediately, and the widget is disabled right after, so the pull
			// gesture is not used.
			mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					mSwipeRefreshWidget.setRefreshing(false);
				}
			});
			mSwipeRefreshWidget.setEnabled(false);
		}

		if(null == mGridView) {
			mGridView = root.findViewById(R.id.gridViewAlbums);
			// Three columns, matching the numColumns value set below.
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
			mGridView.setLayoutManager(layoutManager);
			if(USE_LAYER_TYPE_NONE){
				mGridView.setLayerType(View.LAYER_TYPE_NONE,null);
			}
			mGridView.setScrollbarFadingEnabled(true);




			// Returning false leaves the long click unconsumed so the context menu registered on
			// the grid still opens; the stored position is what onContextItemSelected reads.
			mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
					longClickPosition = position;
					return false;
				}
			});
			mGridView.setAdapter(mAdapter);
		}
		numColumns = 3;

		if (null == albumsBucket) {
			albumsBucket = root.findViewById(R.id.albumsBucket);

		}

		if(null == mBucketGridView) {
			mBucketGridView = root.findViewById(R.id.gridViewAlbumsBucket);
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
			mBucketGridView.setLayoutManager(layoutManager);
			if(USE_LAYER_TYPE_NONE){
				mBucketGridView.setLayerType(View.LAYER_TYPE_NONE,null);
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
			bucketSelect.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					// consume all touches on this view
					return true;
				}
			});
		}

		if(null == bucketName) {
			bucketName = root.findViewById(R.id.bucketName);
		}



			if (null == fabMask) {
				fabMask = root.findViewById(R.id.fabMask);
			}

			if (null == fab) {
				fab = root.findViewById(R.id.floatingActionButton);
				if (null != fab) {
					// When the mask view exists it is shown and revealed in a circle from the
					// button's centre out to the screen diagonal, and the camera is launched at
					// the same time rather than after the animation; onResume hides the mask
					// again. The diagonal covers every corner from any start point on screen.
					fab.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (null != fabMask) {
								fabMask.setVisibility(View.VISIBLE);
								View view = fabMask;

								Point screenPoint = DeviceUtils.getScreenSize(fabMask.getContext());
								// w holds the screen height and h the width; hypot is symmetric,
								// so on 1080x1920 the radius is about 2203 px either way.
								int w = screenPoint.y;
								int h = screenPoint.x;

								int x = fab.getLeft() + fab.getWidth() / 2;
								int y = fab.getTop() + fab.getHeight() / 2;
								float startRadius = 0;
								float endRadius = (float) Math.hypot(h, w);
								Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
								// TIME is 350 ms; as an instance field it is set before any click
								// can run.
								animator.setDuration(TIME);
								animator.addListener(new Animator.AnimatorListener() {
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
								animator.start();
								launchCamera(v);
							} else {
								launchCamera(v);
							}

						}
					});
				}
			}


			// Close animation: slides the bucket grid down by its own full height. On start the
			// panel background is cleared so only the grid moves; on end the panel is hidden and
			// its translucent background restored for the next open.
			if (null == animationSetClose) {
				animationSetClose = new AnimationSet(true);
				Animation translateAnimation2 = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
				translateAnimation2.setDuration(TIME);
				animationSetClose.addAnimation(translateAnimation2);
				animationSetClose.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						animating = true;
						albumsBucket.setBackgroundColor(0x0);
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
			// Open animation: slides the grid up from one full height below into place and sets
			// the translucent background on start.
			if (null == animationSet) {
				animationSet = new AnimationSet(true);
				Animation translateAnimation2 = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
						Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
				translateAnimation2.setDuration(TIME);
				animationSet.addAnimation(translateAnimation2);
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


			// A tap on the panel closes it with the slide-down, unless an animation is running.
			albumsBucket.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (animating) {
						return;
					}
					mBucketGridView.startAnimation(animationSetClose);


				}
			});




		// Toggles the bucket panel with a circular reveal of the grid centred 100 px from the left
		// and 100 px above the bottom. Opening makes the panel visible first so the reveal can be
		// seen; closing shrinks the circle to 0 and hides the panel only when the animation ends.
		// On a 1080x1920 screen the centre is (100, 1820) and the radius about 2203 px.
		bucketName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(animating){
						return;
					}

					if (albumsBucket.getVisibility() != View.VISIBLE) {
						albumsBucket.setVisibility(View.VISIBLE);
						View view = mBucketGridView;

						Point screenPoint = DeviceUtils.getScreenSize(albumsBucket.getContext());
						int w = screenPoint.y;
						int h = screenPoint.x;
						int x = 100;
						int y = w - 100;

						float startRadius = 0;
						float endRadius = (float) Math.hypot(h, w);
						Animator anim =
								ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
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
						View view = mBucketGridView;

						Point screenPoint = DeviceUtils.getScreenSize(albumsBucket.getContext());
						int w = screenPoint.y;
						int h = screenPoint.x;
						int x = 100;
						int y = w - 100;

						float startRadius = (float) Math.hypot(h, w);
						float endRadius = 0;
						Animator anim =
								ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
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

		// On the first build in lazy mode the bucket panel is opened right away by simulating a
		// tap on the label.
		if(!isViewCreated && null != bucketName && enableLazyLoad){
			bucketName.performClick();
		}

		// Set last, so the check above sees the previous value and later lazy calls return early.
		isViewCreated = true;

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A successful crop shows its output URI as a toast; for a crop error the throwable is
		// only read from the result.
		if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			final Uri resultUri = UCrop.getOutput(data);
			if(null != resultUri){
				showToast(resultUri.toString());
			}
		} else if (resultCode == UCrop.RESULT_ERROR) {
			final Throwable cropError = UCrop.getError(data);
		}
	}


	/**
	 * Duration in milliseconds of the panel and circular reveal animations.
	 */
	public final int TIME = 350;
	public final boolean ANIMATOR = false;
	public final boolean CircularReveal = true;


	@Override
	public void onRequestPermissionsResult(int requestCode, @u7a1_2 String[] permissions, @u7a1_2 int[] grantResults) {

		// Only a grant of the first permission for the camera code triggers takePhoto; every
		// result is still passed to super.
		if (requestCode == PERMISSION_REQUSET_CODE_CAMERA
				&& grantResults != null
				&& grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			takePhoto();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private void takePhoto() {
		// Opens the camera in still-image mode with no output target; where the photo goes is up
		// to the camera app.
		Intent i = new Intent("android.media.action.STILL_IMAGE_CAMERA");
		startActivity(i);
	}

	/**
	 * Returns the MediaStore MINI_KIND thumbnail for the image id, or null when the context is
	 * null, no thumbnail is returned, or the call throws.
	 */
	public Bitmap getThumbnailBitmap(Context mContext, long origId) {
		Bitmap miniThumb = null;
		if (mContext != null) {
			ContentResolver cr = mContext.getContentResolver();
			try {
				miniThumb = MediaStore.Images.Thumbnails.getThumbnail(cr,
						origId, MediaStore.Images.Thumbnails.MINI_KIND, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return miniThumb;
	}

	/**
	 * Removes an image whose file may already be gone: deletes the file if present, then the
	 * thumbnail file, then both MediaStore rows. The thumbnail path must be looked up before
	 * removeFromDatabase, since deleting the rows removes the record that holds it. Nothing
	 * happens while mAdapter is null, and the rows stay when the fragment has no activity.
	 */
	private void deleteEverywhere(CustomRequestException albumItem) {
		if (mAdapter != null) {
			String path = albumItem.getPath();
			FragmentActivity activity = getActivity();
			File file = null;
			boolean exits = false;
			try {
				if (!TextUtils.isEmpty(path)) {
					file = new File(path);
					exits = file.exists();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (exits) {
				file.delete();
			}
			if (null != activity) {
				String thumbnailDataPath = getThumbnailDataById(activity, albumItem.getId());
				exits = false;
				file = null;

				try {
					if (!TextUtils.isEmpty(thumbnailDataPath)) {
						file = new File(thumbnailDataPath);
						exits = file.exists();
					}
					if (exits) {
						file.delete();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				removeFromDatabase(activity, albumItem.getId());
			}
		}
	}


	/**
	 * Deletes the image row by _id and every thumbnail row whose image_id matches, using the same
	 * single argument for both.
	 */
	public void removeFromDatabase(Context mContext, long id) {
		if (mContext != null) {
			ContentResolver cr = mContext.getContentResolver();
			String[] selectionArgs = new String[]{
					String.valueOf(id)
			};
			cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", selectionArgs);
			cr.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id= ?", selectionArgs);
		}
	}

	/**
	 * The bucket grid gets three items and the image grid seven; the third argument orders them,
	 * and order 3 is left empty in both lists.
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
			menu.add(0, ITEM_CROP, 7, R.string.ucrop_label_edit_photo);
		}

		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Context-menu selections are offered to each fragment in turn, so a hidden page returns
		// false and lets the visible one handle it.
		boolean visible = getUserVisibleHint();
		if (!visible) {
			return false;
		}
		final int id = item.getItemId();
		boolean bucketHandle = false;
		if (ITEM_BUCKET_OPEN == id
				|| ITEM_BUCKET_DELETE == id
				|| ITEM_BUCKET_DELETE_EVERYWHERE == id
				|| ITEM_BUCKET_DETAIL == id
		) {
			bucketHandle = true;
		}

		AdapterView.AdapterContextMenuInfo info = null;
		ContextMenu.ContextMenuInfo contextMenuInfo = item.getMenuInfo();

		CustomRequestException albumContextItem = null;
		AbstractDao bucketItem = null;
		FragmentActivity activity;

		if (bucketHandle) {
			// Once any long click has happened, the stored position is used for every later
			// selection, since it is not reset here; the menu info path is the fallback before
			// that.
			if (bucketLongClickPosition > -1) {
				bucketItem = mBucketAdapter.getItem(bucketLongClickPosition);
			} else {
				if (contextMenuInfo == null) {
					return false;
				}
				if (!(contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
					return false;
				}
				info = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
				bucketItem = mBucketAdapter.getItem(info.position);

				if (null == bucketItem) {
					return false;
				}
			}

		} else {
			if (longClickPosition > -1) {
				albumContextItem = mAdapter.getItem(longClickPosition);
			} else {
				if (contextMenuInfo == null) {
					return false;
				}
				if (!(contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
					return false;
				}
				info = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
				albumContextItem = mAdapter.getItem(info.position);
				if (null == albumContextItem) {
					return false;
				}
			}

		}

		activity = getActivity();

		switch (id) {
			case ITEM_BUCKET_OPEN: {
				openBucket(bucketItem);
				break;
			}
			case ITEM_BUCKET_DELETE: {
				deleteBucket(bucketItem);
				break;
			}
			// The confirmation text is the delete string, a space, the bucket name (empty when
			// missing) and " ?"; the handler object is built from this fragment and the captured
			// item.
			case ITEM_BUCKET_DELETE_EVERYWHERE: {
				String name = "";
				if(null != bucketItem){
					name = bucketItem.getDisplayName();
				}
				if(null == name){
					name = "";
				}
				final AbstractDao clickedItem = bucketItem;
				DialogInterface.OnClickListener listener = new ImagesFragment$12(this, clickedItem);
				String message = getString(R.string.delete) +" " + name + " ?";
				DeviceUtils.showConfirmDialog(getActivity(), R.string.warning, message, R.drawable.ic_delete_forever_red,
						R.string.ok, listener);
				break;
			}
			case ITEM_BUCKET_DETAIL: {
				getBucketProperty(bucketItem);
				break;
			}
			case ITEM_OPEN: {
				openImage(albumContextItem, null, false);
				break;
			}
			// Same as open, but the flag sends the intent through the chooser even when a default
			// handler exists.
			case ITEM_OPEN_AS: {
				openImage(albumContextItem, null, true);
				break;
			}
			// Opens the folder holding the file; returns true only when the file exists and an
			// activity is present, otherwise falls through to the default handling.
			case ITEM_OPEN_FOLDER: {
				if (null != albumContextItem) {
					String path = albumContextItem.getPath();
					File file = null;
					boolean exits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							file = new File(path);
							exits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (exits) {
						if (null != activity) {
							Porpoise.go2Path(activity, file.getParent());
							return true;
						}
					}
				}
				break;
			}
			// Asks for the file's properties as a background request; the result comes back
			// through onRequestSuccess.
			case ITEM_DETAIL: {
				if (null != albumContextItem) {
					String path = albumContextItem.getPath();
					File file = null;
					boolean exits = false;
					try {

						if (!TextUtils.isEmpty(path)) {
							file = new File(path);
							exits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (exits) {
						if (null != activity) {
							launchRequest(MediaRequests.getFileProperty(file.getAbsolutePath(), null));
							return true;
						}
					}
				}
				break;
			}
			case ITEM_DELETE: {
				deleteImage(albumContextItem);
				break;
			}
			// An existing file goes to the delete dialog fragment. When the file is already gone,
			// the confirmation instead runs deleteEverywhere to clear the leftover thumbnail and
			// MediaStore rows.
			case ITEM_DELETE_EVERYWHERE: {
				boolean handled = false;
				if (null != albumContextItem) {
					String path = albumContextItem.getPath();
					File file = null;
					boolean exits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							file = new File(path);
							exits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (exits) {
						showDeleteDialogFragment(file.getAbsolutePath());
						handled = true;
					}
				}
				if (!handled) {
					final CustomRequestException clickedItem = albumContextItem;
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							deleteEverywhere(clickedItem);
						}
					};
					String message = getString(R.string.delete) + "?";
					DeviceUtils.showConfirmDialog(getActivity(), R.string.warning, message, R.drawable.ic_delete_forever_red,
							R.string.ok, listener);
				}
				break;
			}
			case ITEM_COPY: {
				copyImage(albumContextItem);
				break;
			}
			case ITEM_CROP: {
				if (null != albumContextItem) {
					String path = albumContextItem.getPath();
					File file = null;
					boolean exits = false;
					try {

						if (!TextUtils.isEmpty(path)) {
							file = new File(path);
							exits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (exits) {
						if (null != activity) {


							// Crop output goes to a crop folder in the app cache under a random
							// UUID name, so results do not overwrite each other; output is capped
							// at 1024x1024 with free-style crop enabled.
							File crop = new File(vFISHv.getInstance().getMyCacheDir(), "crop");
							if (!crop.exists()) {
								crop.mkdirs();
							}

							UCrop.Options options = new UCrop.Options();
							options.setHideBottomControls(false);
							options.setFreeStyleCropEnabled(true);

							UCrop uCrop = UCrop.of(Uri.fromFile(file), Uri.fromFile(new File(crop, UUID.randomUUID().toString())))
									.withMaxResultSize(1024, 1024)
									.withOptions(options);
							uCrop.start(activity);
						}
					}
				}
				break;
			}
			// Decodes a barcode from a 200 px square thumbnail rather than the full image; bounds
			// are read first without decoding pixels to feed createSquareThumb. The result is
			// toasted and the bitmap recycled.
			case ITEM_DECODE_ZXING: {
				if (null != albumContextItem) {
					String path = albumContextItem.getPath();
					File file = null;
					boolean exits = false;
					try {
						if (!TextUtils.isEmpty(path)) {
							file = new File(path);
							exits = file.exists();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (exits) {
						if (null != activity) {
							String uriString = file.getAbsolutePath();
							Bitmap bitmap = null;
							final BitmapFactory.Options options = new BitmapFactory.Options();
							options.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(uriString, options);
							int width = options.outWidth;
							int height = options.outHeight;
							String mimeType = options.outMimeType;
							// Non-positive bounds mean the header could not be read; this is
							// logged and createSquareThumb is still tried.
							if (width <= 0 || height <= 0) {
								Log.e(TAG, uriString + width + "x" + height);
							}

							int thumbSize = 200;
							try {
								bitmap = GetMediaThumbsOperation
										.createSquareThumb(uriString, width,
												height, mimeType, thumbSize);
							} catch (Exception e) {

								e.printStackTrace();
							}

							if (null != bitmap) {
								String result = ZXingUtils.decode(bitmap);
								showToast(result);
								if (!bitmap.isRecycled()) {
									bitmap.recycle();
								}
							}
							return true;
						}
					}
				}
			}
		}

		// Ids not handled above, and handled cases that break without returning, go to the default
		// handling.
		return super.onContextItemSelected(item);
	}

	/**
	 * For every image in the bucket: deletes its file, then its thumbnail file, then both
	 * MediaStore rows, and finally requests a fresh bucket list. Returns early when detached
	 * because the activity is dereferenced. bucketItem must not be null while mBucketAdapter
	 * exists.
	 */
	final void deleteBucketEverywhere(AbstractDao bucketItem) {
		if (!isAdded()) {
			return;
		}
		Context activity = getActivity();
		long bucketId = Long.MIN_VALUE;
		if (null != mBucketAdapter) {
			bucketId = bucketItem.getId();
		}
		ContentResolver cr = activity.getContentResolver();
		Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				"bucket_id = ?", new String[]{bucketId + ""}, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");

		if (null != cursor && cursor.moveToFirst()) {
			do {
				boolean exits = false;
				File file = null;
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
				try {
					if (!TextUtils.isEmpty(path)) {
						file = new File(path);
						exits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
					exits = false;
				}
				if (exits) {
					file.delete();
				}

				// The id is read as an int and widened to long for the selection argument.
				String[] selectionArgs = new String[]{
						String.valueOf((long) cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID)))
				};
				Cursor thumbCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null,
						"image_id= ?", selectionArgs, null);
				if (null != thumbCursor && thumbCursor.moveToFirst()) {
					path = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
				}
				// without a thumbnail record the original path is checked again
				try {
					if (!TextUtils.isEmpty(path)) {
						file = new File(path);
						exits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
					exits = false;
				}
				if (exits) {
					file.delete();
				}

				// Rows are deleted whenever the thumbnail query returned a cursor, even an empty
				// one, and that cursor is closed here.
				if (null != thumbCursor) {
					cr.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", selectionArgs);
					cr.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "image_id= ?", selectionArgs);
					thumbCursor.close();
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
		// Refreshes the bucket list so counts and covers reflect the deletion.
		launchRequest(MediaRequests.getAlbumsBucket());
	}


	/**
	 * Returns the data path of the first thumbnail row for the image id, or null when there is
	 * none; the cursor is closed either way.
	 */
	private String getThumbnailDataById(Activity activity, long origId) {
		String[] selectionArgs = new String[]{
				String.valueOf(origId)
		};
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null,
				"image_id= ?", selectionArgs, null);
		String path = null;
		if (cursor != null && cursor.moveToFirst()) {
			path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		}
		FileExtensionReader.closeQuietly(cursor);
		return path;
	}

	private void openImage(CustomRequestException item, View view, boolean open_as) {

		String path = item.getPath();
		FragmentActivity activity = getActivity();

		boolean originExits = false;
		try {
			if (!TextUtils.isEmpty(path)) {
				File file = new File(path);
				originExits = file.exists();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (null != activity && originExits) {
			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			File file = new File(path);
			String mimeType = item.getMimeType();
			intent.setDataAndType(Uri.fromFile(file), TextUtils.isEmpty(mimeType) ? "image/*" : mimeType);
			// open_as always goes through IntentChooser with openDefaultIfHas false, so the user
			// picks an app.
			if (open_as) {//打开方式
				Intent chooser = new Intent(activity, IntentChooser.class);
				chooser.putExtra("intent", intent);
				chooser.putExtra("openDefaultIfHas", false);
				if (null != view) {
					u7a1.u52c_2.ދ(activity, chooser, u79f.u781_2.ԫ(view,
							0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()).ހ());
				} else {
					startActivityNoAnimation(chooser);
				}
			} else {//直接打开
				// With a null view, which both calls in this class pass, the else branch runs and
				// the intent goes through IntentChooser even when a default handler was found.
				Intent chooser = IntentChooser.getDefaultIntent(activity, intent);
				if (null != chooser && null != view) {
					u7a1.u52c_2.ދ(activity, chooser, u79f.u781_2.ԫ(view,
							0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()).ހ());
				} else {
					chooser = new Intent(activity, IntentChooser.class);
					chooser.putExtra("intent", intent);
					if (null != view) {
						u7a1.u52c_2.ދ(activity, chooser, u79f.u781_2.ԫ(view,
								0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()).ހ());
					} else {
						startActivityNoAnimation(chooser);
					}
				}
			}
		} else if (null != activity) {


			long imageId = item.getId();
			boolean exits = false;
			File file = null;

			String thumbnailDataPath = getThumbnailDataById(activity, imageId);

			try {
				if (!TextUtils.isEmpty(thumbnailDataPath)) {
					file = new File(thumbnailDataPath);
					exits = file.exists();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			//缩略图存在
			if (exits) {
				ImageViewerActivity.go2viewImage(activity, thumbnailDataPath);
			} else {

				Bitmap bitmap = getThumbnailBitmap(activity, imageId);

				if (null != bitmap) {

					File myCacheDir = vFISHv.getInstance().getMyCacheDir();
					// A random name keeps each saved thumbnail separate; the viewer is started
					// only when the intent resolves.
					File targetFile = new File(myCacheDir, UUID.randomUUID().toString());
					String absolutePath = targetFile.getAbsolutePath();
					BitmapUtils.saveBitmap(bitmap, absolutePath, Bitmap.CompressFormat.PNG, 100);
					Intent intent = new Intent(activity, ImageViewerActivity.class);
					intent.putExtra("path", absolutePath);
					boolean exists = DeviceUtils.isIntentAvailable(activity, intent);
					if (exists) {
						startActivity(intent);
					}
				} else {
					Snackbar.make(root, "file not found.", Snackbar.LENGTH_SHORT)
							.setAction(R.string.ok, new View.OnClickListener() {
								@Override
								public void onClick(View view) {

								}
							})
							.show();
				}
			}
		}
	}

	/**
	 * Closes the panel, switches bucketId to the chosen bucket and shows its name, then queries
	 * MediaStore synchronously and replaces the grid data without diffing. A null item keeps the
	 * current bucket but still re-queries. BUCKET_ALL_ID drops the selection to list every image.
	 */
	private void openBucket(AbstractDao bucketItem) {

		if (!isAdded()) {
			return;
		}

		if (null != albumsBucket && null != animationSetClose) {
			mBucketGridView.startAnimation(animationSetClose);
		}


		if (null != bucketItem) {
			bucketId = bucketItem.getId();
			String bucketName = bucketItem.getDisplayName();
			// Names shorter than three characters get two spaces on each side: "A" becomes "  A
			// ".
			if (null != bucketName && bucketName.length() < 3) {
				bucketName = "  " + bucketName + "  ";
			}

			if (null != this.bucketName) {
				this.bucketName.setText(bucketName);
			}
		}
		if (null != mAdapter) {
			boolean listAllBucket = bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
			String bucketId1 = listAllBucket ? "" : (bucketId + "");
			String[] selectionArgs = new String[]{bucketId1};
			String selection = "bucket_id = ?";
			if (listAllBucket) {
				selection = null;
				selectionArgs = null;
			}
			//获取图片信息
			Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					STORE_IMAGES, selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN
							+ " DESC , date_modified DESC");

			List<CustomRequestException>
					list = getDataByCursor(cursor);
			mAdapter.setNewData(list);
		}
	}

	/**
	 * Converts image rows into items in cursor order; a row that throws is skipped and the rest
	 * still load. A null, closed or empty cursor yields an empty list. Each item copies the
	 * current isPick flag.
	 */
	private List<CustomRequestException>
	getDataByCursor(Cursor cursor) {

		List<CustomRequestException>
				list = new ArrayList<>();
		if (null != cursor && !cursor.isClosed() && cursor.moveToFirst()) {
			do {
				try {
					String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
					int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
					long origId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
					String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
					String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
					CustomRequestException
							item = new CustomRequestException();
					item.displayName = displayName;
					item.id = id;
					item.path = path;
					item.miniThumbMagic = origId;
					item.mimeType = mimeType;
					item.pick = isPick;


					list.add(item);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} while (cursor.moveToNext());
		}
		return list;
	}

	/**
	 * Deletes only the file; the MediaStore row and the grid entry stay until a later query.
	 */
	private void deleteImage(CustomRequestException albumContextItem) {
		if (null != albumContextItem) {
			String path = albumContextItem.getPath();
			FragmentActivity activity = getActivity();
			boolean exits = false;
			File file = null;
			try {
				if (!TextUtils.isEmpty(path)) {
					file = new File(path);
					exits = file.exists();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (exits) {
				if (null != activity) {
					file.delete();
				}
			}
		}
	}

	/**
	 * Deletes every existing file in the bucket, leaving MediaStore rows and the bucket list as
	 * they are. bucketItem must not be null while mBucketAdapter exists.
	 */
	private void deleteBucket(AbstractDao bucketItem) {
		long bucketId = Long.MIN_VALUE;

		if (null != mBucketAdapter) {
			bucketId = bucketItem.getId();
		}
		Cursor cursor = null;
		cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				"bucket_id = ?", new String[]{bucketId + ""}, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");

		String path = null;
		if (null != cursor && cursor.moveToFirst()) {
			do {

				boolean exits = false;
				File file = null;
				path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
				try {
					if (!TextUtils.isEmpty(path)) {
						file = new File(path);
						exits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (exits) {
					file.delete();
				}

			} while (cursor.moveToNext());
			cursor.close();
		}
	}

	/**
	 * Collects absolute paths of existing files in the bucket (all images when the item is null or
	 * the all-bucket), parks them in FilesListCache under a random UUID and launches a
	 * files-property request carrying only that UUID. No request is sent when the query has no
	 * rows; a bucket whose rows all point to missing files still sends an empty list.
	 */
	private void getBucketProperty(AbstractDao bucketItem) {

		if (!isAdded()) {
			return;
		}

		long bucketId = GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;

		if (null != bucketItem) {
			bucketId = bucketItem.getId();
		}

		Cursor cursor = null;
		if (bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID) {
			cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
					null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");
		} else {
			cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
					"bucket_id = ?", new String[]{bucketId + ""}, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");
		}

		ArrayList<String> paths = null;

		if (null != cursor && cursor.moveToFirst()) {
			paths = new ArrayList<>();
			do {
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
				boolean exits = false;
				File file = null;
				try {
					if (!TextUtils.isEmpty(path)) {
						file = new File(path);
						exits = file.exists();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (exits) {
					paths.add(file.getAbsolutePath());
				}
			} while (cursor.moveToNext());
			FileExtensionReader.closeQuietly(cursor);
		}

		if (null != paths) {
			ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
			FilesList filesList = new FilesList();
			filesList.filePaths = paths;


			FilesListCache.getInstance().put(uuid.getUuid(), filesList);
			Request request = MediaRequests.getFilesProperty(uuid);
			launchRequest(request);
		}
	}


	/**
	 * Copies through the same handoff: a one-path FilesList is cached under a random UUID and the
	 * copy request carries the UUID. Nothing happens when the file is missing or the fragment has
	 * no activity.
	 */
	private void copyImage(CustomRequestException albumContextItem) {
		if (null != albumContextItem) {
			String path = albumContextItem.getPath();
			FragmentActivity activity = getActivity();
			boolean exits = false;
			File file = null;
			try {
				if (!TextUtils.isEmpty(path)) {
					file = new File(path);
					exits = file.exists();
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
			if (exits) {

				if (null != activity) {
					FilesList filesList = new FilesList();
					ArrayList<String> paths = new ArrayList<>();
					paths.add(path);
					filesList.filePaths = paths;

					ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());


					FilesListCache.getInstance().put(uuid.getUuid(), filesList);

					Request request = MediaRequests.copyFiles(uuid);
					launchRequest(request);
				}
			}
		}
	}

	/**
	 * Asks for write-storage permission with code 0 whichever way the first check turns out; both
	 * branches issue the same request.
	 */
	public void requestPermission() {
		if (!isAdded()) {
			return;
		}
		FragmentActivity activity = getActivity();
		if (u79f.u528_2.ޞ(activity,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			u79f.u528_2.ޘ(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
					PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
		} else {
			u79f.u528_2.ޘ(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
					PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
		}
	}

	/**
	 * The visible page registers both grids for context menus and asks for the bucket list each
	 * time it becomes visible; a hidden page unregisters them so only one page's menus open.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isUserVisibleHint) {
			if (null != mGridView) {
				registerForContextMenu(mGridView);
			}
			if (null != mBucketGridView) {
				registerForContextMenu(mBucketGridView);
			}
			Request request = MediaRequests.getAlbumsBucket();
			launchRequest(request);
		} else {
			if (null != mGridView) {
				unregisterForContextMenu(mGridView);
			}
			if (null != mBucketGridView) {
				unregisterForContextMenu(mBucketGridView);
			}
		}
	}

	/**
	 * Unregisters here only in non-lazy, non-pick mode, the mode in which onCreateView registered,
	 * then disposes the bus subscriptions so events stop reaching a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		if (!enableLazyLoad && !isPick) {
			if (null != mGridView) {
				unregisterForContextMenu(mGridView);
			}
			if (null != mBucketGridView) {
				unregisterForContextMenu(mBucketGridView);
			}
		}
		if (null != rxBucketSubscription && !rxBucketSubscription.isDisposed()) {
			rxBucketSubscription.dispose();
		}
		if (null != rxAlbumSubscription && !rxAlbumSubscription.isDisposed()) {
		rxAlbumSubscription.dispose();
		}
		super.onDestroy();
	}

	/**
	 * isPrepared must be set before lazyLoad, whose lazy-mode guard returns without it. With lazy
	 * mode off, lazyLoad builds the views at once, menus are registered unless in pick mode, and
	 * the bucket list is requested.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		root = inflater.inflate(R.layout.fragment_photo, null);
		isPrepared = true;

		lazyLoad();

		if (!enableLazyLoad) {
			if (!isPick) {
				if (null != mGridView) {
					registerForContextMenu(mGridView);
				}
				if (null != mBucketGridView) {
					registerForContextMenu(mBucketGridView);
				}
			}
			Request request = MediaRequests.getAlbumsBucket();
			launchRequest(request);
		}


		return root;
	}

	/**
	 * Returns true to consume back while an animation runs, or while the panel is open, in which
	 * case it starts closing.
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

	/**
	 * Request type 103 opens the property dialog from the result bundle. Type 111 shows the bucket
	 * selector bar only when "size" exceeds 1: size 3 shows it, and a missing size counts as 1 and
	 * hides it. A null bundle leaves the bar as it is.
	 */
	@Override
	public void onRequestSuccess(Request request, Bundle resultData) {

		if (null == request) {
			return;
		}
		int requestType = request.ƽ;
		if (requestType == 103) {
			showPropertyDialogFragment(resultData);
		} else if (requestType == 111) {
			if (null != resultData) {
				int size = resultData.getInt("size", 1);
				if (size > 1) {
					if (null != bucketSelect) {
						bucketSelect.setVisibility(View.VISIBLE);
					}
				} else {
					if (null != bucketSelect) {
						bucketSelect.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	@Override
	public void onRequestFailed(Request request, Bundle resultData, int error) {
	}

	/**
	 * Clears the adapter tied to the reset loader, 0 for images and LOADER_TYPE for buckets, so no
	 * list keeps rows from a closed cursor.
	 */
	@Override
	public void onLoaderReset(uf89.u52a_2<Cursor> loader) {
		if (null == loader) {
			return;
		}
		int id = loader.֏();
		switch (id) {
			//image
			case 0: {
				if (mAdapter != null) {
					mAdapter.setNewData(new ArrayList<CustomRequestException>());
				}
				break;
			}
			//bucket list
			case LOADER_TYPE: {
				if (mBucketAdapter != null) {
					mBucketAdapter.setNewData(new ArrayList<AbstractDao>());
				}
			}
		}
	}

	@Override
	public void onLoadFinished(uf89.u52a_2<Cursor> loader, Cursor data) {

		if (null == loader) {
			return;
		}
		int id = loader.֏();
		switch (id) {
			//image
			case 0: {
				if (mAdapter != null) {
					final List<CustomRequestException>
							oldData = mAdapter.getData();
					List<CustomRequestException>
							list = null;

					// The loader's cursor matches the grid only while bucketId still equals the
					// bucket passed in; once openBucket has chosen another, the cursor is ignored,
					// the bucket list is refreshed and the current bucket is queried directly.
					if (bucketId == bucketIdDefault) {
						list = getDataByCursor(data);
					} else {
						Request request = MediaRequests.getAlbumsBucket();
						launchRequest(request);
						boolean listAllBucket = bucketId == GetMediaStoreAlbumsBucketOperation.BUCKET_ALL_ID;
						String bucketId1 = listAllBucket ? "" : (bucketId + "");
						String[] selectionArgs = new String[]{bucketId1};
						String selection = "bucket_id = ?";
						if (listAllBucket) {
							selection = null;
							selectionArgs = null;
						}
						//获取图片信息
						Cursor selectedFile = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								STORE_IMAGES, selection, selectionArgs, MediaStore.Images.Media.DATE_TAKEN
										+ " DESC , date_modified DESC");

						list = getDataByCursor(selectedFile);
					}
					// A non-empty grid is diffed so unchanged cells keep their views: rows match
					// by path and count as unchanged when id and mini thumb magic are equal; an
					// empty grid just takes the list.
					if (null != oldData && oldData.size() >= 1) {
						final List<CustomRequestException>
								newData = list;
						mAdapter.setNewDiffData(new BaseQuickDiffCallback<CustomRequestException>(newData) {
							@Override
							public boolean areItemsTheSame(@u7a1_2 CustomRequestException albumItem, @u7a1_2 CustomRequestException t1) {
								return albumItem.getPath().equals(t1.getPath());
							}

							@Override
							public boolean areContentsTheSame(@u7a1_2 CustomRequestException albumItem, @u7a1_2 CustomRequestException t1) {
								if (albumItem.getId() != t1.getId()) {
									return false;
								}

								if (!DeviceUtils.isEqual(albumItem.getMiniThumbMagic(), t1.getMiniThumbMagic())) {
									return false;
								}

								return true;
							}
						}, true);
					} else {
						mAdapter.setNewData(list);
					}
				}
				break;
			}
			//bucket list
			case LOADER_TYPE: {
				if (mBucketAdapter != null) {
					List<AbstractDao> list = new ArrayList<>();
					// Columns are read by enum ordinal, so the bucket provider's PROJECTION must
					// list them in the enum's order.
					if (null != data && !data.isClosed() && data.moveToFirst()) {
						do {
							String name = data.getString(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_DISPLAY_NAME.ordinal());
							int count = data.getInt(FileProviderContract.ImageBucketColumns.ImageBucketColumn.IMAGES_COUNT.ordinal());
							int bucketId = data.getInt(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_ID.ordinal());
							String coverData = data.getString(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_DATA.ordinal());
							long origId = data.getLong(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_COVER_MINI_THUMB_MAGIC.ordinal());

							AbstractDao item = new AbstractDao();
							item.displayName = name;
							item.id = bucketId;
							item.imagesCount = count;
							item.path = coverData;
							item.miniThumbMagic = origId;

							list.add(item);
						} while (data.moveToNext());
					}

					final List<AbstractDao> newData = list;
					// Buckets match by id and are redrawn when the cover thumb magic, cover path
					// or name changes.
					mBucketAdapter.setNewDiffData(new BaseQuickDiffCallback<AbstractDao>(newData) {
						@Override
						public boolean areItemsTheSame(@u7a1_2 AbstractDao item1, @u7a1_2 AbstractDao item2) {
							return item1.getId() == item2.getId();
						}

						@Override
						public boolean areContentsTheSame(@u7a1_2 AbstractDao bucketItem, @u7a1_2 AbstractDao newItem) {
							if (!DeviceUtils.isEqual(bucketItem.getMiniThumbMagic(), newItem.getMiniThumbMagic())) {
								return false;
							}
							if (!bucketItem.getPath().equals(newItem.getPath())) {
								return false;
							}
							if (!bucketItem.getDisplayName().equals(newItem.getDisplayName())) {
								return false;
							}

							return true;
						}
					}, true);


				}
			}
		}
	}

	/**
	 * Returns null without read-storage permission. Id 0 builds an image loader, filtered by
	 * bucket when one is set and otherwise by CallLogQuery's selection, ordered by date taken,
	 * then name, then date modified; LOADER_TYPE builds the bucket-provider loader ordered on the
	 * bucket date-modified column. Any other id yields null.
	 */
	@Override
	public uf89.u52a_2<Cursor> onCreateLoader(int id, Bundle args) {
		uf89.u528_2 loader = null;
		final CallLogQuery callLogQuery = new CallLogQuery();

		//Check whether the read permission has been granted.
		if (u7a1.u52c_2.Ϳ(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
			//If the permission is already granted, then this method sets the hasStoragePermission variable above to "true."
			hasStoragePermission = true;
		}
		if(!hasStoragePermission){
			return null;
		}
		FragmentActivity fragmentActivity = getActivity();

		switch (id) {
			case 0:
				if (bucketId != Long.MIN_VALUE) {

					loader = new uf89.u528_2(fragmentActivity,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
							"bucket_id = ?", new String[]{bucketId + ""},
							MediaStore.Images.Media.DATE_TAKEN + " DESC , "
									+ MediaStore.Images.Media.DISPLAY_NAME + " ASC , date_modified DESC");
				} else {
					loader = new uf89.u528_2(fragmentActivity,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
							callLogQuery.getSelection(),
							callLogQuery.getSelectionArgs(),
							MediaStore.Images.Media.DATE_TAKEN + " DESC , "
									+ MediaStore.Images.Media.DISPLAY_NAME + " ASC , date_modified DESC");
				}
				break;
			case LOADER_TYPE:
				callLogQuery.addOrderBy(FileProviderContract.ImageBucketColumns.ImageBucketColumn.BUCKET_DATE_MODIFIED, false);
				loader = new uf89.u528_2(fragmentActivity,
						FileProviderContract.ImageBucketColumns.CONTENT_URI,
						FileProviderContract.ImageBucketColumns.PROJECTION,
						callLogQuery.getSelection(), callLogQuery.getSelectionArgs(), callLogQuery.getOrderBy());
				break;
		}

		return loader;
	}

	/**
	 * Holds the views of one grid cell; it is an inner class because bind reaches the fragment's
	 * activity, loader and option sets.
	 */
	public class ImageHolder {

		public ImageView imageView;
		public TextView titleView;
		public CharArrayBuffer titleBuffer;
		public boolean loaded = false;
		public int imageId = -1;

		public ImageHolder(View view) {
			imageView = (ImageView) view.findViewById(R.id.imageView);
			titleView = (TextView) view.findViewById(R.id.textView);
			// Starts with room for 20 chars; copyStringToBuffer allocates a larger array when a
			// name is longer.
			titleBuffer = new CharArrayBuffer(20);
		}

		public static int getImageId(ImageHolder holder) {
			return holder.imageId;
		}

		/**
		 * Shows the cell's image from the row's data path. The path is stored as the view's tag,
		 * so a recycled cell bound to the same path skips the reload, and a different path first
		 * shows the placeholder. Nothing is loaded when the fragment has no activity.
		 */
		public void bind(Cursor c) {
			c.copyStringToBuffer(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME), titleBuffer);
			titleView.setText(titleBuffer.data, 0, titleBuffer.sizeCopied);
			imageId = c.getInt(c.getColumnIndex(MediaStore.Images.Media._ID));
			titleView.setVisibility(View.GONE);
			long imageId = c.getLong(c.getColumnIndex(MediaStore.Images.Media.MINI_THUMB_MAGIC));
			String image = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
			Context context = ImagesFragment.this.getActivity();
			if (null != context) {
				ContentResolver cr = context.getContentResolver();
				loaded = false;


				if (null != image && !image.equals(imageView.getTag())) {
					imageView.setImageResource(R.drawable.aop);
					AlbumThumbLoader.getInstance().display(image, imageView);
					imageView.setTag(image);
				}
				loaded = true;


				if (!loaded) {
					Cursor originCursor
							= null;
					try {
						// Two keys are tried: the image's _id against image_id and the mini thumb
						// magic against the thumbnail's own _id.
						String[] selectionArgs = new String[]{
								String.valueOf(this.imageId),
								String.valueOf(imageId),
						};

						originCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
								new String[]{
										MediaStore.MediaColumns.DATA
								}, "image_id = ? or _id = ?", selectionArgs, null);

						if (null != originCursor && originCursor.moveToNext()) {
							do {
								String data1 = originCursor.getString(0);
								String data = null;
								boolean exits = false;

								File file = null;
								try {
									// Values starting with "file" are parsed as URIs, others as
									// plain paths; the first existing image file is loaded and the
									// loop stops.
									if (null != data1 && data1.startsWith("file")) {
										URI uri = URI.create(data1);
										file = new File(uri);
									} else {
										file = new File(data1);
									}
									exits = file.exists();
									if (exits) {
										data = file.getAbsolutePath();
									} else {
										DebugLog.log(TAG, "data1 exits NOT:" + data1);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								if (!exits || !FileExtensionReader.isImageFile(data)) {
									continue;
								}

								// .jpg paths use options16 (RGB_565), halving memory per pixel
								// compared with options.
								u262.u52a_2 options1 = options;
								if (data.toLowerCase().endsWith(".jpg")) {
									options1 = options16;
								}
								iloader.ހ(u545.u528_2.u37f_2.FILE.Ԭ(data), imageView, options1, listener);

								loaded = true;
								break;
							} while (originCursor.moveToNext());
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (null != originCursor) {
							originCursor.close();
						}
					}
				}

				if (!loaded) {
					// load the original file directly when it is at most 256 KB
					File file;
					if (null != image && image.startsWith("file")) {
						URI uri = URI.create(image);
						file = new File(uri);
					} else {
						file = new File(image);
					}

					// 256 KB is 262144 bytes; a 300000-byte original is not loaded here.
					if (file.exists() && file.length() <= (1024 * 256)) {
						iloader.ؠ(u545.u528_2.u37f_2.FILE.Ԭ(file.getAbsolutePath()), imageView, options);
						loaded = true;
					}
				}
				loaded = true;
			}


		}
	}

	/**
	 * Both overloads show the delete dialog under the same tag in the child fragment manager.
	 */
	private void showDeleteDialogFragment(ArrayList<String> selectPathList) {
		DeleteFileDialogFragment deleteFileDialogFragment = DeleteFileDialogFragment.newInstance(selectPathList);
		deleteFileDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
	}

	private void showDeleteDialogFragment(String path) {
		DeleteFileDialogFragment deleteFileDialogFragment = DeleteFileDialogFragment.newInstance(path);
		deleteFileDialogFragment.show(getChildFragmentManager(), "deleteDialogFragment");
	}


	/**
	 * Builds the property dialog from the request result bundle. Single files get read, write,
	 * execute and hidden flags; multi-file results get file and folder counts. Missing long keys
	 * read as 0, so size and time are formatted from 0. Returns when the bundle is null or the
	 * fragment is detached.
	 */
	public void showPropertyDialogFragment(Bundle result) {
		if (null == result || !isAdded()) {
			return;
		}
		String title = result.getString("string");
		String path = result.getString("filePath");
		ParcelUuid parcelUuid = result.getParcelable("filePathList");

		FragmentManager fragmentManager = getChildFragmentManager();
		PropertyDialogFragment propertyDialogFragment = PropertyDialogFragment.newInstance(title, path, parcelUuid);

		byte[] fileExif = result.getByteArray("key_file_exif");
		String fileLocationPath = result.getString("key_file_location_path");
		String fileLocationInnerPath = result.getString("key_file_location_inner_path");

		String filesize = FileUtil.formatFileSize(ImagesFragment.this, result.getLong("key_file_length"));

		long lastModifiedTime = result.getLong("key_lastModifiedTime");

		String lastModifiedTimeStr = DeviceUtils.formatTime(lastModifiedTime);

		String md5 = result.getString("key_file_md5");

		String sha1 = result.getString("key_file_sha1");

		String fileType = result.getString("key_file_type");

		boolean isSingle = result.getBoolean("key_file_isSingle");

		propertyDialogFragment.setIsSingleFile(isSingle);

		if (isSingle) {
			boolean canRead = result.getBoolean("key_file_canRead");
			boolean canWrite = result.getBoolean("key_file_canWrite");
			boolean canExecute = result.getBoolean("key_file_canExecute");
			boolean isHidden = result.getBoolean("key_file_isHidden");
			propertyDialogFragment.setCanRead(canRead);
			propertyDialogFragment.setCanWrite(canWrite);
			propertyDialogFragment.setCanExecute(canExecute);
			propertyDialogFragment.setIsHidden(isHidden);

		} else {
			long fileCount = result.getLong("key_file_count");
			long folderCount = result.getLong("key_folder_count");
			propertyDialogFragment.setFileCount(fileCount, folderCount);
		}

		propertyDialogFragment.setType(fileType);
		propertyDialogFragment.setFileInfo(fileLocationPath, fileLocationInnerPath, filesize,
				lastModifiedTimeStr, md5, sha1, fileExif);
		propertyDialogFragment.show(fragmentManager, "property");


	}

	/**
	 * Hides the mask left covering the screen by the camera button's reveal once the user comes
	 * back.
	 */
	@Override
	public void onResume() {
		if (null != fabMask) {
			fabMask.setVisibility(View.GONE);
		}
		super.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
	}
}

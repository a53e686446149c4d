/*
 * Shows the device's videos from MediaStore in a grid, with an overlay grid of buckets (folders)
 * that filters which videos are listed. Two cursors feed two adapters: onCreateLoader builds the
 * bucket query for id 1 and the video query for id 0, and onLoadFinished and onLoaderReset route
 * each cursor to mBucketAdapter or mAdapter by that same id, while openBucket queries videos
 * directly when a bucket is tapped. lazyLoad wires the views, listeners and slide and reveal
 * animations, and the shared animating flag makes clicks and back presses wait until the running
 * overlay animation ends. Context-menu choices go through the VideoAdapter helpers, which move its
 * cursor to a row and read one column. Slower work is sent as Request objects whose results arrive
 * in onRequestSuccess, keyed by request type.
 */
package com.tellevo.file.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelUuid;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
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
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.operation.GetMediaStoreVideosBucketOperation;
import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.UUID;

import cache.FilesListCache;

import bucket.BucketAdapter;

import util.DebugLog;
import cn.talbetor.common.DeviceUtils;
import util.VersionUtils;

import query.CallLogQuery;

import u52e.u7a1_2;

import permission.PermissionUtils;

import files.FileExtensionReader;

import requests.MediaRequests;

import adapter.BaseCursorAdapter;

import com.tellevo.base.BackHandler;
/**
 * Implements BackHandler so that a back press first closes the bucket overlay, through
 * onFragmentBack, before the host handles it.
 */
public class VideosFragment extends LoaderCallbacksFragment implements
        BackHandler {
  private static final String TAG = "VideosFragment";
  /**
   * Loader id passed to the loader manager in onActivityCreated; onCreateLoader maps 1 to the
   * bucket query and 0 to the video query, and the load callbacks switch on the same numbers.
   */
  private static final int LOADER_TYPE = 1;
  /**
   * Projection shared by openBucket's direct query and loader 0. VideoAdapter and ViewHolder look
   * up DISPLAY_NAME, _ID, DATA, MIME_TYPE and MINI_THUMB_MAGIC by name, so dropping one of them
   * makes getColumnIndex return -1 and the reads fail.
   */
  private static final String[] STORE_VIDEOS =
      new String[] {
          MediaStore.Video.VideoColumns.DISPLAY_NAME,
          MediaStore.Video.VideoColumns.LATITUDE,
          MediaStore.Video.VideoColumns.LONGITUDE,
          MediaStore.Video.VideoColumns._ID,
          MediaStore.Video.VideoColumns.DATA,
          MediaStore.Video.VideoColumns.DATE_MODIFIED,
          MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC,
          MediaStore.Video.VideoColumns.MIME_TYPE,
          MediaStore.Video.VideoColumns.BUCKET_ID,
          MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME
      };
  /**
   * Argument key read in onCreate; when it is absent, bucketId keeps its Long.MIN_VALUE default.
   */
  private static final String KEY_BUCKET_ID = "bucket_id";
  /**
   * Menu item ids added in onCreateContextMenu and matched in onContextItemSelected; they only
   * need to differ from each other and from ids the superclass adds.
   */
  private static final int ITEM_OPEN = 10001;
  private static final int ITEM_DETAIL = 10002;
  private static final int ITEM_OPEN_FOLDER = 10003;
  private static final int ITEM_COPY = 10004;
  private static final int ITEM_DELETE = 10005;
  private static final int ITEM_DELETE_EVERYWHERE = 10006;
  /**
   * Request code sent with the camera permission request and checked again in
   * onRequestPermissionsResult.
   */
  private final int PERMISSION_REQUSET_CODE_CAMERA = 0xfffe;
  /**
   * Long.MIN_VALUE means no bucket has been chosen: onCreateLoader case 0 adds a BUCKET_ID filter
   * only when the value differs from it. openBucket overwrites it with the tapped bucket's id.
   */
  private long bucketId = Long.MIN_VALUE;
  /**
   * Duration in milliseconds for the loading fade, both slide animations and both circular
   * reveals.
   */
  public final int TIME = 350;
  public final boolean ANIMATOR = false;
  public final boolean CircularReveal = true;
  private FloatingActionButton fab;
  private VideoAdapter mAdapter;
  private BucketAdapter mBucketAdapter;
  private GridView mGridView;
  private GridView mBucketGridView;
  private TextView bucketName;
  private View bucketSelect;
  private View albumsBucket;
  private AnimationSet animationSetClose;
  private AnimationSet animationSet;
  /**
   * Set to true when an overlay animation starts and to false when it ends or is cancelled. The
   * overlay click handlers and onFragmentBack return early while it is true, so a second animation
   * cannot start on the bucket grid halfway through the first.
   */
  private boolean animating = false;

  /**
   * The copy itself happens elsewhere. The single path is wrapped in a FilesList and stored in
   * FilesListCache under a new random token, and only that token travels in the copy Request.
   * Nothing is launched when the path is empty, the file is missing or the fragment is detached.
   */
  private void copyVideo(int id) {
    if (mAdapter != null) {
      String videoPath = mAdapter.getVideoPath(id);
      boolean exists = false;
      try {
        if (!TextUtils.isEmpty(videoPath)) {
          File file = new File(videoPath);
          exists = file.exists();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      FragmentActivity activity = getActivity();

      if (activity != null && exists) {
        FilesList files = new FilesList();
        ArrayList<String> copyList = new ArrayList<>();
        copyList.add(videoPath);
        files.paths = copyList;
        // A new random token is made on each call and used as the cache key, so the Request
        // carries only this id and not the path list.
        ParcelUuid token = new ParcelUuid(UUID.randomUUID());
        FilesListCache.getInstance().put(token.getUuid(), files);
        Request request = MediaRequests.copy(token);
        launchRequest(request);
      }
    }
  }

  /**
   * Removes a video everywhere it is recorded. First the file on disk is deleted. Then, if the
   * fragment is attached, its thumbnail file is looked up and deleted, and finally deleteMediaAt
   * removes the MediaStore rows and relaunches loadVideos. The return values of File.delete are
   * ignored, so a failed delete still goes on to remove the rows.
   */
  private void deleteEverywhere(int id) {
    if (mAdapter != null) {
      boolean exists = false;
      String videoPath = mAdapter.getVideoPath(id);
      FragmentActivity activity = getActivity();
      File file = null;
      try {
        if (!TextUtils.isEmpty(videoPath)) {
          file = new File(videoPath);
          exists = file.exists();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // file is never null here, because exists only becomes true after file has been assigned.
      if (exists) {
        file.delete();
      }
      if (activity != null) {
        // The thumbnail path is found by the video's _ID through the Thumbnails table, so this
        // must run before deleteMediaAt deletes those thumbnail rows.
        String thumbPath = mAdapter.getThumbnailPath(activity, id);
        exists = false;
        try {
          if (!TextUtils.isEmpty(thumbPath)) {
            file = new File(thumbPath);
            exists = file.exists();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (exists) {
          file.delete();
        }
        // Runs even when the video file was already missing, so a stale MediaStore entry for a
        // vanished file is still removed.
        mAdapter.deleteMediaAt(activity, id);
      }
    }
  }

  /**
   * Deletes only the video file on disk; the MediaStore rows, the thumbnail and the adapter's
   * cursor are left as they are.
   */
  private void deleteImage(int id) {
    if (mAdapter != null) {
      boolean exists = false;
      String videoPath = mAdapter.getVideoPath(id);
      File file = null;
      FragmentActivity activity = getActivity();
      try {
        if (!TextUtils.isEmpty(videoPath)) {
          file = new File(videoPath);
          exists = file.exists();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (exists && activity != null) {
        file.delete();
      }
    }
  }

  /**
   * Sets no arguments, so onCreate skips reading enableLazyLoad and bucketId and both keep their
   * field values.
   */
  public static VideosFragment newInstance() {
    return new VideosFragment();
  }

  /**
   * Handles a tap in the bucket grid. It slides the overlay away, shows the bucket's name, stores
   * its id, then queries MediaStore on the calling thread and swaps the result into mAdapter
   * instead of going through loader 0. Rows are sorted by TITLE ascending, while loader 0 sorts by
   * DATE_MODIFIED descending.
   */
  private void openBucket(int position) {
    if (isAdded()) {
      // The null check is on albumsBucket, but the animation runs on mBucketGridView; its end
      // listener is what hides albumsBucket.
      if (albumsBucket != null && animationSetClose != null) {
        mBucketGridView.startAnimation(animationSetClose);
      }
      if (mBucketAdapter != null) {
        if (bucketName != null) {
          bucketName.setText(mBucketAdapter.getBucketName(position));
        }
        bucketId = mBucketAdapter.getBucketId(position);
      }
      if (mAdapter != null) {
        // The "all" entry has its own id, and for it the selection stays null so every video is
        // returned. For any other id, for example 12345, the query becomes "bucket_id = ?" with
        // args {"12345"}.
        boolean isAll = (bucketId == GetMediaStoreVideosBucketOperation.BUCKET_ALL_ID);
        String selection = null, selectionArgs[] = null;
        if (!isAll) {
          selection =
              MediaStore.Video.VideoColumns.BUCKET_ID
                  + " = ?";
          selectionArgs = new String[1];
          selectionArgs[0] = bucketId + "";
        }
        // getActivity is not null here, because isAdded() was checked on entry.
        ContentResolver contentResolver =
            getActivity().getContentResolver();
        Cursor cursor =
            contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                STORE_VIDEOS,
                selection,
                selectionArgs,
                MediaStore.Video.Media.TITLE + " ASC"
            );
        mAdapter.swapCursor(cursor);
      }
    }
  }

  private void openVideo(int id) {
    if (mAdapter != null) {
      String videoPath = mAdapter.getVideoPath(id);
      String type = mAdapter.getMimeType(id);
      FragmentActivity activity = getActivity();

      if (activity != null && videoPath != null) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoPath), TextUtils.isEmpty(type) ? "video/*" : type);
        if (DeviceUtils.canHandleIntent(activity, intent)) {
          Uri uri = Uri.parse(videoPath);
          if (uri != null) {
            intent.setDataAndType(uri, TextUtils.isEmpty(type) ? "video/*" : type);
            Intent i = new Intent(activity, IntentChooser.class);
            i.putExtra("intent", intent);
            startActivityNoAnimation(i);
          }
        }
      }
    }
  }

  /**
   * Both overloads show DeleteFileDialogFragment in the child fragment manager under the same tag,
   * "deleteDialogFragment".
   */
  private void showDeleteDialogFragment(String filePath) {
    DeleteFileDialogFragment deleteDialogFragment =
        DeleteFileDialogFragment.newInstance(filePath);
    deleteDialogFragment.show(getChildFragmentManager(),
        "deleteDialogFragment");
  }

  private void showDeleteDialogFragment(ArrayList<String> filePathlist) {
    DeleteFileDialogFragment deleteDialogFragment =
        DeleteFileDialogFragment.newInstance(filePathlist);
    deleteDialogFragment.show(getChildFragmentManager(),
        "deleteDialogFragment");
  }

  /**
   * Started with startActivity, not for a result, and with no output Uri, so the camera app picks
   * where the clip is saved and this fragment gets nothing back.
   */
  private void takeVideo() {
    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    startActivity(takeVideoIntent);
  }

  /**
   * Public so that a click handler can call it (the FAB does in lazyLoad). When the camera
   * permission is missing, it only asks for it; takeVideo then runs from
   * onRequestPermissionsResult, and only if the permission was granted.
   */
  public void launchCamera(View view) {
    if (!isAdded()) {
      return;
    }
    Context c = getActivity();
    if (!FileExtensionReader.hasCameraPermission(c)) {
      requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUSET_CODE_CAMERA);
    } else {
      takeVideo();
    }
  }

  public TextView tvLoading;

  /**
   * With enableLazyLoad on, this runs its body only once, after onCreateView has set isPrepared
   * and root, while the fragment is visible, and before isViewCreated is set. With it off, none of
   * these guards apply and onCreateView calls it directly. It finds every view, sets up the
   * adapters and listeners, and builds the slide animations that the overlay handlers and
   * onFragmentBack use later.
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

    tvLoading = root.findViewById(R.id.tvLoading);
    // Fades the loading label from alpha 1 to 0 over TIME. At the end alpha is put back to 1
    // before the view is hidden, so if it is shown again it appears fully opaque.
    ObjectAnimator anim = ObjectAnimator.ofFloat(tvLoading, "alpha", 1f, 0f);
    anim.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        tvLoading.setAlpha(1f);
        tvLoading.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    anim.setDuration(TIME);
    anim.start();

    mGridView = (GridView) root.findViewById(R.id.gridViewAlbums);
    // mAdapter was created empty in onCreate; the grid fills in later, when a cursor is swapped
    // in.
    mGridView.setAdapter(mAdapter);
    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> l, View view, int position, long id) {
        // The grid position is passed on as the id, and the adapter helpers use it as a cursor
        // row.
        openVideo(position);
      }
    });
    // The grid shows this view instead whenever the adapter has no rows.
    mGridView.setEmptyView(root.findViewById(android.R.id.empty));
    albumsBucket = root.findViewById(R.id.albumsBucket);
    mBucketGridView = (GridView) root.findViewById(R.id.gridViewAlbumsBucket);
    mBucketGridView.setAdapter(mBucketAdapter);
    mBucketGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> l, View view, int position, long id) {
        openBucket(position);
      }
    });
    bucketSelect = root.findViewById(R.id.bucketSelect);
    // Returns true for every touch, so touches on this area are used up here and never reach the
    // views underneath.
    bucketSelect.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    bucketName = (TextView) root.findViewById(R.id.bucketName);
    // The FAB is looked up and given its click listener only while the field is still null, so the
    // listener is attached once per fragment instance.
    if (fab == null) {
      fab = (FloatingActionButton) root.findViewById(R.id.floatingActionButton);
      if (fab != null) {
        fab.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            launchCamera(v);
          }
        });
      }
    }

    // Close animation: moves the bucket grid from its own position down by its own height (Y from
    // 0 to 1.0 relative to itself).
    animationSetClose = new AnimationSet(true);
    Animation hiddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f
        , Animation.RELATIVE_TO_SELF, 0.0f
        , Animation.RELATIVE_TO_SELF, 0.0f
        , Animation.RELATIVE_TO_SELF, 1.0f);
    hiddenAnimation.setDuration(TIME);
    animationSetClose.addAnimation(hiddenAnimation);
    // On start the dim backdrop is made transparent, so only the grid is seen sliding away. On end
    // the overlay is hidden and the translucent colour is restored, so the next opening starts
    // dimmed.
    animationSetClose.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        animating = true;
        albumsBucket.setBackgroundColor(Color.TRANSPARENT);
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
    // Open animation: the reverse slide, bringing the grid up from one full height below to its
    // place.
    animationSet = new AnimationSet(true);
    Animation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f
        , Animation.RELATIVE_TO_SELF, 0f
        , Animation.RELATIVE_TO_SELF, 1f
        , Animation.RELATIVE_TO_SELF, 0f);
    showAnimation.setDuration(TIME);
    animationSet.addAnimation(showAnimation);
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
    // Tapping the overlay backdrop slides the bucket grid closed, unless an overlay animation is
    // already running.
    albumsBucket.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (animating) {
          return;
        }
        mBucketGridView.startAnimation(animationSetClose);
      }
    });

    // Toggles the overlay with a circular reveal on the bucket grid centred at (100, screenHeight
    // - 100). The radius runs from 0 to the screen diagonal to open and back to 0 to close. On a
    // 1080×1920 screen the centre is (100, 1820) and the radius is about 2203 px. When closing,
    // the overlay is hidden only in onAnimationEnd.
    bucketName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (animating) {
          return;
        }
        if (albumsBucket.getVisibility() != View.VISIBLE) {
          albumsBucket.setVisibility(View.VISIBLE);
          Point point = DeviceUtils.getScreenSize(albumsBucket.getContext());
          Animator anim = ViewAnimationUtils.createCircularReveal(mBucketGridView,
              100, point.y - 100,
              0,
              (float) Math.hypot(point.x, point.y));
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
          // hide
          Point point = DeviceUtils.getScreenSize(albumsBucket.getContext());
          Animator anim = ViewAnimationUtils.createCircularReveal(mBucketGridView,
              100, point.y - 100,
              (float) Math.hypot(point.x, point.y),
              0);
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
    // With lazy loading on, this point is reached only on the first run, so the overlay is opened
    // automatically once and the user first sees the bucket list. With lazy loading off, no click
    // is simulated.
    if (!isViewCreated) {
      if (bucketName != null && enableLazyLoad) {
        bucketName.performClick();
      }
    }
    isViewCreated = true;
  }

  /**
   * Starts loader LOADER_TYPE (the bucket list) with an empty bundle, with this fragment as the
   * callbacks, through loaderManager.ԭ. Any exception is sent to ErrorReporter and then swallowed,
   * so the fragment still comes up without bucket data.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    uf88.u37f_2 loaderManager = getLoaderManager();
    Bundle data = new Bundle();
    try {
      loaderManager.ԭ(LOADER_TYPE, data, this);
    } catch (Exception e) {
      ErrorReporter.report(e);
      e.printStackTrace();
    }
  }

  /**
   * Context item callbacks can reach fragments other than the one on screen, so a fragment the
   * user cannot see returns false and lets the others handle the item.
   */
  @Override
  public boolean onContextItemSelected(MenuItem item) {
    boolean flag = false;
    boolean visibleHint = getUserVisibleHint();
    if (!visibleHint) {
      return false;
    }
    ContextMenu.ContextMenuInfo contextMenuInfo = item.getMenuInfo();
    if (contextMenuInfo != null && contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo) {
      // The menu position is used as a row in mAdapter's cursor by every branch below.
      final int id = ((AdapterView.AdapterContextMenuInfo) contextMenuInfo).position;
      switch (item.getItemId()) {
        case ITEM_OPEN:
          openVideo(id);
          flag = true;
          break;
        // Sends a property request only for a file that exists; the resulting data comes back
        // through onRequestSuccess.
        case ITEM_DETAIL: {
          if (mAdapter != null) {
            String imagePath = mAdapter.getVideoPath(id);
            boolean exits = false;
            File file = null;
            FragmentActivity activity = getActivity();
            try {
              if (!TextUtils.isEmpty(imagePath)) {
                file = new File(imagePath);
                exits = file.exists();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            if (exits && activity != null) {
              launchRequest(MediaRequests.property(file.getAbsolutePath(), null));
              return true;
            }
          }
          break;
        }
        // Opens the folder holding the video by passing its parent directory to Porpoise.go2Path.
        case ITEM_OPEN_FOLDER: {
          if (mAdapter != null) {
            String imagePath = mAdapter.getVideoPath(id);
            boolean exits = false;
            File file = null;
            FragmentActivity activity = getActivity();
            try {
              if (!TextUtils.isEmpty(imagePath)) {
                file = new File(imagePath);
                exits = file.exists();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            if (exits && activity != null) {
              Porpoise.go2Path(activity, file.getParent());
              return true;
            }
          }
          break;
        }
        case ITEM_COPY: {
          copyVideo(id);
          flag = true;
          break;
        }
        // When the file exists, DeleteFileDialogFragment takes care of confirming and deleting it.
        // When the path is empty or the file is gone, a plain warning dialog is shown instead, and
        // OK calls deleteEverywhere, which can still clear the MediaStore rows of the stale entry.
        case ITEM_DELETE_EVERYWHERE: {
          if (mAdapter != null) {
            String imagePath = mAdapter.getVideoPath(id);
            boolean exits = false;
            File file = null;
            try {
              if (!TextUtils.isEmpty(imagePath)) {
                file = new File(imagePath);
                exits = file.exists();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            if (exits) {
              showDeleteDialogFragment(file.getAbsolutePath());
              flag = true;
            }
          }
          if (!flag) {
            DialogInterface.OnClickListener okLinstener =
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    deleteEverywhere(id);
                  }
                };
            // The prompt is the delete label followed by a question mark.
            String msg = getString(R.string.delete) + "?";
            DeviceUtils.showDialog(getActivity(), R.string.warning, msg, R.drawable.ic_delete_forever_red, R.string.ok, okLinstener);
          }
          break;
        }
        // Deletes at once, with no confirmation dialog.
        case ITEM_DELETE: {
          deleteEverywhere(id);
          flag = true;
          break;
        }
        default:
          break;
      }
      // Whenever the menu info was an AdapterContextMenuInfo, the caller gets the superclass
      // result rather than flag, except where DETAIL and OPEN_FOLDER returned true early; flag is
      // returned only for other menu info, and then it is still false.
      return super.onContextItemSelected(item);
    }
    return flag;
  }

  /**
   * A missing "enableLazyLoad" key gives true once arguments exist, and bucketId keeps its
   * sentinel when there is no bucket key. Both adapters are created here, before onCreateView,
   * because lazyLoad sets them on the grids straight away.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      enableLazyLoad = args.getBoolean("enableLazyLoad", true);
      bucketId = args.getLong(KEY_BUCKET_ID, bucketId);
    }
    FragmentActivity activity = getActivity();
    mAdapter = new VideoAdapter(activity);
    mBucketAdapter = new BucketAdapter(activity);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v,
                                  ContextMenu.ContextMenuInfo menuInfo) {
    // Items get order values 0 to 4, which sets the order they appear in the menu.
    menu.setHeaderIcon(R.drawable.ic_launcher);
    menu.add(Menu.NONE, ITEM_OPEN, Menu.NONE, R.string.open);
    menu.add(Menu.NONE, ITEM_DETAIL, Menu.NONE + 1, R.string.property);
    menu.add(Menu.NONE, ITEM_OPEN_FOLDER, Menu.NONE + 2,
        R.string.open_file_folder);
    menu.add(Menu.NONE, ITEM_COPY, Menu.NONE + 3, R.string.copy);
    menu.add(Menu.NONE, ITEM_DELETE_EVERYWHERE, Menu.NONE + 4, R.string.delete);
    super.onCreateContextMenu(menu, v, menuInfo);
  }

  /**
   * Returns null when READ_EXTERNAL_STORAGE is not granted, and for any id other than 0 or 1. Id 1
   * reads bucket rows from FileProviderContract, sorted through CallLogQuery on
   * BUCKET_DATE_MODIFIED. Id 0 reads videos newest first, limited to the chosen bucket when
   * bucketId holds a real id.
   */
  @Override
  public uf89.u52a_2<Cursor> onCreateLoader(int loader,
                                            Bundle data) {
    CallLogQuery query = new CallLogQuery();

    if (PermissionUtils.check
        (getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      return null;
    }
    FragmentActivity activity = getActivity();
    switch (loader) {
      case 1: {
        query.addOrder(FileProviderContract.VideoBucketColumns.Column.BUCKET_DATE_MODIFIED,
            false);
        final uf89.u528_2 cursorLoader =
            new uf89.u528_2(activity, FileProviderContract.VideoBucketColumns.CONTENT_URI,
                FileProviderContract.VideoBucketColumns.PROJECTION,
                query.getSelection(),
                query.getSelectionArgs(),
                query.getSortOrder());
        return cursorLoader;
      }
      case 0: {
        if (bucketId != Long.MIN_VALUE) {
          // Same BUCKET_ID filter as openBucket, but sorted by DATE_MODIFIED descending.
          final uf89.u528_2 cursorLoader =
              new uf89.u528_2(activity,
                  MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                  STORE_VIDEOS, MediaStore.Video.VideoColumns.BUCKET_ID
                  + " = ?", new String[] {bucketId + ""},
                  MediaStore.Video.Media.DATE_MODIFIED + " DESC");
          return cursorLoader;
        } else {
          // No condition was added to query on this path, so its selection and args only carry
          // what an empty CallLogQuery gives.
          final uf89.u528_2 cursorLoader =
              new uf89.u528_2(activity,
                  MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                  STORE_VIDEOS, query.getSelection(),
                  query.getSelectionArgs(),
                  MediaStore.Video.Media.DATE_MODIFIED + " DESC");
          return cursorLoader;
        }
      }
      default:
        break;
    }
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated with no parent, so the layout params come from the fragment's container when it is
    // attached, not from this call.
    root = inflater.inflate(R.layout.fragment_videos, null, false);
    isPrepared = true;
    // isPrepared must already be true, or lazyLoad returns at its first guard when lazy loading is
    // on.
    lazyLoad();
    // With lazy loading off, lazyLoad has just built the grids, so the context menus are
    // registered and videos are requested here; with it on, setUserVisibleHint does both.
    if (!enableLazyLoad) {
      if (mGridView != null) {
        registerForContextMenu(mGridView);
      }
      if (mBucketGridView != null) {
        registerForContextMenu(mBucketGridView);
      }
      Request request = MediaRequests.loadVideos();
      launchRequest(request);
    }
    return root;
  }

  @Override
  public void onDestroy() {
    // Reverses the registration done in onCreateView in non-lazy mode.
    if (!enableLazyLoad) {
      if (mGridView != null) {
        unregisterForContextMenu(mGridView);
      }
      if (mBucketGridView != null) {
        unregisterForContextMenu(mBucketGridView);
      }
    }
    super.onDestroy();
  }

  /**
   * Returning true uses up the back press. During an animation it is swallowed so that no second
   * animation starts; when the overlay is showing it slides closed; otherwise the host handles
   * back.
   */
  @Override
  public boolean onFragmentBack() {
    if (animating) {
      return true;
    }
    if (albumsBucket.getVisibility() == View.VISIBLE) {
      mBucketGridView.startAnimation(animationSetClose);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onLoaderReset(uf89.u52a_2<Cursor> loader) {
    if (loader != null) {
      // The id from loader.֏() is matched against the same 0 and 1 used in onCreateLoader, and
      // that adapter's cursor is set to null so it stops reading the cursor being reset.
      switch (loader.֏()) {
        case 0:
          if (mAdapter != null) {
            mAdapter.swapCursor(null);
          }
          break;
        case 1: {
          if (mBucketAdapter != null) {
            mBucketAdapter.swapCursor(null);
          }
          break;
        }
        default:
          break;
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Failures are ignored; no message is shown and no view changes.
   */
  @Override
  public void onRequestFailed(Request request, Bundle responseData,
                              int resultCode) {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @u7a1_2 String[] permissions, @u7a1_2 int[] grantResults) {
    // Only the first result is checked, because this code asks for CAMERA alone.
    if (requestCode == PERMISSION_REQUSET_CODE_CAMERA &&
        grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      takeVideo();
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onRequestSuccess(Request request, Bundle resultData) {
    if (request != null) {
      // Branches on request.ƽ. Type 103 fills a PropertyDialogFragment from the result bundle;
      // type 112 shows or hides the bucket selector.
      switch (request.ƽ) {
        case 103: {
          // isAdded is required, because the dialog is shown in the child fragment manager.
          if (resultData != null && isAdded()) {
            String fileLocationName = resultData
                .getString("string");
            String filePath = resultData.getString("filePath");
            ParcelUuid filePathList = resultData
                .getParcelable("filePathList");
            FragmentManager fm = getChildFragmentManager();
            PropertyDialogFragment fragment =
                PropertyDialogFragment.newInstance(fileLocationName,
                    filePath, filePathList);
            String fileLocationParent = resultData.getString("key_file_location_path");
            String innerFileLocationParent = resultData.getString("key_file_location_inner_path");
            // Missing long keys read as 0 and are then formatted like any other value, by
            // FileUtil.formatSize for the length and DeviceUtils.formatTime for the time.
            final String key_file_length = FileUtil.formatSize(this, resultData
                .getLong("key_file_length"));
            String key_lastModifiedTime = DeviceUtils.formatTime(resultData
                .getLong("key_lastModifiedTime"));

            String fileMd5 = resultData.getString("key_file_md5");

            String fileSha1 = resultData.getString("key_file_sha1");

            String type = ((resultData.getString("key_file_type")));

            boolean isSingleFile = resultData.getBoolean("key_file_isSingle");
            fragment.setIsSingleFile(isSingleFile);
            // The read, write, execute and hidden flags are copied only for a single file; for
            // several files the dialog keeps its own defaults.
            if (isSingleFile) {
              boolean canRead = ((resultData.getBoolean("key_file_canRead")));
              boolean canWrite = ((resultData.getBoolean("key_file_canWrite")));
              boolean canExecute = ((resultData.getBoolean("key_file_canExecute")));
              boolean isHidden = ((resultData.getBoolean("key_file_isHidden")));
              fragment.setCanRead(canRead);
              fragment.setCanWrite(canWrite);
              fragment.setCanExecute(canExecute);
              fragment.setIsHidden(isHidden);
            }

            fragment.setType(type);

            fragment.setFileInfo(fileLocationParent, innerFileLocationParent,
                key_file_length, key_lastModifiedTime,
                fileMd5, fileSha1);

            fragment.show(fm, "property");
          }
          break;
        }
        case 112: {
          if (resultData != null) {
            // "size" defaults to 1, so a missing count hides the selector. A count of 3 shows it,
            // because picking a bucket only makes sense when there is more than one.
            int count = resultData.getInt("size", 1);
            if (count > 1) {
              if (bucketSelect != null) {
                bucketSelect.setVisibility(View.VISIBLE);
              }
            } else {
              if (bucketSelect != null) {
                bucketSelect.setVisibility(View.GONE);
              }
            }
          }
          break;
        }
        default:
          break;
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Routes each finished cursor by loader id: 0 goes to the video grid and 1 to the bucket grid.
   */
  @Override
  public void onLoadFinished(uf89.u52a_2<Cursor> loader,
                             Cursor cursor) {
    if (loader != null) {
      switch (loader.֏()) {
        case 0:
          if (mAdapter != null) {
            mAdapter.swapCursor(cursor);
          }
          break;
        case 1: {
          if (mBucketAdapter != null) {
            mBucketAdapter.swapCursor(cursor);
          }
          break;
        }
        default:
          break;
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Branches on isUserVisibleHint after super has run. Each time the fragment becomes visible
    // and the grid exists, it registers the context menu and starts another loadVideos request;
    // when hidden, it unregisters so this grid stops opening menus.
    if (isUserVisibleHint) {
      if (mGridView != null) {
        registerForContextMenu(mGridView);
        Request request = MediaRequests.loadVideos();
        launchRequest(request);
      }
    } else {
      if (mGridView != null) {
        unregisterForContextMenu(mGridView);
      }
    }
  }

  /**
   * Stores the flag under "enableLazyLoad", the key onCreate reads back.
   */
  public static VideosFragment newInstance(boolean enableLazyLoad) {
    VideosFragment fragment = new VideosFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("enableLazyLoad", enableLazyLoad);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Cursor adapter over STORE_VIDEOS rows. Each cell is inflated from videos_item with a
   * ViewHolder kept in its tag. The helper methods move this adapter's cursor to the given row
   * before reading, so the position must be a valid row; a cursor that cannot move there makes the
   * read throw.
   */
  public class VideoAdapter extends BaseCursorAdapter {

    public VideoAdapter(Context context) {
      // Starts with no cursor and without auto-requery; rows only arrive through swapCursor.
      super(context, (Cursor) null, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      ViewHolder holder = (ViewHolder) view.getTag();
      holder.bindCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
      final LayoutInflater inflater = LayoutInflater.from(context);
      final View view = inflater.inflate(R.layout.videos_item, parent, false);
      ViewHolder holder = new ViewHolder(view);
      view.setTag(holder);
      return view;
    }

    /**
     * Returns the DATA column (the file path) of the row, or null when no cursor has been swapped
     * in.
     */
    public String getVideoPath(int position) {
      String data = null;
      Cursor c = getCursor();
      if (c != null) {
        if (position != c.getPosition()) {
          c.moveToPosition(position);
        }
        data = c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA));
      }
      return data;
    }

    public String getMimeType(int position) {
      String data = null;
      Cursor c = getCursor();
      if (c != null) {
        if (position != c.getPosition()) {
          c.moveToPosition(position);
        }
        data = c.getString(
            c.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE));
      }
      return data;
    }

    /**
     * Runs a second query against the Thumbnails table using the video's _ID and returns the DATA
     * of the first match. It returns null when nothing matches, the context is null or there is no
     * cursor.
     */
    public String getThumbnailPath(Context context, int position) {
      String data = null;
      Cursor c1 = getCursor();
      if (c1 != null && context != null) {
        if (position != c1.getPosition()) {
          c1.moveToPosition(position);
        }
        int id = c1.getInt(c1.getColumnIndex(MediaStore.Video.Media._ID));
        ContentResolver testcr = context.getContentResolver();
        String whereClause = MediaStore.Video.Thumbnails.VIDEO_ID
            + "= ?";
        String[] whereArgs = new String[] {id + ""};
        Cursor cursor =
            testcr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                null, whereClause, whereArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
          data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
          if (!TextUtils.isEmpty(data)) {
          }
        }
      }
      return data;
    }

    /**
     * Deletes the video row by _ID, then any thumbnail rows whose VIDEO_ID equals that same id,
     * reusing the same argument array. Then it asks for a rebind and launches a fresh loadVideos
     * request, which is launched even when the adapter had no cursor.
     */
    public void deleteMediaAt(Context context, int position) {
      if (context != null) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = getCursor();
        if (c != null) {
          if (position != c.getPosition()) {
            c.moveToPosition(position);
          }
          int id = c.getInt(c.getColumnIndex(MediaStore.Video.Media._ID));
          String where = MediaStore.Video.Media._ID + "=?";
          String[] selectionArgs = {id + ""};
          contentResolver.delete(
              MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
              where, selectionArgs);

          contentResolver
              .delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                  MediaStore.Video.Thumbnails.VIDEO_ID + "= ?",
                  selectionArgs);
          notifyDataSetChanged();
        }
        launchRequest(MediaRequests.loadVideos());
      }
    }
  }

  /**
   * Inner, not static, so that bindCursor can call getActivity() and the builder can refer to
   * toSquareBlur. Its fields are reused each time a recycled cell is bound.
   */
  public class ViewHolder {
    public CharArrayBuffer nameBuffer;
    public ImageView thumbnailView;
    public TextView titleView;
    public u262.u52a_2 displayOptions;
    public Context context;
    public int itemId = -1;

    public int getItemId() {
      return itemId;
    }

    public ViewHolder(View view) {
      this.thumbnailView = (ImageView) view.findViewById(R.id.imageView);
      this.titleView = (TextView) view.findViewById(R.id.textView);
      // Reused on every bind, so the name is copied without making a new String each time.
      this.nameBuffer = new CharArrayBuffer(20);
      this.context = view.getContext();
      // Each image slot set here uses loading_video, and toSquareBlur is handed in as ރ. The
      // options are finished with ވ(RGB_565), which uses 2 bytes per pixel, and then މ().
      u262.u52a_2.u528_2 builder = new u262.u52a_2.u528_2();
      builder.ԩ = R.drawable.loading_video;
      builder.Ԩ = R.drawable.loading_video;
      builder.Ϳ = R.drawable.loading_video;
      builder.֏ = u248.u52c_2.EXACTLY;
      builder.ԯ = false;
      builder.Ԯ = true;
      builder.ރ = ViewHolder::toSquareBlur;
      displayOptions = builder.ވ(Bitmap.Config.RGB_565).މ();
    }

    /**
     * Fills a cell from the current row. It sets the name and itemId, then looks for a thumbnail
     * row whose VIDEO_ID matches either itemId or the MINI_THUMB_MAGIC value. The first one whose
     * file exists is handed to the image loader. When none qualifies, it falls back to MediaStore
     * thumbnails decoded on the calling thread. All of these queries run once per bind.
     */
    public void bindCursor(Cursor cursor) {
      String fileName;
      int columnIndex =
          cursor
              .getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
      cursor.copyStringToBuffer(columnIndex, this.nameBuffer);
      this.titleView.setText(this.nameBuffer.data, 0,
          this.nameBuffer.sizeCopied);
      this.itemId = cursor.getInt(cursor
          .getColumnIndex(MediaStore.Video.Media._ID));
      cursor.getString(cursor
          .getColumnIndex(MediaStore.Video.Media.DATA));
      long magic = cursor.getLong(cursor
          .getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));
      final Context ctx = getActivity();
      if (ctx != null) {
        boolean isB = true;
        ContentResolver testcr = ctx.getContentResolver();
        ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
        if (params != null) {
          params.width = ViewGroup.LayoutParams.MATCH_PARENT;
          // Each cell is made half the screen width tall; on a 1080 px wide screen that is 540 px.
          params.height = DeviceUtils.getScreenSize(ctx).x / 2;
        }
        thumbnailView.setAdjustViewBounds(true);

        boolean doLoad = false;
        Cursor myCursor = null;
        String uri = null;
        try {
          fileName = String.valueOf(itemId);
          String[] projection =
              new String[] {MediaStore.Video.Thumbnails.DATA};
          String whereClause =
              MediaStore.Video.Thumbnails.VIDEO_ID
                  + " = ? or "
                  + MediaStore.Video.Thumbnails.VIDEO_ID
                  + "= ?";
          // For itemId 42 and magic 0 the args are {"42", "0"}, so rows whose VIDEO_ID is 42 or 0
          // match.
          String[] whereArgs =
              new String[] {fileName, magic + ""};
          myCursor =
              testcr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                  projection, whereClause, whereArgs, null);

          if (myCursor != null && myCursor.moveToFirst()) {
            do {
              String data1 =
                  myCursor.getString(0);
              // isB is reset before each try, so a path that throws below counts as missing and
              // the loop moves on to the next row.
              isB = false;
              try {
                File file1;
                // Values starting with "file" are parsed as a URI and turned into a File; anything
                // else is treated as a plain path. A URI that File cannot accept throws, and the
                // catch below handles it.
                if (data1 != null && data1.startsWith("file")) {
                  file1 = new File(URI.create(data1));
                } else {
                  file1 = new File(data1);
                }
                isB =
                    file1.exists();
                if (isB) {
                  data1 =
                      file1.getAbsolutePath();
                } else {
                  DebugLog.log(TAG, "data1 exits NOT:" + data1);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              if (isB && !TextUtils.isEmpty(data1)) {
                uri =
                    u545.u528_2.u37f_2.FILE.Ԭ(data1);
                // The view's tag holds the last uri loaded into it, so a recycled cell that
                // already shows this image is not loaded again.
                if (uri != null && !uri.equals(thumbnailView.getTag())) {
                  thumbnailView.setImageResource(R.drawable.loading_video);
                  u262.u52c_2.ފ().ހ(uri, thumbnailView,
                      this.displayOptions, imageLoadingListener);
                  thumbnailView.setTag(uri);
                }
                // The cell counts as handled even when the uri matched the tag, so the fallback
                // below is skipped.
                doLoad = true;
                break;
              }
            } while (myCursor.moveToNext());
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Closes the thumbnail cursor on every path, including when an exception was thrown.
          if (myCursor != null) {
            myCursor.close();
          }
        }
        // Fallback: first the MINI_KIND thumbnail from MediaStore, then on Android Q or later a
        // 128×128 loadThumbnail for content uri EXTERNAL_CONTENT_URI/itemId, for example
        // .../video/media/42.
        if (!doLoad) {
          Bitmap bitmap = null;
          try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
              bitmap =
                  MediaStore.Video.Thumbnails.getThumbnail(testcr,
                      itemId, MediaStore.Video.Thumbnails.MINI_KIND,
                      options);
            } catch (Exception e) {
              e.printStackTrace();
            }
            if (VersionUtils.isAndroidQOrLater() && bitmap == null) {
              Size mMiniThumbSize = new Size(128, 128);
              CancellationSignal cancellationSignal = new CancellationSignal();
              try {
                bitmap = testcr.loadThumbnail(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    itemId), mMiniThumbSize, null);
              } catch (Exception e) {
                e.printStackTrace();
              }
              if (bitmap != null) {
                // Logs the decoded thumbnail's byte count at error level.
                Log.e(TAG, "bitmap:" + bitmap.getByteCount());
              }
            }
            if (bitmap != null) {
              this.thumbnailView.setImageBitmap(bitmap);
            } else {
              // Cleared when nothing decoded, so a recycled cell does not go on showing an earlier
              // video's thumbnail.
              this.thumbnailView.setImageBitmap(null);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }

    // Centers the frame on a square canvas filled with a blurred, cropped copy of itself.
    private static Bitmap toSquareBlur(Bitmap bitmap) {
      // For a 1920×1080 frame, length is 1920 and innerLength is 1080, which gives a 1920×1920
      // square.
      int length = Math.max(bitmap.getWidth(), bitmap.getHeight());
      int innerLength = Math.min(bitmap.getWidth(), bitmap.getHeight());
      // RGB_565 keeps no alpha, which is fine here because the blurred background covers the whole
      // canvas.
      Bitmap square = Bitmap.createBitmap(length, length, Bitmap.Config.RGB_565);

      Canvas canvas = new Canvas(square);

      // Offsets that centre the original: for 1920×1080, left = 0 and top = (1920 - 1080) / 2 =
      // 420.
      int left = (length - bitmap.getWidth()) / 2;
      int top = (length - bitmap.getHeight()) / 2;

      Bitmap blurBitmap = com.npi.blureffect.u37f_2.Ϳ(null, bitmap, 12);

      Paint paint = new Paint();
      // Source rectangle for the background, the centre square of the frame: for 1920×1080, l1 =
      // 420 and r1 = 0, giving (420, 0, 1500, 1080), which is stretched to fill the whole square.
      int l1 = (bitmap.getWidth() - innerLength) / 2;
      int r1 = (bitmap.getHeight() - innerLength) / 2;
      canvas.drawBitmap(blurBitmap, new Rect(l1, r1, l1 + innerLength, r1 + innerLength)
          , new Rect(0, 0, length, length), paint);
      // Drawn after the background so the sharp frame sits on top of the blur.
      canvas.drawBitmap(bitmap, left, top, paint);
      return square;
    }

    /**
     * Passed with every load in bindCursor. Only the Ԩ callback acts, logging the uri that failed
     * to load; the other three callbacks do nothing.
     */
    public u37d.u37f_2 imageLoadingListener =
        new u37d.u37f_2() {
          @Override
          public void Ϳ(String imageUri, View view) {
          }

          @Override
          public void Ԩ(String imageUri, View view, u248.u528_2 failReason) {
            DebugLog.log(TAG, "data1 LoadingFailed:" + imageUri);
          }

          @Override
          public void ԩ(final String imageUri, final View view, Bitmap loadedImage) {
          }

          @Override
          public void Ԫ(String imageUri, View view) {

          }
        };
  }
}

/*
 * Shows audio files in a three-column grid, with a two-column picker of folder buckets that slides
 * over it, and handles long-press menus for both lists. onCreate builds both adapters and
 * subscribes to audio and bucket change streams observed on the main thread. onCreateView inflates
 * the layout and calls loadData, which binds views, listeners and slide animations to fields that
 * onDestroyView later clears. updateAudioList filters the whole audio list by selectedBucketId,
 * where Long.MIN_VALUE means all audios, and relabels the bucket header. Menu picks either act on
 * the file directly or send file requests, and property results come back through onRequestSuccess
 * as a dialog.
 */
package app.audio;

import dramerex.c3_2;
import dramerex.SmallDialogButtonListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.model.FilesList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.Checkable;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.fragment.audios.AudioBucketQuickAdapter;
import com.tellevo.file.fragment.audios.AudioQuickAdapter;

import app.ui2.MultiActionListener;
import app.ui2.PropertyDialogFragment;
import app.ui2.DeleteFileDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

import app.collections.EmptyList;
import app.collections.Iterables;

import app.viewcompat.ChartTheme;
import app.viewcompat.InsetsCompat;

import app.archive2.FileListLoader;

import app.util3.FileRequests;

import app.support4.BundleCompat;

import app.support5.ShareUtil;
import app.support5.PermissionHelper;

import app.archive.MultiAction;
import app.filechange.ActionDispatcher;
import app.core.FileUtil2;
import app.disposables.DisposableHelper;
import app.fileops.ParcelCache;
import util.Preconditions;
import app.insets.EventAction;
import app.loader.AudioLoader;
import app.media.AudioFolder;
import app.media.AudioItem;
import app.observers.CaptureSession;
import app.reactive.Observable;
import app.schedulers.Schedulers;

/**
 * View fields stay null until loadData finds them and go back to null in onDestroyView, so every
 * use of them checks for null first.
 */
public final class AudioListFragment
    extends com.tellevo.base.BaseFragment
    implements Checkable {
   /**
    * Both adapters are created in onCreate with empty lists and outlive view re-creation;
    * onDestroyView only detaches them from their RecyclerViews.
    */
   public AudioQuickAdapter audioAdapter;
   public AudioBucketQuickAdapter bucketAdapter;
   /**
    * Built in loadData. showBucketAnimation moves the bucket list from its place down by its own
    * height, and hideBucketAnimation moves it from one height below back into place, each over
    * animationDuration milliseconds.
    */
   public AnimationSet showBucketAnimation;
   public AnimationSet hideBucketAnimation;
   /**
    * While true, hideBucketSelector does nothing and isAvailable reports true; onDestroyView
    * resets it to false.
    */
   public boolean bucketSelecting;
   public RecyclerView bucketRecyclerView;
   public View albumsBucketView;
   public View bucketSelectView;
   public TextView bucketNameView;
   public String allBucketLabel;
   public SwipeRefreshLayout refreshLayout;
   /**
    * The full set of loaded audio items; updateAudioList copies from it when no bucket is selected
    * or the selected bucket is no longer among the folders.
    */
   public List audioList;
   /**
    * Folders, each with an id and its own audio list, searched by id when filtering or collecting
    * paths for a bucket.
    */
   public List albumList;
   public RecyclerView albumsGridView;
   /**
    * Adapter index of the long-pressed audio item; -1 makes onContextItemSelected take the
    * position from the menu info instead.
    */
   public int selectedPosition = -1;
   public final int animationDuration = 350;
   public final boolean animateBucket = true;
   public final ArrayList audioBuckets = new ArrayList();
   /** The same bucket list under the name the loader callbacks fill it by. */
   public final ArrayList bucketData = audioBuckets;
   /**
    * Same rule as selectedPosition, but for the bucket adapter.
    */
   public int selectedBucketPosition = -1;
   /**
    * Id of the bucket whose audios are shown; Long.MIN_VALUE selects every audio item.
    */
   public long selectedBucketId = Long.MIN_VALUE;
   /**
    * onResume posts delayedTask on this main-looper handler and onDestroyView removes it, so the
    * task never runs once the view is torn down.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final RefreshRunnable delayedTask = new RefreshRunnable(this, 1);
   /**
    * Created and subscribed in onCreate, disposed in onDestroy.
    */
   public CaptureSession audioSubscription;
   public CaptureSession bucketSubscription;

   /**
    * Deletes the item's file from disk. A null item, an empty path or a missing file leaves
    * everything unchanged, and an exception while building the File is printed rather than thrown.
    */
   public final void deleteFile(AudioItem item) {
      if (item != null) {
         String path = item.path;
         getActivity();
         File file = null;
         boolean exists = false;
         try {
            if (!TextUtils.isEmpty(path)) {
               file = new File(path);
               exists = file.exists();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         if (exists) {
            file.delete();
         }
      }
   }

   /**
    * Hides the bucket picker if it is visible and no animation is marked as running. Visibility 0
    * is View.VISIBLE.
    */
   public final void hideBucketSelector() {
      if (!bucketSelecting) {
         View bucketView = albumsBucketView;
         if (bucketView != null && bucketView.getVisibility() == 0) {
            AnimationSet animation = showBucketAnimation;
            if (animation != null) {
               View recyclerView = bucketRecyclerView;
               if (recyclerView != null) {
                  // Only the animation is started here; this branch does not change the view's
                  // visibility itself.
                  recyclerView.startAnimation(animation);
                  return;
               }
            } else {
               View hiddenView = albumsBucketView;
               if (hiddenView != null) {
                  // With no animation built, which is the case before loadData or after
                  // onDestroyView, the picker is set to GONE (8) at once.
                  hiddenView.setVisibility(8);
               }
            }
         }
      }
   }

   /**
    * Checks read permission and, if granted, hands this fragment and a ConflictResolveTask
    * callback to the shared AudioLoader.
    */
   public final void loadAudios() {
      Lifecycle lifecycle = getLifecycle();
      // Returns early while the lifecycle is below STARTED; a lifecycle with no state is let
      // through.
      if ((lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null) != null
            && ((LifecycleRegistry) getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
         return;
      }
      FragmentActivity activity = getActivity();
      if (activity != null) {
         boolean granted = FileUtil2.hasStoragePermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
         // On Android 13 and later the legacy storage permission may be missing, so
         // READ_MEDIA_AUDIO is checked instead and requested with a rationale when absent.
         if (!granted && DeviceUtils.isAndroid13OrLater()) {
            Point screenSize = AppUtils2.screenSize;
            if (PermissionHelper.hasPermissions(activity, "android.permission.READ_MEDIA_AUDIO")) {
               granted = true;
            } else {
               String rationale = activity.getString(R.string.rationale_read_media_audio);
               PermissionHelper.requestPermissions(activity, rationale, 371, "android.permission.READ_MEDIA_AUDIO");
            }
         }
         if (!granted) {
            // Without permission the pull-to-refresh spinner is stopped, otherwise it would keep
            // spinning with nothing to load.
            SwipeRefreshLayout layout = refreshLayout;
            if (layout != null) {
               layout.setRefreshing(false);
               return;
            }
         } else {
            AudioLoader loader = AudioLoader.INSTANCE;
            // The callback is built around this fragment and is what receives the loader's result.
            ConflictResolveTask callback = new ConflictResolveTask(this);
            FragmentActivity currentActivity = getActivity();
            if (currentActivity != null) {
               loader.load(currentActivity, this, callback);
            }
         }
      }
   }

   /**
    * Opens the audio through IntentChooser. openAs false passes openDefaultIfHas true, letting the
    * chooser use a default app; openAs true passes false.
    */
   public final void openFile(AudioItem item, boolean openAs) {
      if (item != null) {
         String path = item.path;
         String mimeType = item.mimeType;
         FragmentActivity activity = getActivity();
         if (activity != null && path != null) {
            File file;
            try {
               file = new File(path);
            } catch (Exception e) {
               e.printStackTrace();
               file = null;
            }
            // Falls back to parsing the raw path as a URI; a file URI replaces it only when the
            // file exists on disk.
            Uri uri = Uri.parse(path);
            if (file != null && file.exists()) {
               uri = Uri.fromFile(file);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            if (TextUtils.isEmpty(mimeType)) {
               mimeType = "audio/*";
            }
            intent.setDataAndType(uri, mimeType);
            int defaultMode = AppUtils.defaultMode;
            // Nothing is launched when no activity can handle the VIEW intent.
            if (FileUtil2.isIntentResolvable(activity, intent) && uri != null) {
               intent.setDataAndType(uri, mimeType);
               Intent chooserIntent = new Intent(activity, IntentChooser.class);
               chooserIntent.putExtra("intent", intent);
               chooserIntent.putExtra("openDefaultIfHas", !openAs);
               startIntent(chooserIntent);
            }
         }
      }
   }

   /**
    * Rebuilds the grid for the selected bucket and refreshes the header label; scrollToTop moves
    * the grid back to the first item.
    */
   public final void updateAudioList(boolean scrollToTop) {
      // A fresh list is filled each time, so the adapter never holds audioList or a folder's own
      // list.
      ArrayList audios = new ArrayList();
      long bucketId = selectedBucketId;
      Object foundBucket = null;
      List folders;
      // Long.MIN_VALUE, or folders not yet loaded, shows every audio item.
      if (bucketId != Long.MIN_VALUE && (folders = albumList) != null) {
         Iterator iterator = ((Iterable) folders).iterator();
         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (((AudioFolder) candidate).id != selectedBucketId);
         AudioFolder folder = (AudioFolder) candidate;
         if (folder == null) {
            // A selected bucket that has vanished, for example after its folder was emptied,
            // resets the selection to all audios.
            selectedBucketId = Long.MIN_VALUE;
            List allAudios = audioList;
            if (allAudios != null) {
               audios.addAll((Collection) allAudios);
            }
         } else {
            ArrayList folderAudios = folder.audios;
            if (folderAudios != null) {
               audios.addAll(folderAudios);
            }
         }
      } else {
         List allAudios = audioList;
         if (allAudios != null) {
            audios.addAll((Collection) allAudios);
         }
      }
      BaseQuickAdapter adapter = audioAdapter;
      if (adapter != null) {
         adapter.setNewData(audios);
      }
      if (scrollToTop) {
         RecyclerView gridView = albumsGridView;
         RecyclerView.LayoutManager layoutManager;
         if (gridView != null) {
            layoutManager = gridView.getLayoutManager();
         } else {
            layoutManager = null;
         }
         if (layoutManager != null) {
            // GridLayoutManager scrolls with offset 0 so the first row sits flush at the top;
            // other managers just scroll to position 0.
            if (layoutManager instanceof GridLayoutManager) {
               ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
            } else {
               layoutManager.scrollToPosition(0);
            }
         }
      }
      TextView nameView = bucketNameView;
      if (nameView != null) {
         ArrayList buckets = audioBuckets;
         // The label comes from audioBuckets, not albumList: the bucket whose id equals
         // selectedBucketId, or else the first bucket.
         for (Object candidate : buckets) {
            Long candidateId = ((AudioBucket) candidate).bucketId;
            long currentId = selectedBucketId;
            if (candidateId.longValue() == currentId) {
               foundBucket = candidate;
               break;
            }
         }
         AudioBucket bucket = (AudioBucket) foundBucket;
         if (bucket == null) {
            bucket = (AudioBucket) Iterables.firstOrNull(buckets);
         }
         // No buckets loaded yet leaves the label untouched.
         if (bucket == null) {
            return;
         }
         String name = bucket.name;
         if (name == null) {
            name = allBucketLabel;
            if (name == null) {
               return;
            }
         }
         // A bucket named Music with count 12 shows as "Music (12)"; a bucket without a name uses
         // allBucketLabel instead.
         nameView.setText(name + " (" + bucket.count.intValue() + ")");
         return;
      }
   }

   @Override
   public final boolean isAvailable() {
      // Reports true while the picker is animating, or hides a visible picker and reports true;
      // otherwise false so the caller handles the event itself.
      if (bucketSelecting) {
         return true;
      }
      View bucketView = albumsBucketView;
      if (bucketView != null && bucketView.getVisibility() == 0) {
         hideBucketSelector();
         return true;
      }
      return false;
   }

   @Override
   public final boolean onContextItemSelected(MenuItem item) {
      // Menu picks are handled only while the user-visible hint is set; otherwise false is
      // returned so another fragment can take them.
      boolean userVisibleHint = getUserVisibleHint();
      boolean exists = false;
      if (userVisibleHint) {
         int itemId = item.getItemId();
         File file = null;
         // Ids 20001, 20003 and 20004 come from the bucket list's menu in onCreateContextMenu; all
         // other ids belong to the audio grid's menu.
         if (itemId != 20001 && itemId != 20003 && itemId != 20004) {
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
            int position = selectedPosition;
            AudioItem audioItem;
            // A stored long-press position wins; otherwise the position comes from
            // AdapterContextMenuInfo, and a missing or other kind of menu info or item ends with
            // false.
            if (position > -1) {
               BaseQuickAdapter adapter = audioAdapter;
               if (adapter != null) {
                  audioItem = (AudioItem) adapter.getItem(position);
               } else {
                  audioItem = null;
               }
            } else {
               if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
                  return false;
               }
               BaseQuickAdapter adapter = audioAdapter;
               if (adapter != null) {
                  audioItem = (AudioItem) adapter.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
               } else {
                  audioItem = null;
               }
               if (audioItem == null) {
                  return false;
               }
               AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            }
            switch (itemId) {
               case 10001:
                  // Open, letting the chooser use a default app.
                  openFile(audioItem, false);
                  break;
               case 10002:
                  // Property: sends a file-path request for an existing file; its result arrives
                  // in onRequestSuccess and is shown as a dialog.
                  if (audioAdapter != null) {
                     String path;
                     if (audioItem != null) {
                        path = audioItem.path;
                     } else {
                        path = null;
                     }
                     FragmentActivity activity = getActivity();
                     File propertyFile = null;
                     try {
                        if (!TextUtils.isEmpty(path)) {
                           propertyFile = new File(path);
                           exists = propertyFile.exists();
                        } else {
                           propertyFile = null;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     if (exists && activity != null) {
                        sendRequest(FileRequests.filePathRequest(propertyFile.getAbsolutePath(), null));
                        return true;
                     }
                  }
                  break;
               case 10003:
                  // Opens the folder containing the file through ShareUtil.
                  if (audioAdapter != null) {
                     String path;
                     if (audioItem != null) {
                        path = audioItem.path;
                     } else {
                        path = null;
                     }
                     FragmentActivity activity = getActivity();
                     try {
                        if (!TextUtils.isEmpty(path)) {
                           file = new File(path);
                           exists = file.exists();
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     if (exists && activity != null) {
                        String parent = file.getParent();
                        int launchMode = Porpoise.launchMode;
                        ShareUtil.openFolder(activity, parent);
                        return true;
                     }
                  }
                  break;
               case 10004:
                  // Deletes the file directly with no confirmation.
                  deleteFile(audioItem);
                  break;
               case 10005:
                  {
                     // Delete with confirmation: an existing file gets a DeleteFileDialogFragment
                     // whose callback is a ListEventListener on this fragment.
                     if (audioAdapter != null) {
                        String path;
                        if (audioItem != null) {
                           path = audioItem.path;
                        } else {
                           path = null;
                        }
                        boolean fileExists;
                        try {
                           if (!TextUtils.isEmpty(path)) {
                              file = new File(path);
                              fileExists = file.exists();
                           } else {
                              fileExists = false;
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           fileExists = false;
                        }
                        if (fileExists) {
                           String absolutePath = file.getAbsolutePath();
                           DeleteFileDialogFragment dialog = DeleteFileDialogFragment.newInstanceForFile(absolutePath);
                           dialog.callback = new ListEventListener(this, 0);
                           dialog.show(getChildFragmentManager(), "deleteDialogFragment");
                           break;
                        }
                     }
                     // When the adapter is missing or the file cannot be found, a generic confirm
                     // dialog is shown instead, carrying the item to SmallDialogButtonListener.
                     SmallDialogButtonListener confirmAction = new SmallDialogButtonListener(6, this, audioItem);
                     String message = dramerex.g_2.x(getString(R.string.delete), "?");
                     AppUtils.showConfirmDialog(getActivity(), R.string.warning, message, R.drawable.ic_delete_forever_red, R.string.ok,
                           confirmAction);
                     break;
                  }
               case 10006:
                  openFile(audioItem, true);
                  break;
               case 10008:
                  // Copy: the single path is wrapped in a FilesList and stored in ParcelCache
                  // under a fresh random UUID, and only the UUID travels in the tracked request.
                  if (audioItem != null) {
                     String path = audioItem.path;
                     try {
                        if (!TextUtils.isEmpty(path)) {
                           exists = new File(path).exists();
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                     if (getActivity() != null && exists) {
                        FilesList filesList = new FilesList();
                        ArrayList fileNames = new ArrayList();
                        fileNames.add(path);
                        filesList.fileNames = fileNames;
                        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
                        ParcelCache.getInstance().put(uuid.getUuid(), filesList);
                        sendRequest(FileRequests.trackedFileListRequest(uuid));
                     }
                  }
                  break;
               default:
                  break;
            }
            // Picks that did not return early above fall through to the base class handler.
            return super.onContextItemSelected(item);
         }
         // Menu items of the bucket list
         int bucketPosition = selectedBucketPosition;
         // Resolved like the audio target: stored position first, then the menu info.
         AudioBucket bucket;
         if (bucketPosition > -1) {
            BaseQuickAdapter adapter = bucketAdapter;
            if (adapter != null) {
               bucket = (AudioBucket) adapter.getItem(bucketPosition);
            } else {
               bucket = null;
            }
         } else {
            ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
            if (menuInfo == null || !(menuInfo instanceof AdapterView.AdapterContextMenuInfo)) {
               return false;
            }
            BaseQuickAdapter adapter = bucketAdapter;
            if (adapter != null) {
               bucket = (AudioBucket) adapter.getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
            } else {
               bucket = null;
            }
         }
         // Any resolved bucket ends with true, even when the item id matches no branch or the
         // fragment is detached.
         if (bucket != null) {
            Long bucketId = bucket.bucketId;
            // 20001 opens the bucket: it becomes the selection, the picker is hidden and the grid
            // is rebuilt and scrolled to the top.
            if (itemId != 20001) {
               if (itemId == 20003) {
                  String name = bucket.name;
                  String bucketName = name == null ? "" : name;
                  // Confirm text is the localized delete word followed by the bucket name, an
                  // empty name when it has none.
                  String message = c3_2.v(getString(R.string.delete), " ", bucketName, " ?");
                  SmallDialogButtonListener confirmAction = new SmallDialogButtonListener(7, this, bucket);
                  AppUtils.showConfirmDialog(getActivity(), R.string.warning, message, R.drawable.ic_delete_forever_red, R.string.ok, confirmAction);
                  return true;
               }
               // 20004 collects every existing file of the bucket; Long.MIN_VALUE as the bucket id
               // collects from all audios.
               if (itemId == 20004 && isAdded()) {
                  long targetId = bucketId;
                  List audios = EmptyList.INSTANCE;
                  List folderAudios;
                  if (targetId != Long.MIN_VALUE) {
                     List folders = albumList;
                     if (folders != null) {
                        Iterator iterator = ((Iterable) folders).iterator();
                        Object candidate;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                        } while (((AudioFolder) candidate).id != targetId);
                        AudioFolder folder = (AudioFolder) candidate;
                        if (folder != null) {
                           folderAudios = folder.audios;
                           if (folderAudios != null) {
                              audios = folderAudios;
                           }
                        }
                     }
                  } else {
                     folderAudios = audioList;
                     if (folderAudios != null) {
                        audios = folderAudios;
                     }
                  }
                  ArrayList paths = new ArrayList();
                  // Paths that are empty or no longer exist on disk are skipped, so the list may
                  // be shorter than the bucket's count.
                  for (AudioItem audio : (List<AudioItem>) audios) {
                     String path = audio.path;
                     File audioFile = null;
                     boolean fileExists;
                     try {
                        if (!TextUtils.isEmpty(path)) {
                           audioFile = new File(path);
                           fileExists = audioFile.exists();
                        } else {
                           fileExists = false;
                           audioFile = null;
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                        fileExists = false;
                     }
                     if (fileExists) {
                        paths.add(audioFile.getAbsolutePath());
                     }
                  }
                  // Like the copy action, the paths are parked in ParcelCache under a random UUID;
                  // an empty result sends no request.
                  if (!paths.isEmpty()) {
                     ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
                     FilesList filesList = new FilesList();
                     filesList.fileNames = paths;
                     ParcelCache.getInstance().put(uuid.getUuid(), filesList);
                     sendRequest(FileRequests.fileListRequest(uuid));
                  }
               }
            } else if (isAdded()) {
               selectedBucketId = bucketId;
               hideBucketSelector();
               updateAudioList(true);
               return true;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final void loadData() {
      // With lazy loading on, binding waits until the view exists, is visible, has loaded, and
      // isPaused is still false.
      if (autoLoad && (!hasLoaded || !userVisible || isPaused || rootView == null)) {
         return;
      }
      if (refreshLayout == null) {
         // Each view is looked up only while its field is null, so repeated calls do not rebind
         // adapters or layout managers.
         SwipeRefreshLayout layout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
         refreshLayout = layout;
         if (layout != null) {
            layout.setOnRefreshListener(new ListEventListener(this, 1));
         }
      }
      if (albumsGridView == null) {
         RecyclerView gridView = (RecyclerView) rootView.findViewById(R.id.gridViewAlbums);
         albumsGridView = gridView;
         if (gridView != null) {
            // Three columns for audio items; the bucket grid below uses two.
            gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));
         }
         View albumsView = albumsGridView;
         if (albumsView != null) {
            albumsView.setScrollbarFadingEnabled(true);
         }
         BaseQuickAdapter adapter = audioAdapter;
         if (adapter != null) {
            adapter.setOnItemLongClickListener(new ListEventListener(this, 2));
         }
         RecyclerView albumsRecyclerView = albumsGridView;
         if (albumsRecyclerView != null) {
            albumsRecyclerView.setAdapter(audioAdapter);
         }
      }
      if (albumsBucketView == null) {
         albumsBucketView = rootView.findViewById(R.id.albumsBucket);
      }
      if (bucketRecyclerView == null) {
         RecyclerView bucketView = (RecyclerView) rootView.findViewById(R.id.gridViewAlbumsBucket);
         bucketRecyclerView = bucketView;
         if (bucketView != null) {
            bucketView.setLayoutManager(new GridLayoutManager(getContext(), 2));
         }
         View bucketsView = bucketRecyclerView;
         if (bucketsView != null) {
            bucketsView.setScrollbarFadingEnabled(true);
         }
         BaseQuickAdapter adapter = bucketAdapter;
         if (adapter != null) {
            adapter.setOnItemLongClickListener(new ListEventListener(this, 3));
         }
         RecyclerView bucketsRecyclerView = bucketRecyclerView;
         if (bucketsRecyclerView != null) {
            bucketsRecyclerView.setAdapter(bucketAdapter);
         }
      }
      if (bucketSelectView == null) {
         bucketSelectView = rootView.findViewById(R.id.bucketSelect);
      }
      View selectView = bucketSelectView;
      if (selectView != null) {
         // The touch listener on the select view is set again on every call.
         selectView.setOnTouchListener(new com.google.android.material.search.j_2(1));
      }
      if (showBucketAnimation == null || hideBucketAnimation == null) {
         AnimationSet showSet = new AnimationSet(true);
         // Types of 1 are RELATIVE_TO_SELF, so the Y values 0 to 1.0 move the list down by its own
         // full height; the hide set runs 1.0 to 0.
         Animation showTranslate = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
         long duration = animationDuration;
         showTranslate.setDuration(duration);
         showSet.addAnimation(showTranslate);
         showSet.setAnimationListener(new OverlayAnimationListener(this, 0));
         showBucketAnimation = showSet;
         AnimationSet hideSet = new AnimationSet(true);
         Animation hideTranslate = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
         hideTranslate.setDuration(duration);
         hideSet.addAnimation(hideTranslate);
         hideSet.setAnimationListener(new OverlayAnimationListener(this, 1));
         hideBucketAnimation = hideSet;
      }
      if (bucketNameView == null) {
         TextView nameView = (TextView) rootView.findViewById(R.id.bucketName);
         bucketNameView = nameView;
         if (nameView != null) {
            nameView.setOnClickListener(new ToggleViewClickListener(this));
         }
      }
      View bucketView = albumsBucketView;
      if (bucketView != null) {
         bucketView.setOnClickListener(new RefreshClickListener(this));
      }
      // Window-insets listeners are attached only when DeviceUtils says insets should be applied.
      if (DeviceUtils.shouldApplyInsets()) {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            EventAction insetsListener = new EventAction(21);
            WeakHashMap viewMap = ChartTheme.viewMap;
            InsetsCompat.setOnApplyWindowInsetsListener(gridView, insetsListener);
         }
         View selectorView = bucketSelectView;
         if (selectorView != null) {
            EventAction insetsListener = new EventAction(22);
            WeakHashMap viewMap = ChartTheme.viewMap;
            InsetsCompat.setOnApplyWindowInsetsListener(selectorView, insetsListener);
         }
      }
      // Marks binding done: with lazy loading on, later calls return at once until onDestroyView
      // clears the flag.
      isPaused = true;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Adapters are made here, before any view exists, so loadData can attach them whenever the
      // views appear.
      super.onCreate(bundle);
      ArrayList audios = new ArrayList();
      audioAdapter = new AudioQuickAdapter(R.layout.item_audio, audios);
      ArrayList buckets = new ArrayList();
      bucketAdapter = new AudioBucketQuickAdapter(R.layout.item_bucket, buckets);
      Bundle arguments = getArguments();
      if (arguments != null) {
         // enableLazyLoad defaults to true when arguments exist but omit the key.
         autoLoad = arguments.getBoolean("enableLazyLoad", true);
      }
      // Change events for audio items and buckets are delivered on the main thread to LoadCallback
      // instances, told apart by the values 0 and 1.
      Observable audioObservable = ActionDispatcher.getInstance().getProvider(AudioItem.class).observeOn(Schedulers.mainThread());
      LoadCallback audioCallback = new LoadCallback(this, 0);
      MultiActionListener audioListener = new MultiActionListener(22, audioCallback);
      FileListLoader readerPool = Preconditions.readerPool;
      MultiAction decoderPool = Preconditions.decoderPool;
      CaptureSession audioSession = new CaptureSession(audioListener, readerPool, decoderPool);
      audioObservable.subscribe(audioSession);
      audioSubscription = audioSession;
      Observable bucketObservable = ActionDispatcher.getInstance().getProvider(AudioBucket.class).observeOn(Schedulers.mainThread());
      LoadCallback bucketCallback = new LoadCallback(this, 1);
      MultiActionListener bucketListener = new MultiActionListener(23, bucketCallback);
      CaptureSession bucketSession = new CaptureSession(bucketListener, readerPool, decoderPool);
      bucketObservable.subscribe(bucketSession);
      bucketSubscription = bucketSession;
   }

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      // The bucket list gets open, property and delete; any other view gets the audio menu. The
      // ids must match those tested in onContextItemSelected.
      if (v == bucketRecyclerView) {
         menu.add(0, 20001, 0, R.string.open);
         menu.add(0, 20004, 1, R.string.property);
         menu.add(0, 20003, 4, R.string.delete);
      } else {
         menu.add(0, 10001, 0, R.string.open);
         menu.add(0, 10002, 1, R.string.property);
         menu.add(0, 10003, 2, R.string.open_file_folder);
         menu.add(0, 10005, 4, R.string.delete);
         menu.add(0, 10006, 5, R.string.open_as);
         menu.add(0, 10008, 6, R.string.copy);
      }

      super.onCreateContextMenu(menu, v, menuInfo);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      // Inflated with a null parent; allBucketLabel is read before loadData so the header label
      // can fall back to it.
      rootView = inflater.inflate(R.layout.fragment_audios, null);
      allBucketLabel = requireContext().getString(R.string.all_audio_bucket);
      hasLoaded = true;
      loadData();
      // Without lazy loading, menus are registered here; with it, setUserVisibleHint registers
      // them.
      if (!autoLoad) {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            registerForContextMenu(gridView);
         }
         RecyclerView bucketView = bucketRecyclerView;
         if (bucketView != null) {
            registerForContextMenu(bucketView);
         }
      }
      return rootView;
   }

   @Override
   public final void onDestroy() {
      // Mirrors the registration in onCreateView.
      if (!autoLoad) {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            unregisterForContextMenu(gridView);
         }
         RecyclerView bucketView = bucketRecyclerView;
         if (bucketView != null) {
            unregisterForContextMenu(bucketView);
         }
      }

      CaptureSession audioSession = audioSubscription;
      // Disposes each subscription only if it is not already disposed.
      if (audioSession != null && !audioSession.isDisposed()) {
         CaptureSession session = audioSubscription;
         if (session != null) {
            DisposableHelper.dispose(session);
         }
      }

      CaptureSession bucketSession = bucketSubscription;
      if (bucketSession != null && !bucketSession.isDisposed()) {
         CaptureSession session = bucketSubscription;
         if (session != null) {
            DisposableHelper.dispose(session);
         }
      }

      super.onDestroy();
   }

   @Override
   public final void onDestroyView() {
      // Stops the task that onResume posted, so it cannot run against a torn-down view.
      mainHandler.removeCallbacks(delayedTask);
      if (!autoLoad) {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            unregisterForContextMenu(gridView);
         }
         RecyclerView bucketView = bucketRecyclerView;
         if (bucketView != null) {
            unregisterForContextMenu(bucketView);
         }
      }

      RecyclerView gridView = albumsGridView;
      if (gridView != null) {
         // Detaching the adapters drops the RecyclerViews' hold on them, since the adapters live
         // on until onDestroy.
         gridView.setAdapter(null);
      }

      RecyclerView bucketView = bucketRecyclerView;
      if (bucketView != null) {
         bucketView.setAdapter(null);
      }

      // Clearing the view fields lets the next loadData find and bind the new views; resetting
      // hasLoaded and isPaused reopens its guard.
      refreshLayout = null;
      albumsGridView = null;
      bucketRecyclerView = null;
      albumsBucketView = null;
      bucketSelectView = null;
      bucketNameView = null;
      hideBucketAnimation = null;
      showBucketAnimation = null;
      bucketSelecting = false;
      hasLoaded = false;
      isPaused = false;
      rootView = null;
      super.onDestroyView();
   }

   @Override
   public final void onRequestError(Request request, Bundle bundle, int errorCode) {
   }

   @Override
   public final void onRequestSuccess(Request request, Bundle bundle) {
      // Handles only request type 103 while attached, building a property dialog from the result
      // bundle.
      if (request != null && request.requestType == 103 && bundle != null && isAdded()) {
         String name = bundle.getString("string");
         String filePath = bundle.getString("filePath");
         ParcelUuid uuid = (ParcelUuid) BundleCompat.getParcelableCompat(bundle, "filePathList", ParcelUuid.class);
         FragmentManager childFragmentManager = getChildFragmentManager();
         PropertyDialogFragment dialog = PropertyDialogFragment.newInstance(name, filePath, uuid);
         String locationPath = bundle.getString("key_file_location_path");
         String innerPath = bundle.getString("key_file_location_inner_path");
         // The byte length is formatted as a readable size and the modified time as a date string
         // for the dialog.
         String size = FileUtil.formatSize(this, bundle.getLong("key_file_length"));
         long lastModified = bundle.getLong("key_lastModifiedTime");
         Context context = getContext();
         Long lastModifiedTime = lastModified;
         int defaultMode = AppUtils.defaultMode;
         String modifiedText = FileUtil2.formatDate(context, lastModifiedTime);
         String md5 = bundle.getString("key_file_md5");
         String sha1 = bundle.getString("key_file_sha1");
         String fileType = bundle.getString("key_file_type");
         boolean isSingle = bundle.getBoolean("key_file_isSingle");
         dialog.setSingle(isSingle);
         // Read, write, execute and hidden flags are applied only for a single file.
         if (isSingle) {
            boolean canRead = bundle.getBoolean("key_file_canRead");
            boolean canWrite = bundle.getBoolean("key_file_canWrite");
            boolean canExecute = bundle.getBoolean("key_file_canExecute");
            boolean isHidden = bundle.getBoolean("key_file_isHidden");
            dialog.setCanRead(canRead);
            dialog.setCanWrite(canWrite);
            dialog.setCanExecute(canExecute);
            dialog.setHidden(isHidden);
         }
         dialog.setFileType(fileType);
         dialog.setDetails(locationPath, innerPath, size, modifiedText, md5, sha1);
         dialog.show(childFragmentManager, "property");
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The task runs 200 ms after every resume.
      RefreshRunnable task = delayedTask;
      mainHandler.postDelayed(task, 200L);
   }

   @Override
   public final void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Menus are registered while the fragment is visible to the user and unregistered otherwise,
      // so long presses on a hidden page open no menu.
      if (userVisible) {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            registerForContextMenu(gridView);
         }

         RecyclerView bucketView = bucketRecyclerView;
         if (bucketView != null) {
            registerForContextMenu(bucketView);
            return;
         }
      } else {
         RecyclerView gridView = albumsGridView;
         if (gridView != null) {
            unregisterForContextMenu(gridView);
         }

         RecyclerView bucketView = bucketRecyclerView;
         if (bucketView != null) {
            unregisterForContextMenu(bucketView);
         }
      }
   }
}

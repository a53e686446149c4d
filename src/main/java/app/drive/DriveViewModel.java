/*
 * Backs a screen that browses a remote Drive account, either one folder at a time or the trash
 * listing. Folder opens and trash refreshes run one after another on singleExecutor. Create,
 * about, list and star requests are queued on the repository's uploadExecutor, with success and
 * failure handlers attached to the returned task. populateFolder turns API File objects into
 * FileItem children, builds a display path by walking the shared folderNames and parentIds maps up
 * to the root, sorts the children and publishes them on folderData. It then posts the feature set
 * that matches the listing type.
 */
package app.drive;

import dramerex.c3_2;
import dramerex.g_2;

import app.callbacks.ActionRunnable;
import app.callbacks.MultiActionHandler;
import app.callbacks.MultiCallback2;
import app.core.FileUtil2;
import app.filebrowser2.AppStateViewModel;
import app.filebrowser2.FeatureSet;
import app.fragment.effects.FragmentEffectUtils;
import app.jobs.JobRunnable;
import app.listener.TaskRunnable;
import app.ui2.FolderLoadLambda;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.g0_2;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kj.j_2;
import kj.k_2;
import kj.q_2;

import p00.u_2;

import s.f_2;

import device.DeviceInfo;

public final class DriveViewModel extends AppStateViewModel implements DeviceInfo {
  /**
   * Posted by loadFiles, and by populateFolder for ordinary folders; trashState below is posted in
   * its place when the trash listing is shown.
   */
  public static final FeatureSet defaultState = new FeatureSet(false, true, false, false, false,
      false, false, true, true, true, false, false, true, false, 268435588);
  public static final FeatureSet trashState = new FeatureSet(false, false, false, false, false,
      false, false, false, false, false, false, false, false, true, 268468356);

  public final g0_2 loadingState = new g0_2();
  public final g0_2 errorState = new g0_2();
  public final g0_2 fileList = new g0_2();
  public final g0_2 navigationEvent = new g0_2();
  public final g0_2 toastEvent = new g0_2();
  public final g0_2 selectionState = new g0_2();
  /** The folder last loaded, with its sorted children. */
  public final g0_2 folderData = new g0_2();

  /**
   * singleExecutor runs each openFolder call and each trash refresh in submission order, so two
   * opens never overlap. Both executors are stopped in onCleared.
   */
  public final ExecutorService ioExecutor = Executors.newFixedThreadPool(4);
  public final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
  public GoogleSignInAccount account;
  public DriveRepository repository;
  public Drive driveService;
  public final f_2 counter = new f_2(0);
  public boolean inTrash;
  public About aboutInfo;
  /**
   * 100 * 1024 * 1024 = 104,857,600 bytes.
   */
  public long cacheLimit = 100 * 1024 * 1024;
  /**
   * currentId is the folder being shown and rootId is the top folder; canNavigateUp and reload
   * both use them, and reload falls back to rootId when currentId is null.
   */
  public String currentId;
  public String rootId;
  /**
   * Maps a folder id to its display name, and parentIds maps a folder id to its parent's id;
   * populateFolder reads both to build the path shown for a folder.
   */
  public final Map<String, String> folderNames =
      Collections.synchronizedMap(new HashMap<String, String>());
  public final Map<String, String> parentIds = FragmentEffectUtils.newSynchronizedMap();

  public DriveViewModel(Application application) {
    super(application);
    new Stack<String>();
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // shutdown lets queued tasks finish but refuses new ones, so a later openFolder or refresh on
    // this instance throws RejectedExecutionException.
    ioExecutor.shutdown();
    singleExecutor.shutdown();
  }

  /**
   * Inside the trash the result is true whatever the ids are; otherwise it depends only on the
   * g00.k_2.a result for currentId and rootId.
   */
  @Override public final boolean canNavigateUp() {
    return inTrash ? true : !g00.k_2.a(currentId, rootId);
  }

  /**
   * Has a side effect: when navigation up is possible it starts reload and returns true; otherwise
   * it returns false and loads nothing.
   */
  @Override public final boolean isSearchable() {
    if (!canNavigateUp()) {
      return false;
    }
    reload();
    return true;
  }

  /**
   * Only sets the inherited loading flag and posts defaultState; no request is started here.
   */
  @Override public final void loadFiles() {
    loading = true;
    postFeature(defaultState);
  }

  /**
   * The trash listing is refreshed through TaskRunnable on singleExecutor; a normal folder is
   * reopened by id, and nothing happens when no folder has been opened yet.
   */
  @Override public final void refresh() {
    if (inTrash) {
      singleExecutor.execute(new TaskRunnable(20, this));
    } else if (currentId != null) {
      openFolder(currentId);
    }
  }

  /**
   * TextUtils.equals counts two nulls as equal, so a null id is allowed while currentId is still
   * null.
   */
  @Override public final boolean isAllowed(String id) {
    return TextUtils.equals(id, currentId);
  }

  /**
   * Builds the Folder for one listing and publishes it; a folderId equal to the fixed trash label
   * marks the trash listing and also becomes its name and path.
   */
  public final void populateFolder(String folderId, ArrayList<File> files) {
    Folder folder = new Folder();
    boolean isTrash = "\ud83d\uddd1\ufe0f\ufe0f Google Drive Trash /".equals(folderId);
    FileItem parent = new FileItem();

    if (isTrash) {
      inTrash = true;
      parent.setName("\ud83d\uddd1\ufe0f\ufe0f");
      parent.setAbsPath("\ud83d\uddd1\ufe0f\ufe0f Google Drive Trash /");
      currentPath = "\ud83d\uddd1\ufe0f\ufe0f";
      currentName = "\ud83d\uddd1\ufe0f\ufe0f Google Drive Trash /";
    } else {
      inTrash = false;

      // With a null folderId outside the trash, currentPath and currentName keep their previous
      // values, and those values become the children's parentPath.
      if (folderId != null) {
        String folderName = folderNames.get(folderId);
        parent.setName(folderName);
        currentPath = folderName;
        // Walk up the parent chain so the path can be built from the root down
        java.util.Stack<String> hierarchy = new java.util.Stack();
        hierarchy.push(folderId);
        String fid = folderId;

        // Example: with parentIds C→B and B→A, the stack receives C, B, A and pops A first, so
        // segments are appended from the root down: A, then B, then C.
        while (parentIds.get(fid) != null) {
          fid = parentIds.get(fid);
          hierarchy.push(fid);
        }

        StringBuilder pathBuilder = new StringBuilder();

        while (!hierarchy.isEmpty()) {
          String id = hierarchy.pop();
          // When rootId is empty no id gets the fixed root segment and every level uses its
          // folderNames entry; a missing entry makes StringBuilder append the text "null".
          if (TextUtils.isEmpty(rootId) ? false : (g00.k_2.a(rootId, id))) {
            pathBuilder.append("\u2601\ufe0f/");
          } else {
            String name = folderNames.get(id);
            pathBuilder.append(name);
            if (!g00.k_2.a(name, "/")) {
              pathBuilder.append("/");
            }
          }
        }

        currentName = pathBuilder.toString();
        parent.setAbsPath(currentName);
      }
    }

    folder.fileItem = parent;
    ArrayList<FileItem> children = new ArrayList<>();

    for (File file : files) {
      FileItem item = new FileItem();

      String name = file.getName();
      String id = file.getId();
      // isEmpty compares the reported checksum with a fixed value, and the text branch below uses
      // it to drop the thumbnail.
      boolean isFolder = "application/vnd.google-apps.folder".equals(file.getMimeType());
      Long fileSize = file.getSize();
      String mimeType = file.getMimeType();
      boolean isEmpty = "d41d8cd98f00b204e9800998ecf8427e".equals(file.getMd5Checksum());
      String thumb;
      if (file.getThumbnailLink()==null){
        thumb=null;
      }else {
        thumb=file.getThumbnailLink();
      }

      item.setIsDirectory(isFolder);
      item.setAbsPath(id);
      item.link = g_2.x(currentName, name);
      item.parentPath = currentName;
      item.setIndicatorPath(file.getIconLink());
      item.setName(name);
      item.isRemote = Boolean.TRUE;
      item.contentType = mimeType;
      item.setLength(fileSize);

      // Only files keep a checksum. A folder's colour comes from parseColor, and a string it
      // cannot parse is ignored, leaving the colour unset. Its length is forced to 0, replacing
      // the size set above.
      if (!isFolder) {
        item.setMd5(file.getMd5Checksum());
      }

      if (isFolder) {
        if (file.getFolderColorRgb() != null) {
          try {
            java.lang.String color = file.getFolderColorRgb();
            java.lang.String hex = color;
            item.setColor(Color.parseColor(hex));
          } catch (Exception e) {
          }
        } else {
          item.setColor(android.graphics.Color.TRANSPARENT);
        }

        item.setLength(0L);
      }
      item.parents = file.getParents();
      DateTime totalize = file.getModifiedTime();
      // DateTime.getValue is milliseconds since the epoch; a missing timestamp is stored as null.
      item.setLastModified(totalize != null ? Long.valueOf(totalize.getValue()) : null);
      DateTime totalize2 = file.getCreatedTime();
      item.setCreatedTime(totalize2 != null ? Long.valueOf(totalize2.getValue()) : null);
      item.setCount(1);
      int assetId = R.drawable.otherfile;
      FileType fileType = null;
      if (!isFolder) {
        // Prefer the type found by extension, fall back to the MIME type lookup
        FileType extensionType =
            FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
        fileType = extensionType;
        if (fileType == null || fileType == FileType.OTHER) {
          fileType = FileTypeLookup.findExact(mimeType);

          if (fileType == null || fileType == FileType.OTHER) {
            fileType = extensionType;
          }
        }

        // The type's icon is only a default: an "image" category from FileUtil2 replaces it, and
        // several MIME branches below replace it again.
        if (fileType != null) {
          assetId = fileType.iconRes;
        }

        String mimeCategory = FileUtil2.getMimeType(name, false);
        if ("image".equals(mimeCategory)) {
          assetId = R.drawable.icon_jpg;
        }
      } else {
        assetId = R.drawable.folder;
      }
      // The branches are tried in order: folder, then the two u_2.r checks, then the four Drive
      // document types, then a generic entry. Text files with the isEmpty match or under 64 bytes
      // get no thumbnail link.
      if (isFolder) {
        assetId = R.drawable.folder;
        g00.k_2.c(mimeType);
        Integer folderColor = item.getColor();
        item.imageable = new DriveImage(id, assetId, mimeType, null, folderColor, true);
      } else if (mimeType != null && u_2.r(mimeType, "text/", false)) {
        if (isEmpty || fileSize < 64) {
          item.imageable = new DriveImage(id, assetId, mimeType, null, null, false);
        } else {
          item.imageable = new DriveImage(id, assetId, mimeType, thumb, null, false);
        }
      } else if (mimeType != null && u_2.r(mimeType, "image/", false)) {
        assetId = R.drawable.icon_jpg;
        item.imageable = new DriveImage(id, assetId, mimeType, thumb, null,false);
      } else if (g00.k_2.a(mimeType, "application/vnd.google-apps.document")) {
        assetId = R.drawable.google_docs;
        item.imageable = new DriveImage(id, assetId, mimeType, thumb);
      } else if (g00.k_2.a(mimeType, "application/vnd.google-apps.spreadsheet")) {
        assetId = R.drawable.google_sheets;
        item.imageable = new DriveImage(id, assetId, mimeType, thumb);
      } else if (g00.k_2.a(mimeType, "application/vnd.google-apps.presentation")) {
        assetId = R.drawable.google_slides;
        item.imageable = new DriveImage(id, assetId, mimeType, thumb);
      } else if (g00.k_2.a(mimeType, "application/vnd.google-apps.map")) {
        assetId = R.drawable.ic_map;
        item.imageable = new DriveImage(id, assetId, mimeType, thumb);
      } else {
        g00.k_2.c(mimeType);
        item.imageable = new DriveImage(id, assetId, mimeType, thumb, null, false);
      }

      // The cover is built from the final assetId, so MIME overrides above decide the fallback
      // cover. suffix is the FileType ordinal, 0 when no type was found, and -1 for folders.
      String cover = c3_2.j(assetId, "drawable://");
      int suffix = fileType != null ? fileType.ordinal() : 0;
      if (isFolder) {
        suffix = -1;
      }

      // The content-hint thumbnail is only logged; it is not stored on the item.
      if (file.getContentHints() != null) {
        File.ContentHints.Thumbnail thumbnail = file.getContentHints().getThumbnail();
        if (thumbnail != null) {
          String drivethumb = thumbnail.getImage();
          FragmentEffectUtils.debugLog("thumb:", drivethumb, "GDVM");
        }
      }

      g00.k_2.a(file.getHasThumbnail(), Boolean.TRUE);

      item.setSuffix(suffix);

      // A file with a thumbnail link shows that link; folders and files without one show the
      // drawable cover.
      if (thumb!=null && !isFolder) {
        item.setCoverImgUri(thumb);
      } else {
        item.setCoverImgUri(cover);
      }

      children.add(item);
    }

    // Children are sorted before the folder is published, and the feature set is posted only after
    // folderData receives the folder.
    sortList(children);
    folder.items = children;
    folderData.j(folder);

    if (isTrash) {
      postFeature(trashState);
    } else {
      postFeature(defaultState);
    }
  }

  /**
   * Does nothing without a repository. The create runs as DriveParentsRunnable on uploadExecutor;
   * success goes to DriveOpCallback with the MIME type and failure goes to DriveFailureListener.
   */
  public final void createFile(String name, String mimeType, String path) {
    if (repository != null) {
      Log.d("GDVM", "Creating a file.");
      DriveRepository repo = repository;
      g00.k_2.c(repo);
      j_2 callback = new j_2();
      repo.uploadExecutor.execute(new DriveParentsRunnable(repo, path, name, mimeType,
          callback, 0));
      MultiCallback2 onSuccess = new MultiCallback2(8, new DriveOpCallback(this, mimeType));
      q_2 task = callback.a;
      task.d(k_2.a, onSuccess);
      task.l(new DriveFailureListener(this, 0));
    }
  }

  /**
   * Unlike the other requests, this one checks the task for null, and failures go to
   * MultiActionHandler(3) rather than DriveFailureListener.
   */
  public final void loadAbout() {
    DriveRepository repo = repository;

    if (repo != null) {
      j_2 callback = new j_2();
      repo.uploadExecutor.execute(new DriveQueryRunnable(repo, callback, 2));
      q_2 task = callback.a;
      if (task != null) {
        MultiCallback2
            onSuccess = new MultiCallback2(10,
            new DriveResultHandler(this, 1));
        task.d(k_2.a, onSuccess);
        task.l(new MultiActionHandler(3));
      }
    }
  }

  /**
   * In the trash this reopens currentId, or rootId when currentId is null. Otherwise it asks the
   * repository to list currentId through DriveFileRunnable and hands the result to
   * DriveResultHandler(this, 2).
   */
  public final void reload() {
    if (inTrash) {
      String folderId = currentId;
      if (folderId != null) {
        openFolder(folderId);
        return;
      }

      folderId = rootId;
      if (folderId != null) {
        openFolder(folderId);
      }
    } else {
      DriveRepository repo = repository;
      if (repo != null) {
        String folderId = currentId;
        j_2 callback = new j_2();
        repo.uploadExecutor.execute(new DriveFileRunnable(repo, callback, folderId, 1));
        MultiCallback2 onSuccess = new MultiCallback2(14,
            new DriveResultHandler(this, 2));
        q_2 task = callback.a;
        task.d(k_2.a, onSuccess);
        task.l(new DriveFailureListener(this, 5));
      }
    }
  }

  /**
   * Queued on singleExecutor, so opens run one at a time in the order they were requested.
   */
  public final void openFolder(String link) {
    singleExecutor.execute(new ActionRunnable(18, this, link));
  }

  /**
   * The id and flag go both to JobRunnable for the request and to FolderLoadLambda, which handles
   * success with the same values.
   */
  public final void setStarred(String id, boolean starred) {
    DriveRepository repo = repository;
    if (repo != null) {
      j_2 callback = new j_2();
      repo.uploadExecutor.execute(new JobRunnable(3, repo, id, callback, starred));
      MultiCallback2 onSuccess = new MultiCallback2(11,
          new FolderLoadLambda(2, id, this, starred));
      q_2 task = callback.a;
      task.d(k_2.a, onSuccess);
      task.l(new DriveFailureListener(this, 1));
    }
  }
}

/*
 * Bundles unrelated callbacks into one class whose behavior is chosen by an integer kind fixed at
 * construction: createBundle, applyWindowInsets and getValue switch on it, while the remaining
 * methods ignore it. For kind 18, createBundle scans a directory, turns each entry into a row for
 * the file item content provider under a session id, replaces that session's earlier rows and
 * records the folder in view history; other kinds read a zip archive comment. The tab helpers
 * compute indicator bounds and move the selected indicator between two tabs, and computeCornerPath
 * supplies a default edge that a subclass overrides.
 */
package app.filebrowser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import dramerex.g_2;

import anim.Interpolation;

import app.glide.FileModelLoader;
import app.callbacks.DatabaseHelper;
import app.holder.FileHelper;
import app.holder.JwtToken;
import app.paging.ErrorCallback;
import app.paging.PagingError;
import app.provider.schema.FileItemColumn;
import app.provider.schema.FileItemTable;
import app.support4.FileIconSizes;
import app.tasks.FlagList;
import app.tasks.ValueSupplier;
import app.ui2.InitHelper;
import app.ui2.SortComparator;

import archive.ArchiveException;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.FolderKeywords;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.ViewHistory;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.material.tabs.TabLayout;

import graphics.EdgeInsets;

import icons.FolderIcons;

import insets.ClearSizeListener;
import insets.InsetsListener;

import listeners.FailureListener;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import matching.TextMatcher;

import media.FileTypes;

import query.MediaQueryBuilder;

import result.Result;

import service.RequestBundleFactory;

import spans.MarkedText;

import tabs.ContentTabView;

import temporal.KeyedContext;
import temporal.TimeField;
import temporal.TimeQuery;

import time.TimeOfDay;

import zip.ZipArchive;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.UUID;

/**
 * The kind field is the only state, so each instance is immutable and can be shared, as the static
 * constants below are.
 */
public class TypedHandler implements LoaderFactory, ErrorCallback, ValueSupplier,
    TimeQuery, RequestBundleFactory, FailureListener, InsetsListener, TextMatcher {

  /**
   * Preset instances whose kinds 7 to 12 each select their own getValue case; kind 13 has no case
   * of its own and takes getValue's default branch.
   */
  public static final TypedHandler HANDLER_7 = new TypedHandler(7);
  public static final TypedHandler HANDLER_8 = new TypedHandler(8);
  public static final TypedHandler HANDLER_9 = new TypedHandler(9);
  public static final TypedHandler HANDLER_10 = new TypedHandler(10);
  public static final TypedHandler HANDLER_11 = new TypedHandler(11);
  public static final TypedHandler HANDLER_12 = new TypedHandler(12);
  public static final TypedHandler HANDLER_13 = new TypedHandler(13);
  /**
   * Selects the branch taken by createBundle, applyWindowInsets and getValue; CutCornerTreatment
   * passes 0, which reaches only the default branches.
   */
  public final int kind;

  public TypedHandler(int kind) {
    this.kind = kind;
  }

  /**
   * Ignores both the registry and kind: each call returns a new FileModelLoader built with 0.
   */
  @Override
  public Loader createPresenter(LoaderRegistry registry) {
    return new FileModelLoader(0);
  }

  /**
   * Only kind 18 lists a directory; every other kind, through the default branch written first,
   * reads the comment of the archive named by the zipPath extra. The bundle gets a comment entry
   * only when zipPath is present, the archive opens and its comment is non-null; an
   * ArchiveException is printed and yields an empty bundle.
   */
  @Override
  public Bundle createBundle(Context context, Request request) {
    switch (kind) {
      default:
        BaseBundle extras = request.extras;
        String zipPath = extras.getString("zipPath");
        Bundle result = new Bundle();
        String comment = null;
        if (zipPath != null) {
          try {
            ZipArchive archiveFile = new ZipArchive(zipPath);
            comment = archiveFile.getComment();
          } catch (ArchiveException e) {
            e.printStackTrace();
          }
        }
        if (comment != null) {
          result.putString("comment", comment);
        }
        return result;
      // Expects the extras absPath, sortType, sortAscend and session_uid; the returned bundle
      // carries entry names under result and the resolved folder under path.
      case 18:
        extras = request.extras;
        String absPath = extras.getString("absPath");
        int sortType = extras.getInt("sortType");
        boolean sortAsc = extras.getBoolean("sortAscend");
        String sessionUuid = extras.getString("session_uid");
        final long time = System.currentTimeMillis();
        // Both helpers come from the same named database: dao supplies app records for folder
        // preview paths, fileHelper reads and saves view history.
        final JwtToken dao =
            DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
        final FileHelper fileHelper =
            DatabaseHelper.getDatabase("dolphin-greendao-db").historyDao();

        // An empty or missing session id gets a fresh random UUID, so every row written below
        // still shares one session value that the delete step can match.
        if (TextUtils.isEmpty(sessionUuid)) {
          sessionUuid = UUID.randomUUID().toString();
        }
        // Maps sortType to a sort column by taking the first value from g_2.A(5) whose g_2.z code
        // equals it; when none matches, the column stays 2.
        int column = 2;
        int[] query =
                g_2.A(5);
        int queryType = query.length;
        for (int k = 0; k < queryType; k++) {
          int v = query[k];
          if (g_2.z(v) == sortType) {
            column = v;
            break;
          }
        }
        final int sortColumn = column;
        Bundle bundle = new Bundle();
        if (absPath != null) {
          File file;
          try {
            file = new File(absPath);
          } catch (Exception e) {
            e.printStackTrace();
            file = null;
            absPath = null;
          }
          final Resources resources = context.getResources();
          if (resources != null) {
            int initValue = InitHelper.VALUE;
            FileIconSizes.getIconSize(resources);
          }
          // Only an existing directory is listed; an existing plain file reports its parent as
          // path, and a missing path reports no path at all.
          if (file != null && file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error or missing permission; then nothing is
            // deleted, inserted or recorded, and the bundle holds only path.
            if (listFiles != null) {
              final int ll = listFiles.length;
              // arrayList collects the row values for bulkInsert, fileNameList the names for
              // result, and list the entries in their final order.
              final ArrayList arrayList =
                  new ArrayList(ll);
              List<String> fileNameList = new ArrayList<String>(ll);
              List<File> list =
                  new ArrayList<>(ll);
              ArrayList arrayList4 = new ArrayList();
              final ArrayList arrayList5 = new ArrayList();
              // Splits entries so folders come first, ordered by SortComparator(12), followed by
              // the files as arranged by FileUtil.groupFilesByExtension.
              for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                  arrayList4.add(file2);
                } else {
                  arrayList5.add(file2);
                }
              }
              if (!arrayList4.isEmpty()) {
                Collections.sort(
                    arrayList4,
                    new SortComparator(
                        12));
                list.addAll(arrayList4);
                arrayList4.clear();
              }
              if (!arrayList5.isEmpty()) {
                list.addAll(
                    FileUtil.groupFilesByExtension(arrayList5));
                arrayList5.clear();
              }
              // Read once before the loop because every folder entry checks it.
              final boolean externalStorageMounted =
                  AppUtils2.isExternalStorageMounted();
              ContentResolver contentResolver =
                  context.getContentResolver();
              long tag = 0;
              int index = 0;
              // Entries that no longer exist are skipped and never counted by index, so positions
              // stay consecutive among written rows.
              for (File file3 : list) {
                if (file3 != null && file3.exists()) {
                  String name = file3.getName();
                  File parentFile = file3.getParentFile();
                  String filePath = file3.getAbsolutePath();
                  ContentValues contentValues = new ContentValues();
                  contentValues.put("name", name);
                  contentValues.put("absPath", filePath);
                  long lastModified = file3.lastModified();
                  int isHidden = file3.isHidden() ? 1 : 0;
                  FileType fileType = null;
                  FileType findMimeType;
                  long mSize = 0L;
                  long totalSpace = file3.getTotalSpace();
                  int iconId = R.drawable.otherfile;
                  String imageUri = null;
                  int count = 1;
                  int isDirectory = 0;
                  try {
                    // Files take their size, an icon from the suffix's FileType when one is found,
                    // and a file URI when they can be shown as a thumbnail.
                    if (file3.isFile()) {
                      mSize = file3.length();
                      // Files get an offset of the entry count so they sort after folders.
                      tag = ll;
                      String suffix = FileTypes.getSuffix(file3);
                      fileType = FileTypeLookup.findIgnoreCase(suffix);
                      if (fileType != null) {
                        iconId = fileType.iconRes;
                      }
                      String[] suffixes = FileUtil.SUFFIXES;
                      String fileName = file3.getName();
                      findMimeType = fileType;
                      // Images get a file URI at any size; other previewable types get one only
                      // under the size limit.
                      if ("image".equals(FileTypes.getCategory(fileName, false))) {
                        imageUri = com.nostra13.universalimageloader.core.download.b.FILE.c(filePath);
                      } else if (FileUtil.isPreviewable(FileUtil.getExtension(filePath))
                          && mSize < 52428800L) {
                        // Previews only for files below 50 MB.
                        imageUri = com.nostra13.universalimageloader.core.download.b.FILE.c(filePath);
                      } else {
                        "apk".equals(suffix);
                        imageUri = null;
                      }
                    } else if (file3.isDirectory()) {
                      File[] children = file3.listFiles();
                      if (children != null) {
                        count = children.length;
                      } else {
                        count = 1;
                      }
                      Locale locale = Locale.getDefault();
                      tag = 0L;
                      isDirectory = 1;
                      int folderIcon = R.drawable.folder;
                      String lowerPath = filePath.toLowerCase(locale);
                      boolean isStorageRoot = false;
                      boolean isDcim = false;
                      // The storage-root and DCIM flags are computed only while external storage
                      // is mounted; otherwise both stay false.
                      if (externalStorageMounted) {
                        File storageDir = Environment.getExternalStorageDirectory();
                        String storagePath = null;
                        if (storageDir != null) {
                          storagePath = storageDir.getAbsolutePath();
                          isStorageRoot = filePath.equals(storagePath);
                        }
                        isDcim = parentFile != null
                            && storagePath.equals(parentFile.getAbsolutePath())
                            && "dcim".equalsIgnoreCase(name);
                      }
                      iconId = FolderIcons.resolve(context, name, folderIcon, locale, lowerPath,
                          isStorageRoot, isDcim);
                      mSize = 0L;
                      imageUri = null;
                      findMimeType = null;
                    } else {
                      count = 1;
                      imageUri = null;
                      findMimeType = null;
                      isDirectory = 0;
                      mSize = 0L;
                    }
                    // Anything without a thumbnail URI points at its icon resource instead, so
                    // coverImgUri is non-null unless an exception cut this block short.
                    if (imageUri == null) {
                      fileType = findMimeType;
                      imageUri = "drawable://" + iconId;
                    }
                  } catch (Exception e) {
                    findMimeType = fileType;
                    e.printStackTrace();
                  }
                  // suffix and mimeType both hold the FileType ordinal, or 0 when the type is
                  // unknown or the entry is not a file.
                  int typeOrdinal = findMimeType == null ? 0 : findMimeType.ordinal();
                  contentValues.put("suffix", typeOrdinal);
                  contentValues.put("mimeType", typeOrdinal);
                  contentValues.put("isDirectory", isDirectory);
                  contentValues.put("count",
                      count);
                  contentValues.put("coverImgUri",
                      imageUri);
                  // File.getTotalSpace reports the size of the partition holding the entry, not of
                  // the entry itself.
                  contentValues.put("totalSpace", totalSpace);
                  contentValues.put("isHidden",
                      isHidden);
                  contentValues.put("lastModified", lastModified);
                  contentValues.put("length",
                      mSize);
                  contentValues.put("time", time);
                  contentValues.put("sessionUuid", sessionUuid);
                  // The default tag is the row position with the file offset added: with one
                  // folder and two files (ll 3), the folder gets 1 and the files 3+2=5 and 3+3=6,
                  // keeping folders first.
                  ++index;
                  tag += index;
                  // Codes 2, 3 and 4 replace the positional tag with modification time, byte
                  // length or type ordinal; any other code keeps the position. A descending
                  // request negates the tag, so ordering by sortTag reverses by value.
                  switch (g_2.z(sortColumn)) {
                    case 2:
                      tag = lastModified;
                      break;
                    case 3:
                      tag = mSize;
                      break;
                    case 4:
                      tag = typeOrdinal;
                      break;
                    default:
                      break;
                  }
                  if (!sortAsc) {
                    tag = -tag;
                  }
                  contentValues.put("sortTag",
                      tag);
                  contentValues.put("isShow", 1);
                  contentValues.put("attachedFilePath", "");
                  contentValues.put("innerPath", "");
                  String previewPath = "";
                  // Folders whose name maps to a keyword take the first non-empty local preview
                  // path among the matching app records as indicatorPath; other rows store an
                  // empty string.
                  if (isDirectory != 0) {
                    String keyword = FolderKeywords.keywordFor(name);
                    if (!TextUtils.isEmpty(keyword)) {
                      List<AppInfo> appInfoList =
                          dao.findByKeyword(keyword);
                      if (appInfoList != null && !appInfoList.isEmpty()) {
                        for (AppInfo appInfo : appInfoList) {
                          previewPath = appInfo.getLocalPreviewPath();
                          if (!TextUtils.isEmpty(previewPath)) {
                            break;
                          }
                        }
                      }
                    }
                  }
                  contentValues.put("indicatorPath", previewPath);
                  if (name != null) {
                    fileNameList.add(name);
                  }
                  arrayList.add(contentValues);
                }
              }
              list.clear();
              // result is added only when at least one row was built, so callers must handle its
              // absence for empty folders.
              if (fileNameList.size() > 0) {
                String[] nameArr =
                    new String[fileNameList.size()];
                String[] strings1 = fileNameList.toArray(nameArr);
                bundle.putStringArray("result",
                    strings1);
                fileNameList.clear();
              }
              // Builds the selection that removes this session's earlier rows before the fresh
              // ones are inserted, so a repeated listing replaces rows rather than piling them up.
              MediaQueryBuilder fileItems =
                  new MediaQueryBuilder();
              final FileItemColumn file_item_column =
                  FileItemColumn.SESSION_UUID;
              // For the main session the selection combines the session match with a condition on
              // the time column at three days before this listing's timestamp, between replacing
              // the builder's top state with FALSE and then TRUE; other sessions match on session
              // id alone.
              if ("main".equals(sessionUuid)) {
                Stack openStack = fileItems.stateStack;
                openStack.pop();
                openStack.push(Boolean.FALSE);
                fileItems.appendConnector();
                fileItems.where(sessionUuid, 1, file_item_column.getName());
                fileItems.appendConnector();
                // 259200000 ms is three days.
                fileItems.where(time - 259200000L,
                    3, "time");
                Stack closeStack = fileItems.stateStack;
                closeStack.pop();
                closeStack.push(Boolean.TRUE);
              } else {
                fileItems.appendConnector();
                fileItems.where(sessionUuid, 1, file_item_column.getName());
              }
              Uri uri = FileItemTable.contentUri;
              contentResolver.delete(
                  uri,
                  fileItems.getSelection(),
                  fileItems.getSelectionArgs());
              // Insertion is skipped for an empty listing, so an empty folder leaves its session
              // with no rows after the delete.
              if (arrayList.size() > 0) {
                ContentValues[] valuesArray =
                    new ContentValues[arrayList.size()];
                arrayList.toArray(valuesArray);
                contentResolver.bulkInsert(uri, valuesArray);
                arrayList.clear();
              }
              // Only the latest history entry is compared: a new one is saved when there is none
              // or it points elsewhere, so listing the same folder again adds no duplicate.
              ViewHistory lastHistory = fileHelper.loadHistory();
              List historyList = (lastHistory == null) ?
                  Collections.EMPTY_LIST : Collections.singletonList(lastHistory);

              String absPath2 = null;
              if (historyList != null && historyList.size() > 0) {
                ViewHistory viewHistory = (ViewHistory) historyList.get(0);
                if (viewHistory != null) {
                  absPath2 = viewHistory.getAbsPath();
                }
              }
              String filePathS = absPath2;
              if (filePathS == null ||
                  !filePathS.equals(file.getAbsolutePath())) {
                ViewHistory viewHistory = new ViewHistory();
                viewHistory.setAbsPath(file.getAbsolutePath());
                viewHistory.setName(file.getName());
                viewHistory.setInnerPath("");
                viewHistory.setTime(System.currentTimeMillis());
                viewHistory.setIsDirectory(true);
                fileHelper.saveHistory(viewHistory);
              }
            }
          } else if (file != null && file.exists()) {
            // For an existing non-directory, path becomes its parent folder.
            absPath = file.getParent();
          } else {
            absPath = null;
          }
        }
        if (absPath != null) {
          bundle.putString("path", absPath);
        }
        return bundle;
    }
  }

  /**
   * Default edge: a single line to (f, 0); f2 and f3 are ignored. CutCornerTreatment replaces this
   * with its pointed notch.
   */
  public void computeCornerPath(float f, float f2, float f3, PathBuilder builder) {
    builder.lineTo(f, 0.0f);
  }


  /**
   * Left and right come from Interpolation.lerp of positionOffset between the edges of view and
   * view2, while the drawable's current top and bottom are kept. A null view contributes an
   * all-zero rectangle.
   */
  public void drawIndicator(TabLayout tabLayout, View view, View view2, float positionOffset, Drawable selectedIndicator) {
    RectF indicator = TypedHandler.computeBounds(tabLayout, view);
    RectF nextIndicator = TypedHandler.computeBounds(tabLayout, view2);
    int left = Interpolation.lerp(positionOffset,
        (int) indicator.left, (int) nextIndicator.left);
    int top = selectedIndicator.getBounds().top;
    int right = Interpolation.lerp(positionOffset,
        (int) indicator.right, (int) nextIndicator.right);
    int bottom = selectedIndicator.getBounds().bottom;
    selectedIndicator.setBounds(left, top,
        right, bottom);
  }

  /**
   * Kind 23 pads the view with the insets from getInsets(2) and passes the insets on unchanged;
   * every other kind sets the top margin from getInsets(519) and returns CONSUMED. That branch
   * requires MarginLayoutParams, or the cast throws.
   */
  @Override
  public ClearSizeListener applyWindowInsets(View v, ClearSizeListener insets) {
    switch (this.kind) {
      case 23:
        EdgeInsets bars = insets.impl.getInsets(2);
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
      default:
        int insetsTopMargin = insets.impl.getInsets(519).top;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.topMargin = insetsTopMargin;
        v.setLayoutParams(layoutParams);
        return ClearSizeListener.CONSUMED;
    }
  }

  /**
   * Returns a TimeOfDay built from the context's nano-of-day value, or null when the context does
   * not support that field, so callers must check for null.
   */
  @Override
  public Object readNanoOfDay(KeyedContext context) {
    TimeField ca = TimeField.NANO_OF_DAY;
    if (context.isSupported(ca)) {
      return TimeOfDay.ofNanoOfDay(context.getLong(ca));
    }
    return null;
  }

  /**
   * Each kind reads one flag value and returns it boxed: kinds 9, 10 and 12 return Long, while 7,
   * 8, 11 and the default, which covers 13 and any other kind, return Boolean.
   */
  @Override
  public Object getValue() {
    switch (this.kind) {
      case 7: {
        e5_2.b.get();
        boolean lVal = ((Boolean) g5_2.a.m(2, "45817640", false).get()).booleanValue();
        return new Boolean(lVal);
      }

      case 8: {
        List flags = FlagList.FLAGS;
        d6.b.get();
        Boolean enabled = (Boolean) f6_2.a.m(2,
            "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
        return enabled;
      }

      case 9: {
        List flags = FlagList.FLAGS;
        l4_2.b.get();
        Long retryMaxWait = (Long) n4_2.a.n(7200000L, "measurement.sgtm.batch.retry_max_wait", 42).get();
        return retryMaxWait;
      }

      case 10: {
        List flags = FlagList.FLAGS;
        l4_2.b.get();
        Long backoffPeriod = (Long) n4_2.a.n(43200000L, "measurement.upload.backoff_period", 68).get();
        return backoffPeriod;
      }

      case 11: {
        List flags = FlagList.FLAGS;
        a6_2.b.get();
        Boolean testFlag = (Boolean) c6_2.a.m(0, "measurement.test.boolean_flag", false).get();
        return testFlag;
      }

      case 12: {
        List flags = FlagList.FLAGS;
        l4_2.b.get();
        Long engagementInterval = (Long) n4_2.a.n(3600000L, "measurement.session.engagement_interval", 13).get();
        return engagementInterval;
      }

      default: {
        List flags = FlagList.FLAGS;
        u5_2 flagValues = (u5_2) t5_2.b.a.a;
        Boolean flag = (Boolean) v5_2.a.get();
        return flag;
      }
    }
  }

  /**
   * A null view gives an all-zero rectangle. When the indicator is full width or the view is not a
   * ContentTabView, the tab's own bounds are used; otherwise the rectangle is centred on the tab
   * and sized to its content, widened to at least what i0_2.d returns for 24.
   */
  public static RectF computeBounds(TabLayout tabLayout, View view) {
    if (view == null) {
      return new RectF();
    }
    boolean contentEllipsizeEnabled = !tabLayout.isTabIndicatorFullWidth();
    if (!contentEllipsizeEnabled || !(view instanceof ContentTabView)) {
      return new RectF(
          (float) view.getLeft(),
          (float) view.getTop(),
          (float) view.getRight(),
          (float) view.getBottom());
    }
    ContentTabView tabViewContentHelper = (ContentTabView) view;
    int contentWidth = tabViewContentHelper.getContentWidth();
    int contentHeight = tabViewContentHelper.getContentHeight();
    int minWidth = (int) com.google.android.material.internal.i0_2.d(24, tabViewContentHelper.getContext());
    if (contentWidth < minWidth) {
      contentWidth = minWidth;
    }
    int left = tabViewContentHelper.getLeft();
    // Integer division floors both centres, so odd spans shift the centre left or up by half a
    // pixel.
    int contentLeft = (left + tabViewContentHelper.getRight()) / 2;
    int top = tabViewContentHelper.getTop();
    int contentTop = (top + tabViewContentHelper.getBottom()) / 2;
    int halfWidth = contentWidth / 2;
    int halfHeight = contentHeight / 2;
    // left is reused to hold the bottom edge: a tab spanning x 100 to 300 and y 0 to 48 with
    // content 80 by 20 yields 160, 14, 240, 34.
    left = contentTop + halfHeight;
    return new RectF(contentLeft - halfWidth,
        contentTop - halfHeight, contentLeft + halfWidth, left);
  }

  /**
   * True only for MarkedText instances; null yields false.
   */
  public boolean isSpannable(CharSequence text) {
    return text instanceof MarkedText;
  }

  /**
   * True only for CutCornerTreatment, which is final and overrides computeCornerPath.
   */
  public boolean isCutCorner() {
    return this instanceof CutCornerTreatment;
  }

  /**
   * Reading Result.DEFAULT_HANDLER forces Result's static initialisation, since an object
   * reference is not a constant; the value itself is discarded.
   */
  public static void warmUp() {
    TypedHandler handler = Result.DEFAULT_HANDLER;
  }

  /**
   * Logs the exception under the OptionalModuleUtils tag and does nothing else; the failure is not
   * rethrown.
   */
  @Override
  public void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
  }

  /**
   * Throws any Throwable, checked or not, without a throws clause: the cast to T is erased at run
   * time, so the original throwable propagates unchanged. The return type only lets callers write
   * throw; it never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  /**
   * Rethrows the paging error as it is; the return of null is never reached.
   */
  @Override
  public Object throwUndeclared(PagingError paging) {
    sneakyThrow(paging);
    return null;
  }
}

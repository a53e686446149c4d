/*
 * Groups many small interface implementations in one class, and the int kind fixed at construction
 * picks which branch getValue and createBundle run. The static flag instances answer getValue with
 * configuration values, each read through a flag lookup that has a default. createBundle with kind
 * 18 scans the device image store into album buckets and saves them. Any other kind lists one
 * directory level of a zip archive as FileItem rows and records a view history entry. The other
 * members are self-contained helpers: entries with bitmaps marshalled to parcel bytes, TLS names
 * mapped to TlsVersion, 0x80-then-zeros block padding added and removed, and stack traces with
 * repeated frame runs trimmed.
 */
package app.loader;

import app.binder.BinderFactory;
import app.collect.ImmutableList;
import app.context.ContextHolder;
import app.core.FileUtil2;
import app.core2.FragmentMemoryBinding;
import app.dispatch.UiThreadStats;
import app.factory.FactoryProvider;
import app.fetch.ServiceConfig;
import app.fetch.ServiceFactory;
import app.fetch.ServiceResult;
import app.fragment.effects.FragmentEffectUtils;
import app.glide.FileModelLoader;
import app.callbacks.DatabaseHelper;
import app.holder.DatabaseQueryTask;
import app.holder.DocumentFileImpl;
import app.holder.FileHelper;
import app.holder.LongListStatement;
import app.holder.RemoteWrapper;
import app.holder.TypedHolder;
import app.media.ImageEntry;
import app.net.TlsVersion;
import app.padding.BlockPadding;
import app.scroll.ScrollListener;
import app.sink.DataSink;
import app.split.ActionDispatcher;
import app.support4.Preconditions;
import app.support4.QueryHelper;
import app.support4.SqlPlaceholders;
import app.support5.IoUtils;
import app.tasks.TaskRegistry;
import app.tasks.ValueSupplier;
import app.text.TextFormat;
import app.value.ValueHolder;
import app.zip.ZipFile;
import app.zip.exception.ZipException;
import app.zip.model.AbstractFileHeader;
import app.zip.model.FileHeader;
import hsdp.BinderConverter;
import hsdp.protocol.HpoaConstants;
import hsdp.protocol.HpoaService;
import hsdp.protocol.HpoaServiceProxy;
import service.RequestBundleFactory;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.MediaAlbumImage;
import cn.talbetor.greendao.MediaAlbumsBucket;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.tellevo.file.view.ListCallback;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * The branch that getValue and createBundle take depends only on kind; most other interface
 * methods here ignore kind entirely.
 */
public final class FileListProvider implements UiThreadStats, ServiceFactory, BinderFactory, ValueSupplier, BlockPadding, ScrollListener, RequestBundleFactory, BinderConverter, DataSink, ValueHolder, ListCallback, FactoryProvider, ya.c_2 {

   // Id of the synthetic "All" bucket; replaced by a random id when a real bucket already uses it.
   public static long defaultBucketId = (long) Integer.MIN_VALUE;
   /**
    * Each flag constant carries the kind that getValue switches on: 7 through 12 have their own
    * case, while 13, like any unlisted kind, takes the default branch.
    */
   public static final FileListProvider FLAG_BOOLEAN = new FileListProvider(7);
   public static final FileListProvider FLAG_TRIGGER_URIS = new FileListProvider(8);
   public static final FileListProvider FLAG_BATCH_LIMIT = new FileListProvider(9);
   public static final FileListProvider FLAG_UPLOAD_INTERVAL = new FileListProvider(10);
   public static final FileListProvider FLAG_MAX_BUNDLES = new FileListProvider(11);
   public static final FileListProvider FLAG_USER_PROPERTIES = new FileListProvider(12);
   public static final FileListProvider FLAG_STRING = new FileListProvider(13);
   /**
    * Selects the branch in getValue and createBundle; the key constructor sets it to 6, which
    * falls into the default branch of both.
    */
   public final int kind;

   public FileListProvider(int kind) {
      this.kind = kind;
   }

   /**
    * Each entry becomes its own Bundle, and a non-null bitmap is PNG-compressed into bytes under
    * ImageEntry.KEY_IMAGE. PNG is lossless, so the quality argument 0 has no effect. The bundles
    * go under "c" and value under "d" in one outer Bundle, which is written to a Parcel and
    * marshalled to the returned byte array.
    */
   public static byte[] serializeBundles(ImmutableList entries, long value) {
      ArrayList<Bundle> bundles = new ArrayList<>(entries.size());

      for (ImageEntry entry : (Iterable<ImageEntry>) entries) {
         Bundle entryBundle = entry.toBundle();
         Bitmap bitmap = entry.bitmap;
         if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Preconditions.checkTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
            entryBundle.putByteArray(ImageEntry.KEY_IMAGE, stream.toByteArray());
         }

         bundles.add(entryBundle);
      }

      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("c", bundles);
      bundle.putLong("d", value);
      // marshall is called before recycle because a recycled Parcel must not be touched again; the
      // byte array is the only thing that outlives it.
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundle);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      return bytes;
   }

   /**
    * Switches on the name's hashCode and then confirms with equals, so another string whose hash
    * happens to match falls through to the exception. Any name outside the five listed, including
    * one that differs only in case, throws IllegalArgumentException; a null name fails at hashCode
    * with NullPointerException.
    */
   public static TlsVersion parseTlsVersion(String javaName) {
      switch (javaName.hashCode()) {
         case 79201641:
            if (javaName.equals("SSLv3")) {
               return TlsVersion.SSL_3_0;
            }
            break;
         case 79923350:
            if (javaName.equals("TLSv1")) {
               return TlsVersion.TLS_1_0;
            }
            break;
         case -503070501:
            if (javaName.equals("TLSv1.3")) {
               return TlsVersion.TLS_1_3;
            }
            break;
         case -503070502:
            if (javaName.equals("TLSv1.2")) {
               return TlsVersion.TLS_1_2;
            }
            break;
         case -503070503:
            if (javaName.equals("TLSv1.1")) {
               return TlsVersion.TLS_1_1;
            }
      }

      throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
   }

   @Override
   public ServiceResult createDataFetcher(ServiceConfig config) {
      // Ignores config; each call returns a new FileModelLoader constructed with 2.
      return new FileModelLoader(2);
   }

   @Override
   public Object bindInterface(IBinder binder) {
      int version = HpoaConstants.version;
      // A null binder gives null, not a proxy.
      if (binder == null) {
         return null;
      } else {
         // When the binder belongs to this process, queryLocalInterface returns the local object,
         // which is used directly if it is an HpoaService. Otherwise calls go through an
         // HpoaServiceProxy wrapping the binder with the same descriptor string.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService");
         return (Object)(localInterface instanceof HpoaService ? (HpoaService)localInterface : new HpoaServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService", 0));
      }
   }

   @Override
   public void onItemsSelected(ArrayList items) {
      // The selected items are only counted and the count is discarded, so a selection changes
      // nothing here.
      items.size();
   }

   @Override
   public void consume(Object value) {
   }

   /**
    * Writes one 0x80 byte at offset and zeros up to the end, then returns how many bytes were
    * filled. Example: a 16-byte block with offset 13 gets 0x80 at 13 and zeros at 14 and 15, and 3
    * is returned. An offset equal to block.length makes the write at block[offset] throw
    * ArrayIndexOutOfBoundsException.
    */
   @Override
   public int padBlock(int offset, byte[] block) {
      int added = block.length - offset;
      block[offset] = -128;

      for (int index = offset + 1; index < block.length; index++) {
         block[index] = 0;
      }

      return added;
   }

   /**
    * This getter, the two timing getters below and getTaskNames all return null, so no UI-thread
    * statistics are reported.
    */
   @Override
   public List getTaskTimes() {
      return null;
   }

   @Override
   public Long getMaxTimePerTaskInUiThreadMillis() {
      return null;
   }

   @Override
   public Long getTotalTimeInUiThreadMillis() {
      return null;
   }

   @Override
   public Object getValue() {
      // Each case reads one flag with its default and returns the current value as a Boolean for 7
      // and 8, an Integer for 9 and 11, a Long for 10, and a String for 12 and the default branch.
      switch (this.kind) {
         case 7: {
            e5_2.b.get();
            boolean enabled = (Boolean) g5_2.a.m(0, "45834224", false).get();
            return new Boolean(enabled);
         }
         case 8: {
            List registry = TaskRegistry.entries;
            d6.b.get();
            return (Boolean) f6_2.a.m(1, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
         }
         case 9: {
            List registry = TaskRegistry.entries;
            l4_2.b.get();
            // The flag is stored as a Long, and the cast to int keeps only the low 32 bits; the
            // default of 5000 fits without loss. Kind 11 below narrows the same way.
            return (int) ((Long) n4_2.a.n(5000L, "measurement.sgtm.upload.max_queued_batches", 52).get()).longValue();
         }
         case 10: {
            List registry = TaskRegistry.entries;
            l4_2.b.get();
            return (Long) n4_2.a.n(3600000L, "measurement.upload.interval", 70).get();
         }
         case 11: {
            List registry = TaskRegistry.entries;
            l4_2.b.get();
            return (int) ((Long) n4_2.a.n(100L, "measurement.upload.max_bundles", 72).get()).longValue();
         }
         case 12: {
            List registry = TaskRegistry.entries;
            l4_2.b.get();
            return (String) n4_2.a.o(85, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
         }
         // Kind 13 lands here, as does any kind outside 7 to 12, including the 6 set by the key
         // constructor.
         default: {
            List registry = TaskRegistry.entries;
            v4_2 flags = (v4_2) u4_2.b.a.a;
            return (String) w4_2.a.get();
         }
      }
   }

   // Constant-time search for the 0x80 marker that precedes the trailing zero bytes.
   @Override
   public int removePadding(byte[] block) throws InvalidCipherTextException {
      // Walks from the last byte to the first with no early exit, so every byte is examined
      // whatever the padding length.
      int position = block.length;
      int padStart = -1;
      // stillZero stays -1 (all bits set) while every byte seen from the end is zero, and becomes
      // 0 once a nonzero byte passes. padStart stays -1 until the marker is recorded.
      int stillZero = -1;

      while (true) {
         int index = position - 1;
         // An empty block, a block of all zeros, or a block whose last nonzero byte is not 0x80
         // leaves padStart at -1 and is rejected.
         if (position <= 0) {
            if (padStart < 0) {
               throw new InvalidCipherTextException("pad block corrupted");
            }

            // The returned length includes the marker. Example: a 16-byte block ending 0x80 0x00
            // 0x00 sets padStart to 13, so 16 - 13 = 3 is returned.
            return block.length - padStart;
         }

         int value = block[index] & 255;
         int indexDiff = index ^ padStart;
         int marker = value ^ 128;
         // marker - 1 >> 31 is -1 only when marker is 0, that is, when the byte is 0x80. Masked by
         // stillZero, it survives only if this is the first nonzero byte from the end, and XOR
         // with indexDiff then turns padStart into index without a branch.
         int update = (marker - 1 >> 31 & stillZero) & indexDiff;
         padStart ^= update;
         // value - 1 >> 31 is -1 only for a zero byte. The marker itself therefore clears
         // stillZero, which stops any 0x80 further toward the start from replacing padStart.
         stillZero &= value - 1 >> 31;
         position = index;
      }
   }

   @Override
   public Bundle createBundle(Context context, Request request) {
      // Kind 18 rebuilds the image album tables from the media store and returns only a bucket
      // count under "size". Every other kind lists one level of the zip archive named in
      // request.extras and returns the path and inner path.
      switch (this.kind) {
         case 18: {
            ContentResolver resolver = context.getContentResolver();
            HashMap<Long, MediaAlbumsBucket> buckets = new HashMap<>();
            StringBuilder selection = new StringBuilder();
            ArrayList<String> selectionArgs = new ArrayList<>();
            new Stack<Boolean>().push(Boolean.TRUE);
            Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selectionText = null;
            if (selection.length() != 0) {
               selectionText = selection.toString();
            }

            int argCount = selectionArgs.size();
            String[] args = new String[argCount];

            for (int index = 0; index < argCount; index++) {
               args[index] = selectionArgs.get(index);
            }

            // Nothing is appended to selection, so this query runs with a null selection and no
            // arguments. It covers all external images, ordered newest first and then by bucket
            // name.
            Cursor cursor = resolver.query(imagesUri, null, selectionText, args, "date_modified desc,bucket_display_name");
            // This synthetic bucket spans every image. Its date starts at 0, so the first image
            // with a positive date becomes its cover.
            MediaAlbumsBucket allBucket = new MediaAlbumsBucket();
            allBucket.setBucketDisplayName("All");
            allBucket.setBucketDateModified(0L);
            TypedHolder imageHolder = DatabaseHelper.getDatabase("dolphin-greendao-db").getMediaAlbumHolder();
            RemoteWrapper bucketHolder = DatabaseHelper.getDatabase("dolphin-greendao-db").getMediaImageHolder();
            HashSet<Long> imageIds = new HashSet<>();
            // With a null cursor or no rows, the loop and the image write are skipped and imageIds
            // stays empty for the delete below.
            if (cursor != null && cursor.moveToFirst()) {
               ArrayList<MediaAlbumImage> images = new ArrayList<>();
               allBucket.setImagesCount((long)cursor.getCount());

               do {
                  long id = cursor.getLong(cursor.getColumnIndex("_id"));
                  String data = cursor.getString(cursor.getColumnIndex("_data"));
                  long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                  String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                  long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                  long miniThumbMagic = cursor.getLong(cursor.getColumnIndex("mini_thumb_magic"));
                  String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                  double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
                  double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
                  String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                  Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                  // The thumbnail is looked up in three steps: the thumbnail row for this image
                  // id, then the thumbnail row whose _id equals mini_thumb_magic, then the image
                  // file itself. A path counts only when it is non-empty and exists on disk.
                  Cursor thumbCursor = resolver.query(thumbnailsUri, null, "image_id= ?", new String[]{String.valueOf(id)}, null);
                  String thumbnail = null;
                  if (thumbCursor != null && thumbCursor.moveToFirst()) {
                     thumbnail = thumbCursor.getString(thumbCursor.getColumnIndex("_data"));
                  }
                  // One thumbnail cursor is opened per image row, so each is closed as soon as its
                  // path is read.
                  IoUtils.closeQuietly(thumbCursor);

                  if (TextUtils.isEmpty(thumbnail) || !FileUtil2.isExistingFile(thumbnail)) {
                     Cursor magicCursor = resolver.query(thumbnailsUri, null, "_id= ?", new String[]{String.valueOf(miniThumbMagic)}, null);
                     if (magicCursor != null && magicCursor.moveToFirst()) {
                        thumbnail = magicCursor.getString(magicCursor.getColumnIndex("_data"));
                     }
                     IoUtils.closeQuietly(magicCursor);
                  }

                  // Fall back to the image itself when no usable thumbnail exists.
                  if (TextUtils.isEmpty(thumbnail) || !FileUtil2.isExistingFile(thumbnail)) {
                     thumbnail = data;
                  }

                  images.add(new MediaAlbumImage(Long.valueOf(id), displayName, Long.valueOf(miniThumbMagic), data, thumbnail,
                        Long.valueOf(bucketId), bucketName, Long.valueOf(dateModified), mimeType, Double.valueOf(latitude),
                        Double.valueOf(longitude)));
                  imageIds.add(id);
                  // The strict comparison keeps the earliest row among images with equal dates as
                  // the cover of the All bucket.
                  if (dateModified > allBucket.getBucketDateModified()) {
                     allBucket.setBucketDateModified(dateModified);
                     allBucket.setBucketCoverId(id);
                     allBucket.setBucketCoverData(data);
                     allBucket.setBucketCoverMiniThumbMagic(miniThumbMagic);
                  }

                  // A bucket takes its cover from the first row seen for it, which under
                  // newest-first order is its newest image. Later rows only raise the count and
                  // keep the larger date.
                  MediaAlbumsBucket existing = buckets.get(bucketId);
                  if (existing == null) {
                     MediaAlbumsBucket bucket = new MediaAlbumsBucket();
                     bucket.setBucketCoverId(id);
                     bucket.setBucketCoverData(data);
                     bucket.setBucketDateModified(dateModified);
                     bucket.setBucketDisplayName(bucketName);
                     bucket.setId(bucketId);
                     bucket.setBucketCoverMiniThumbMagic(miniThumbMagic);
                     bucket.setImagesCount(1L);
                     buckets.put(bucketId, bucket);
                  } else {
                     existing.setImagesCount(existing.getImagesCount() + 1L);
                     existing.setBucketDateModified(Math.max(existing.getBucketDateModified().longValue(), dateModified));
                  }
               } while (cursor.moveToNext());

               // All collected images go to the database in one execute call after the loop rather
               // than one write per row.
               QueryHelper.execute((AppDatabase_Impl)imageHolder.first, false, true, new ActionDispatcher(5, imageHolder, images));
            }

            // Drop stored images that are no longer in the media store.
            ArrayList<Long> keptIds = new ArrayList<>(imageIds);
            // The placeholder count passed below must equal the size of keptIds, the list handed
            // with the statement to LongListStatement.
            StringBuilder deleteSql = TextFormat.startBuilder("DELETE FROM MEDIA_ALBUM_IMAGE WHERE _id NOT IN (");
            SqlPlaceholders.appendPlaceholders(keptIds.size(), deleteSql);
            String deleteStatement = deleteSql.append(")").toString();
            QueryHelper.execute((AppDatabase_Impl)imageHolder.first, false, true, new LongListStatement(0, deleteStatement, keptIds));
            // The media cursor stays open until every row has been read, and is closed only after
            // both image writes have been issued.
            IoUtils.closeQuietly(cursor);
            ArrayList<MediaAlbumsBucket> bucketList = new ArrayList<>();
            Random random = new Random();
            boolean idTaken = false;

            // If any real bucket already uses defaultBucketId, a new random long is drawn for All.
            // Example: a media bucket with id -2147483648 sets idTaken under the initial value.
            // The field is static, so the new id carries over to later scans.
            for (MediaAlbumsBucket bucket : buckets.values()) {
               if (bucket.getId().longValue() == defaultBucketId) {
                  idTaken = true;
               }

               bucketList.add(bucket);
            }

            if (idTaken) {
               defaultBucketId = random.nextLong();
            }

            allBucket.setId(defaultBucketId);
            // All is appended after the real buckets, so the size stored below counts every real
            // bucket plus one.
            bucketList.add(allBucket);
            Bundle result = new Bundle();
            result.putInt("size", bucketList.size());
            if (bucketList.size() > 0) {
               // Both tasks use the database behind bucketHolder.handle, and the first is run
               // before the bucket list is written.
               QueryHelper.execute((AppDatabase_Impl)bucketHolder.handle, false, true, new DatabaseQueryTask(6));
               QueryHelper.execute((AppDatabase_Impl)bucketHolder.handle, false, true, new ActionDispatcher(6, bucketHolder, bucketList));
               buckets.clear();
               bucketList.clear();
            }

            return result;
         }
         default: {
            // Boxed constants reused by every FileItem built below: 0 for the lengths and dates of
            // synthetic folders, 1 for the count, and 0 for a folder's suffix and MIME type index.
            Long emptyLength = 0L;
            Integer singleCount = 1;
            Integer noType = 0;
            BaseBundle extras = request.extras;
            String zipPath = extras.getString("zipPath");
            String innerPath = extras.getString("innerPath");
            String password = extras.getString("password");
            String charsetName = extras.getString("charset");
            String sessionUid = extras.getString("session_uid");
            String sessionUuid;
            // Rows are tagged with the caller's session_uid when one is given; otherwise a fresh
            // random UUID is used, so all rows of one listing share one session id.
            if (TextUtils.isEmpty(sessionUid)) {
               sessionUuid = UUID.randomUUID().toString();
            } else {
               sessionUuid = sessionUid;
            }

            DocumentFileImpl documentFile = DatabaseHelper.getDatabase("dolphin-greendao-db").getDocumentFile();
            FileHelper fileHelper = DatabaseHelper.getDatabase("dolphin-greendao-db").getFileHelper();
            Bundle result = new Bundle();
            ArrayList<FileItem> items = new ArrayList<>();
            File file = null;

            try {
               ZipFile zipFile = new ZipFile(zipPath);
               // The archive's File is kept outside the try so the history step after the listing
               // can use its path and name.
               file = zipFile.file;
               // An unknown or malformed charset name is caught and replaced by UTF-8 rather than
               // failing the listing. An empty or missing name leaves zipFile.charset as it is.
               if (!TextUtils.isEmpty(charsetName)) {
                  Charset charset;
                  try {
                     charset = Charset.forName(charsetName);
                  } catch (Exception e) {
                     e.printStackTrace();
                     charset = null;
                  }

                  if (charset == null) {
                     charset = Charset.forName("UTF-8");
                  }

                  if (charset == null) {
                     throw new IllegalArgumentException("charset cannot be null");
                  }

                  zipFile.charset = charset;
               }

               // The password is set only when the archive is encrypted and a non-empty password
               // was supplied.
               if (zipFile.isEncrypted() && !TextUtils.isEmpty(password)) {
                  zipFile.password = password.toCharArray();
               }

               List headers = zipFile.getFileHeaders();
               int size = headers.size();
               HashMap<String, FileItem> folders = new HashMap<>();

               // Lists only the direct children of innerPath; deeper entries contribute their top folder.
               for (int i = 0; i < size; i++) {
                  AbstractFileHeader header = (FileHeader) headers.get(i);
                  boolean isDirectory = header.isDirectory;
                  String entryName = header.fileName;
                  String name;
                  if (innerPath != null && innerPath.length() > 0) {
                     // When innerPath names a file rather than a folder, the listing stops at once
                     // and nothing is written to the database. innerPath is cut back to its parent
                     // with a trailing slash, or to empty at the root; example: "docs/a.txt"
                     // becomes "docs/".
                     if (!isDirectory && entryName.equals(innerPath)) {
                        if (innerPath.contains("/")) {
                           innerPath = innerPath.substring(0, innerPath.lastIndexOf("/") + 1);
                        } else {
                           innerPath = "";
                        }

                        if (zipPath != null) {
                           result.putString("path", zipPath);
                        }

                        result.putString("innerPath", innerPath);
                        return result;
                     }

                     // Keeps only entries strictly below innerPath, so a sibling "ab" for "a" is
                     // skipped too. The entry equal to innerPath itself is skipped.
                     if (entryName.length() <= innerPath.length() || !entryName.startsWith(innerPath)
                           || (!innerPath.endsWith("/") && entryName.charAt(innerPath.length()) != '/')) {
                        continue;
                     }

                     // relative is the part after innerPath, and the leading slash that appears
                     // when innerPath lacks a trailing one is stripped. Example: innerPath "docs"
                     // with entry "docs/img/a.png" gives "img/a.png".
                     String relative = entryName.substring(innerPath.length(), entryName.length());
                     if (relative.startsWith("/")) {
                        String trimmed = "";
                        if (relative.length() > 1) {
                           trimmed = relative.substring(1, relative.length());
                        }

                        relative = trimmed;
                     }

                     // An entry deeper than one level registers its first folder as a synthetic
                     // FileItem keyed by its path with a trailing slash. Folders that have no
                     // directory entry of their own in the archive therefore still appear; the
                     // example above yields folder "img" at "docs/img/".
                     if (relative.contains("/")) {
                        String folderName = relative.substring(0, relative.indexOf("/"));
                        String folderPath = innerPath + folderName + "/";
                        if (!innerPath.endsWith("/")) {
                           folderPath = innerPath + "/" + folderName + "/";
                        }

                        if (!folders.containsKey(folderPath)) {
                           FileItem folder = new FileItem();
                           folder.setName(folderName);
                           folder.setAbsPath(folderPath);
                           String cover = "drawable://" + R.drawable.folder;
                           folder.setSuffix(noType);
                           folder.setMimeType(noType);
                           Boolean yes = Boolean.TRUE;
                           folder.setIsDirectory(yes);
                           folder.setCount(singleCount);
                           folder.setCoverImgUri(cover);
                           folder.setTotalSpace(emptyLength);
                           folder.setIsHidden(Boolean.FALSE);
                           folder.setLastModified(emptyLength);
                           folder.setLength(emptyLength);
                           folder.setTime(System.currentTimeMillis());
                           folder.setSessionUuid(sessionUuid);
                           // Synthetic folders use the header index as their sort tag, the same 0
                           // to size - 1 range that real folders use.
                           folder.setSortTag((long)i);
                           folder.setIsShow(yes);
                           folder.setAttachedFilePath(zipPath);
                           folder.setInnerPath(folderPath);
                           folders.put(folderPath, folder);
                        }
                     }

                     // After one leading and one trailing slash are trimmed, a name still holding
                     // a slash is deeper than one level and is skipped, as is an empty name.
                     name = entryName.substring(innerPath.length(), entryName.length());
                     if (name.startsWith("/")) {
                        name = name.substring(1, name.length());
                     }

                     if (name.endsWith("/")) {
                        name = name.substring(0, name.length() - 1);
                     }

                     if (name.isEmpty() || name.contains("/")) {
                        continue;
                     }
                  } else {
                     // At the root, the first path segment of any entry that contains a slash
                     // becomes a synthetic folder, built the same way as in the branch above.
                     if (entryName.contains("/")) {
                        String folderName = entryName.substring(0, entryName.indexOf("/"));
                        String folderPath = folderName + "/";
                        if (!folders.containsKey(folderPath)) {
                           FileItem folder = new FileItem();
                           folder.setName(folderName);
                           folder.setAbsPath(folderPath);
                           String cover = "drawable://" + R.drawable.folder;
                           folder.setSuffix(noType);
                           folder.setMimeType(noType);
                           Boolean yes = Boolean.TRUE;
                           folder.setIsDirectory(yes);
                           folder.setCount(singleCount);
                           folder.setCoverImgUri(cover);
                           folder.setTotalSpace(emptyLength);
                           folder.setIsHidden(Boolean.FALSE);
                           folder.setLastModified(emptyLength);
                           folder.setLength(emptyLength);
                           folder.setTime(System.currentTimeMillis());
                           folder.setSessionUuid(sessionUuid);
                           folder.setSortTag((long)i);
                           folder.setIsShow(yes);
                           folder.setAttachedFilePath(zipPath);
                           folder.setInnerPath(folderPath);
                           folders.put(folderPath, folder);
                        }
                     }

                     // The allowed value of AppUtils.countSlashes is 1 for a directory and 0 for a
                     // file. An entry above that is skipped here, so only the synthetic folder
                     // added above represents it.
                     if (AppUtils.countSlashes(entryName) > (isDirectory ? 1 : 0)) {
                        continue;
                     }

                     if (isDirectory && entryName.endsWith("/")) {
                        name = entryName.substring(0, entryName.length() - 1);
                     } else {
                        name = entryName;
                     }
                  }

                  long compressedSize = header.compressedSize;
                  long uncompressedSize = header.uncompressedSize;
                  long lastModified = header.lastModified;
                  // The icon starts as the generic file icon. A matched FileType replaces it, and
                  // an "image" MIME type replaces both.
                  int icon = R.drawable.otherfile;
                  FileType fileType;
                  if (isDirectory) {
                     icon = R.drawable.folder;
                     fileType = null;
                  } else {
                     fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
                     if (fileType != null) {
                        icon = fileType.iconRes;
                     }

                     if ("image".equals(FileUtil2.getMimeType(name, false))) {
                        icon = R.drawable.icon_jpg;
                     }
                  }

                  FileItem item = new FileItem();
                  item.setName(name);
                  item.setAbsPath(entryName);
                  int typeIndex;
                  // typeIndex is 0 for directories and unrecognised extensions and otherwise the
                  // FileType ordinal; it fills both the suffix and the MIME type fields.
                  if (fileType == null) {
                     typeIndex = 0;
                  } else {
                     typeIndex = fileType.ordinal();
                  }

                  String cover = "drawable://" + icon;
                  item.setSuffix(typeIndex);
                  item.setMimeType(typeIndex);
                  item.setIsDirectory(isDirectory);
                  item.setCount(singleCount);
                  item.setCoverImgUri(cover);
                  // Total space holds the uncompressed size and length holds the compressed size,
                  // so the two differ for compressed entries.
                  item.setTotalSpace(uncompressedSize);
                  item.setIsHidden(Boolean.FALSE);
                  item.setLastModified(lastModified);
                  item.setLength(compressedSize);
                  item.setTime(System.currentTimeMillis());
                  item.setSessionUuid(sessionUuid);
                  // Files sort after all folders.
                  long sortTag = i;
                  if (!isDirectory) {
                     // Example: with 10 headers, a folder at index 3 gets tag 3 while a file at
                     // index 3 would get 13.
                     sortTag += (long)size;
                  }

                  item.setSortTag(sortTag);
                  item.setIsShow(Boolean.TRUE);
                  item.setAttachedFilePath(zipPath);
                  item.setInnerPath(entryName);
                  items.add(item);
                  // A real directory entry removes any synthetic folder already registered under
                  // the same path, so that folder is not listed twice.
                  if (isDirectory) {
                     folders.remove(entryName);
                  }
               }

               // This second pass catches synthetic folders created by files listed after the
               // matching real directory entry, which the removal above could not see at that
               // point.
               for (FileItem item : items) {
                  if (item.isDir()) {
                     folders.remove(item.getInnerPath());
                  }
               }

               // Synthetic folders still left in the map are appended after the real entries.
               items.addAll(folders.values());
               folders.clear();
            } catch (ZipException e) {
               e.printStackTrace();
               throw new RuntimeException(e);
            }

            // A non-empty listing is applied through documentFile after initDatabase; an empty
            // listing still calls initDatabase.
            if (items.size() > 0) {
               documentFile.initDatabase();
               documentFile.applyChanges(items);
               if (file != null) {
                  ViewHistory history = fileHelper.loadHistory();
                  List histories;
                  if (history == null) {
                     histories = Collections.EMPTY_LIST;
                  } else {
                     histories = Collections.singletonList(history);
                  }

                  String lastAbsPath;
                  String lastInnerPath;
                  if (histories != null && histories.size() > 0) {
                     ViewHistory last = (ViewHistory)histories.get(0);
                     lastAbsPath = last.getAbsPath();
                     lastInnerPath = last.getInnerPath();
                  } else {
                     lastAbsPath = null;
                     lastInnerPath = null;
                  }

                  // A new history entry is saved unless the stored one already points to this
                  // archive with the same inner path. A stored entry with a null inner path
                  // matches any inner path as long as the archive path is the same.
                  if (lastAbsPath == null || !lastAbsPath.equals(file.getAbsolutePath()) || lastInnerPath != null && !lastInnerPath.equals(innerPath)) {
                     ViewHistory entry = new ViewHistory();
                     entry.setAbsPath(file.getAbsolutePath());
                     entry.setName(file.getName());
                     entry.setInnerPath(innerPath);
                     entry.setTime(System.currentTimeMillis());
                     entry.setIsDirectory(Boolean.TRUE);
                     fileHelper.saveHistory(entry);
                  }
               }

               items.clear();
            } else {
               documentFile.initDatabase();
            }

            // The result echoes the archive path and inner path, leaving out whichever is null.
            if (zipPath != null) {
               result.putString("path", zipPath);
            }

            if (innerPath != null) {
               result.putString("innerPath", innerPath);
            }

            return result;
         }
      }
   }

   @Override
   public void initRandom(SecureRandom random) {
   }

   @Override
   public List getTaskNames() {
      return null;
   }

   // Collapses repeated runs of frames (e.g. deep recursion), keeping at most ten copies of a run.
   @Override
   public StackTraceElement[] trimRepeatedFrames(StackTraceElement[] frames) {
      // positions maps each frame to the index where it was last seen. A repeat at distance d
      // means the d frames starting here may copy the d frames before them.
      HashMap<StackTraceElement, Integer> positions = new HashMap<>();
      StackTraceElement[] trimmed = new StackTraceElement[frames.length];
      int count = 0;
      int repeats = 1;
      int lastIndex;

      for (int index = 0; index < frames.length; index = lastIndex + 1) {
         StackTraceElement frame = frames[index];
         Integer previous = positions.get(frame);
         boolean repeated = false;
         if (previous != null) {
            int distance = index - previous;
            // A candidate run counts only if all d frames fit before the end of the array and each
            // one equals its counterpart in the previous run.
            if (index + distance <= frames.length) {
               repeated = true;

               for (int offset = 0; offset < distance; offset++) {
                  if (!frames[previous + offset].equals(frames[index + offset])) {
                     repeated = false;
                     break;
                  }
               }
            }
         }

         if (repeated) {
            int distance = index - previous;
            // The first occurrence counts as repeat 1 and each copied run adds one, so at most ten
            // copies of a run are kept. Later copies are skipped while the index still jumps past
            // them; example: frames A B repeated 15 times keep 10 pairs.
            if (repeats < 10) {
               System.arraycopy(frames, index, trimmed, count, distance);
               count += distance;
               repeats++;
            }

            lastIndex = index + distance - 1;
         } else {
            trimmed[count] = frames[index];
            count++;
            // Any frame that does not start a repeated run resets the counter, so a later run of
            // the same frames can again keep up to ten copies.
            repeats = 1;
            lastIndex = index;
         }

         positions.put(frame, index);
      }

      StackTraceElement[] result = new StackTraceElement[count];
      System.arraycopy(trimmed, 0, result, 0, count);
      // When nothing was dropped the original array is returned; otherwise a copy sized to the
      // kept frames.
      if (count < frames.length) {
         return result;
      }

      return frames;
   }

   /**
    * Both scroll callbacks ignore their arguments and do nothing.
    */
   @Override
   public void onScrollLimit(int x, int y, int direction, boolean limitReached) {
   }

   @Override
   public void onScrollProgress(int x, int y, int scrollX, int scrollY) {
   }

   @Override
   public Object create(FragmentMemoryBinding componentManager) {
      // Builds a ContextHolder from the Context that componentManager supplies.
      return new ContextHolder(componentManager.get(Context.class));
   }

   /**
    * Sets kind to 6 and throws GeneralSecurityException when
    * FragmentEffectUtils.isNotFipsEnabled(1) is false. Otherwise a SecretKeySpec is built from the
    * key, which throws IllegalArgumentException for a null or empty key.
    */
   public FileListProvider(byte[] key, Provider provider) throws GeneralSecurityException {
      this.kind = 6;
      if (FragmentEffectUtils.isNotFipsEnabled(1)) {
         new SecretKeySpec(key, "AES");
      } else {
         throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
      }
   }

   /**
    * Kind 27 is the resetter the pooled handlers share (TaskFactory): a pooled object needs no
    * reset before it goes back into its pool, so nothing is done.
    */
   @Override
   public void c(Object object) {
   }
}

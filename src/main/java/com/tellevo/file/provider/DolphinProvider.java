/*
 * Serves several SQLite tables through the ContentProvider API. Each call first resolves its URI
 * to a ProviderUri constant through findTable and uriMatcher, then takes the single lazily opened
 * connection from getDatabase. Even ordinals apply the caller's selection to the table as given.
 * Odd ordinals also require _id to equal the URI's second path segment, which idSelection and
 * prependArgument fold in. Writes notify observers of the URI, queries register for those
 * notifications, and bulkInsert and applyBatch each run inside one transaction.
 */
package com.tellevo.file.provider;

import app.fragment.effects.FragmentEffectUtils;
import app.provider.schema.CallLogTypesTable;
import app.provider.schema.FileItemTable;
import app.provider.schema.MediaStoreAlbumsBucketTable;
import app.provider.schema.MediaStoreFilesMimeTypesTable;
import app.provider.schema.MediaStoreVideosBucketTable;
import app.provider.schema.ProviderUri;
import app.database.DolphinDatabaseHelper;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import java.util.ArrayList;

public final class DolphinProvider
      extends ContentProvider {
   /**
    * Cached connection shared by all calls; getDatabase replaces it whenever it is null or closed.
    */
   public SQLiteDatabase database;
   
   @Override
   public boolean onCreate () {
      // The database is not opened here; the first provider call opens it through getDatabase.
      return true;
   }
   
   @Override
   public Uri insert (final Uri uri, final ContentValues values) {
      final ProviderUri table = findTable(uri);
      final SQLiteDatabase db = getDatabase(getContext());
      long id;
      switch (table.ordinal()) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 8:
            // Only even ordinals accept inserts, and any other ordinal throws. "foo" is the
            // null-column hack SQLite needs when values is empty.
            id = db.insert(table.tableName, "foo", values);
            break;
         default:
            throw new IllegalArgumentException(FragmentEffectUtils.appendUri(uri, "Unknown URI "));
      }
      // SQLiteDatabase.insert returns -1 on failure, which yields a null URI; on success the new
      // row id is appended, so id 12 gives uri/12. Observers are notified either way.
      final Uri ret = (id == -1) ? null : ContentUris.withAppendedId(uri, id);
      getContext().getContentResolver().notifyChange(uri, null);
      return ret;
   }
   
   @Override
   public Cursor query (final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
      final ProviderUri table = findTable(uri);
      final SQLiteDatabase db = getDatabase(getContext());
      Cursor cursor;
      switch (table.ordinal()) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 8:
            cursor = db.query(table.tableName, projection, selection, selectionArgs, null, null, sortOrder);
            break;
         case 1:
         case 3:
         case 5:
         case 7:
         case 9: {
            // The row id is path segment 1, so a URI ending in /table/5 queries with "_id = ?"
            // bound to "5".
            final String id = uri.getPathSegments().get(1);
            cursor = db.query(table.tableName,
                  projection, idSelection(selection), prependArgument(id, selectionArgs),
                  null, null, sortOrder);
         }
         break;
         default:
            cursor = null;
      }
      // A temporary provider instance does not register the cursor for change notifications.
      if (cursor != null && !isTemporary()) {
         cursor.setNotificationUri(getContext().getContentResolver(), uri);
      }
      return cursor;
   }
   
   @Override
   public int update (final Uri uri, final ContentValues values, final String where, final String[] whereArgs) {
      final ProviderUri table = findTable(uri);
      final SQLiteDatabase db = getDatabase(getContext());
      int count;
      switch (table.ordinal()) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 8:
            count = db.update(table.tableName, values, where, whereArgs);
            break;
         case 1:
         case 3:
         case 5:
         case 7:
         case 9: {
            final String id = uri.getPathSegments().get(1);
            count = db.update(table.tableName, values, idSelection(where), prependArgument(id, whereArgs));
         }
         break;
         default:
            // An unmatched ordinal reports -1 rows instead of throwing, and observers are still
            // notified.
            count = -1;
      }
      getContext().getContentResolver().notifyChange(uri, null);
      return count;
   }
   
   @Override
   public String getType (final Uri uri) {
      final ProviderUri table = findTable(uri);
      // The MIME type comes straight from the matched constant; an unknown URI throws from
      // findTable.
      return table.mimeType;
   }
   
   @Override
   public int delete (final Uri uri, final String where, final String[] whereArgs) {
      final ProviderUri table = findTable(uri);
      final SQLiteDatabase db = getDatabase(getContext());
      int count;
      switch (table.ordinal()) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 8:
            count = db.delete(table.tableName, where, whereArgs);
            break;
         case 1:
         case 3:
         case 5:
         case 7:
         case 9: {
            final String id = uri.getPathSegments().get(1);
            count = db.delete(table.tableName, idSelection(where), prependArgument(id, whereArgs));
         }
         break;
         default:
            count = -1;
      }
      getContext().getContentResolver().notifyChange(uri, null);
      return count;
   }
   
   
   /**
    * Synchronized so that concurrent callers reuse or reopen one connection rather than each
    * creating their own.
    */
   public synchronized SQLiteDatabase getDatabase (final Context context) {
      if (database == null || !database.isOpen()) {
         database = new DolphinDatabaseHelper(context,
               "DolphinProvider.db",
               null,
               2,
               1).getWritableDatabase();
         if (database != null) {
            database.setLockingEnabled(true);
         }
      }
      return database;
   }

   public static ProviderUri findTable (final Uri uri) {
      // Match codes are used as indexes into ProviderUri's constants, so each code must equal its
      // constant's ordinal. For example, code 3 selects the fourth constant, an odd one, which the
      // other methods treat as a single-row URI. A negative code means no match.
      final int index = uriMatcher.match(uri);
      if (index < 0) {
         throw new IllegalArgumentException(FragmentEffectUtils.appendUri(uri, "Unknown URI "));
      }
      return ProviderUri.class.getEnumConstants()[index];
   }
   
   public static String idSelection (final String where) {
      // The caller's clause is wrapped in parentheses after AND, so an OR inside it cannot bypass
      // the _id test. For example, "a = 1 OR b = 2" is appended as " AND (a = 1 OR b = 2)". A null
      // where adds nothing.
      final StringBuilder ret = FragmentEffectUtils.createBuilderWith(256, "_id = ?");
      if (where != null) {
         ret.append(" AND (");
         ret.append(where);
         ret.append(')');
      }
      return ret.toString();
   }
   
   public static String[] prependArgument (final String arg0, final String[] other) {
      // The id goes first because "_id = ?" is the first placeholder: id "7" with {"x"} gives
      // {"7", "x"}, and a null array gives {"7"}.
      if (other == null) {
         return new String[]{arg0};
      }
      final int size = other.length + 1;
      final String[] ret = new String[size];
      ret[0] = arg0;
      System.arraycopy(other, 0, ret, 1, other.length);
      return ret;
   }

   /**
    * Created with -1 as its no-match code, which findTable rejects.
    */
   public static final UriMatcher uriMatcher;
   /** The same matcher as uriMatcher. */
   public static final UriMatcher URI_MATCHER;

   @Override
   public int bulkInsert (Uri uri, ContentValues[] values) {
      final ProviderUri table = findTable(uri);
      final Context context = getContext();
      final SQLiteDatabase db = getDatabase(context);
      SQLiteStatement statement = null;
      // All rows go into one transaction, and setTransactionSuccessful is reached only after the
      // last row. A row that throws therefore makes endTransaction roll back every row of the
      // call.
      db.beginTransaction();
      try {
         switch (table.ordinal()) {
            case 0: {
               Uri contentUri = FileItemTable.CONTENT_URI;
               statement = db.compileStatement("INSERT INTO fileItem ( name, absPath, isDirectory, count, isHidden, totalSpace, lastModified, length, suffix, mimeType, md5, coverImgUri, sortTag, isShow, attachedFilePath, indicatorPath, innerPath, time, sessionUuid ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
               for (final ContentValues value : values) {
                  // Each row reuses the one compiled statement: bind, execute, then clearBindings
                  // so no value carries over into the next row.
                  FileItemTable.bindValues(statement, value);
                  statement.execute();
                  statement.clearBindings();
               }
               db.setTransactionSuccessful();
               break;
            }
            case 2: {
               Uri contentUri = MediaStoreFilesMimeTypesTable.CONTENT_URI;
               statement = db.compileStatement("INSERT INTO mediaStoreFilesMimeTypes ( mimeType ) VALUES (?)");
               for (final ContentValues value : values) {
                  final String mimeType = value.getAsString("mimeType");
                  // bindString rejects null, so a missing mimeType is stored as an empty string.
                  statement.bindString(1, mimeType == null ? "" : mimeType);
                  statement.execute();
                  statement.clearBindings();
               }
               db.setTransactionSuccessful();
               break;
            }
            case 6: {
               Uri contentUri = MediaStoreAlbumsBucketTable.CONTENT_URI;
               statement = db.compileStatement("INSERT INTO mediaStoreAlbumsBucket ( _id, bucketCoverMiniThumbMagic, bucketCoverId, bucketCoverData, bucketDisplayName, bucketDateModified, imagesCount ) VALUES (?, ?, ?, ?, ?, ?, ?)");
               for (final ContentValues value : values) {
                  MediaStoreAlbumsBucketTable.bindValues(statement, value);
                  statement.execute();
                  statement.clearBindings();
               }
               db.setTransactionSuccessful();
               break;
            }
            case 8: {
               Uri contentUri = MediaStoreVideosBucketTable.CONTENT_URI;
               statement = db.compileStatement("INSERT INTO mediaStoreVideosBucket ( _id, bucketCoverMiniThumbMagic, bucketCoverId, bucketCoverData, bucketDisplayName, bucketDateModified, videosCount ) VALUES (?, ?, ?, ?, ?, ?, ?)");
               for (final ContentValues value : values) {
                  MediaStoreVideosBucketTable.bindValues(statement, value);
                  statement.execute();
                  statement.clearBindings();
               }
               db.setTransactionSuccessful();
               break;
            }
            case 4: {
               Uri contentUri = CallLogTypesTable.CONTENT_URI;
               statement = db.compileStatement("INSERT INTO callLogTypes ( type ) VALUES (?)");
               for (final ContentValues value : values) {
                  // getAsLong returns null for a missing or unconvertible type, and unboxing that
                  // null throws, which rolls back the whole batch.
                  statement.bindLong(1, value.getAsLong("type"));
                  statement.execute();
                  statement.clearBindings();
               }
               db.setTransactionSuccessful();
               break;
            }
            default:
               // Odd ordinals, and any unmatched one, cannot be bulk inserted.
               throw new IllegalArgumentException("Unknown URI " + uri);
         }
      } finally {
         // Closed here so a row that fails still releases the compiled statement.
         if (statement != null) {
            statement.close();
         }
         db.endTransaction();
      }
      // Observers are notified only after a committed transaction, since any failure throws before
      // this point. The returned count is the number of values supplied.
      context.getContentResolver().notifyChange(uri, null);
      return values.length;
   }

   @Override
   public ContentProviderResult[] applyBatch (ArrayList operations) throws OperationApplicationException {
      final Context context = getContext();
      final SQLiteDatabase db = getDatabase(context);
      db.beginTransaction();
      try {
         final int size = operations.size();
         ContentProviderResult[] results = new ContentProviderResult[size];
         for (int i = 0; i < size; i++) {
            final ContentProviderOperation operation = (ContentProviderOperation) operations.get(i);
            // Passing the results array lets an operation back-reference results produced earlier
            // in the same batch.
            results[i] = operation.apply(this, results, i);
            // When another thread is waiting, this may commit the work done so far and start a new
            // transaction, so operations before the yield can stay committed even if a later one
            // fails.
            db.yieldIfContendedSafely();
         }
         db.setTransactionSuccessful();
         return results;
      } finally {
         // If setTransactionSuccessful was not reached, for example because an operation threw,
         // this rolls back every operation not yet committed.
         db.endTransaction();
      }
   }

   static {
      Uri.parse("content://com.tellevo.file.provider.DolphinProvider/integrityCheck");
      uriMatcher = new UriMatcher(-1);
      URI_MATCHER = uriMatcher;
      ProviderUri.values();
   }
}

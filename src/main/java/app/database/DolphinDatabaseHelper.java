/*
 * Wraps SQLiteOpenHelper so one class serves three separate schemas, chosen by the variant passed
 * to the constructor and kept in dbVariant. Each framework callback (onCreate, onUpgrade,
 * onDowngrade, onOpen) branches on that value. A new database gets the newest schema from
 * createTables. onUpgrade then does one of three things: it rebuilds the upload log, migrates the
 * downloader tables step by step, or drops and recreates provider tables that are older than a
 * cutoff version. A database file should keep the same variant across runs, because each branch
 * assumes that variant's tables already exist.
 */
package app.database;

import dramerex.c3_2;

// Variant 0: upload log table, 1: DolphinProvider tables, any other value: file downloader tables.

public final class DolphinDatabaseHelper
extends android.database.sqlite.SQLiteOpenHelper {
    
    @Override
    public void onDowngrade(android.database.sqlite.SQLiteDatabase database,
						    int version,
							int newer) {
		// Only variant 2 clears its tables on a downgrade. Every other variant goes to the
		// framework default, which throws, and that includes values other than 0 and 1 that also
		// build the downloader schema.
		if (dbVariant != 2) {
			super.onDowngrade(database, version, newer);
			return;
		}

		this.onDowngradeForFileDownloader(database);
	}
	
    public DolphinDatabaseHelper(android.content.Context context,
						   String name,
						   android.database.sqlite.SQLiteDatabase.CursorFactory cursorFactory,
						   int version,
						   int dbVariant) {
		super(context, name, cursorFactory, version);
		// The framework runs the callbacks only when the database is first opened, after
		// construction, so they always see this value.
		this.dbVariant = dbVariant;
	}
	
	private final void createTables(android.database.sqlite.SQLiteDatabase db) {
		
		// Runs only from onCreate, so none of these tables exist yet when it is reached.
		switch (dbVariant) {
			case 0: {
				db.execSQL("CREATE TABLE uploadlog (_id integer primary key autoincrement, uploadfilepath varchar(100), sourceid varchar(10))");
				break;
			}
			
			case 1: {
				final android.content.UriMatcher matcher = com.tellevo.file.provider.DolphinProvider.uriMatcher;
				android.util.Log.d("DolphinProvider", "Creating DolphinProvider database");
				
				// reading each table's content URI initializes the table class before its table is created
				final android.net.Uri fileItemUri = app.provider.schema.FileItemTable.contentUri;
				db.execSQL("CREATE TABLE IF NOT EXISTS fileItem (_id integer PRIMARY KEY AUTOINCREMENT, name text, absPath text, isDirectory integer, count integer, isHidden integer, totalSpace integer, lastModified integer, length integer, suffix integer, mimeType integer, md5 text, coverImgUri text, sortTag integer, isShow integer, attachedFilePath text, indicatorPath text, innerPath text, time integer, sessionUuid text);");
						
				// mediaStoreFilesMimeTypes
				final android.net.Uri mimeTypesUri = app.provider.schema.MediaStoreFilesMimeTypesTable.contentUri;
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreFilesMimeTypes (_id integer PRIMARY KEY AUTOINCREMENT, mimeType text);");
						
				// callLogTypes
				final android.net.Uri callLogTypesUri = app.provider.schema.CallLogTypesTable.contentUri;
				db.execSQL("CREATE TABLE IF NOT EXISTS callLogTypes (_id integer PRIMARY KEY AUTOINCREMENT, type integer);");
				
				// bucket cover
				final android.net.Uri albumsBucketUri = app.provider.schema.MediaStoreAlbumsBucketTable.contentUri;
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreAlbumsBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, imagesCount integer, PRIMARY KEY (_id));");
				
				final android.net.Uri videosBucketUri = app.provider.schema.MediaStoreVideosBucketTable.contentUri;
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreVideosBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, videosCount integer, PRIMARY KEY (_id));");
				break;
			}
			
			default: {
				// The download table already has pathAsDirectory, filename and connectionCount,
				// which onUpgrade adds to older files with ALTER. A new database therefore starts
				// at the newest schema and needs no migration.
				db.execSQL("CREATE TABLE IF NOT EXISTS filedownloader( _id INTEGER PRIMARY KEY, url VARCHAR, path VARCHAR, status TINYINT(7), sofar INTEGER, total INTEGER, errMsg VARCHAR, etag VARCHAR, pathAsDirectory TINYINT(1) DEFAULT 0, filename VARCHAR, connectionCount INTEGER DEFAULT 1)");

				// The composite key (id, connectionIndex) allows one row per connection of each
				// download. The version-3 upgrade step creates the same table.
				db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection( id INTEGER, connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER, endOffset INTEGER, PRIMARY KEY ( id, connectionIndex ))");
			}
		};
		
	}

    @Override
    public final void onCreate(android.database.sqlite.SQLiteDatabase db) {
		
		createTables(db);
		
    }
	
	// DowngradeFileDownloader
	private void onDowngradeForFileDownloader(android.database.sqlite.SQLiteDatabase database) {
        // Rows are deleted and the tables are kept, so both keep their newer columns and stay
        // usable once the framework records the lower version. All download progress is lost.
        database.delete("filedownloader", null, null);
        database.delete("filedownloaderConnection", null, null);
    }

    @Override
    public void onOpen(android.database.sqlite.SQLiteDatabase database) {
		
		// Variant 1 skips the superclass call. The other variants make it, and variant 2 also
		// turns on write-ahead logging.
		if (dbVariant != 1) {
			
			super.onOpen(database);
			
			if (dbVariant == 2) {
				setWriteAheadLoggingEnabled(true);
			}
			
		}
		
    }

    // upgrade UploadLog
	private final void onUpgradeForUploadLog(android.database.sqlite.SQLiteDatabase db) {
        // Because it drops and then recreates, every version change empties the upload log,
        // whatever the old and new numbers are.
        db.execSQL("DROP TABLE IF EXISTS uploadlog");
        db.execSQL("CREATE TABLE uploadlog (_id integer primary key autoincrement, " +
                "uploadfilepath varchar(100), sourceid varchar(10))");
    }
	
	// logs that the table's data will be lost and drops it
	private static void dropTableForUpgrade(android.database.sqlite.SQLiteDatabase db,
									 int oldVersion,
									 int newVersion,
									 String tableName,
									 String logTag) {
		
		android.util.Log.i(logTag,
						   app.text.StringConcat.concat(oldVersion, newVersion,
								   "Upgrading from version ", " to ", ", data will be lost!"));
		
		// The name is joined straight into the SQL, and every caller passes a fixed literal. IF
		// EXISTS lets the drop succeed when the table was never created.
		db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
		
	}
	
	// throws when the old version is above the new one
	private static void checkNoDowngrade(int newVersion, int oldVersion) {
		
		int maxVersion;
		
		if (oldVersion < newVersion) {
			maxVersion = newVersion;
		} else {
			maxVersion = oldVersion;
		}
		// maxVersion differs from newVersion only when oldVersion is larger. New 3 with old 2
		// gives a max of 3 and passes. New 1 with old 3 gives a max of 3 and throws. Equal
		// versions pass.
		if (maxVersion != newVersion) {
			throw new IllegalStateException(c3_2.i(newVersion, maxVersion, "Error upgrading the database to version ", " from "));
		}
		
	}
	
	@Override
	public final void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
		
		if (dbVariant == 0) {
			onUpgradeForUploadLog(db);
			
		} else if (dbVariant != 1) {
			// The steps add up in order. A file at version 1 runs all three blocks, while one at
			// version 3 runs only the last. Each block relies on the columns and tables that
			// earlier blocks added.
			if (oldVersion < 2) {
				db.execSQL("ALTER TABLE filedownloader ADD COLUMN pathAsDirectory TINYINT(1) DEFAULT 0");
				db.execSQL("ALTER TABLE filedownloader ADD COLUMN filename VARCHAR");
			}
			
			if (oldVersion < 3) {
				db.execSQL("ALTER TABLE filedownloader ADD COLUMN connectionCount INTEGER DEFAULT 1");
				db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection( id INTEGER, connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER, endOffset INTEGER, PRIMARY KEY ( id, connectionIndex ))");
			}
			
			if (oldVersion < 4) {
				final android.content.ContentValues columns = new android.content.ContentValues();
				columns.put("endOffset", -1);
				
				// Only rows with endOffset 0 and startOffset above 0 change to -1. Rows where both
				// offsets are 0 keep 0.
				db.update("filedownloaderConnection", columns, 
						"endOffset = ? AND startOffset > ?",
						new String[] {"0", "0"});
			}
			
		} else {
			
			final android.net.Uri fileItemUri = app.provider.schema.FileItemTable.contentUri;
			
			// A file older than version 1 loses and rebuilds this table and the next three. From
			// version 1 up, checkNoDowngrade only rejects an old version above the new one, and
			// the data stays.
			if (oldVersion < 1) {
				dropTableForUpgrade(db, oldVersion, newVersion, "fileItem", "c");
				db.execSQL("CREATE TABLE IF NOT EXISTS fileItem (_id integer PRIMARY KEY AUTOINCREMENT, name text, absPath text, isDirectory integer, count integer, isHidden integer, totalSpace integer, lastModified integer, length integer, suffix integer, mimeType integer, md5 text, coverImgUri text, sortTag integer, isShow integer, attachedFilePath text, indicatorPath text, innerPath text, time integer, sessionUuid text);");
				
			} else {
				checkNoDowngrade(newVersion, oldVersion);
			}
			
			final android.net.Uri mimeTypesUri = app.provider.schema.MediaStoreFilesMimeTypesTable.contentUri;
			
			if (oldVersion < 1) {
				dropTableForUpgrade(db, oldVersion, newVersion, "mediaStoreFilesMimeTypes", "f");
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreFilesMimeTypes (_id integer PRIMARY KEY AUTOINCREMENT, mimeType text);");
				
			} else {
				checkNoDowngrade(newVersion, oldVersion);
			}
			
			final android.net.Uri callLogTypesUri = app.provider.schema.CallLogTypesTable.contentUri;
			
			if (oldVersion < 1) {
				dropTableForUpgrade(db, oldVersion, newVersion, "callLogTypes", "a");
				db.execSQL("CREATE TABLE IF NOT EXISTS callLogTypes (_id integer PRIMARY KEY AUTOINCREMENT, type integer);");
				
			} else {
				checkNoDowngrade(newVersion, oldVersion);
			}
			
			final android.net.Uri albumsBucketUri = app.provider.schema.MediaStoreAlbumsBucketTable.contentUri;
			
			if (oldVersion < 1) {
				dropTableForUpgrade(db, oldVersion, newVersion, "mediaStoreAlbumsBucket", "d");
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreAlbumsBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, imagesCount integer, PRIMARY KEY (_id));");
				
			} else {
				checkNoDowngrade(newVersion, oldVersion);
			} 
			
			final android.net.Uri videosBucketUri = app.provider.schema.MediaStoreVideosBucketTable.contentUri;
			
			// The video bucket table has a later cutoff: old version 0 or 1 rebuilds it. So old 1
			// to new 2 keeps the other four tables and recreates only this one.
			if (oldVersion < 2) {
				dropTableForUpgrade(db, oldVersion, newVersion, "mediaStoreVideosBucket", "h");
				db.execSQL("CREATE TABLE IF NOT EXISTS mediaStoreVideosBucket (_id integer, bucketCoverMiniThumbMagic integer, bucketCoverId integer, bucketCoverData text, bucketDisplayName text, bucketDateModified integer, videosCount integer, PRIMARY KEY (_id));");
				
			} else if (oldVersion != newVersion) {
				
				throw new IllegalStateException(c3_2.i(newVersion, oldVersion, "Error upgrading the database to version ",
								" from "));
				
			}
			
		}
		
	}

    /**
     * Every callback reads this to choose its schema. It is final, so one instance always serves
     * one schema.
     */
    public final int dbVariant;
}

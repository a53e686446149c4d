/*
 * The tables of DolphinProvider as the screens and request operations name them: content URI,
 * projection and columns of each. The URIs and projections are those of app.provider.schema, so
 * both names reach the same tables. Where a column is read by ordinal() as a cursor index, the
 * enum lists its constants in projection order.
 */
package com.tellevo.file.provider;

import android.net.Uri;

import app.provider.column.NamedColumn;
import app.provider.schema.CallLogTypesTable;
import app.provider.schema.FileItemTable;
import app.provider.schema.MediaStoreAlbumsBucketTable;
import app.provider.schema.MediaStoreFilesMimeTypesTable;
import app.provider.schema.MediaStoreVideosBucketTable;

public final class FileProviderContract {

    private FileProviderContract() {
    }

    /** The fileItem table: one row a listed file of a folder, archive or search session. */
    public static final class FilesTable {
        public static final Uri CONTENT_URI = FileItemTable.CONTENT_URI;
        /** Every column, in FilesColumn order, so ordinal() is the cursor index. */
        public static final String[] PROJECTION = {"_id", "name", "absPath", "isDirectory", "count", "isHidden",
                "totalSpace", "lastModified", "length", "suffix", "mimeType", "md5", "coverImgUri", "sortTag", "isShow",
                "attachedFilePath", "indicatorPath", "innerPath", "time", "sessionUuid"};

        private FilesTable() {
        }

        /** The same columns as app.provider.schema.FileItemColumn, in the same order. */
        public enum FilesColumn implements NamedColumn {
            ID("_id"),
            NAME("name"),
            ABS_PATH("absPath"),
            IS_DIRECTORY("isDirectory"),
            COUNT("count"),
            IS_HIDDEN("isHidden"),
            TOTAL_SPACE("totalSpace"),
            LAST_MODIFIED("lastModified"),
            LENGTH("length"),
            SUFFIX("suffix"),
            MIME_TYPE("mimeType"),
            MD5("md5"),
            COVER_IMG_URI("coverImgUri"),
            SORT_TAG("sortTag"),
            IS_SHOW("isShow"),
            ATTACHED_FILE_PATH("attachedFilePath"),
            INDICATOR_PATH("indicatorPath"),
            INNER_PATH("innerPath"),
            TIME("time"),
            SESSION_UUID("sessionUuid");

            public final String columnName;

            FilesColumn(String columnName) {
                this.columnName = columnName;
            }

            @Override
            public String getName() {
                return columnName;
            }
        }
    }

    /** The mediaStoreVideosBucket table: one row a video folder, with its cover. */
    public static final class VideoBucketColumns {
        public static final Uri CONTENT_URI = MediaStoreVideosBucketTable.CONTENT_URI;
        public static final String[] PROJECTION = MediaStoreVideosBucketTable.projection;

        private VideoBucketColumns() {
        }

        /** In PROJECTION order, so ordinal() is the cursor index. */
        public enum Column implements NamedColumn {
            BUCKET_ID("_id"),
            BUCKET_COVER_MINI_THUMB_MAGIC("bucketCoverMiniThumbMagic"),
            BUCKET_COVER_ID("bucketCoverId"),
            BUCKET_COVER_DATA("bucketCoverData"),
            BUCKET_DISPLAY_NAME("bucketDisplayName"),
            BUCKET_DATE_MODIFIED("bucketDateModified"),
            VIDEOS_COUNT("videosCount");

            /** The column name (not the constant's name()). */
            public final String name;

            Column(String name) {
                this.name = name;
            }

            @Override
            public String getName() {
                return name;
            }
        }
    }

    /** The mediaStoreAlbumsBucket table as the album list reads it. */
    public static final class AlbumColumns {
        public static final Uri CONTENT_URI = MediaStoreAlbumsBucketTable.CONTENT_URI;
        public static final String[] PROJECTION = MediaStoreAlbumsBucketTable.projection;

        private AlbumColumns() {
        }
    }

    /** The mediaStoreAlbumsBucket table as the bucket scan writes it: one row an image folder. */
    public static final class ImageBucketColumns {
        public static final Uri CONTENT_URI = MediaStoreAlbumsBucketTable.CONTENT_URI;
        public static final String[] PROJECTION = MediaStoreAlbumsBucketTable.projection;

        private ImageBucketColumns() {
        }

        /** In the table's projection order. */
        public enum ImageBucketColumn implements NamedColumn {
            BUCKET_ID("_id"),
            BUCKET_COVER_MINI_THUMB_MAGIC("bucketCoverMiniThumbMagic"),
            BUCKET_COVER_ID("bucketCoverId"),
            BUCKET_COVER_DATA("bucketCoverData"),
            BUCKET_DISPLAY_NAME("bucketDisplayName"),
            BUCKET_DATE_MODIFIED("bucketDateModified"),
            IMAGES_COUNT("imagesCount");

            public final String columnName;

            ImageBucketColumn(String columnName) {
                this.columnName = columnName;
            }

            @Override
            public String getName() {
                return columnName;
            }
        }
    }

    /** The mediaStoreFilesMimeTypes table as the file-type list reads it. */
    public static final class MimeTypes {
        public static final Uri CONTENT_URI = MediaStoreFilesMimeTypesTable.CONTENT_URI;
        public static final String[] PROJECTION = MediaStoreFilesMimeTypesTable.projection;

        private MimeTypes() {
        }

        /** In PROJECTION order, so ordinal() is the cursor index. */
        public enum Columns implements NamedColumn {
            ID("_id"),
            MIME_TYPE("mimeType");

            public final String columnName;

            Columns(String columnName) {
                this.columnName = columnName;
            }

            @Override
            public String getName() {
                return columnName;
            }
        }
    }

    /** The mediaStoreFilesMimeTypes table as the MIME type scan writes it. */
    public static final class MimeTypeColumns {
        public static final Uri CONTENT_URI = MediaStoreFilesMimeTypesTable.CONTENT_URI;

        private MimeTypeColumns() {
        }

        public enum Column implements NamedColumn {
            ID("_id"),
            MIME_TYPE("mimeType");

            /** The column name (not the constant's name()). */
            public final String name;

            Column(String name) {
                this.name = name;
            }

            @Override
            public String getName() {
                return name;
            }
        }
    }

    /**
     * The callLogTypes table: the call types (CallLog.Calls.TYPE values) found in the call log.
     * CONTENT_URI and CALL_TYPE_URI are the same table.
     */
    public static final class CallLogContract {
        public static final Uri CONTENT_URI = CallLogTypesTable.CONTENT_URI;
        public static final Uri CALL_TYPE_URI = CONTENT_URI;
        public static final String[] PROJECTION = {CallTypeColumns.ID.columnName, CallTypeColumns.TYPE.columnName};

        private CallLogContract() {
        }

        /** In PROJECTION order, so ordinal() is the cursor index. */
        public enum CallTypeColumns implements NamedColumn {
            ID("_id"),
            TYPE("type");

            public final String columnName;

            CallTypeColumns(String columnName) {
                this.columnName = columnName;
            }

            @Override
            public String getName() {
                return columnName;
            }
        }
    }
}

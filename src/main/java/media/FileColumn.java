package media;

import app.provider.schema.MediaStoreFilesMimeTypesColumn;

/**
 * The columns of the mediaStoreFilesMimeTypes table under the name the recent files screen uses;
 * they are MediaStoreFilesMimeTypesColumn's.
 */
public final class FileColumn {
    public static final MediaStoreFilesMimeTypesColumn MIME_TYPE = MediaStoreFilesMimeTypesColumn.MIME_TYPE;

    private FileColumn() {
    }
}

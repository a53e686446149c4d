package app.provider.schema;

import android.net.Uri;

/**
 * The projection lists ID then MIME_TYPE, so cursor index 0 is the id.
 */
public abstract class MediaStoreFilesMimeTypesTable extends ProviderContract {
	public static final Uri contentUri = Uri.parse(AUTHORITY_URI + "/mediaStoreFilesMimeTypes");
	/** The same URI under the name the provider uses. */
	public static final Uri CONTENT_URI = contentUri;
	public static final String[] projection = {MediaStoreFilesMimeTypesColumn.ID.getName(), MediaStoreFilesMimeTypesColumn.MIME_TYPE.getName()};
}

package app.provider.schema;

import android.net.Uri;

/**
 * Content URI for the callLogTypes table under the provider authority.
 */
public abstract class CallLogTypesTable extends ProviderContract {
	public static final Uri contentUri = Uri.parse(AUTHORITY_URI + "/callLogTypes");
	/** The same URI under the name the provider uses. */
	public static final Uri CONTENT_URI = contentUri;
}

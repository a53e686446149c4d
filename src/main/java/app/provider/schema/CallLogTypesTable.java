package app.provider.schema;

import android.net.Uri;

/**
 * Content URI for the callLogTypes table under the provider authority.
 */
public abstract class CallLogTypesTable extends ProviderContract {
	public static final Uri contentUri = Uri.parse(AUTHORITY_URI + "/callLogTypes");
}

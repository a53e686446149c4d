/*
 * Base class supplying the provider authority URI, which each table class extends with its own
 * path.
 */
package app.provider.schema;

import android.net.Uri;

public abstract class ProviderContract {
	public static final Uri AUTHORITY_URI = Uri.parse("content://com.tellevo.file.provider.DolphinProvider");
}

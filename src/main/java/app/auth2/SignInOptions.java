/*
 * Holds sign-in options read from a RemoteWrapper: a flag from its handle and an account name from
 * its extra. Equality and hashing use only these two values, and DEFAULT carries the flag false.
 */
package app.auth2;

import java.util.Arrays;
import java.util.Objects;

// options made of a boolean flag and an optional string

public final class SignInOptions
extends Object
implements app.api.Options {

	public static final app.auth2.SignInOptions DEFAULT;
	
    public final boolean enabled;
	public final String accountName;
	
	public SignInOptions(app.holder.RemoteWrapper wrapper) {
		// The handle must be a non-null Boolean, otherwise the cast or unboxing throws.
		enabled = ((Boolean) wrapper.handle).booleanValue();
		accountName = ((String) wrapper.extra);
	}
	
	@Override
	public final boolean equals(Object another) {
		if (another == this) {
			return true;
			
		} else if (!(another instanceof app.auth2.SignInOptions)) {
			return false;
			
		}
		
		final app.auth2.SignInOptions other = (app.auth2.SignInOptions) another;
		// Objects.equals treats two null account names as equal.
		return enabled == other.enabled
																&& Objects.equals(this.accountName, other.accountName);
	}
	
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] { null, Boolean.valueOf(enabled), this.accountName });
	}
	
	static {
		final app.holder.RemoteWrapper wrapper = new app.holder.RemoteWrapper(10, false);
		wrapper.handle = Boolean.FALSE;
		DEFAULT = new app.auth2.SignInOptions(wrapper);
	}
}

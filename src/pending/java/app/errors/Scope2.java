/*
 * Holds one scope string; equality and hash depend only on that string, and the text form is JSON
 * from Credentials.
 */
package app.errors;

import java.util.Arrays;

public final class Scope2 {
	public final String scope;

	public Scope2(String str) {
		this.scope = str;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (obj.getClass().equals(Scope2.class)) {
			String str = this.scope;
			String str2 = ((Scope2) obj).scope;
			// Two null scopes count as equal, and equals is never called on a null string.
			return str == str2 || (str != null && str.equals(str2));
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.scope});
	}

	@Override
	public final String toString() {
		return Credentials.INSTANCE.toJson(this, false);
	}
}

/*
 * Tagged error value for access failures, where tag selects the kind and requiredScope matters
 * only for the missing-scope kind. Shared constants cover the kinds without data and are built
 * through create, while ErrorSerializer builds missing-scope instances with tag 6. Equality first
 * requires equal tags, then switches on dramerex.g_2.z of the tag. toString renders JSON through
 * the access serializer.
 */
package app.errors;

import java.util.Arrays;

public final class AccessError {
	public int tag;
	public Scope2 requiredScope;
	public static final AccessError INVALID_ACCESS_TOKEN = create(1);
	public static final AccessError INVALID_SELECT_USER = create(2);
	public static final AccessError INVALID_SELECT_ADMIN = create(3);
	public static final AccessError USER_SUSPENDED = create(4);
	public static final AccessError EXPIRED_ACCESS_TOKEN = create(5);
	public static final AccessError ROUTE_ACCESS_DENIED = create(7);
	public static final AccessError OTHER = create(8);
	public static AccessError create(int tag) {
		AccessError accessError = new AccessError();
		accessError.tag = tag;
		return accessError;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null || !(obj instanceof AccessError)) {
			return false;
		}
		AccessError accessError = (AccessError) obj;
		if (this.tag != accessError.tag) {
			return false;
		}
		// The switch is on dramerex.g_2.z of the tag, not on the tag itself. Only case 5 compares
		// requiredScope; the other listed cases need tag equality alone, and any unlisted value
		// gives false.
		switch (dramerex.g_2.z(this.tag)) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
				return true;
			case 5:
				Scope2 scope3 = this.requiredScope;
				Scope2 scope4 = accessError.requiredScope;
				// Identical references, including two nulls, match without calling equals.
				return scope3 == scope4 || scope3.equals(scope4);
			default:
				return false;
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{dramerex.g_2.a(this.tag), this.requiredScope});
	}

	@Override
	public final String toString() {
		return ErrorSerializer.accessErrorSerializer.toJson(this, false);
	}
}

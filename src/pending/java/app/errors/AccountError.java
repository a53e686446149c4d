/*
 * Tagged error value for account failures. The tag picks an invalid account type carrying
 * accountTypeReason, a denied paper access carrying paperAccessReason, or other. OTHER has tag 3,
 * while ErrorSerializer builds the other two kinds with tags 1 and 2 and falls back to OTHER for
 * unknown tags. Equality compares tags first, then the reason field chosen by dramerex.g_2.z of
 * the tag.
 */
package app.errors;

import java.util.Arrays;

public final class AccountError {
	public int tag;
	public InvalidAccountReason accountTypeReason;
	public PaperAccessReason paperAccessReason;
	public static final AccountError OTHER;
	static {
		AccountError accountError = new AccountError();
		accountError.tag = 3;
		OTHER = accountError;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null || !(obj instanceof AccountError)) {
			return false;
		}
		AccountError accountError = (AccountError) obj;
		if (this.tag != accountError.tag) {
			return false;
		}
		int currentTag = this.tag;
		// Index 0 compares accountTypeReason and index 1 compares paperAccessReason. Index 2 needs
		// nothing more, and any other index yields false even for equal tags.
		int tagIndex = dramerex.g_2.z(currentTag);
		if (tagIndex != 0) {
			if (tagIndex != 1) {
				return tagIndex == 2;
			}
			PaperAccessReason paperAccessReason3 = this.paperAccessReason;
			PaperAccessReason paperAccessReason4 = accountError.paperAccessReason;
			return paperAccessReason3 == paperAccessReason4 || paperAccessReason3.equals(paperAccessReason4);
		}
		InvalidAccountReason invalidAccountReason3 = this.accountTypeReason;
		InvalidAccountReason invalidAccountReason4 = accountError.accountTypeReason;
		return invalidAccountReason3 == invalidAccountReason4 || invalidAccountReason3.equals(invalidAccountReason4);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{dramerex.g_2.a(this.tag), this.accountTypeReason, this.paperAccessReason});
	}

	@Override
	public final String toString() {
		return ErrorSerializer.accountErrorSerializer.toJson(this, false);
	}
}

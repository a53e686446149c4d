/*
 * Converts AccountError and AccessError values to and from JSON, one instance per type chosen by
 * variant; the two shared instances back the error classes' toString. Kinds without data are
 * written as a bare string, and kinds with data as an object whose ".tag" names the kind beside
 * one data field. Reading accepts either a bare string or an object with a .tag and maps unknown
 * tags to each type's OTHER. In the object form it skips any remaining fields before expecting the
 * closing brace. Parser exceptions pass through rethrow unchanged.
 */
package app.errors;

import json.DialogActionTask;
import json.FileInfo;
import json.ParsingException;
import json.WallpaperInserter;
import jsonparser.BaseParser;
import serialization.BaseSerializer;
import serialization.FileActions;

public final class ErrorSerializer extends FileActions {
	/* 0 handles AccountError, any other value AccessError */
	public final int variant;
	public static final ErrorSerializer accountErrorSerializer = new ErrorSerializer(0);
	public static final ErrorSerializer accessErrorSerializer = new ErrorSerializer(1);

	public ErrorSerializer(final int variant) {
		this.variant = variant;
	}

	private void serialize(AccessError accessError, WallpaperInserter jsonGenerator) {
		// Only index 5 writes an object, as {".tag":"missing_scope","required_scope":"..."} using
		// scope.scope; every unlisted index writes "other".
		switch (dramerex.g_2.z(accessError.tag)) {
			case 0:
				jsonGenerator.writeString("invalid_access_token");
				return;
			case 1:
				jsonGenerator.writeString("invalid_select_user");
				return;
			case 2:
				jsonGenerator.writeString("invalid_select_admin");
				return;
			case 3:
				jsonGenerator.writeString("user_suspended");
				return;
			case 4:
				jsonGenerator.writeString("expired_access_token");
				return;
			case 5:
				jsonGenerator.writeStartObject();
				jsonGenerator.writeStringField(".tag", "missing_scope");
				Scope2 scope = accessError.requiredScope;
				jsonGenerator.writeFieldName("required_scope");
				jsonGenerator.writeString(scope.scope);
				jsonGenerator.writeEndObject();
				return;
			case 6:
				jsonGenerator.writeString("route_access_denied");
				return;
			default:
				jsonGenerator.writeString("other");
				return;
		}
	}

	private void serialize(AccountError accountError, WallpaperInserter jsonGenerator) {
		switch (dramerex.g_2.z(accountError.tag)) {
			case 0:
				org.bouncycastle.jcajce.provider.symmetric.a_2.n(jsonGenerator, ".tag", "invalid_account_type",
						"invalid_account_type");
				// The reason is written by ordinal, following the enum order ENDPOINT, FEATURE,
				// OTHER: 0 becomes "endpoint", 1 "feature", and any other ordinal "other".
				int ordinal = accountError.accountTypeReason.ordinal();
				if (ordinal == 0) {
					jsonGenerator.writeString("endpoint");
				} else if (ordinal != 1) {
					jsonGenerator.writeString("other");
				} else {
					jsonGenerator.writeString("feature");
				}
				jsonGenerator.writeEndObject();
				return;
			case 1:
				org.bouncycastle.jcajce.provider.symmetric.a_2.n(jsonGenerator, ".tag", "paper_access_denied",
						"paper_access_denied");
				// Ordinals follow PAPER_DISABLED, NOT_PAPER_USER, OTHER, so 0 and 1 get their own
				// names and anything else "other".
				int ordinal2 = accountError.paperAccessReason.ordinal();
				if (ordinal2 == 0) {
					jsonGenerator.writeString("paper_disabled");
				} else if (ordinal2 != 1) {
					jsonGenerator.writeString("other");
				} else {
					jsonGenerator.writeString("not_paper_user");
				}
				jsonGenerator.writeEndObject();
				return;
			default:
				jsonGenerator.writeString("other");
				return;
		}
	}

	/**
	 * Reads either form produced by serialize, starting with the parser on the value's first
	 * token, which is a string or the start of an object.
	 */
	@Override
	public final Object deserialize(DialogActionTask jsonParser) {
		try {
			switch (this.variant) {
				case 0:
					String str;
					// Set to 1 when the value was a bare string, so the closing skip-and-expect at
					// the end runs only for the object form.
					int accountBareTag = 0;
					if (((BaseParser) jsonParser).currentToken == FileInfo.VALUE_STRING) {
						str = BaseSerializer.readStringValue(jsonParser);
						jsonParser.nextToken();
						accountBareTag = 1;
					} else {
						BaseSerializer.expectStartObject(jsonParser);
						str = FileActions.readTag(jsonParser);
					}
					if (str == null) {
						throw new ParsingException(jsonParser, "Required field missing: .tag");
					}
					AccountError accountError2 = null;
					if ("invalid_account_type".equals(str)) {
						// The reason sits in a field named like the tag, e.g.
						// {".tag":"invalid_account_type","invalid_account_type":"feature"}. It may
						// itself be a bare string or a tagged object, and unknown reason names
						// become OTHER.
						BaseSerializer.expectField(jsonParser, "invalid_account_type");
						String str2;
						int i2 = 0;
						if (((BaseParser) jsonParser).currentToken == FileInfo.VALUE_STRING) {
							str2 = BaseSerializer.readStringValue(jsonParser);
							jsonParser.nextToken();
							i2 = 1;
						} else {
							BaseSerializer.expectStartObject(jsonParser);
							str2 = FileActions.readTag(jsonParser);
						}
						if (str2 == null) {
							throw new ParsingException(jsonParser, "Required field missing: .tag");
						}
						InvalidAccountReason invalidAccountReason = "endpoint".equals(str2) ? InvalidAccountReason.ENDPOINT : "feature".equals(str2) ? InvalidAccountReason.FEATURE : InvalidAccountReason.OTHER;
						// A tagged-object reason has its own fields skipped and its own closing
						// brace consumed before the outer object is finished.
						if (i2 == 0) {
							BaseSerializer.skipFields(jsonParser);
							BaseSerializer.expectEndObject(jsonParser);
						}
						AccountError accountError3 = new AccountError();
						accountError3.tag = 1;
						accountError3.accountTypeReason = invalidAccountReason;
						accountError2 = accountError3;
					} else if ("paper_access_denied".equals(str)) {
						BaseSerializer.expectField(jsonParser, "paper_access_denied");
						String str3;
						int i3 = 0;
						if (((BaseParser) jsonParser).currentToken == FileInfo.VALUE_STRING) {
							str3 = BaseSerializer.readStringValue(jsonParser);
							jsonParser.nextToken();
							i3 = 1;
						} else {
							BaseSerializer.expectStartObject(jsonParser);
							str3 = FileActions.readTag(jsonParser);
						}
						if (str3 == null) {
							throw new ParsingException(jsonParser, "Required field missing: .tag");
						}
						PaperAccessReason paperAccessReason = "paper_disabled".equals(str3) ? PaperAccessReason.PAPER_DISABLED : "not_paper_user".equals(str3) ? PaperAccessReason.NOT_PAPER_USER : PaperAccessReason.OTHER;
						if (i3 == 0) {
							BaseSerializer.skipFields(jsonParser);
							BaseSerializer.expectEndObject(jsonParser);
						}
						AccountError accountError4 = new AccountError();
						accountError4.tag = 2;
						accountError4.paperAccessReason = paperAccessReason;
						accountError2 = accountError4;
					}
					// A tag matching neither kind, e.g. "some_new_kind", yields the shared OTHER
					// constant.
					AccountError accountError5 = AccountError.OTHER;
					if (accountError2 != null) {
						accountError5 = accountError2;
					}
					if (accountBareTag == 0) {
						BaseSerializer.skipFields(jsonParser);
						BaseSerializer.expectEndObject(jsonParser);
					}
					return accountError5;
				default:
					String str4;
					int accessBareTag = 0;
					if (((BaseParser) jsonParser).currentToken == FileInfo.VALUE_STRING) {
						str4 = BaseSerializer.readStringValue(jsonParser);
						jsonParser.nextToken();
						accessBareTag = 1;
					} else {
						BaseSerializer.expectStartObject(jsonParser);
						str4 = FileActions.readTag(jsonParser);
					}
					if (str4 == null) {
						throw new ParsingException(jsonParser, "Required field missing: .tag");
					}
					AccessError accessError = null;
					if ("invalid_access_token".equals(str4)) {
						accessError = AccessError.INVALID_ACCESS_TOKEN;
					} else if ("invalid_select_user".equals(str4)) {
						accessError = AccessError.INVALID_SELECT_USER;
					} else if ("invalid_select_admin".equals(str4)) {
						accessError = AccessError.INVALID_SELECT_ADMIN;
					} else if ("user_suspended".equals(str4)) {
						accessError = AccessError.USER_SUSPENDED;
					} else if ("expired_access_token".equals(str4)) {
						accessError = AccessError.EXPIRED_ACCESS_TOKEN;
					} else if ("missing_scope".equals(str4)) {
						// For missing_scope, required_scope is read through Credentials.parse with
						// true while the outer object is still open. The result gets tag 6, which
						// no shared constant uses.
						Scope2 requiredScope = Credentials.parse(jsonParser, true);
						AccessError accessError2 = new AccessError();
						accessError2.tag = 6;
						accessError2.requiredScope = requiredScope;
						accessError = accessError2;
					} else if ("route_access_denied".equals(str4)) {
						accessError = AccessError.ROUTE_ACCESS_DENIED;
					}
					AccessError accessError3 = AccessError.OTHER;
					if (accessError != null) {
						accessError3 = accessError;
					}
					// For {".tag":"user_suspended","extra":1} the extra field is skipped here and
					// the closing brace consumed, leaving the parser past the whole value.
					if (accessBareTag == 0) {
						BaseSerializer.skipFields(jsonParser);
						BaseSerializer.expectEndObject(jsonParser);
					}
					return accessError3;
			}
		} catch (Throwable e) {
			// No wrapping takes place, so callers see the original exception type.
			throw rethrow(e);
		}
	}

	@Override
	public final void serialize(Object obj, WallpaperInserter jsonGenerator) {
		// Casting by variant means that passing the other error type to a shared instance fails
		// with ClassCastException.
		switch (this.variant) {
			case 0:
				serialize((AccountError) obj, jsonGenerator);
				return;
			default:
				serialize((AccessError) obj, jsonGenerator);
				return;
		}
	}

	// Throws checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

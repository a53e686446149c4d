/*
 * Abstract base of the decoded entries that TypeRegistry pairs with a helper by class rather than
 * with a TypeDecoder kind; SpecialEntry extends it.
 */
package app.archive;

public abstract class MediaQueryColumn implements ConfigAction {
}

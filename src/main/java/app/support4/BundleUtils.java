/*
 * Another name of BundleCompat: the type-checked Bundle parcelable getters.
 */
package app.support4;

public abstract class BundleUtils extends BundleCompat {
}

/*
 * A reader of an APK manifest, listening to its elements: a collects what the manifest says.
 */
package l20;

public final class ManifestListener {
    public final ApkManifestInfo a = new ApkManifestInfo();
}

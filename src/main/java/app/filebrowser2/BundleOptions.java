package app.filebrowser2;

/**
 * Options part of a ComponentBundle: the last of the seven parts HotspotController's factory
 * passes when it builds the bundle.
 */
public interface BundleOptions {
}

/*
 * A Glide model that is its own drawable data: the app's module registers it for Drawable loads, handed through
 * unchanged (qp.DrawableSourceLoaderFactory).
 */
package app.fetch;

public interface DrawableSource {
}

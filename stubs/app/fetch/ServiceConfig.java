// Stands in for Glide's multi-model-loader factory (com.bumptech.glide.load.model.MultiModelLoaderFactory) as it is handed to a model-loader factory, under the name these callers use.
package app.fetch;

public interface ServiceConfig {
}

// Stands in for Glide's model loader (com.bumptech.glide.load.model.ModelLoader) as a model-loader factory returns it, under the name these callers use.
package app.fetch;

public interface ServiceResult {
}

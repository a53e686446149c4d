// Stands in for Glide's model-loader factory (com.bumptech.glide.load.model.ModelLoaderFactory.build) under the name and member name these callers use.
package app.fetch;

public interface ServiceFactory {
    ServiceResult createDataFetcher(ServiceConfig config);
}

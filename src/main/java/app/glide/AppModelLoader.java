/*
 * Glide model loader over one of the app's own loaders (FileModelLoader, in the shapes of the app's Glide copy): it
 * hands handles and buildLoadData on to that loader and serves its key and fetcher to the served Glide, the fetcher's
 * data, cleanup, cancel and source passed through. Made by the loader factories that the app's Glide module
 * registers.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import ha.p_2;
import ha.q_2;

public final class AppModelLoader implements ModelLoader<Object, Object> {
    private final q_2 loader;

    public AppModelLoader(q_2 loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(Object model) {
        return loader.a(model);
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        p_2 data = loader.b(model, width, height, new ba.h_2());
        if (data == null) {
            return null;
        }
        Key key = data.a instanceof Key ? (Key) data.a : new ObjectKey(data.a.toString());
        return new LoadData<>(key, new Fetcher(data.b));
    }

    private static final class Fetcher implements DataFetcher<Object> {
        private final com.bumptech.glide.load.data.d_2 fetcher;

        Fetcher(com.bumptech.glide.load.data.d_2 fetcher) {
            this.fetcher = fetcher;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Object> callback) {
            fetcher.e(com.bumptech.glide.l_2.values()[priority.ordinal()], new com.bumptech.glide.load.data.c_2() {
                @Override
                public void c(Exception e) {
                    callback.onLoadFailed(e);
                }

                @Override
                public void f(Object data) {
                    callback.onDataReady(data);
                }
            });
        }

        @Override
        public void cleanup() {
            fetcher.b();
        }

        @Override
        public void cancel() {
            fetcher.cancel();
        }

        @Override
        public Class<Object> getDataClass() {
            return fetcher.a();
        }

        @Override
        public DataSource getDataSource() {
            // d() is the source's ordinal + 1.
            return DataSource.values()[fetcher.d() - 1];
        }
    }
}

// Stand-in for Glide's ModelLoader.LoadData under its short name (the app carries its own copy of Glide's engine):
// the cache key of a model and the fetcher that loads its data.
package ha;

import com.bumptech.glide.load.data.d_2;

public class p_2 {
    public final Object a;
    public final d_2 b;

    public p_2(Object key, d_2 fetcher) {
        this.a = key;
        this.b = fetcher;
    }
}

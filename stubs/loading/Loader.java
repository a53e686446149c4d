// Stand-in for androidx.loader's Loader under the name the loading callers use: the short-named loader a2.b
// (the real Loader, with its id in field a).
package loading;

import android.content.Context;

public class Loader<D> extends a2.b<D> {
    public Loader(Context context) {
        super(context);
    }
}

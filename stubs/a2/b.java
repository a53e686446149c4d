// Stand-in for androidx.loader's Loader under its short name: the real Loader, with its id also in field a.
package a2;

import android.content.Context;

import androidx.loader.content.Loader;

public class b<D> extends Loader<D> {
    /** The loader's id, as registerListener sets it. */
    public int a;

    public b(Context context) {
        super(context);
    }

    @Override
    public void registerListener(int id, Loader.OnLoadCompleteListener<D> listener) {
        super.registerListener(id, listener);
        this.a = id;
    }
}

/*
 * Keeps two keyed maps, countsData and resultsData, and gives each an empty HashMap through j when
 * the model is constructed.
 */
package app.cache.scan;

import android.app.Application;

import cn.talbetor.model.UriList;

import com.tellevo.file.file.DirInfo;

import java.util.HashMap;

public abstract class SizeViewModel extends MediaModel {
    public final androidx.lifecycle.g0_2 countsData;
    public final androidx.lifecycle.g0_2 resultsData;

    public SizeViewModel(Application application) {
        super(application);
        androidx.lifecycle.g0_2 counts = new androidx.lifecycle.g0_2();
        counts.j(new HashMap<>());
        this.countsData = counts;
        androidx.lifecycle.g0_2 results = new androidx.lifecycle.g0_2();
        results.j(new HashMap<>());
        this.resultsData = results;
    }

    public final void removeSize(UriList uriList) {
        DirInfo dirInfoRemove;
        // removeSize only touches countsData. A null current map or a key that is not present
        // leaves everything unchanged.
        HashMap map = (HashMap) this.countsData.d();
        if (map != null) {
            dirInfoRemove = (DirInfo) map.remove(uriList);
        }
    }
}

/*
 * The selection model of the trash list's adapter: TrashActivityHandler makes one for each load,
 * and the trash item's delete and restore buttons reach the activity through host.
 */
package nm;

import com.tellevo.file.activity.TrashActivity;

public class SelectionModel {
    public final TrashActivity host;

    public SelectionModel(TrashActivity host) {
        this.host = host;
    }
}

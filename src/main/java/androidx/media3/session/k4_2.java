/*
 * Posted by MenuUpdateTask on the Whale's UI thread with the stored server rows: each row becomes
 * a menu item in the group of nav_add (the group id given as mode), placed with nav_add's order and
 * icon and titled with the server's name (its address when it has none). The ids are kept in the
 * Whale's menuItemIds, so the next resume removes them again; nav_man stays as it is.
 */
package androidx.media3.session;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.Whale;

import java.util.List;

public final class k4_2 implements Runnable {
    public final Whale whale;
    public final MenuItem firstItem;
    public final MenuItem secondItem;
    public final List rows;
    public final Menu menu;
    public final int mode;

    public k4_2(Whale whale, MenuItem firstItem, MenuItem secondItem, List rows, Menu menu, int mode) {
        this.whale = whale;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.rows = rows;
        this.menu = menu;
        this.mode = mode;
    }

    @Override
    public final void run() {
        synchronized (whale) {
            for (Object row : rows) {
                String title = String.valueOf(row);
                if (row instanceof RemoteItem) {
                    RemoteItem item = (RemoteItem) row;
                    title = TextUtils.isEmpty(item.getName()) ? item.getIp() : item.getName();
                }
                int id = View.generateViewId();
                MenuItem added = menu.add(mode, id, secondItem.getOrder(), title);
                added.setIcon(secondItem.getIcon());
                whale.menuItemIds.put(id, row);
            }
        }
    }
}

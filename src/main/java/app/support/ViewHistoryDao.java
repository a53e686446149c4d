/*
 * Access to the folder view history: the latest entry, and adding one.
 */
package app.support;

import cn.talbetor.greendao.ViewHistory;

public interface ViewHistoryDao {
    ViewHistory getLatest();

    void insert(ViewHistory viewHistory);
}

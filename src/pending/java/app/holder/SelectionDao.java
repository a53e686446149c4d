/*
 * Room DAO of the stored file selection (table SELECTION_FILE) under the name most callers use:
 * database.SelectionDao's database, insert adapter and queries.
 */
package app.holder;

import cn.talbetor.room.AppDatabase_Impl;

public class SelectionDao extends database.SelectionDao {
    public SelectionDao(AppDatabase_Impl database) {
        super(database);
    }
}

/*
 * A row of the Odyssey table of the cache database: its id, its type t (what loadOdysseysByType
 * filters on) and its order m (what the lists are sorted by).
 */
package cacheentity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Odyssey")
public class Odyssey {
    @PrimaryKey
    public long id;

    public long t;

    public long m;
}

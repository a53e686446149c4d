/*
 * The DAO the app-info rows are looked up by key through; database is the Room database its
 * writes run on.
 */
package app.data;

import java.util.List;

public abstract class JwtTokenDao {
    public Object database;

    /** The rows stored under key; empty when there are none. */
    public abstract List findByKey(String key);
}

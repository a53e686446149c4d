/*
 * The app database's list of stored apps, as the app list screens load it.
 */
package app.callbacks;

import java.util.List;

public interface Database {
    List loadAll();
}

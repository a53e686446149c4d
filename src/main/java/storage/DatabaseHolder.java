/*
 * Holds the app database once it has been opened (BaseViewModel, case 8, stores it here).
 */
package storage;

import app.callbacks.Database;

public class DatabaseHolder {
    public Database database;
}

/*
 * An open helper of a Room database, made by an OpenHelperFactory from the database's
 * configuration.
 */
package app.db;

public interface OpenHelper {
}

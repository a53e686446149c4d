/*
 * A DAO class of the app's Room database (zip items table). AppDatabase_Impl lists it among its DAO classes
 * but has no getter for it, so no caller reaches it and it declares nothing.
 */
package callbacks;

public interface ZipItemDao {
}

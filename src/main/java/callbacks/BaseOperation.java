/*
 * One DAO of the app's Room database. AppDatabase_Impl lists it among its DAO classes but has no
 * getter for it, so no caller reaches it and it declares nothing.
 */
package callbacks;

public interface BaseOperation {
}

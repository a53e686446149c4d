/*
 * Where a DataRepository reads its data from; the database holder carries one.
 */
package app.data;

public interface DataSource {
}

/*
 * The DAO of the Folderv database's "Apk" table: FoldervDatabase_Impl.l() keys it to its (empty)
 * list of type converters. No caller asks it for a query.
 */
package dao;

public interface ApkDao {
}

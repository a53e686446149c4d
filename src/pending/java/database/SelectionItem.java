/*
 * One row of the stored selection in the greenDAO database: the path of a selected file (id is the
 * row key the database gives it).
 */
package database;

public class SelectionItem {
    public Long id;
    public String filePath;

    public SelectionItem() {
    }
}

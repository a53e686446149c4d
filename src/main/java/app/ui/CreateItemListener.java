/*
 * A handler that creates list items: a folder or a file of the given name, and a reload of the
 * list afterwards.
 */
package app.ui;

public interface CreateItemListener extends FileActions {
    void createFolder(String name);

    void createFile(String name);

    void reload();
}

/*
 * A handler of file actions: creates a folder or a file of the given name, and refreshes the list
 * afterwards.
 */
package app.ui;

public interface FileActions {
    void createFolder(String name);

    void createFile(String name);

    void refresh();
}

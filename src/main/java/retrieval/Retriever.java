package retrieval;

/**
 * Gives a name and its data (app.filebrowser.FileTaskHandler gives neither: null).
 */
public interface Retriever {
    String getName();

    byte[] getData();
}

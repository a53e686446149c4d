package parsing;

/**
 * Reads from a byte array: given a value, the bytes and a count, it gives the count it read
 * (app.filebrowser.FileTaskHandler reads nothing and gives the count back).
 */
public interface Parser {
    int read(int value, byte[] bytes, int count);
}

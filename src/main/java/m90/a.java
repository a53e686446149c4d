/*
 * Something a DelegateHolder may hold that is released by close() when the holder is told to stop
 * (h()). Only close() is called on it; it throws no checked exception.
 */
package m90;

public interface a {
    void close();
}

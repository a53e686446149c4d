/*
 * Selection contract exposing the list of bounds it covers.
 */
package app.coroutines;

import java.util.List;

public interface Selection {
    List getBounds();
}

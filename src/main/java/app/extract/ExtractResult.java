/*
 * What an extraction from the editor's text produced: the extracted items.
 */
package app.extract;

import java.util.ArrayList;

public class ExtractResult {
    public final ArrayList items = new ArrayList();
}

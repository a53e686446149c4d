/*
 * The items registered with a screen; a check passes only while it holds none.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {
    public final List<Object> items = new ArrayList<>();
}

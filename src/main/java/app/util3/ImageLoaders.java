package app.util3;

import app.wrapper.DatabaseHolder;
import app.wrapper.DelegatingHolder;

/**
 * Both start null; volatile makes a stored holder visible to other threads.
 */
public abstract class ImageLoaders {
    public static volatile DatabaseHolder primaryLoader = null;
    public static volatile DelegatingHolder secondaryLoader = null;
}

/*
 * Builds a CompositeHandler from a new SizedPool of the given count and the given factory, with
 * every handler sharing one FileListProvider.
 */
package app.factory;

import app.filebrowser2.CompositeHandler;
import app.loader.FileListProvider;
import pool.SizedPool;

public abstract class TaskFactory
{
    public static final FileListProvider sharedPool = new FileListProvider(27);

    public static CompositeHandler create(int count, ObjectFactory factory)
    {
        SizedPool range = new SizedPool(count);
        return new CompositeHandler(range, factory, sharedPool);
    }
}

/*
 * Stand-in for androidx.datastore's DataStoreFactory (DataStore is not served): create() gives a
 * store that keeps what it is built from (serializer, corruption handler, scope, file producer).
 * Nothing in the tree reads the sessions store yet, so it holds no data.
 */
package zo;

public final class o_2 {
    public final Object serializer;
    public final Object corruptionHandler;
    public final Object scope;
    public final Object fileProducer;

    private o_2(Object serializer, Object corruptionHandler, Object scope, Object fileProducer) {
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.fileProducer = fileProducer;
    }

    public static o_2 b(Object serializer, Object corruptionHandler, Object scope, Object fileProducer) {
        return new o_2(serializer, corruptionHandler, scope, fileProducer);
    }
}

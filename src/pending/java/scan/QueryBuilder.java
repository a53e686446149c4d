/*
 * The thread factory of the delete pool: threads named after the prefix ("Delete-1-thread-1", …)
 * at the given priority, made by cn.talbetor.common.NamedThreadFactory.
 */
package scan;

import java.util.concurrent.ThreadFactory;

import cn.talbetor.common.NamedThreadFactory;

public final class QueryBuilder implements ThreadFactory {

    private final NamedThreadFactory factory;

    public QueryBuilder(int priority, String namePrefix) {
        this.factory = new NamedThreadFactory(priority, namePrefix);
    }

    @Override
    public Thread newThread(Runnable r) {
        return factory.newThread(r);
    }
}

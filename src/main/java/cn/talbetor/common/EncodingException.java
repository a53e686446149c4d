/*
 * Thread factory of the fast folder visit (priority and name prefix), under the name
 * FastFileVisitor uses: it is NamedThreadFactory.
 */
package cn.talbetor.common;

import java.util.concurrent.ThreadFactory;

public final class EncodingException implements ThreadFactory {
    private final NamedThreadFactory factory;

    public EncodingException(int priority, String namePrefix) {
        this.factory = new NamedThreadFactory(priority, namePrefix);
    }

    @Override
    public Thread newThread(Runnable r) {
        return factory.newThread(r);
    }
}

/*
 * A provider of the component graph paired with the coroutine context its work runs in (what
 * TaggedHolder tag 5 builds from its two delegates).
 */
package scoped;

import kotlin.coroutines.CoroutineContext;

import providers.BaseProvider;

public final class CoroutineProvider {
    public final BaseProvider provider;
    public final CoroutineContext context;

    public CoroutineProvider(BaseProvider provider, CoroutineContext context) {
        this.provider = provider;
        this.context = context;
    }
}

/*
 * Stand-in for AutoDispose's AutoDisposeSingle under the name MultiHandler uses: the source's value
 * unless the scope ends first (rxops.ScopedSingle, the same stand-in under the other name).
 */
package single;

public class ScopedSingle extends rxops.ScopedSingle {
    public ScopedSingle(int kind, Object source, Object scope) {
        super(kind, source, scope);
    }
}

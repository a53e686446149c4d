/*
 * Continuation for a suspending call to buildTextSelectionItems, holding a label, the last result
 * and two lists for it.
 */
package app.coroutines;

import java.util.ArrayList;

import app.syvaria.SyvaRiaHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollector extends ContinuationImpl {
    public ArrayList collectedItems;
    public ArrayList collectedKeys;
    public int label;
    public Object lastResult;
    public final SyvaRiaHelper helper;

    public SuspendCollector(SyvaRiaHelper syvaRiaHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = syvaRiaHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Stores the result, sets the label's sign bit while keeping its lower bits, then calls
        // buildTextSelectionItems again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.helper.buildTextSelectionItems(null, this);
    }
}

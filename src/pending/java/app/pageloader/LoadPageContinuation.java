/*
 * Resumable state for a paging load. It keeps the binding to call back into, the last resumed
 * value and an int label.
 */
package app.pageloader;

import app.core2.FragmentMemoryBinding;

import fileops.FileActions;

import suspend.ContinuationBase;

public final class LoadPageContinuation extends ContinuationBase
{

    public Object saved;
    public Object result;
    public FileActions state;
    public final FragmentMemoryBinding paging;
    public int label;
    public int flags;

    public LoadPageContinuation(FragmentMemoryBinding PageLoader, ContinuationBase completion)
    {
        super(completion);
        paging = PageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit of label while keeping its other bits, then re-enters loadPage with
        // this object as the continuation.
        label |= 0x80000000;
        return FragmentMemoryBinding.loadPage(paging, null, 0, this);
    }
}

package sdkcore;

import java.util.concurrent.ExecutorService;

import app.filebrowser3.ForwardingExecutorService;

/**
 * An executor service that hands every call on to delegate (app.filebrowser3.ForwardingExecutorService
 * does so for all but execute, which this class hands on itself).
 */
public class DelegateExecutor extends ForwardingExecutorService {
    public final ExecutorService delegate;

    public DelegateExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}

/*
 * Stand-in for WorkManager's WorkerWrapper.Builder under the name the callers use (the app's renamed
 * WorkManager copy): what a worker wrapper is made from. runtimeExtras is set after construction
 * when the start request has any.
 */
package builders;

import android.content.Context;

import androidx.work.Configuration;

import db.WorkDatabase;

import java.util.List;

import support.RuntimeExtras;

import workimpl.WorkProcessor;

import workmodel.WorkSpec;

public final class WorkerWrapperBuilder {
    public final Context context;
    public final Configuration configuration;
    public final WorkProcessor.TaskExecutor taskExecutor;
    public final WorkProcessor processor;
    public final WorkDatabase workDatabase;
    public final WorkSpec workSpec;
    public final List<String> tags;
    public RuntimeExtras runtimeExtras = new RuntimeExtras();

    public WorkerWrapperBuilder(Context context, Configuration configuration, WorkProcessor.TaskExecutor taskExecutor,
            WorkProcessor processor, WorkDatabase workDatabase, WorkSpec workSpec, List<String> tags) {
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}

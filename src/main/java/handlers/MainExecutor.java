/*
 * The main-thread executor of a task executor (f1_2 kind 22): each task is posted to the owner's
 * main-looper Handler.
 */
package handlers;

import android.os.Handler;

import androidx.lifecycle.f1_2;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    public final f1_2 owner;

    public MainExecutor(f1_2 owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) owner.e).post(command);
    }
}

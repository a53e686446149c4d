/*
 * A Runnable whose work is chosen by kind, using two objects and two flags captured at
 * construction. Kind 0 checks an activity and may open the secrecy screen and update Whale. Kinds
 * 1 and 2 clear an AtomicBoolean and then pass both flags, in field order, to the lock owner held
 * by a LockTask: a wake-lock update for kind 1 and setLocks for any other kind.
 */
package com.tellevo.file;

import android.content.Intent;

import com.tellevo.file.activity.SecrecyActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;      // Either ActivityLifecycleTracker or LockTask
    public final Object third;       // Either BaseActivity or AtomicBoolean
    public final boolean secondFlag; // First boolean passed to the constructor
    public final boolean firstFlag;  // Second boolean passed to the constructor

    public DeferredActionRunnable(Object target, Object third, boolean secondFlag, boolean firstFlag, int kind) {
        this.kind = kind;
        this.target = target;
        this.third = third;
        this.secondFlag = secondFlag;
        this.firstFlag = firstFlag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) target;
                com.tellevo.base.BaseActivity activity = (com.tellevo.base.BaseActivity) third;
                // getClass() throws NullPointerException here if target is null.
                tracker.getClass();
                // Once the activity is closing nothing is done, so no screen is started over a
                // finishing activity.
                if (activity.isClosing()) {
                    return;
                }
                if (secondFlag) {
                    vFISHv appCtx = tracker.app;
                    // Started through the application object, with an intent built from the
                    // activity.
                    appCtx.startActivity(new Intent(activity, SecrecyActivity.class));
                }
                if (activity instanceof Whale) {
                    cn.talbetor.common.ByteUtil.update(activity, firstFlag);
                }
                break;

            case 1:
                work.LockTask task1 = (work.LockTask) target;
                AtomicBoolean flag1 = (AtomicBoolean) third;
                task1.getClass();
                // The flag is reset before the lock update, so it already reads false while the
                // update runs.
                flag1.set(false);
                app.callbacks.ObjectPair.updateWakeLock((app.callbacks.ObjectPair) task1.owner, secondFlag, firstFlag);
                break;

            default:
                work.LockTask task2 = (work.LockTask) target;
                AtomicBoolean flag2 = (AtomicBoolean) third;
                task2.getClass();
                flag2.set(false);
                ((app.callbacks.WifiLockManager) task2.owner).setLocks(secondFlag, firstFlag);
                break;
        }
    }
}

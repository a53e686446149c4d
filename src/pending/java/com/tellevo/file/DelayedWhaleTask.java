/*
 * One Runnable type carries five unrelated delayed jobs, and kind picks which one run performs.
 * Kind 0 and the default kind rename the Bluetooth adapter of a HotspotService or HotspotFragment,
 * reposting themselves every 500 ms until the adapter is on or the deadline passes. Kind 1 and
 * kind 3 hand stored values to measurement objects. Kind 2 runs its target and then schedules
 * itself again on an executor, so it repeats every deadline minutes. Each constructor fixes kind
 * together with the target, payload and deadline types that run will cast to.
 */
package com.tellevo.file;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentCallbacks;
import android.os.Handler;
import android.text.TextUtils;

import app.ui2.BluetoothNameCheckTask;
import app.ui.HotspotFragment;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.dg;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.measurement.internal.zzno;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedWhaleTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Meaning depends on kind: a wall-clock cutoff in milliseconds for kind 0 and default, a value
     * passed to o3 for kind 1, a delay in minutes for kind 2, and a value passed to L3 for kind 3.
     */
    public final long deadline;

    /**
     * run casts the callbacks to HotspotService when kind is 0 and to HotspotFragment otherwise;
     * the string is the Bluetooth name to apply.
     */
    public DelayedWhaleTask(ComponentCallbacks componentCallbacks, String string2, long l10, int n10) {
        this.kind = n10;
        this.target = componentCallbacks;
        this.payload = string2;
        this.deadline = l10;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HotspotService service = (HotspotService) this.target;
                BluetoothAdapter bluetoothAdapter = service.bluetoothAdapter;
                if (bluetoothAdapter != null) {
                    if (bluetoothAdapter.isEnabled()) {
                        // The current name is saved only when none is stored yet, so a second
                        // rename keeps the first saved name instead of one this task set.
                        if (TextUtils.isEmpty(service.lastNetworkName)) {
                            BluetoothAdapter adapter = service.bluetoothAdapter;
                            service.lastNetworkName = adapter != null ? adapter.getName() : null;
                        }
                        BluetoothAdapter adapter = service.bluetoothAdapter;
                        if (adapter != null) {
                            adapter.setName((String) this.payload);
                        }
                        return;
                    }
                }
                // keep retrying until the adapter is on or the deadline has passed
                if (System.currentTimeMillis() < this.deadline) {
                    // For example, with the deadline 2000 ms away the task reruns about four times
                    // before giving up.
                    service.handler.postDelayed(this, 500L);
                }
                return;
            }
            case 1: {
                ga_2 measurement = (ga_2) this.payload;
                measurement.o3((ba_2) this.target, false, this.deadline);
                measurement.i = null;
                gj.w1_2 service = ((gj.p0_2) measurement.d).l();
                service.j3();
                service.k3();
                service.y3(new um.m0_2(service, null));
                return;
            }
            case 2: {
                ((l9_2) this.target).run();
                TimeUnit timeUnit = TimeUnit.MINUTES;
                um.a1_2 executor = (um.a1_2) this.payload;
                um.e1 task = new um.e1(Executors.callable(this, null));
                // The task reschedules itself with deadline as the delay in minutes, so a deadline
                // of 15 runs the target every 15 minutes.
                ScheduledFuture future = executor.c.schedule(task, this.deadline, timeUnit);
                um.y0_2 scheduled = new um.y0_2(task, future);
                scheduled.a(new l9_2(5, scheduled), um.f0_2.INSTANCE);
                return;
            }
            case 3: {
                gj.k1_2 uploader = (gj.k1_2) this.target;
                uploader.L3("fetch_sgtm_batches", this.deadline);
                zzno batches = (zzno) this.payload;
                // A null batch object counts one failed fetch; a non-empty list reports its size,
                // and an empty list reports nothing.
                if (batches == null) {
                    uploader.I3("bundles_count_scheduled_for_upload",
                            Collections.singletonMap("sgtm_client_failed_fetch", 1));
                } else {
                    List list = batches.f;
                    if (!list.isEmpty()) {
                        uploader.I3("bundles_count_scheduled_for_upload",
                                Collections.singletonMap("sgtm_client_fetched_batches", list.size()));
                    }
                }
                return;
            }
            default: {
                String name = (String) this.payload;
                HotspotFragment fragment = (HotspotFragment) this.target;
                Handler handler = fragment.handler;
                BluetoothAdapter bluetoothAdapter = fragment.bluetoothAdapter;
                long deadline = this.deadline;
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    if (TextUtils.isEmpty(fragment.lastNetworkName)) {
                        BluetoothAdapter adapter = fragment.bluetoothAdapter;
                        fragment.lastNetworkName = adapter != null ? adapter.getName() : null;
                    }
                    BluetoothAdapter adapter = fragment.bluetoothAdapter;
                    if (adapter != null) {
                        adapter.setName(name);
                    }
                    // After a rename, a BluetoothNameCheckTask with the same name and deadline is
                    // queued 500 ms later instead of this task.
                    handler.postDelayed(new BluetoothNameCheckTask(name, fragment, deadline), 500L);
                } else if (System.currentTimeMillis() < deadline) {
                    handler.postDelayed(this, 500L);
                }
                return;
            }
        }
    }

    public DelayedWhaleTask(gj.k1_2 target, long deadline, zzno payload) {
        this.kind = 3;
        this.target = target;
        this.deadline = deadline;
        this.payload = payload;
    }

    public DelayedWhaleTask(ga_2 payload, ba_2 target, long deadline) {
        this.kind = 1;
        this.target = target;
        this.deadline = deadline;
        // A null payload throws NullPointerException, so kind 1 never runs with a missing payload.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    public DelayedWhaleTask(dg dg, l9_2 target, um.v0_2 payload, long deadline) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.deadline = deadline;
    }
}

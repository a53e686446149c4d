/*
 * Runs one of five deferred jobs, picked by type. The ComponentCallbacks constructor takes its
 * type from the caller, while the other constructors fix types 3, 1 and 2. Type 0 and the default
 * branch rename the Bluetooth adapter of a HotspotService or a BluetoothFragment after saving its
 * original name, and they repost themselves every 500 ms on the owner's handler until the adapter
 * is enabled or the deadline passes. Type 1 hands an item and a time to a ga_2 owner and then
 * drives that owner's client. Type 2 runs a task and reschedules itself on an executor, and type 3
 * records how many batches were fetched.
 */
package com.tellevo.file;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentCallbacks;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.dg_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.measurement.internal.zzno;

import g00.k_2;

import app.tasks.k1_2;
import app.tasks.p0_2;
import app.tasks.w1_2;

import app.ui2.BluetoothFragment;
import app.ui2.BluetoothNameCheckTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tm.a1_2;
import tm.e1;
import tm.f0_2;
import tm.m0_2;
import tm.v0_2;
import tm.y0_2;

public final class DeferredTask implements Runnable {
    /**
     * Chooses the branch in run; any value above 3 falls through to the BluetoothFragment rename
     * branch.
     */
    public final int type;
    /**
     * target and payload hold different types per branch and are cast in run, so pairing a type
     * with the wrong constructor arguments fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;
    /**
     * Its meaning depends on type: an absolute wall-clock deadline in milliseconds for the rename
     * branches, a delay in minutes for type 2, and a value passed on unchanged for types 1 and 3.
     */
    public final long timeout;

    public DeferredTask(ComponentCallbacks componentCallbacks, String str, long j, int i) {
        this.type = i;
        this.target = componentCallbacks;
        this.payload = str;
        this.timeout = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HotspotService hotspotService = (HotspotService) this.target;
                BluetoothAdapter bluetoothAdapter = hotspotService.bluetoothAdapter;
                if (bluetoothAdapter != null) {
                    k_2.c(bluetoothAdapter);
                    if (bluetoothAdapter.isEnabled()) {
                        // Remember the original adapter name before renaming it
                        if (TextUtils.isEmpty(hotspotService.originalBluetoothName)) {
                            BluetoothAdapter bluetoothAdapter2 = hotspotService.bluetoothAdapter;
                            hotspotService.originalBluetoothName = bluetoothAdapter2 != null ? bluetoothAdapter2.getName() : null;
                        }
                        BluetoothAdapter bluetoothAdapter3 = hotspotService.bluetoothAdapter;
                        if (bluetoothAdapter3 != null) {
                            // Unlike the default branch, this branch schedules no follow-up check
                            // after renaming.
                            bluetoothAdapter3.setName((String) this.payload);
                            return;
                        }
                        return;
                    }
                }
                // Retry until the adapter is enabled or the deadline passes
                if (System.currentTimeMillis() < this.timeout) {
                    // Reposting the same instance keeps the original deadline, so retries stop
                    // once currentTimeMillis reaches it; a deadline 3000 ms away allows about six
                    // retries.
                    hotspotService.handler.postDelayed(this, 500L);
                    return;
                }
                return;
            case 1:
                ((ga_2) this.payload).o3((ba_2) this.target, false, this.timeout);
                ((ga_2) this.payload).i = null;
                w1_2 client = ((p0_2) ((ga_2) this.payload).d).l();
                client.j3();
                client.k3();
                client.y3(new m0_2(client, null));
                return;
            case 2:
                ((l9_2) this.target).run();
                TimeUnit timeUnit = TimeUnit.MINUTES;
                a1_2 executor = (a1_2) ((v0_2) this.payload);
                executor.getClass();
                // Executors.callable wraps this Runnable with a null result so it can be scheduled
                // as a callable, and the task and its future are wrapped together before a
                // listener is attached.
                e1 task = new e1(Executors.callable(this, null));
                ScheduledFuture future = executor.c.schedule(task, this.timeout, timeUnit);
                y0_2 scheduled = new y0_2(task, future);
                scheduled.a(new l9_2(5, scheduled), f0_2.INSTANCE);
                return;
            case 3:
                k1_2 service = (k1_2) this.target;
                // The timeout is reported under fetch_sgtm_batches before the result is checked,
                // so it is logged even when the fetch failed.
                service.L3("fetch_sgtm_batches", this.timeout);
                zzno batches = (zzno) this.payload;
                // A null result counts as one failed fetch, and a non-empty list reports its size
                // (three batches give sgtm_client_fetched_batches = 3); an empty list reports
                // nothing.
                if (batches == null) {
                    service.I3("bundles_count_scheduled_for_upload", Collections.singletonMap("sgtm_client_failed_fetch", 1));
                    return;
                }
                List list = batches.f;
                if (!list.isEmpty()) {
                    service.I3("bundles_count_scheduled_for_upload", Collections.singletonMap("sgtm_client_fetched_batches", list.size()));
                    return;
                }
                return;
            default:
                String str = (String) this.payload;
                BluetoothFragment bluetoothFragment = (BluetoothFragment) this.target;
                Handler handler = bluetoothFragment.handler;
                BluetoothAdapter bluetoothAdapter4 = bluetoothFragment.bluetoothAdapter;
                if (bluetoothAdapter4 != null && bluetoothAdapter4.isEnabled()) {
                    if (TextUtils.isEmpty(bluetoothFragment.originalBluetoothName)) {
                        BluetoothAdapter bluetoothAdapter5 = bluetoothFragment.bluetoothAdapter;
                        bluetoothFragment.originalBluetoothName = bluetoothAdapter5 != null ? bluetoothAdapter5.getName() : null;
                    }
                    BluetoothAdapter bluetoothAdapter6 = bluetoothFragment.bluetoothAdapter;
                    if (bluetoothAdapter6 != null) {
                        bluetoothAdapter6.setName(str);
                    }
                    // After renaming, a BluetoothNameCheckTask runs 500 ms later with the same
                    // name and the same deadline.
                    handler.postDelayed(new BluetoothNameCheckTask(str, bluetoothFragment, this.timeout), 500L);
                    return;
                } else if (System.currentTimeMillis() < this.timeout) {
                    handler.postDelayed(this, 500L);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Type 3: batches may be null, which run reports as a failed fetch.
     */
    public DeferredTask(k1_2 service, long j, zzno batches) {
        this.type = 3;
        this.target = service;
        this.timeout = j;
        this.payload = batches;
    }

    /**
     * Type 1: a null owner is rejected with NullPointerException here at construction rather than
     * later in run.
     */
    public DeferredTask(ga_2 owner, ba_2 item, long j) {
        this.type = 1;
        this.target = item;
        this.timeout = j;
        Objects.requireNonNull(owner);
        this.payload = owner;
    }

    /**
     * Type 2: j is the delay in minutes between runs of the task.
     */
    public DeferredTask(dg_2 source, l9_2 task, v0_2 executor, long j) {
        this.type = 2;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.target = task;
        this.payload = executor;
        this.timeout = j;
    }
}

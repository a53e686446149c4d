/*
 * Stand-in for Play In-App Review's request of a ReviewInfo under its short name d_2, run on the
 * review service's connection thread: with no store service behind the stand-in service (f_2) the
 * request fails its task with error -1.
 */
package com.google.android.play.core.review;

import tasks.TaskSource;

public class d_2 implements Runnable {
    public final f_2 service;
    public final TaskSource source;
    public final TaskSource resultSource;

    public d_2(f_2 service, TaskSource source, TaskSource resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        resultSource.setException(new a(-1));
    }
}

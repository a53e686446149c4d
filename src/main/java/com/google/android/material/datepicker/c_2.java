/*
 * A merged name c_2 (one class for its roles, R6; plain where no caller shows the work): the SFTP transfer progress monitor c_2(owner, builder, path, cancel, context, id, kind) (a JSch SftpProgressMonitor that lets the transfer run to its end); the copy-to-uri scan collector c_2(owner, context, label, total, icon, scanner) (a ScanCollector: the scan's result is taken, the owner shows no call for it); the media loader callback c_2(loader, a, fragment, callback, b); the JS isolate client (c sandbox holder, d lock, e isolate, f pending completers, m(error) the termination info of an error); the asset source (b_2 the size limit, n(completer)); and the session-id store (c, d handlers, f, g ids). It names the app's ScanCollector, so it is app code.
 */
package com.google.android.material.datepicker;

import com.jcraft.jsch.SftpProgressMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import cn.talbetor.common.ScanCollector;

public final class c_2 implements SftpProgressMonitor, ScanCollector {
    public Object a;
    public int b_2 = Integer.MAX_VALUE;
    public Object c;
    public Object d = new Object();
    public Object e;
    public Object f = new HashSet<>();
    public Object g;
    public final int h;

    public c_2() {
        this.h = 0;
    }

    // The caption SEI reordering queue of the SEI readers (MultiHandler and DataHolder kind 14): a is
    // the consumer it hands the messages to.
    public c_2(Object seiConsumer) {
        this.a = seiConsumer;
        this.h = 0;
    }

    public c_2(Object loader, Object first, Object fragment, Object callback, Object second) {
        this.a = loader;
        this.c = first;
        this.e = callback;
        this.h = 0;
    }

    public c_2(Object owner, Object context, String label, int total, Object icon, Object scanner) {
        this.a = owner;
        this.c = context;
        this.e = scanner;
        this.h = total;
    }

    public c_2(Object owner, Object builder, String path, Object cancel, Object context, int id, int kind) {
        this.a = owner;
        this.c = builder;
        this.e = context;
        this.h = kind;
    }

    @Override
    public void init(int op, String src, String dest, long max) {
    }

    @Override
    public boolean count(long count) {
        return true;
    }

    @Override
    public void end() {
    }

    @Override
    public void onScanComplete(List files, HashMap dirMap, ArrayList dirList, List dirInThread, List dirEmpty,
            long totalSize, long latestModified) {
    }

    /* Hands a completer over; the plain stand-in keeps it with the pending ones. */
    @SuppressWarnings("unchecked")
    public void n(Object completer) {
        synchronized (d) {
            ((java.util.Set<Object>) f).add(completer);
        }
    }

    /* The error text of an evaluation (of the given type) read back: the completer is no longer
       pending and is rejected with it. */
    public void k(Object completer, int type, String error) {
        synchronized (d) {
            ((java.util.Set<Object>) f).remove(completer);
        }
        ((app.future.ResultCompleter) completer).reject(new app.jsengine.EngineException(error, type));
    }

    /* The termination info of an error. */
    public Termination m(Exception error) {
        return new Termination(error);
    }

    /* Why the isolate ended: asException() the error as an exception. */
    public static final class Termination {
        public final Exception a;

        public Termination(Exception error) {
            this.a = error;
        }

        public Exception asException() {
            return a;
        }
    }
}

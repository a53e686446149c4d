/* Plain stand-in for a merged name s9_2: the transport-stream section reader s9_2(parser, pid) (its PAT/PMT parsing is a whole engine: it reads no sections, so no programs are found); the copy-progress callback of the copy-to-uri tasks, s9_2(owner, label, context, total, icon) and s9_2(owner, builder, path, clear, context, notifyId), where x(uri) counts a copied file; and the install-referrer client state (e the service, b_2 the connection state). */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import extractor.TrackOutputSink;
import extractor.ts.SectionReader;
import extractor.ts.TrackIdSource;
import media.common.ByteStream;
import media.common.TimestampShifter;

public final class s9_2 implements SectionReader {
    public final Object a;
    public Object c;
    public Object d;
    public Object e;
    public int b_2;
    public int f;
    public int g;

    public s9_2(Object parser, int pid) {
        this.a = parser;
        this.f = pid;
    }

    public s9_2(Object owner, String label, Context context, int total, Bitmap icon) {
        this.a = owner;
        this.c = label;
        this.d = context;
        this.f = total;
    }

    public s9_2(Object owner, Object builder, Object path, Object clear, Object context, int notifyId) {
        this.a = owner;
        this.c = builder;
        this.d = context;
        this.f = notifyId;
    }

    /* One more file copied to uri. */
    public void x(Uri uri) {
        g++;
    }

    @Override
    public void init(TimestampShifter timestampShifter, TrackOutputSink output, TrackIdSource trackIds) {
    }

    @Override
    public void consume(ByteStream data) {
    }
}

/*
 * A small task by kind, under one short name. Kind 17 is WorkManager's "work has executed" notice
 * in the app's copy of its Processor (m7.c_2): run on the main thread executor for a work id the
 * processor did not start, it tells every execution listener of the processor that the work with
 * that id has executed and needs no rescheduling. As one of the ads signal contributors of a
 * signals host (sn3), a(map) adds the contributor's entries to the signal map; ads are not served,
 * so it adds none.
 */
package dramerex;

import java.util.ArrayList;
import java.util.Map;

import m7.a_2;
import m7.c_2;

import t7.j_2;

public final class ta_2 implements Runnable {
    public final int kind;
    public final Object b;
    public final Object c;

    public ta_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 17) {
            c_2 processor = (c_2) b;
            j_2 id = (j_2) c;
            synchronized (processor.k) {
                for (a_2 listener : new ArrayList<>(processor.j)) {
                    listener.a(id, false);
                }
            }
        }
    }

    public void a(Map map) {
    }
}

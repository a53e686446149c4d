/*
 * A Room block of the runtime records (table RUNTIME_RECORD): the records whose TIME lies between
 * from and to, newest first (the memory chart reverses them).
 */
package app.holder;

import java.util.ArrayList;

import cn.talbetor.greendao.RuntimeRecord;

import o6.a_2;
import o6.c_2;

public final class RecordQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    public final long from;
    public final long to;

    public RecordQuery(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Object invoke(Object connection) {
        c_2 cursor = ((a_2) connection).K2("SELECT * FROM RUNTIME_RECORD WHERE TIME >= ? AND TIME <= ? ORDER BY TIME DESC");
        try {
            cursor.s(1, this.from);
            cursor.s(2, this.to);
            int idIndex = yi.pa_2.c(cursor, "_id");
            int timeIndex = yi.pa_2.c(cursor, "TIME");
            int totalIndex = yi.pa_2.c(cursor, "TOTAL");
            int freeIndex = yi.pa_2.c(cursor, "FREE");
            int heapIndex = yi.pa_2.c(cursor, "NATIVE_HEAP_SIZE");
            int allocatedIndex = yi.pa_2.c(cursor, "NATIVE_HEAP_ALLOCATED_SIZE");
            ArrayList<RuntimeRecord> result = new ArrayList<>();
            while (cursor.G2()) {
                result.add(new RuntimeRecord(
                        cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)),
                        cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex)),
                        cursor.isNull(totalIndex) ? null : Long.valueOf(cursor.getLong(totalIndex)),
                        cursor.isNull(freeIndex) ? null : Long.valueOf(cursor.getLong(freeIndex)),
                        cursor.isNull(heapIndex) ? null : Long.valueOf(cursor.getLong(heapIndex)),
                        cursor.isNull(allocatedIndex) ? null : Long.valueOf(cursor.getLong(allocatedIndex))));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}

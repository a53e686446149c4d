/*
 * WorkManager's start-work lookup in the app's copy of its Processor (m7.c_2), kind 1: run inside
 * the work database's transaction when a work id is to be started, it adds the work's tags to the
 * given list and gives the work's spec (t7.q_2, from DatabaseAction's "SELECT * FROM workspec"),
 * or null when no spec has that id.
 */
package dramerex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.editor.DatabaseAction;

import m7.c_2;

import yi.la;

public final class ma_2 implements Callable, Function0 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;

    public ma_2(int kind, Object b, Object c, Object d) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object call() {
        return invoke();
    }

    @Override
    public Object invoke() {
        c_2 processor = (c_2) b;
        List tags = (List) c;
        String workSpecId = (String) d;
        tags.addAll((List) la.c(processor.e, true, false, new TagsQuery(workSpecId)));
        return la.c(processor.e, true, false, new DatabaseAction(workSpecId, 25));
    }

    /** The tags of one work id (WorkManager's worktag table). */
    private static final class TagsQuery implements Function1<Object, Object> {
        private final String workSpecId;

        TagsQuery(String workSpecId) {
            this.workSpecId = workSpecId;
        }

        @Override
        public Object invoke(Object connection) {
            o6.c_2 statement = ((o6.a_2) connection).K2("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
            try {
                statement.Y0(1, workSpecId);
                ArrayList tags = new ArrayList();
                while (statement.G2()) {
                    tags.add(statement.isNull(0) ? null : statement.m2(0));
                }
                return tags;
            } finally {
                statement.close();
            }
        }
    }
}

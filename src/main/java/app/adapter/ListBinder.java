/*
 * Binds a loaded list to the adapter holder it was loaded for. SwitchCallback kind 1 hands each
 * list it receives to applyList with the captured holder and binder, and the binder does the
 * binding.
 */
package app.adapter;

import java.util.List;

import app.db2.AppAdapter2;

public interface ListBinder {
    void bindList(AppAdapter2 target, List list);

    static void applyList(AppAdapter2 target, ListBinder binder, List list) {
        binder.bindList(target, list);
    }
}

/*
 * Step posted to the looper that owns a state's foreground copy after the background copy was
 * updated (folder/ops/TaskRunnable kind 5): stores the new value as that copy. media.ValueSetter
 * under another name (the same target, value and kind).
 */
package app.util;

import media.ValueSetter;

public class PendingUpdate extends ValueSetter {
    public PendingUpdate(Object target, Object value, int kind) {
        super(target, value, kind);
    }
}

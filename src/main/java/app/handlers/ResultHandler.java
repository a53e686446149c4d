/*
 * Success of the location settings check on the transfer check screen (kind 7): location is on
 * now, so the screen checks its requirements again (and finishes once all are met).
 */
package app.handlers;

import com.tellevo.file.activity.TransferCheckActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        TransferCheckActivity activity = (TransferCheckActivity) target;
        activity.refreshPermissionState(activity.getTypeId());
        return Unit.INSTANCE;
    }
}

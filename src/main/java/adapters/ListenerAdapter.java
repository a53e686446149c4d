package adapters;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of a task, chosen by kind, that hands the result to the Kotlin lambda in target
 * (kind 12: the Drive upload's DriveOpCallback).
 */
public final class ListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}

package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webdav.WebDavServerFragment;

/**
 * Suspend block started by a tap on a server screen's address: the screen looks its address up
 * again and shows it, on the main thread. Nothing happens once the screen has left its activity.
 */
public final class PageTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Page owner;
    public final int kind;

    public PageTask(Page owner, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new PageTask(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        PageTask coroutine = (PageTask) create(scopeArg, (vz.c_2) continuationArg);
        rz.u_2 unit = rz.u_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zi.u_2.b(result);
        final Page owner = this.owner;
        final FragmentActivity activity = ((Fragment) owner).getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (!((Fragment) owner).isAdded()) {
                    return;
                }
                if (owner instanceof SftpServerFragment) {
                    ((SftpServerFragment) owner).updateAddress(activity);
                } else if (owner instanceof WebDavServerFragment) {
                    ((WebDavServerFragment) owner).refreshIpAddress(activity);
                }
            });
        }
        return rz.u_2.a;
    }
}

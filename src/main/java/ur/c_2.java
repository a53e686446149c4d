/*
 * A small class of two uses told apart by how it is built. Built from a MultiRoleHolder (the
 * app's copy of Glide's lifecycle request-manager retriever) and a fragment manager, it is Glide's
 * request-manager tree node for that fragment manager: the descendants are the request managers
 * the holder keeps for the lifecycles of the child fragments, searched depth-first. Built with a
 * kind (18), it is the request service's operation for request 190 ("zipPath": is the zip
 * encrypted), the job of remote.Request190Operation.
 */
package ur;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core2.MultiRoleHolder;

import com.bumptech.glide.RequestManager;
import com.tellevo.datadroid.requestmanager.Request;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class c_2 implements qa.n_2, uc.c_2 {
    public final int a;
    public final MultiRoleHolder b;
    public final Object c;

    public c_2(byte unused, int kind) {
        this.a = kind;
        this.b = null;
        this.c = null;
    }

    public c_2(MultiRoleHolder holder, Object fragmentManager) {
        this.a = 0;
        this.b = holder;
        this.c = fragmentManager;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        HashSet<RequestManager> result = new HashSet<>();
        if (this.c instanceof FragmentManager) {
            collect((FragmentManager) this.c, result);
        }
        return result;
    }

    private void collect(FragmentManager fragmentManager, Set<RequestManager> result) {
        Map managers = (Map) this.b.primary;
        for (Fragment fragment : fragmentManager.getFragments()) {
            collect(fragment.getChildFragmentManager(), result);
            Object manager = managers.get(fragment.getLifecycle());
            if (manager != null) {
                result.add((RequestManager) manager);
            }
        }
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new remote.Request190Operation(this.a).execute(context, request);
    }
}

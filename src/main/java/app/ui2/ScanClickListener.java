/*
 * On click, builds a scanner request for the fragment's activity, then chooses a task by the Play
 * Services version: either a module-install task chained to the scanner, or an already-failed
 * task. Whichever task results gets the same three registrations: an ActionDispatcher wrapped in
 * DelegatingCallback for the success result, a GenericHandler(27) on the same executor, and a
 * DialogCallback for the fragment through l.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.holder.TypedHolder;
import app.moduleinstall.ModuleInstallClient;
import app.split.ActionDispatcher;
import app.misc.GenericHandler;

import java.util.concurrent.Executor;

/**
 * Starts the code scanner and hands its result to the main thread.
 * Fails with code 207 when Play Services is older than 221500000.
 */
public final class ScanClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public ScanClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment f = fragment;
        FragmentActivity activity = f.getActivity();
        // Without an attached activity nothing is built or registered.
        if (activity != null) {
            Looper mainLooper = Looper.getMainLooper();
            // Handler on the main looper, passed to the ActionDispatcher together with the
            // activity.
            Handler handler = new Handler(mainLooper);
            xp.a_2 scanOptions = new xp.a_2(0, true);
            yp.b scannerBuilder = new yp.b(activity, scanOptions);
            FragmentActivity scannerActivity = scannerBuilder.a;
            int version = sh.d_2.a(scannerActivity);

            kj.q_2 task;
            if (version >= 221500000) {
                th.f_2 moduleRequest = th.f_2.c;
                TypedHolder api = ModuleInstallClient.API;
                th.a_2 config = th.b.ts;
                ModuleInstallClient client = new ModuleInstallClient(scannerActivity, null, api, config, moduleRequest);
                task = client.installModules(yp.a_2.a).n(new oc.k_2(18, scannerBuilder));
            }
            else {
                // Records the failure with the boot-relative time, code 207 and wall-clock time
                // before the failed task is created.
                scannerBuilder.a(SystemClock.elapsedRealtime(), 207, System.currentTimeMillis());
                task = yi.ba_2.d(new np.a_2("Code scanner module is not supported on current Google Play Services version, please upgrade.", 207));
            }

            ActionDispatcher callback = new ActionDispatcher(18, activity, handler);
            // Kind 26 does not matter here: DelegatingCallback.onSuccess ignores kind and forwards
            // straight to this dispatcher.
            DelegatingCallback wrapped = new DelegatingCallback(26, callback);
            Executor executor = kj.k_2.a;
            task.d(executor, wrapped);
            task.a(executor, new GenericHandler(27));
            task.l(new DialogCallback(f, 2));
        }
    }
}

/*
 * Listener fired from a dialog action that acts on a WebDavFile and a path for the fragment. Kind
 * 0 comes from the (path, file, fragment) constructor. It builds a chain from the path that wraps
 * a CaseTask of kind 13 on the file, and subscribes with a ResultCallback of kind 7 for results
 * and an ErrorCallback of kind 1, around a CaseDispatcher of kind 4, for errors. Kinds 1 and above
 * build a Request from the file and path and hand it to the fragment's startRequest.
 */
package app.ui;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.WebDavFile;
import tasks.CaseTask;
import util.RequestFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
public final class RequestTaskListener implements m8.j_2 {

    public final int kind;
    public final String path;
    public final WebDavFile file;
    public final AppConstants fragment;

    public RequestTaskListener(AppConstants fragment, WebDavFile file, String path, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.file = file;
        this.path = path;
    }

    @Override
    public void j(m8.k_2 dialog, m8.c_2 action) {
        int kind = this.kind;
        String path = this.path;
        WebDavFile file = this.file;
        AppConstants fragment = this.fragment;

        switch (kind) {
            case 0: {
                boolean condition10 = AppConstants.cabEnabled;
                iz.j_2 observable = xy.b.e(path);
                // The task is built around the same file the listener was created with, so every
                // run acts on that one WebDavFile.
                CaseTask task = new CaseTask(13, file);
                DispatchCallback2 callback = new DispatchCallback2(7, task);
                xy.b observeObservable = new iz.f_2(observable, callback, 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread());
                ResultCallback resultCallback = new ResultCallback(fragment, 7);
                DispatchCallback2 wrapper2 = new DispatchCallback2(8, resultCallback);
                CaseDispatcher caseDispatcher = new CaseDispatcher(4);
                ErrorCallback errorCallback = new ErrorCallback(caseDispatcher, 1);
                gz.c_2 subscription2 = new gz.c_2(wrapper2, errorCallback, ez.c_2.b);
                // Nothing runs until this subscription is attached; the result then reaches the
                // fragment through ResultCallback.
                observeObservable.i(subscription2);
                break;
            }
            case 1: {
                // Kind 1 and the default branch take identical steps, so either value gives the
                // same request.
                Request request = RequestFactory.createRequest(file, path);
                boolean condition9 = AppConstants.cabEnabled;
                fragment.startRequest(request);
                break;
            }
            default: {
                Request request = RequestFactory.createRequest(file, path);
                boolean condition8 = AppConstants.cabEnabled;
                fragment.startRequest(request);
            }
        }
    }

    /**
     * Only the argument order selects kind 0; the four-argument constructor takes kind from the
     * caller.
     */
    public RequestTaskListener(String path, WebDavFile file, AppConstants fragment) {
        this.kind = 0;
        this.path = path;
        this.file = file;
        this.fragment = fragment;
    }
}

// Stand-in for Play services' GoogleApi under its short name (the app carries its own copy of the GoogleApi
// internals, with its own Api descriptors, which the served GoogleApi cannot take): a client of one API. The
// stand-in connects to no Play services process, so every call (c) fails at once the way a call to an API that
// is not connected does: with ApiException status 17 (API_NOT_CONNECTED).
package th;

import android.content.Context;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class g_2 {
    public final Context context;
    public final Object api;
    public final Object options;
    public final f_2 settings;

    public g_2(Context context, androidx.fragment.app.o0 activity, Object api, Object options, f_2 settings) {
        this.context = context == null ? null : context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public kj.q_2 c(int method, Object call) {
        kj.q_2 task = new kj.q_2();
        task.setException(new e_2(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return task;
    }
}

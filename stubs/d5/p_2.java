/*
 * Stand-in for a file-producing lambda of Firebase Sessions (not served) under the short name p_2:
 * the only kind made (4) gives the session configs store's file, aqs/sessionConfigsDataStore.data under the
 * application's datastore folder (as Context.dataStoreFile names it).
 */
package d5;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public p_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/aqs/sessionConfigsDataStore.data");
    }
}

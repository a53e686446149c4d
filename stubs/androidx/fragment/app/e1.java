/*
 * Stand-in for activity's ActivityResultContracts under the short name e1, one contract chosen by
 * kind: kind 1 is OpenDocument (MIME types in, the picked document's Uri out); any other kind is
 * StartActivityForResult (an Intent in, the ActivityResult out). Each hands on to the real one.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class e1 extends ActivityResultContract<Object, Object> {

    private final ActivityResultContract contract;

    public e1(int kind) {
        this.contract = kind == 1
                ? new ActivityResultContracts.OpenDocument()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

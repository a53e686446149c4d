/*
 * Hands a screen's result back to the screen that started it: the transfer mode as type_id.
 */
package util;

import android.app.Activity;
import android.content.Intent;

public final class ResultSender {
    private ResultSender() {
    }

    public static void send(Activity activity, int typeId) {
        Intent data = new Intent();
        data.putExtra("type_id", typeId);
        activity.setResult(Activity.RESULT_OK, data);
    }
}

package app.support5;

import android.app.Activity;
import android.content.Intent;

import com.tellevo.file.activity.TransferActivity;

/** Opens the transfer screen of the given type under the given title. */
public final class TransferLauncher {
    private TransferLauncher() {
    }

    public static void start(int typeId, Activity from, String title) {
        if (from == null) {
            return;
        }
        Intent intent = new Intent(from, TransferActivity.class);
        intent.putExtra("type_id", typeId);
        intent.putExtra("title_name", title);
        from.startActivity(intent);
    }
}

/*
 * The receive screen's file button: opens the system picker for one or more files to send; the
 * chosen files come back to BluetoothFragment.onActivityResult as request code 8, which sends each.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

public final class FileSendChooserListener implements View.OnClickListener {
    public final BluetoothFragment fragment;

    public FileSendChooserListener(BluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        this.fragment.startActivityForResult(Intent.createChooser(intent, null), 8);
    }
}

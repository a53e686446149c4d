/*
 * Reveals checksum results on click. It hides the clicked row, shows the MD5, SHA-1 and SHA-256
 * rows in the host's root view, and then starts a chain built from host.source, with
 * ResultConsumer(29, host) and DispatchingCallback(27) as its callbacks.
 */
package app.ui;

import android.view.View;

import com.tellevo.file.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ChecksumRowClickListener implements View.OnClickListener {
    public final ProgressDialogHost host;
    public final View row;

    public ChecksumRowClickListener(final ProgressDialogHost host, final View row) {
        this.host = host;
        this.row = row;
    }

    @Override
    public final void onClick(final View view) {
        int mode = ProgressDialogHost.mode;
        // 8 is View.GONE, and the 0 below is View.VISIBLE.
        this.row.setVisibility(8);
        final ProgressDialogHost host2 = this.host;
        host2.rootView.findViewById(R.id.tableRowMd5).setVisibility(0);
        host2.rootView.findViewById(R.id.tableRowSha1).setVisibility(0);
        host2.rootView.findViewById(R.id.tableRowSha256).setVisibility(0);
        new iz.f_2(xy.b.e(host2.source), new DispatchingCallback(26), 2).k(Schedulers.computation()).f(AndroidSchedulers.mainThread()).i(new gz.c_2(new ResultConsumer(29, host2), new DispatchingCallback(27), ez.c_2.b));
    }
}

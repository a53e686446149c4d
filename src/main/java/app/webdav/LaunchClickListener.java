/*
 * On click, launches a WebDavLoadCoroutine for the fragment through d0_2.x on a scope built from
 * z00.d_2.c. The handler returns at once without waiting for the work to finish.
 */
package app.webdav;

import android.view.View;

import s00.d0_2;
import s00.n0_2;

public final class LaunchClickListener implements View.OnClickListener {
    public final WebDavServerFragment fragment;

    public LaunchClickListener(WebDavServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WebDavServerFragment target = this.fragment;
        z00.e_2 dispatcher = n0_2.a;
        d0_2.x(d0_2.a(z00.d_2.c), null, null, new WebDavLoadCoroutine(target, null, 0), 3);
    }
}

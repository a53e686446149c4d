/*
 * Base for adapter-backed components whose release step, fixed by final, passes the adapter's
 * viewBinder to checkNotNull and then calls its j3 method.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.x9_2;

import app.playback.PlayerWrapperBase;

public abstract class SubsystemBase extends PlayerWrapperBase {
    @Override
    public final void releaseResources() {
        x9_2 viewBinder = ((TransparentActAdapter) this.target).viewBinder;
        TransparentActAdapter.checkNotNull(viewBinder);
        viewBinder.j3();
    }

    public SubsystemBase(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
    }
}

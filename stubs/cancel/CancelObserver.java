// Stands in for Play services' OnCanceledListener under a renamed name, as the barcode scan callers spell it
// (onBarcodeCanceled). It is the real listener type: the real onCanceled hands on to it.
package cancel;

import com.google.android.gms.tasks.OnCanceledListener;

public interface CancelObserver extends OnCanceledListener {
    void onBarcodeCanceled();

    @Override
    default void onCanceled() {
        onBarcodeCanceled();
    }
}

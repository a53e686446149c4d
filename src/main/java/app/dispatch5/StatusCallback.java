/*
 * Binder-facing callback interface that reports a Google Play services Status as either a success
 * or a failure.
 */
package app.dispatch5;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSuccess(final Status status);

    void onFailure(final Status status);
}

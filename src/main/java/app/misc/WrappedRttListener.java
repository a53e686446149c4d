/*
 * Wraps another RTT listener so it can be registered in its place: it runs on the delegate's
 * executor and passes every observation on unchanged. equals and hashCode go by the delegate
 * alone, so two wrappers around the same listener match in sets and maps.
 */
package app.misc;

import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityRttListener;

public final class WrappedRttListener extends NetworkQualityRttListener {
  public final NetworkQualityRttListener delegate;

  public WrappedRttListener(NetworkQualityRttListener networkQualityRttListener) {
    super(networkQualityRttListener.getExecutor());
    this.delegate = networkQualityRttListener;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj != null
        && (obj instanceof WrappedRttListener)
        && this.delegate.equals(((WrappedRttListener) obj).delegate);
  }

  @Override
  public final Executor getExecutor() {
    return this.delegate.getExecutor();
  }

  @Override
  public final int hashCode() {
    return this.delegate.hashCode();
  }

  @Override
  public final void onRttObservation(int rttMs, long whenMs, int source) {
    this.delegate.onRttObservation(rttMs, whenMs, source);
  }
}

/*
 * Builds an MlKitBarcodeDetector for each ScanOptions key, using the create hook of
 * PlayerWrapperBase. Each build first picks a usage logger according to whether the module is
 * available, then chooses a delegate. The thin delegate is used only when the dynamite module
 * version is 0 or below and the Play services version is under 204500000; otherwise
 * DynamiteBarcodeDetector is used. Every message, dispatch and seek method inherited from the base
 * throws UnsupportedOperationException here.
 */
package app.barcode;

import android.content.Context;

import com.google.android.gms.internal.measurement.jg_2;

import app.dynamite.WallpaperInserter;
import app.gms.PlayServicesConstants;
import app.fragment.effects.ParsedMessage;
import app.playback.PlayerWrapperBase;
import app.scanner.ScanOptions;
import app.support4.ModuleUsageLogger;
import app.support4.PathTransforms;
import app.support4.ImmutableObjectArray;
import app.vision.Credentials;

import com.google.api.client.util.v_2;

import messages.Message;
import messages.MessageType;

public final class DetectorFactory extends PlayerWrapperBase {
  public final Credentials mlKitContext;

  public DetectorFactory(Credentials mlKitContext) {
    super(16);
    this.mlKitContext = mlKitContext;
  }

  public final Object createCacheValue(Object opts) {
    ScanOptions options = (ScanOptions) opts;
    Credentials sdk = mlKitContext;
    Context context = sdk.getApplicationContext();

    boolean loaded = BarcodeMaps.isModuleAvailable();
    // The logger key depends on module availability: barcode-scanning when the module is
    // installed, the play-services name otherwise.
    String moduleName = loaded ? "barcode-scanning" : "play-services-mlkit-barcode-scanning";
    ModuleUsageLogger remote = PathTransforms.getOrCreate(moduleName);

    ImmutableObjectArray dynamite = DynamiteBarcodeDetector.sharedArray;
    // Read again directly rather than through the cached flag, because the raw version drives the
    // thin fallback test below.
    int version = WallpaperInserter.getModuleVersion(context, "com.google.mlkit.dynamite.barcode");

    // Fall back to the thin detector only when neither the module nor a recent Play services is present
    boolean useThin = false;
    if (version <= 0) {
      int gmsVer = PlayServicesConstants.getApkVersion(context);
      // For example, version 0 with Play services 204499999 picks the thin delegate, while version
      // 0 with 204500000 still picks DynamiteBarcodeDetector.
      if (gmsVer < 204500000) {
        useThin = true;
      }
    }

    BarcodeDetectorDelegate delegate;
    if (useThin) {
      delegate = new jg_2(context, options, remote);
    } else {
      delegate = new DynamiteBarcodeDetector(context, options, remote);
    }

    // Both kinds of delegate share the logger and options of the wrapping detector.
    return new MlKitBarcodeDetector(sdk, options, delegate, remote);
  }

  /** The base's cache maker, which getOrCreate calls once per key: createCacheValue. */
  @Override
  public final Object create(Object key) {
    return createCacheValue(key);
  }

  // The base's message and seek roles are not this kind's.
  @Override
  public final boolean canDispatch(ParsedMessage message) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void dispatchInternal(ParsedMessage message) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Message decodeMessage(MessageType type, byte[] bytes) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void seekToInternal(int windowIndex, long positionMs, boolean isRepeatingCurrentItem) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeMessage(Message message, v_2 output) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int measureMessage(Message message) {
    throw new UnsupportedOperationException();
  }
}

/*
 * Static lookup tables and helpers shared by the barcode classes. Format codes are single bits (1,
 * 2, 4 up to 4096), and formatMap and mlkitFormats are keyed on the same bits. That lets a
 * ScanOptions bit mask become a list of scanner formats, and a detected format become a logged
 * one. valueTypeMap maps value-type ids 0 to 12 to logged types. isModuleAvailable caches its
 * installed-module check in an AtomicReference, so later calls skip the lookup.
 */
package app.barcode;

import app.fragment.effects.ListBuilder;

import android.content.Context;
import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.dynamite.WallpaperInserter;
import app.proto.ProtoHolder;
import app.scanner.ScanOptions;
import app.support4.LoggedValueType;
import app.support4.CloudUiState;
import app.support4.ModuleUsageLogger;
import app.support4.ProtoMessage;
import app.support4.IconSettingClick;
import app.support4.ScannerFormat;
import app.support4.ScannerOptionsData;
import app.support4.ImmutableObjectArray;
import app.support4.LoggedFormat;
import app.vision.Credentials;

public abstract class BarcodeMaps {
  public static final SparseArray formatMap;
  public static final SparseArray valueTypeMap;
  public static final HashMap mlkitFormats;
  public static final AtomicReference moduleAvailable;

  static {
    SparseArray formats = new SparseArray();
    formatMap = formats;
    // -1 is the key for unrecognised formats; MlKitBarcodeDetector.logEvent rewrites zero or
    // too-large formats to -1 before looking them up.
    formats.put(-1, LoggedFormat.FORMAT_UNKNOWN);
    formatMap.put(1, LoggedFormat.FORMAT_CODE_128);
    formatMap.put(2, LoggedFormat.FORMAT_CODE_39);
    formatMap.put(4, LoggedFormat.FORMAT_CODE_93);
    formatMap.put(8, LoggedFormat.FORMAT_CODABAR);
    formatMap.put(16, LoggedFormat.FORMAT_DATA_MATRIX);
    formatMap.put(32, LoggedFormat.FORMAT_EAN_13);
    formatMap.put(64, LoggedFormat.FORMAT_EAN_8);
    formatMap.put(128, LoggedFormat.FORMAT_ITF);
    formatMap.put(256, LoggedFormat.FORMAT_QR_CODE);
    formatMap.put(512, LoggedFormat.FORMAT_UPC_A);
    formatMap.put(1024, LoggedFormat.FORMAT_UPC_E);
    formatMap.put(2048, LoggedFormat.FORMAT_PDF417);
    formatMap.put(4096, LoggedFormat.FORMAT_AZTEC);
    valueTypeMap = new SparseArray();

    valueTypeMap.put(0, LoggedValueType.TYPE_UNKNOWN);
    valueTypeMap.put(1, LoggedValueType.TYPE_CONTACT_INFO);
    valueTypeMap.put(2, LoggedValueType.TYPE_EMAIL);
    valueTypeMap.put(3, LoggedValueType.TYPE_ISBN);
    valueTypeMap.put(4, LoggedValueType.TYPE_PHONE);
    valueTypeMap.put(5, LoggedValueType.TYPE_PRODUCT);
    valueTypeMap.put(6, LoggedValueType.TYPE_SMS);
    valueTypeMap.put(7, LoggedValueType.TYPE_TEXT);
    valueTypeMap.put(8, LoggedValueType.TYPE_URL);
    valueTypeMap.put(9, LoggedValueType.TYPE_WIFI);
    valueTypeMap.put(10, LoggedValueType.TYPE_GEO);
    valueTypeMap.put(11, LoggedValueType.TYPE_CALENDAR_EVENT);
    valueTypeMap.put(12, LoggedValueType.TYPE_DRIVER_LICENSE);

    mlkitFormats = new HashMap();
    mlkitFormats.put(1, ScannerFormat.CODE_128);
    mlkitFormats.put(2, ScannerFormat.CODE_39);
    mlkitFormats.put(4, ScannerFormat.CODE_93);
    mlkitFormats.put(8, ScannerFormat.CODABAR);
    mlkitFormats.put(16, ScannerFormat.DATA_MATRIX);
    mlkitFormats.put(32, ScannerFormat.EAN_13);
    mlkitFormats.put(64, ScannerFormat.EAN_8);
    mlkitFormats.put(128, ScannerFormat.ITF);
    mlkitFormats.put(256, ScannerFormat.QR_CODE);
    mlkitFormats.put(512, ScannerFormat.UPC_A);
    mlkitFormats.put(1024, ScannerFormat.UPC_E);
    mlkitFormats.put(2048, ScannerFormat.PDF417);
    mlkitFormats.put(4096, ScannerFormat.AZTEC);
    // Starts empty; a null value means the module check has not run yet.
    moduleAvailable = new AtomicReference();
  }

  /**
   * Builds scanner options from a ScanOptions bit mask. A mask of 0 adds every value of
   * mlkitFormats. Any other mask adds each entry whose key bit is set in it; for example, mask 257
   * (256 | 1) yields QR_CODE and CODE_128. The order of the list follows HashMap iteration, not
   * the order of the bits.
   */
  public static ScannerOptionsData buildOptions(ScanOptions options) {
    int formatBits = options.formats;
    ListBuilder builder = new ListBuilder(7);

    if (formatBits == 0) {
      // No format bits set: take every known format
      Collection values = mlkitFormats.values();
      // Reserves room for all values up front so the bulk copy below fits in the backing array.
      builder.ensureCapacity(values.size() + builder.size);
      if (values instanceof CloudUiState) {
        CloudUiState immutableValues = (CloudUiState) values;
        // Bulk path: copyIntoArray writes into contents starting at the current size, and its
        // return value becomes the builder's size.
        builder.size = immutableValues.copyIntoArray(builder.size, builder.contents);
      } else {
        for (Object value : values) {
          builder.add(value);
        }
      }
    } else {
      HashMap map = mlkitFormats;
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        int bit = (Integer) entry.getKey();
        if ((bit & formatBits) != 0) {
          builder.add((ScannerFormat) entry.getValue());
        }
      }
    }

    ProtoHolder mlBuilder = new ProtoHolder();
    mlBuilder.value = builder.build();
    return new ScannerOptionsData(mlBuilder);
  }

  /**
   * Logs a module load outcome under ON_DEVICE_BARCODE_LOAD, wrapping the event code in a
   * ProtoHolder.
   */
  public static void logLoadEvent(ModuleUsageLogger transport, ProtoMessage eventCode) {
    ProtoHolder payloadBuilder = new ProtoHolder(eventCode);
    transport.logUsage(payloadBuilder, IconSettingClick.ON_DEVICE_BARCODE_LOAD);
  }

  /**
   * Once computed, the result is reused. A module version above 0 counts as installed, so a
   * version of 0 or below gives false.
   */
  public static boolean isModuleAvailable() {
    AtomicReference cached = moduleAvailable;
    if (cached.get() != null) {
      return ((Boolean) cached.get()).booleanValue();
    }

    Credentials sdk = Credentials.getInstance();
    Context context = sdk.getApplicationContext();

    ImmutableObjectArray dynamite = DynamiteBarcodeDetector.sharedArray;
    int moduleVersion = WallpaperInserter.getModuleVersion(context, "com.google.mlkit.dynamite.barcode");

    boolean available = moduleVersion > 0;
    // Stored as a Boolean so later calls return at the first check without touching the Context.
    cached.set(available);
    return available;
  }
}

/*
 * Reads the barcodes in an image file: the picture is decoded off the main thread (with ZXing)
 * and the callback gets the list of barcodes, empty when there is none, on the main thread.
 */
package barcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;

import callbacks.ResultCallback;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import u1c2.u37f_2;

public final class BarcodeReader {
    private BarcodeReader() {
    }

    public static void decode(Activity activity, File file, ResultCallback<List<u37f_2>> callback) {
        new Thread(() -> {
            List<u37f_2> barcodes = read(file);
            activity.runOnUiThread(() -> callback.onResult(barcodes));
        }).start();
    }

    private static List<u37f_2> read(File file) {
        List<u37f_2> barcodes = new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return barcodes;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap);
        } catch (NotFoundException e) {
            return barcodes;
        }
        for (Result result : results) {
            barcodes.add(toBarcode(result));
        }
        return barcodes;
    }

    private static u37f_2 toBarcode(Result result) {
        ResultPoint[] resultPoints = result.getResultPoints();
        Point[] corners = new Point[resultPoints == null ? 0 : resultPoints.length];
        Rect bounds = null;
        for (int i = 0; i < corners.length; i++) {
            corners[i] = new Point((int) resultPoints[i].getX(), (int) resultPoints[i].getY());
            if (bounds == null) {
                bounds = new Rect(corners[i].x, corners[i].y, corners[i].x, corners[i].y);
            } else {
                bounds.union(corners[i].x, corners[i].y);
            }
        }
        ParsedResult parsed = ResultParser.parseResult(result);
        if (parsed instanceof URIParsedResult) {
            URIParsedResult uri = (URIParsedResult) parsed;
            return new u37f_2(result.getText(), u37f_2.TYPE_URL, bounds, corners,
                    new u37f_2.UrlBookmark(uri.getTitle(), uri.getURI()), null);
        }
        if (parsed instanceof WifiParsedResult) {
            WifiParsedResult wifi = (WifiParsedResult) parsed;
            return new u37f_2(result.getText(), u37f_2.TYPE_WIFI, bounds, corners, null,
                    new u37f_2.WiFi(wifi.getSsid(), wifi.getPassword(), encryptionType(wifi.getNetworkEncryption())));
        }
        return new u37f_2(result.getText(), u37f_2.TYPE_TEXT, bounds, corners, null, null);
    }

    /** ZXing names the encryption ("WPA", "WEP", "nopass" ...); open when it names none. */
    private static int encryptionType(String encryption) {
        if (encryption == null || encryption.isEmpty() || "nopass".equalsIgnoreCase(encryption)) {
            return u37f_2.WiFi.TYPE_OPEN;
        }
        return "WEP".equalsIgnoreCase(encryption) ? u37f_2.WiFi.TYPE_WEP : u37f_2.WiFi.TYPE_WPA;
    }
}

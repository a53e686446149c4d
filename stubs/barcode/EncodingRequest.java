/*
 * Stand-in for zxing-android-embedded's DecoratedBarcodeView.WrappedCallback (private in the
 * library) under the name the capture screen uses: the callback a barcode view decodes into. It
 * shows the possible result points on the decorated view's viewfinder and hands results and points
 * on to the capture callback, when that is a BarcodeCallback.
 */
package barcode;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

public class EncodingRequest implements BarcodeCallback {
    private final DecoratedBarcodeView view;
    private final Object delegate;

    public EncodingRequest(DecoratedBarcodeView view, Object delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (delegate instanceof BarcodeCallback) {
            ((BarcodeCallback) delegate).barcodeResult(result);
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        ViewfinderView viewFinder = view.getViewFinder();
        if (viewFinder != null) {
            for (ResultPoint point : resultPoints) {
                viewFinder.addPossibleResultPoint(point);
            }
        }
        if (delegate instanceof BarcodeCallback) {
            ((BarcodeCallback) delegate).possibleResultPoints(resultPoints);
        }
    }
}

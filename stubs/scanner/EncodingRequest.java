/*
 * Stand-in for zxing-android-embedded's DecoratedBarcodeView.WrappedCallback (private in the
 * library): hands each decoded result on to the delegate, and shows possible result points in the
 * view's viewfinder before handing them on too.
 */
package scanner;

import java.util.List;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class EncodingRequest implements BarcodeCallback {
    public final DecoratedBarcodeView view;
    public final BarcodeCallback delegate;

    public EncodingRequest(DecoratedBarcodeView view, BarcodeCallback delegate) {
        this.view = view;
        this.delegate = delegate;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        delegate.barcodeResult(result);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        for (ResultPoint point : resultPoints) {
            view.getViewFinder().addPossibleResultPoint(point);
        }
        delegate.possibleResultPoints(resultPoints);
    }
}

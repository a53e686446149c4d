/*
 * Stand-in for ZXing's BinaryBitmap under the name the photo scan uses (the real one is final):
 * bitmap is a real BinaryBitmap over the given binarizer (a com.google.zxing.Binarizer).
 */
package scanning;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public class BinaryImage {
    public final BinaryBitmap bitmap;

    public BinaryImage(Object binarizer) {
        this.bitmap = new BinaryBitmap((Binarizer) binarizer);
    }
}

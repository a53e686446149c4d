/*
 * Stand-in for ZXing's QRCodeReader under the name the photo scan uses: decode hands on to the
 * served reader and gives the text as a ScanResult, ZXing's three failures as the app's own
 * exceptions of the same meaning.
 */
package qrcode;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;

import scanning.BinaryImage;
import scanning.ScanChecksumException;
import scanning.ScanFormatException;
import scanning.ScanNotFoundException;
import scanning.ScanResult;

public class QrCodeDecoder {
    private final QRCodeReader reader = new QRCodeReader();

    public ScanResult decode(BinaryImage image, Map<DecodeHintType, ?> hints)
            throws ScanNotFoundException, ScanChecksumException, ScanFormatException {
        try {
            return new ScanResult(reader.decode(image.bitmap, hints).getText());
        } catch (NotFoundException e) {
            throw new ScanNotFoundException();
        } catch (ChecksumException e) {
            throw new ScanChecksumException();
        } catch (FormatException e) {
            throw new ScanFormatException();
        }
    }
}

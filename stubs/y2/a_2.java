/*
 * Stand-in for media3's CeaUtil under its short name (the app's extractor copy): c(timeUs, buffer, outputs) is
 * consume (CEA-608/708 captions in an SEI message), d(timeUs, buffer, outputs) is consumeCcData; both hand on to
 * the served CeaUtil, reading the short-named buffer e2.w_2 from its position and moving it on.
 */
package y2;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;

public final class a_2 {
    private a_2() {
    }

    public static void c(long presentationTimeUs, e2.w_2 buffer, e0_2[] outputs) {
        ParsableByteArray data = wrap(buffer);
        CeaUtil.consume(presentationTimeUs, data, outputs);
        buffer.b = data.getPosition();
    }

    public static void d(long presentationTimeUs, e2.w_2 buffer, e0_2[] outputs) {
        ParsableByteArray data = wrap(buffer);
        CeaUtil.consumeCcData(presentationTimeUs, data, outputs);
        buffer.b = data.getPosition();
    }

    private static ParsableByteArray wrap(e2.w_2 buffer) {
        ParsableByteArray data = new ParsableByteArray(buffer.a, buffer.c);
        data.setPosition(buffer.b);
        return data;
    }
}

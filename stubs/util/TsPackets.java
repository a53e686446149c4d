/*
 * Stand-in for media3's TsUtil.readPcrFromPacket under the name the callers use: the PCR of a
 * 188-byte transport stream packet at start with the given PID, or C.TIME_UNSET; handed on to the
 * real TsUtil over the same bytes.
 */
package util;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ts.TsUtil;

import media.ParsableBytes;

public final class TsPackets {
    private TsPackets() {
    }

    public static long readPcr(ParsableBytes buffer, int start, int pcrPid) {
        return TsUtil.readPcrFromPacket(new ParsableByteArray(buffer.data, buffer.limit), start, pcrPid);
    }
}

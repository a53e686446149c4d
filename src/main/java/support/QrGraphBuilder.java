/*
 * The minimal QR encoding of a text (ZXing MinimalEncoder, in the app's renamed copy), as
 * FlagValueQrWriter's compact branch uses it: for a version group (versionForGroup 1, 2, 3: the
 * largest version of versions 1-9, 10-26, 27-40) encodeFor finds the run of modes (numeric,
 * alphanumeric, byte in one of the encoder set's charsets, kanji) that takes the fewest bits,
 * counting a mode switch as its 4-bit indicator and count field and a charset switch as an ECI
 * (4 + 8 bits). The encoder set is ISO-8859-1, then the given charset when it has an ECI, then
 * UTF-8 when some character needs it. Data runs of one mode and charset are joined into one
 * segment; a GS1 text starts with the FNC1 mark.
 */
package support;

import barcodecommon.EncodingDefaults;
import barcodecommon.EncodingTable;

import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import qrdecoder.ErrorCorrectionLevel;
import qrdecoder.Mode;
import qrdecoder.Version;

import qrencoder.Encoder;
import qrencoder.ResultList;

public final class QrGraphBuilder {
    private static final Mode[] MODES = {Mode.NUMERIC, Mode.ALPHANUMERIC, Mode.BYTE, Mode.KANJI};

    public final Object contents;
    public final Object encoderSet;
    public final boolean isGS1;
    public final Object ecLevel;

    public QrGraphBuilder(String contents, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        this.contents = contents;
        this.isGS1 = isGS1;
        this.ecLevel = ecLevel;
        List<CharsetEncoder> encoders = new ArrayList<>();
        encoders.add(StandardCharsets.ISO_8859_1.newEncoder());
        if (priorityCharset != null && !priorityCharset.equals(StandardCharsets.ISO_8859_1)
                && CharacterSetECI.getCharacterSetECIByName(priorityCharset.name()) != null) {
            encoders.add(priorityCharset.newEncoder());
        }
        boolean needsUtf8 = false;
        for (int i = 0; i < contents.length(); i += unitLength(contents, i)) {
            String unit = contents.substring(i, i + unitLength(contents, i));
            boolean encodable = false;
            for (CharsetEncoder encoder : encoders) {
                if (encoder.canEncode(unit)) {
                    encodable = true;
                    break;
                }
            }
            if (!encodable) {
                needsUtf8 = true;
                break;
            }
        }
        if (needsUtf8 && (priorityCharset == null || !priorityCharset.equals(StandardCharsets.UTF_8))) {
            encoders.add(StandardCharsets.UTF_8.newEncoder());
        }
        this.encoderSet = new EncodingTable(encoders.toArray(new CharsetEncoder[0]));
    }

    /** The largest version of group 1 (versions 1-9), 2 (10-26) or 3 (27-40). */
    public static Version versionForGroup(int group) {
        switch (group) {
            case 1:
                return Version.forNumber(9);
            case 2:
                return Version.forNumber(26);
            default:
                return Version.forNumber(40);
        }
    }

    private static int unitLength(String text, int i) {
        return Character.isHighSurrogate(text.charAt(i)) && i + 1 < text.length()
                && Character.isLowSurrogate(text.charAt(i + 1)) ? 2 : 1;
    }

    private static boolean isAlphanumeric(char c) {
        return c < Encoder.alphanumericTable.length && Encoder.alphanumericTable[c] != -1;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static int dataBits(Mode mode, int length, int bytes) {
        switch (mode) {
            case NUMERIC:
                return length == 1 ? 4 : length == 2 ? 7 : 10;
            case ALPHANUMERIC:
                return length == 1 ? 6 : 11;
            case BYTE:
                return 8 * bytes;
            default:
                return 13;
        }
    }

    /** The encoding of the text with the fewest bits in the group of the given version. */
    public ResultList encodeFor(Version version) {
        String text = (String) contents;
        CharsetEncoder[] encoders = ((EncodingTable) encoderSet).encoders;
        int n = text.length();
        int charsets = encoders.length;
        int states = MODES.length * charsets;
        // cost[i][s]: fewest bits for text[0, i) whose last run has state s (mode * charsets + charset).
        int[][] cost = new int[n + 1][states];
        int[][] fromState = new int[n + 1][states];
        int[][] fromPosition = new int[n + 1][states];
        for (int[] row : cost) {
            java.util.Arrays.fill(row, Integer.MAX_VALUE);
        }
        Charset shiftJis = EncodingDefaults.shiftJis;
        for (int i = 0; i < n; i++) {
            boolean start = i == 0;
            for (int prev = 0; prev < (start ? 1 : states); prev++) {
                int base = start ? 0 : cost[i][prev];
                if (base == Integer.MAX_VALUE) {
                    continue;
                }
                int prevMode = start ? -1 : prev / charsets;
                int prevCharset = start ? 0 : prev % charsets;
                for (int m = 0; m < MODES.length; m++) {
                    Mode mode = MODES[m];
                    int[] lengths;
                    char c = text.charAt(i);
                    switch (mode) {
                        case NUMERIC: {
                            int run = 0;
                            while (run < 3 && i + run < n && isDigit(text.charAt(i + run))) {
                                run++;
                            }
                            lengths = new int[run];
                            for (int k = 0; k < run; k++) {
                                lengths[k] = k + 1;
                            }
                            break;
                        }
                        case ALPHANUMERIC: {
                            int run = 0;
                            while (run < 2 && i + run < n && isAlphanumeric(text.charAt(i + run))) {
                                run++;
                            }
                            lengths = new int[run];
                            for (int k = 0; k < run; k++) {
                                lengths[k] = k + 1;
                            }
                            break;
                        }
                        case KANJI:
                            lengths = shiftJis != null && Encoder.isOnlyDoubleByteKanji(String.valueOf(c))
                                    ? new int[] {1} : new int[0];
                            break;
                        default:
                            lengths = new int[] {unitLength(text, i)};
                            break;
                    }
                    for (int length : lengths) {
                        int firstCharset = mode == Mode.BYTE ? 0 : prevCharset;
                        int lastCharset = mode == Mode.BYTE ? charsets - 1 : prevCharset;
                        for (int cs = firstCharset; cs <= lastCharset; cs++) {
                            int bytes = 0;
                            if (mode == Mode.BYTE) {
                                String unit = text.substring(i, i + length);
                                if (!encoders[cs].canEncode(unit)) {
                                    continue;
                                }
                                bytes = unit.getBytes(encoders[cs].charset()).length;
                            }
                            int bits = base + dataBits(mode, length, bytes);
                            if (cs != prevCharset) {
                                bits += 4 + 8;
                            }
                            if (m != prevMode || cs != prevCharset) {
                                bits += 4 + mode.countBits(version);
                            }
                            int state = m * charsets + cs;
                            if (bits < cost[i + length][state]) {
                                cost[i + length][state] = bits;
                                fromState[i + length][state] = start ? -1 : prev;
                                fromPosition[i + length][state] = i;
                            }
                        }
                    }
                }
            }
        }
        ResultList result = new ResultList(this, version);
        if (n == 0) {
            if (isGS1) {
                result.nodes.add(new qrencoder.EncodedSegment(result, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
            }
            result.fitVersion(version, (ErrorCorrectionLevel) ecLevel);
            return result;
        }
        int best = -1;
        for (int s = 0; s < states; s++) {
            if (cost[n][s] != Integer.MAX_VALUE && (best < 0 || cost[n][s] < cost[n][best])) {
                best = s;
            }
        }
        if (best < 0) {
            throw new IllegalArgumentException("Text cannot be encoded: " + text);
        }
        // The runs from the end back to the start, then joined front to back.
        ArrayList<int[]> runs = new ArrayList<>();
        int position = n;
        int state = best;
        while (position > 0) {
            int from = fromPosition[position][state];
            runs.add(0, new int[] {state / charsets, state % charsets, from, position - from});
            int previous = fromState[position][state];
            position = from;
            state = previous;
        }
        int currentCharset = 0;
        boolean first = true;
        int i = 0;
        while (i < runs.size()) {
            int[] run = runs.get(i);
            int end = i + 1;
            int length = run[3];
            while (end < runs.size() && runs.get(end)[0] == run[0] && runs.get(end)[1] == run[1]) {
                length += runs.get(end)[3];
                end++;
            }
            if (run[1] != currentCharset) {
                result.add(Mode.ECI, run[2], run[1], 0);
                currentCharset = run[1];
            }
            if (first && isGS1) {
                result.add(Mode.FNC1_FIRST_POSITION, run[2], currentCharset, 0);
            }
            first = false;
            result.add(MODES[run[0]], run[2], run[1], length);
            i = end;
        }
        result.fitVersion(version, (ErrorCorrectionLevel) ecLevel);
        return result;
    }
}

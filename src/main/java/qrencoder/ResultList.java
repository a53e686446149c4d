/*
 * The result of a minimal QR encoding for one version group (ZXing MinimalEncoder's ResultList,
 * in the app's renamed copy): the segments in order (nodes: ECI and FNC1 marks and data runs),
 * the encoder that made them, and the version, the smallest of the group whose capacity holds the
 * encoded bits at the encoder's error correction level. computeSize gives the bits the segments
 * take in a version: per segment the 4-bit mode, the count field when it has characters, and its
 * data (numeric 10 bits per 3 digits, 7 for 2, 4 for 1; alphanumeric 11 per pair, 6 for one; byte
 * 8 per encoded byte; kanji 13 per character; an ECI its 8-bit designator).
 */
package qrencoder;

import java.util.ArrayList;

import qrdecoder.ErrorCorrectionLevel;
import qrdecoder.Mode;
import qrdecoder.Version;

import support.QrGraphBuilder;

public final class ResultList {
    public final ArrayList<EncodedSegment> nodes = new ArrayList<>();
    public final Object encoder;
    public Object version;

    public ResultList(QrGraphBuilder encoder, Version groupVersion) {
        this.encoder = encoder;
        this.version = groupVersion;
    }

    public void add(Mode mode, int start, int charsetIndex, int length) {
        nodes.add(new EncodedSegment(this, mode, start, charsetIndex, length));
    }

    /** Sets version to the smallest version of the group of groupVersion that holds the bits. */
    public void fitVersion(Version groupVersion, ErrorCorrectionLevel ecLevel) {
        int upper = groupVersion.number;
        int lower = upper <= 9 ? 1 : upper <= 26 ? 10 : 27;
        int size = computeSize(groupVersion);
        int number = lower;
        while (number < upper && !Encoder.willFit(size, Version.forNumber(number), ecLevel)) {
            number++;
        }
        this.version = Version.forNumber(number);
    }

    public int computeSize(Version version) {
        int size = 0;
        for (EncodedSegment node : nodes) {
            size += 4;
            if (node.length > 0) {
                size += node.mode.countBits(version);
            }
            switch (node.mode) {
                case NUMERIC:
                    size += (node.length / 3) * 10 + (node.length % 3 == 1 ? 4 : node.length % 3 == 2 ? 7 : 0);
                    break;
                case ALPHANUMERIC:
                    size += (node.length / 2) * 11 + (node.length % 2) * 6;
                    break;
                case BYTE:
                    size += 8 * node.characterCount();
                    break;
                case KANJI:
                    size += 13 * node.length;
                    break;
                case ECI:
                    size += 8;
                    break;
                default:
                    break;
            }
        }
        return size;
    }
}

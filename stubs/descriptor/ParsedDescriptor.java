// Stands in for media3's ObuParser.SequenceHeader under the name the callers use (not in the served media3): the fields of an AV1
// sequence header (AV1 spec 5.5) that frame dependency parsing needs. Timing info is not read and throws DescriptorException.
package descriptor;

import java.nio.ByteBuffer;

public class ParsedDescriptor {
    public final boolean reducedStillPictureHeader;
    public final boolean decoderModelInfoPresentFlag;
    public final boolean frameIdNumbersPresentFlag;
    public final boolean seqForceScreenContentTools;
    public final boolean seqForceIntegerMv;
    public final int orderHintBits;

    public ParsedDescriptor(DescriptorEntry entry) throws DescriptorException {
        if (entry.type != 1) {
            throw new IllegalArgumentException("Not a sequence header: " + entry.type);
        }
        Bits bits = new Bits(entry.payload.duplicate());
        bits.skip(4); // seq_profile, still_picture
        reducedStillPictureHeader = bits.flag();
        if (reducedStillPictureHeader) {
            bits.skip(5); // seq_level_idx[0]
            decoderModelInfoPresentFlag = false;
        } else {
            if (bits.flag()) { // timing_info_present_flag
                throw new DescriptorException();
            }
            decoderModelInfoPresentFlag = false;
            boolean initialDisplayDelayPresent = bits.flag();
            int operatingPoints = bits.read(5) + 1;
            for (int i = 0; i < operatingPoints; i++) {
                bits.skip(12); // operating_point_idc
                int level = bits.read(5);
                if (level > 7) {
                    bits.skip(1); // seq_tier
                }
                if (initialDisplayDelayPresent && bits.flag()) {
                    bits.skip(4);
                }
            }
        }
        int widthBits = bits.read(4) + 1;
        int heightBits = bits.read(4) + 1;
        bits.skip(widthBits + heightBits);
        frameIdNumbersPresentFlag = !reducedStillPictureHeader && bits.flag();
        if (frameIdNumbersPresentFlag) {
            bits.skip(7);
        }
        bits.skip(3); // use_128x128_superblock, enable_filter_intra, enable_intra_edge_filter
        boolean enableOrderHint = false;
        boolean forceScreenContentTools = true;
        boolean forceIntegerMv = true;
        if (!reducedStillPictureHeader) {
            bits.skip(4); // interintra, masked compound, warped motion, dual filter
            enableOrderHint = bits.flag();
            if (enableOrderHint) {
                bits.skip(2); // jnt_comp, ref_frame_mvs
            }
            int screenContentTools = bits.flag() ? 2 : bits.read(1);
            forceScreenContentTools = screenContentTools > 0;
            if (screenContentTools > 0) {
                int integerMv = bits.flag() ? 2 : bits.read(1);
                forceIntegerMv = integerMv > 0;
            }
        }
        seqForceScreenContentTools = forceScreenContentTools;
        seqForceIntegerMv = forceIntegerMv;
        orderHintBits = enableOrderHint ? bits.read(3) + 1 : 0;
    }

    private static final class Bits {
        private final ByteBuffer data;
        private int position;

        Bits(ByteBuffer data) {
            this.data = data;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                int index = data.position() + (position >> 3);
                int bit = (data.get(index) >> (7 - (position & 7))) & 1;
                value = (value << 1) | bit;
                position++;
            }
            return value;
        }

        boolean flag() {
            return read(1) == 1;
        }

        void skip(int count) {
            position += count;
        }
    }
}

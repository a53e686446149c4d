/*
 * Parses AC-3 and Enhanced AC-3 audio headers. Static helpers read samples per frame or frame size
 * from a frame's first bytes, build an nN track format wrapped in OooOoO_2 from bits held in an
 * OOOO00, or walk a whole syncframe header with an OOO000O bit reader into an Oooo00o_2. The 5-bit
 * bitstream id 40 bits into the frame picks the layout: above 10 is Enhanced AC-3, otherwise AC-3.
 * The constant tables are indexed by header codes, so codes past their ends throw
 * ArrayIndexOutOfBoundsException.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public final class Oooo0O0_2 {
    public static final int OooO0oO = 0;
    /**
     * Blocks per syncframe by 2-bit block-count code; each block holds 256 samples, so code 3
     * gives 1536.
     */
    public static final int[] OooO00o = {1, 2, 3, 6};
    /**
     * Sample rates in Hz for rate codes 0 to 2; code 3 has no entry.
     */
    public static final int[] OooO0O0 = {48000, 44100, 32000};
    /**
     * Halved rates Enhanced AC-3 picks with a second 2-bit code when the rate code is 3.
     */
    public static final int[] OooO0OO = {24000, 22050, 16000};
    /**
     * Channels per 3-bit channel mode, not counting LFE, which callers add from a separate flag.
     */
    public static final int[] OooO0Oo = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Bitrates in kbit/s, indexed by half the 6-bit frame size code.
     */
    public static final int[] OooO0o0 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    /**
     * Frame sizes in 16-bit words at 44100 Hz for the same index; odd codes add one word.
     */
    public static final int[] OooO0o = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Returns samples per frame using absolute reads, so the buffer position stays unchanged; six
     * bytes must follow the position. For Enhanced AC-3, byte 4's top bits equal to 3 force six
     * blocks, otherwise bits 4 and 5 index OooO00o: 0x10 gives 2 × 256 = 512. AC-3 always gives
     * 1536.
     */
    public static int OooO00o(ByteBuffer byteBuffer) {
        int i;
        if (((byteBuffer.get(byteBuffer.position() + 5) & 248) >> 3) > 10) {
            if (((byteBuffer.get(byteBuffer.position() + 4) & 192) >> 6) == 3) {
                i = 3;
            } else {
                i = (byteBuffer.get(byteBuffer.position() + 4) & 48) >> 4;
            }
            return OooO00o[i] * 256;
        }
        return 1536;
    }

    /**
     * Frame size in bytes, or -1 for fewer than six bytes. Enhanced AC-3 stores an 11-bit word
     * count minus one across byte 2's low bits and byte 3: 1 and 0x7F give 384 words, 768 bytes.
     * AC-3 defers to OooO0o, which may return -1.
     */
    public static int OooO0O0(byte[] data) {
        if (data.length < 6) {
            return -1;
        }
        if (((data[5] & 248) >> 3) > 10) {
            return ((((data[2] & 7) << 8) | (data[3] & 255)) + 1) * 2;
        }
        return OooO0o((data[4] & 192) >> 6, data[4] & 0x3f);
    }

    /**
     * Builds an AC-3 format; the rate code must be 0 to 2 and the bitrate index below 19. Mode 7
     * plus LFE gives six channels; index 14 gives 384000. The bitrate fills both OooO0oo and OooO.
     */
    public static OooOoO_2 OooO0OO(OOOO00 data, String id, String name, @Nullable zzu payload) {
        OOO000O bits = new OOO000O();
        bits.OooOO0(data);
        int sampleRateCode = bits.OooO0Oo(2);
        int[] sampleRates = OooO0O0;
        int sampleRate = sampleRates[sampleRateCode];
        bits.OooOOO(8);
        int channelCount = OooO0Oo[bits.OooO0Oo(3)];
        if (bits.OooO0Oo(1) != 0) {
            channelCount++;
        }
        int bitrateIndex = bits.OooO0Oo(5);
        int[] bitrates = OooO0o0;
        int bitrate = bitrates[bitrateIndex] * 1000;
        bits.OooO0o();
        data.OooOO0o(bits.OooO0O0());
        nN format = new nN();
        format.OooO00o = id;
        format.OooOoo0("audio/ac3");
        format.OooOoo0 = channelCount;
        format.OooOoo = sampleRate;
        format.OooOOo0 = payload;
        format.OooO0Oo = name;
        format.OooO0oo = bitrate;
        format.OooO = bitrate;
        return new OooOoO_2(format);
    }

    /**
     * Enhanced AC-3 counterpart: the 13-bit field is kbit/s and sets only OooO. A nonzero
     * substream count allows a flag adding two channels. The final flag is read only when OooO00o
     * exceeds 7; if set, the MIME type becomes the empty string.
     */
    public static OooOoO_2 OooO0Oo(OOOO00 data, String id, String name, @Nullable zzu payload) {
        OOO000O bits = new OOO000O();
        bits.OooOO0(data);
        int bitrate = bits.OooO0Oo(13) * 1000;
        bits.OooOOO(3);
        int sampleRateCode = bits.OooO0Oo(2);
        int sampleRate = OooO0O0[sampleRateCode];
        bits.OooOOO(10);
        int channelCount = OooO0Oo[bits.OooO0Oo(3)];
        if (bits.OooO0Oo(1) != 0) {
            channelCount++;
        }
        bits.OooOOO(3);
        int substreamCount = bits.OooO0Oo(4);
        bits.OooOOO(1);
        if (substreamCount > 0) {
            bits.OooOOO(6);
            if (bits.OooO0Oo(1) != 0) {
                channelCount += 2;
            }
            bits.OooOOO(1);
        }
        String mimeType = "audio/eac3";
        if (bits.OooO00o() > 7) {
            bits.OooOOO(7);
            if (bits.OooO0Oo(1) != 0) {
                mimeType = "";
            }
        }
        bits.OooO0o();
        data.OooOO0o(bits.OooO0O0());
        nN format = new nN();
        format.OooO00o = id;
        format.OooOoo0(mimeType);
        format.OooOoo0 = channelCount;
        format.OooOoo = sampleRate;
        format.OooOOo0 = payload;
        format.OooO0Oo = name;
        format.OooO = bitrate;
        return new OooOoO_2(format);
    }

    /**
     * AC-3 frame size in bytes, or -1 for a rate code outside 0 to 2, a negative size code or half
     * of it reaching 19. At 44100 Hz the word table is used: code 3 gives (87 + 1) × 2 = 176.
     * Otherwise 1536 samples last 32 ms at 48000 Hz or 48 ms at 32000 Hz, so kbit/s × 4 or × 6:
     * code 28 at 48000 Hz gives 1536.
     */
    public static int OooO0o(int sampleRateCode, int frameSizeCode) {
        if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0) {
            int tableIndex = frameSizeCode >> 1;
            if (tableIndex < 19) {
                int sampleRate = OooO0O0[sampleRateCode];
                if (sampleRate == 44100) {
                    int words = OooO0o[tableIndex] + (frameSizeCode & 1);
                    return words + words;
                }
                int bitrate = OooO0o0[tableIndex];
                if (sampleRate == 32000) {
                    return bitrate * 6;
                }
                return bitrate * 4;
            }
        }
        return -1;
    }

    /**
     * Parses one syncframe header from the reader's position. The bitstream id is peeked by
     * skipping 40 bits and restoring the saved position, so both branches start at the frame
     * start. Optional fields are read flag-first, so reordering any read misreads all later
     * fields.
     */
    public static Oooo00o_2 OooO0o0(OOO000O bits) {
        int initialPosition = bits.OooO0OO();
        bits.OooOOO(40);
        int bitstreamId = bits.OooO0Oo(5);
        bits.OooOO0o(initialPosition);
        int streamType = -1;
        int sampleRate;
        int frameSize;
        int channelCount;
        String mimeType;
        int sampleCount;
        int bitrate;
        if (bitstreamId > 10) {
            // Enhanced AC-3 syncframe
            bits.OooOOO(16);
            // Stream type codes 0 to 2 are kept; code 3 leaves -1.
            int streamTypeCode = bits.OooO0Oo(2);
            if (streamTypeCode != 0) {
                if (streamTypeCode != 1) {
                    if (streamTypeCode == 2) {
                        streamType = 2;
                    }
                } else {
                    streamType = 1;
                }
            } else {
                streamType = 0;
            }
            bits.OooOOO(3);
            int frameWords = bits.OooO0Oo(11) + 1;
            int sampleRateCode = bits.OooO0Oo(2);
            int blocksCode;
            int blocksPerFrame;
            // Rate code 3 takes a halved rate from the next 2 bits and fixes six blocks: codes 3
            // and 1 give 22050 Hz.
            if (sampleRateCode == 3) {
                sampleRate = OooO0OO[bits.OooO0Oo(2)];
                blocksCode = 3;
                blocksPerFrame = 6;
            } else {
                blocksCode = bits.OooO0Oo(2);
                blocksPerFrame = OooO00o[blocksCode];
                sampleRate = OooO0O0[sampleRateCode];
            }
            frameSize = frameWords + frameWords;
            // Bytes × 8 over blocks × 256 samples, times the rate, reduces to this: 768 bytes at
            // 48000 Hz with six blocks gives 192000.
            bitrate = frameSize * sampleRate / (blocksPerFrame * 32);
            int channelMode = bits.OooO0Oo(3);
            int lfeFlag = bits.OooOOOo() ? 1 : 0;
            channelCount = OooO0Oo[channelMode] + lfeFlag;
            bits.OooOOO(10);
            if (bits.OooOOOo()) {
                bits.OooOOO(8);
            }
            int mixChannelMode;
            // Channel mode 0 repeats the preceding fields, each behind its own flag.
            if (channelMode == 0) {
                bits.OooOOO(5);
                if (bits.OooOOOo()) {
                    bits.OooOOO(8);
                }
                mixChannelMode = 0;
                channelMode = 0;
            } else {
                mixChannelMode = channelMode;
            }
            int mixStreamType;
            if (streamType == 1) {
                if (bits.OooOOOo()) {
                    bits.OooOOO(16);
                }
                mixStreamType = 1;
            } else {
                mixStreamType = streamType;
            }
            // Optional block whose fields depend on channel mode, LFE and stream type 0.
            if (bits.OooOOOo()) {
                if (mixChannelMode > 2) {
                    bits.OooOOO(2);
                }
                if ((mixChannelMode & 1) != 0 && mixChannelMode > 2) {
                    bits.OooOOO(6);
                }
                if ((mixChannelMode & 4) != 0) {
                    bits.OooOOO(6);
                }
                if (lfeFlag != 0 && bits.OooOOOo()) {
                    bits.OooOOO(5);
                }
                if (mixStreamType == 0) {
                    if (bits.OooOOOo()) {
                        bits.OooOOO(6);
                    }
                    if (mixChannelMode == 0 && bits.OooOOOo()) {
                        bits.OooOOO(6);
                    }
                    if (bits.OooOOOo()) {
                        bits.OooOOO(6);
                    }
                    // Code 1 skips 5 bits, 2 skips 12, 3 reads a 5-bit length and flagged fields,
                    // 0 skips nothing.
                    int mixDataType = bits.OooO0Oo(2);
                    if (mixDataType == 1) {
                        bits.OooOOO(5);
                    } else if (mixDataType == 2) {
                        bits.OooOOO(12);
                    } else if (mixDataType == 3) {
                        int mixDataSize = bits.OooO0Oo(5);
                        if (bits.OooOOOo()) {
                            bits.OooOOO(5);
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                bits.OooOOO(4);
                            }
                            if (bits.OooOOOo()) {
                                if (bits.OooOOOo()) {
                                    bits.OooOOO(4);
                                }
                                if (bits.OooOOOo()) {
                                    bits.OooOOO(4);
                                }
                            }
                        }
                        if (bits.OooOOOo()) {
                            bits.OooOOO(5);
                            if (bits.OooOOOo()) {
                                bits.OooOOO(7);
                                if (bits.OooOOOo()) {
                                    bits.OooOOO(8);
                                }
                            }
                        }
                        // Skips length + 2 bytes: a length of 3 skips 40 bits.
                        bits.OooOOO((mixDataSize + 2) * 8);
                        bits.OooO0o();
                    }
                    if (mixChannelMode < 2) {
                        if (bits.OooOOOo()) {
                            bits.OooOOO(14);
                        }
                        if (channelMode == 0 && bits.OooOOOo()) {
                            bits.OooOOO(14);
                        }
                    }
                    // Block-count code 0 has one 5-bit field; otherwise each block has a flagged
                    // one.
                    if (bits.OooOOOo()) {
                        if (blocksCode == 0) {
                            bits.OooOOO(5);
                            mixStreamType = 0;
                            blocksCode = 0;
                        } else {
                            for (int block = 0; block < blocksPerFrame; block++) {
                                if (bits.OooOOOo()) {
                                    bits.OooOOO(5);
                                }
                            }
                            mixStreamType = 0;
                        }
                    } else {
                        mixStreamType = 0;
                    }
                }
            }
            if (bits.OooOOOo()) {
                bits.OooOOO(5);
                if (mixChannelMode == 2) {
                    bits.OooOOO(4);
                    mixChannelMode = 2;
                }
                if (mixChannelMode >= 6) {
                    bits.OooOOO(2);
                }
                if (bits.OooOOOo()) {
                    bits.OooOOO(8);
                }
                if (mixChannelMode == 0 && bits.OooOOOo()) {
                    bits.OooOOO(8);
                }
                if (sampleRateCode < 3) {
                    bits.OooOOO0();
                }
            }
            // Stream type 0 with fewer than six blocks calls OooOOO0 once more; stream type 2 has
            // a 6-bit field when six blocks or its flag apply.
            if (mixStreamType == 0 && blocksCode != 3) {
                bits.OooOOO0();
            }
            if (mixStreamType == 2 && (blocksCode == 3 || bits.OooOOOo())) {
                bits.OooOOO(6);
            }
            // Short-circuiting reads the 8 bits only after the flag is set and the 6-bit value is
            // 1; both values 1 give the empty string.
            mimeType = bits.OooOOOo() && bits.OooO0Oo(6) == 1 && bits.OooO0Oo(8) == 1 ? "" : "audio/eac3";
            sampleCount = blocksPerFrame * 256;
        } else {
            // AC-3 syncframe
            bits.OooOOO(32);
            int sampleRateCode = bits.OooO0Oo(2);
            // Rate code 3 gives a null MIME type, a sample rate of -1 and a frame size of -1 from
            // OooO0o.
            mimeType = sampleRateCode == 3 ? null : "audio/ac3";
            int frameSizeCode = bits.OooO0Oo(6);
            // The size code must be below 38, since half of it indexes the 19-entry table before
            // OooO0o checks ranges.
            int bitrateIndex = frameSizeCode / 2;
            bitrate = OooO0o0[bitrateIndex] * 1000;
            frameSize = OooO0o(sampleRateCode, frameSizeCode);
            bits.OooOOO(8);
            int channelMode = bits.OooO0Oo(3);
            // Odd modes other than 1, modes 4 to 7 and mode 2 each add a 2-bit field: mode 7 skips
            // 4 bits.
            if ((channelMode & 1) != 0 && channelMode != 1) {
                bits.OooOOO(2);
            }
            if ((channelMode & 4) != 0) {
                bits.OooOOO(2);
            }
            if (channelMode == 2) {
                bits.OooOOO(2);
            }
            if (sampleRateCode < 3) {
                sampleRate = OooO0O0[sampleRateCode];
            } else {
                sampleRate = -1;
            }
            int lfeFlag = bits.OooOOOo() ? 1 : 0;
            channelCount = OooO0Oo[channelMode] + lfeFlag;
            streamType = -1;
            sampleCount = 1536;
        }
        return new Oooo00o_2(mimeType, streamType, channelCount, sampleRate, frameSize, sampleCount, bitrate, null);
    }
}

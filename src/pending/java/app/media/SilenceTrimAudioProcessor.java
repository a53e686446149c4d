/*
 * Drops leadingFrames frames from the start of a PCM stream and holds the most recent
 * trailingFrames frames in paddingBuffer instead of passing them on at once. configure marks new
 * settings as pending, and flushState turns them into byte counts using the input format's
 * bytesPerFrame. processInput then skips and buffers, and getOutput emits the held bytes once the
 * base processor reports drained. trimmedBytes accumulates frame counts, since every addition is
 * divided by bytesPerFrame.
 */
package app.media;

import app.audio.AudioProcessorBase;
import app.audio.StreamFormat;
import app.audio.UnhandledFormatException;
import app.common.ConstantsHolder;

import java.nio.ByteBuffer;

public final class SilenceTrimAudioProcessor extends AudioProcessorBase {

    public boolean configurationPending;
    public int trailingFrames;
    public byte[] paddingBuffer;
    public int bufferedBytes;
    public long trimmedBytes;
    public int leadingFrames;
    public int skipRemaining;

    @Override
    public final StreamFormat configure(StreamFormat format) throws UnhandledFormatException {
        int encoding = format.encoding;
        if (!ConstantsHolder.isPcmEncoding(encoding)) {
            throw new UnhandledFormatException(format);
        }
        this.configurationPending = true;
        // With nothing to trim at either end, NOT_SET is returned in place of the format.
        return this.leadingFrames == 0 && this.trailingFrames == 0 ? StreamFormat.NOT_SET : format;
    }

    @Override
    public final void flushState() {
        // Buffers are resized only after a configure call. For example, 2 trailing frames at 4
        // bytes per frame give an 8-byte paddingBuffer.
        if (this.configurationPending) {
            this.configurationPending = false;
            int bytesPerFrame = this.inputFormat.bytesPerFrame;
            this.paddingBuffer = new byte[(this.trailingFrames * bytesPerFrame)];
            this.skipRemaining = this.leadingFrames * bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void finishInput() {
        if (this.configurationPending) {
            int pending = this.bufferedBytes;
            if (pending > 0) {
                this.trimmedBytes += (long) (pending / this.inputFormat.bytesPerFrame);
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void resetState() {
        this.paddingBuffer = ConstantsHolder.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final boolean isDrained() {
        // Draining also waits for paddingBuffer to be empty, so held bytes can still reach
        // getOutput.
        return super.isDrained() && this.bufferedBytes == 0;
    }

    @Override
    public final long mapDuration(long duration) {
        long frames = (long) (this.trailingFrames + this.leadingFrames);
        // Subtracts the duration of leading plus trailing frames and clamps at 0, so short streams
        // never map to a negative duration.
        return Math.max(0L, duration - ConstantsHolder.framesToDurationUs(this.inputFormat.sampleRate, frames));
    }

    @Override
    public final ByteBuffer getOutput() {
        int pending;
        if (super.isDrained() && (pending = this.bufferedBytes) > 0) {
            acquireOutputBuffer(pending).put(this.paddingBuffer, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void processInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit2 = byteBuffer.limit();
        int remaining = limit2 - position;
        if (remaining != 0) {
            // Leading bytes are skipped first, across calls if needed, and nothing is output or
            // buffered until skipRemaining reaches 0.
            int min = Math.min(remaining, this.skipRemaining);
            this.trimmedBytes += (long) (min / this.inputFormat.bytesPerFrame);
            this.skipRemaining -= min;
            byteBuffer.position(position + min);
            if (this.skipRemaining <= 0) {
                int inputLeft = remaining - min;
                // The output size is everything held plus new input, minus the bytes that must
                // stay buffered. For example, with an 8-byte buffer already full and 12 new bytes,
                // length = 12: all 8 held bytes go out, then 4 from input, and the last 8 input
                // bytes are kept.
                int length = (this.bufferedBytes + inputLeft) - this.paddingBuffer.length;
                ByteBuffer output = acquireOutputBuffer(length);
                int fromPadding = ConstantsHolder.constrain(length, 0, this.bufferedBytes);
                output.put(this.paddingBuffer, 0, fromPadding);
                int fromInput = ConstantsHolder.constrain(length - fromPadding, 0, inputLeft);
                // The limit is narrowed so that put copies only fromInput bytes, then restored, so
                // the rest of the input can be read into paddingBuffer.
                byteBuffer.limit(byteBuffer.position() + fromInput);
                output.put(byteBuffer);
                byteBuffer.limit(limit2);
                int toBuffer = inputLeft - fromInput;
                int kept = this.bufferedBytes - fromPadding;
                this.bufferedBytes = kept;
                byte[] buffer = this.paddingBuffer;
                // The unsent held bytes slide to the front, so that new input appends after them
                // in order.
                System.arraycopy(buffer, fromPadding, buffer, 0, kept);
                byteBuffer.get(this.paddingBuffer, this.bufferedBytes, toBuffer);
                this.bufferedBytes += toBuffer;
                output.flip();
            }
        }
    }
}

/*
 * Stand-in for zip4j's CountingOutputStream under the name the app's copy of zip4j uses: counts
 * the bytes written to the output it wraps; output is that stream when it is a SplitOutput.
 */
package zipio;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutput extends OutputStream implements PositionedOutput {
    private final OutputStream stream;
    public final SplitOutput output;
    private long count;

    public CountingOutput(OutputStream stream) {
        this.stream = stream;
        this.output = stream instanceof SplitOutput ? (SplitOutput) stream : null;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
        count += len;
    }

    public boolean isSplit() {
        return output != null && output.splitLength != -1L;
    }

    @Override
    public int getSplitIndex() {
        return isSplit() ? output.splitIndex : 0;
    }

    @Override
    public long getFilePointer() throws IOException {
        return output != null ? output.getFilePointer() : count;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}

/*
 * Stand-in for zip4j's SplitOutputStream under the name the app's copy of zip4j uses: writes an
 * archive to a file, in parts of at most splitLength bytes (-1: not split). A finished part is
 * renamed NAME.z01, NAME.z02, … and the last part keeps the archive's name. splitIndex is the
 * number of the part being written, bytesWritten the bytes written to it so far.
 */
package zipio;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SplitOutput extends OutputStream implements PositionedOutput {
    public final File file;
    public long splitLength;
    public int splitIndex;
    public long bytesWritten;
    private RandomAccessFile raf;

    public SplitOutput(File file, long splitLength) throws IOException {
        this.file = file;
        this.splitLength = splitLength;
        this.raf = new RandomAccessFile(file, "rw");
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (len <= 0) {
            return;
        }
        if (splitLength == -1L) {
            raf.write(b, off, len);
            bytesWritten += len;
            return;
        }
        while (len > 0) {
            if (bytesWritten >= splitLength) {
                startNextSplit();
            }
            int part = (int) Math.min(len, splitLength - bytesWritten);
            raf.write(b, off, part);
            bytesWritten += part;
            off += part;
            len -= part;
        }
    }

    /** Closes the current part under its numbered name and starts the next one. */
    public void startNextSplit() throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String number = splitIndex + 1 < 10 ? "0" + (splitIndex + 1) : String.valueOf(splitIndex + 1);
        File part = new File(file.getParentFile(), base + ".z" + number);
        raf.close();
        if (part.exists() || !file.renameTo(part)) {
            throw new IOException("cannot rename newly created split file");
        }
        raf = new RandomAccessFile(file, "rw");
        splitIndex++;
        bytesWritten = 0L;
    }

    @Override
    public long getFilePointer() throws IOException {
        return raf.getFilePointer();
    }

    @Override
    public int getSplitIndex() {
        return splitIndex;
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }
}

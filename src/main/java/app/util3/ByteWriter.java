/*
 * Abstract sink that writes a byte array, from start, under a numbered field.
 */
package app.util3;

public abstract class ByteWriter {

    public abstract void write(int fieldNumber, final byte[] value, final int start);
}

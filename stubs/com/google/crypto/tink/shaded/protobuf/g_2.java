/*
 * Stand-in for LiteralByteString of the app's protobuf-lite copy (Tink's shaded runtime) under its
 * short name g_2: the byte string that h_2.d copies bytes into and that a message's bytes come
 * back as. Every call is handed on to the served byte string it holds.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;

public final class g_2 extends h_2 {
    private final ByteString real;

    g_2(ByteString real) {
        this.real = real;
    }

    /**
     * This constructor copies the given array through ByteString.copyFrom, so later writes to the
     * caller's array do not show through. Protobuf's LiteralByteString instead keeps the array it
     * is given without copying it.
     */
    g_2(byte[] bytes) {
        this(ByteString.copyFrom(bytes));
    }

    @Override
    public byte byteAt(int index) {
        return real.byteAt(index);
    }

    @Override
    byte internalByteAt(int index) {
        return real.internalByteAt(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return real.substring(beginIndex, endIndex);
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        real.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    }

    @Override
    public void copyTo(ByteBuffer target) {
        real.copyTo(target);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        real.writeTo(out);
    }

    @Override
    void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException {
        real.writeToInternal(out, sourceOffset, numberToWrite);
    }

    @Override
    void writeTo(ByteOutput byteOutput) throws IOException {
        real.writeTo(byteOutput);
    }

    @Override
    void writeToReverse(ByteOutput byteOutput) throws IOException {
        real.writeToReverse(byteOutput);
    }

    @Override
    public ByteBuffer asReadOnlyByteBuffer() {
        return real.asReadOnlyByteBuffer();
    }

    @Override
    public List<ByteBuffer> asReadOnlyByteBufferList() {
        return real.asReadOnlyByteBufferList();
    }

    @Override
    protected String toStringInternal(Charset charset) {
        return real.toStringInternal(charset);
    }

    @Override
    public boolean isValidUtf8() {
        return real.isValidUtf8();
    }

    @Override
    protected int partialIsValidUtf8(int state, int offset, int length) {
        return real.partialIsValidUtf8(state, offset, length);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof g_2 ? ((g_2) other).real : other);
    }

    @Override
    public InputStream newInput() {
        return real.newInput();
    }

    @Override
    public CodedInputStream newCodedInput() {
        return real.newCodedInput();
    }

    @Override
    protected int getTreeDepth() {
        return real.getTreeDepth();
    }

    @Override
    protected boolean isBalanced() {
        return real.isBalanced();
    }

    @Override
    protected int partialHash(int h, int offset, int length) {
        return real.partialHash(h, offset, length);
    }
}

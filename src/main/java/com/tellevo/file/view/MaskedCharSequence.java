/*
 * Wraps a character sequence so that its length and subsequences come from the wrapped text, while
 * every single-character read returns the same bullet.
 */
package com.tellevo.file.view;

public final class MaskedCharSequence implements CharSequence {
    public final CharSequence text;

    public MaskedCharSequence(CharSequence charSequence) {
        this.text = charSequence;
    }

    // Every character is shown as a bullet
    @Override
    public final char charAt(int i) {
        return (char) 8226;
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }
}

// Stands in for java.time's FormatStyle under the name the callers use (a desugared time library's copy); each value names the real one.
package dateformat;

public enum FormatStyle {
    FULL(java.time.format.FormatStyle.FULL),
    LONG(java.time.format.FormatStyle.LONG),
    MEDIUM(java.time.format.FormatStyle.MEDIUM),
    SHORT(java.time.format.FormatStyle.SHORT);

    public final java.time.format.FormatStyle style;

    FormatStyle(java.time.format.FormatStyle style) {
        this.style = style;
    }
}

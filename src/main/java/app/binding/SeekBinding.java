package app.binding;

/**
 * The views of the seek fragment's layout that its tasks use: seekBar (an AppCompatSeekBar).
 */
public final class SeekBinding {
    public Object seekBar;
}

package app.wave;

/**
 * One update of a WaveLineView, as its listeners receive it. The listeners in the tree read
 * nothing from it yet.
 */
public class WaveData {
}

// Stands in for the media decoder base whose decode loop runs on its own thread (androidx.media3.decoder.SimpleDecoder's decode step), under the name the callers use.
package app.decoder;

public abstract class DialogActionTask {
    /** Decodes one queued input; false once the decoder is released and the loop should end. */
    public abstract boolean processNext() throws InterruptedException;
}

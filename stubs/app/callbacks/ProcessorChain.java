// Stand-in for media3's DefaultAudioSink.DefaultAudioProcessorChain under the name the callers use:
// the audio processors applied in order.
package app.callbacks;

public final class ProcessorChain {
    public final Object[] processors;

    public ProcessorChain(Object[] processors) {
        this.processors = processors;
    }
}

// Stand-in for media3's DefaultAudioSink.DefaultAudioProcessorChain under its short name f_2 (the app's renamed media3
// copy, package yu), as TypedHolder.createRenderers builds it: a the processors in order, b_2 the silence skipping
// processor and c the Sonic (speed) processor, both also last in a. The processors are of the copy's own types, so they
// are kept as objects.
package yu;

public final class f_2 {
    public Object a;
    public Object b_2;
    public Object c;
}

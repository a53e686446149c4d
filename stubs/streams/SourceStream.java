// Stand-in for RxJava 2's ObservableJust under the name the home page uses (operators.SingleValueSource is the same stand-in).
package streams;

public class SourceStream extends operators.SingleValueSource {
    public SourceStream(Object value) {
        super(value);
    }
}

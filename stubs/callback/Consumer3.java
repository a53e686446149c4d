// Stand-in for RxJava's Consumer under the name the callers use: takes each value a source emits.
// It is the real Consumer, its accept declared without checked exceptions as the callers write it.
package callback;

import io.reactivex.functions.Consumer;

public interface Consumer3 extends Consumer<Object> {
	@Override
	void accept(Object value);
}

// Stand-in for RxJava's Consumer under its short name (the error consumers implement accept(Object)): it is the real
// io.reactivex.rxjava3.functions.Consumer.
package ooooO0O0;

import io.reactivex.rxjava3.functions.Consumer;

public interface OooO0oO_2 extends Consumer<Object> {
}

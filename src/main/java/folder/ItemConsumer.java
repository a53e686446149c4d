/*
 * Lets a Kotlin function serve as an Rx consumer: kind 4 takes the re-sorted items, kind 5 the
 * error of the re-sort; each value goes to the function.
 */
package folder;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ItemConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public ItemConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}

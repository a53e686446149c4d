/*
 * A Room write of one DAO inside a transaction, under the name the trash restore uses: the same
 * callbacks as app.split.ActionDispatcher, chosen by kind (12: the trash DAO's adapter in aux
 * writes the restored TrashItem), with the transaction's connection as the argument.
 */
package split;

import app.split.ActionDispatcher;

public final class DaoCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ActionDispatcher action;

    public DaoCallback(int kind, Object target, Object payload) {
        this.action = new ActionDispatcher(kind, target, payload);
    }

    @Override
    public final Object invoke(Object argument) {
        return action.invoke(argument);
    }
}

/*
 * The default-open lookup for a file suffix, as a block run on a database connection: it is
 * DatabaseAction's opcode 3 (the DEFAULT_OPEN_TYPE rows of the suffix, at most one) under the name
 * IntentChooser uses, and hands the connection on to it.
 */
package queries;

import app.editor.DatabaseAction;

public final class DefaultOpenQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String suffix;
    public final int opcode;

    public DefaultOpenQuery(String suffix, int opcode) {
        this.suffix = suffix;
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object connection) {
        return new DatabaseAction(suffix, opcode).invoke(connection);
    }
}

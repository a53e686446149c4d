/*
 * Database block on a connection, bound to one string argument; runs one of the DAO bodies by opcode (2: delete the app info rows of a package). Another name
 * of app.editor.DatabaseAction, which does the work.
 */
package app.tasks;

public final class DatabaseAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String argument;
    public final int opcode;
    private final app.editor.DatabaseAction action;

    public DatabaseAction(String argument, int opcode) {
        this.argument = argument;
        this.opcode = opcode;
        this.action = new app.editor.DatabaseAction(argument, opcode);
    }

    @Override
    public final Object invoke(Object connection) {
        return action.invoke(connection);
    }
}

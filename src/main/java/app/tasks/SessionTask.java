/*
 * Database block on a connection, bound to one string argument; deletes the file item rows of a session (opcode 6). Another name
 * of app.editor.DatabaseAction, which does the work.
 */
package app.tasks;

public final class SessionTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String argument;
    public final int opcode;
    private final app.editor.DatabaseAction action;

    public SessionTask(String argument, int opcode) {
        this.argument = argument;
        this.opcode = opcode;
        this.action = new app.editor.DatabaseAction(argument, opcode);
    }

    @Override
    public final Object invoke(Object connection) {
        return action.invoke(connection);
    }
}

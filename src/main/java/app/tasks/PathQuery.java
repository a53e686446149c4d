/*
 * Database block on a connection, bound to one string argument; reads the side-menu entry of a path (opcode 15). Another name
 * of app.editor.DatabaseAction, which does the work.
 */
package app.tasks;

public final class PathQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String argument;
    public final int opcode;
    private final app.editor.DatabaseAction action;

    public PathQuery(String argument, int opcode) {
        this.argument = argument;
        this.opcode = opcode;
        this.action = new app.editor.DatabaseAction(argument, opcode);
    }

    @Override
    public final Object invoke(Object connection) {
        return action.invoke(connection);
    }
}

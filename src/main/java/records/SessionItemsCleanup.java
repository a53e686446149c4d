/*
 * Removes the stored file items of one browsing session, as a block run on a database connection:
 * it is DatabaseAction's opcode 6 (DELETE FROM FILE_ITEM WHERE SESSION_UUID = ?) under the name
 * FileBrowserTask uses, and hands the connection on to it.
 */
package records;

import app.editor.DatabaseAction;

public final class SessionItemsCleanup implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String sessionUuid;
    public final int opcode;

    public SessionItemsCleanup(String sessionUuid, int opcode) {
        this.sessionUuid = sessionUuid;
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object connection) {
        return new DatabaseAction(sessionUuid, opcode).invoke(connection);
    }
}

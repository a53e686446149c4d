/*
 * One-argument functions of the trash screen's streams that need no owner. Kind 0 loads the trash
 * listing for the context it is given (FileOperationTask.loadTrashList); every other kind takes a
 * stream error and prints it.
 */
package callbacks;

import app.fileops.FileOperationTask;

public final class StaticAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            return FileOperationTask.loadTrashList();
        }
        ((Throwable) obj).printStackTrace();
        return kotlin.Unit.INSTANCE;
    }
}

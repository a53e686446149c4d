package background;

import com.tellevo.file.file.JsonServerFile;

import refs.LongArrayRef;

/**
 * Work run on its own thread, chosen by kind. Kind 29: when the folder preview closes, tells the
 * JSON file server about the folder-size task it had started (its id is in the ref's value), so
 * the server ends it.
 */
public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public BackgroundTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                JsonServerFile server = (JsonServerFile) target;
                String taskId = (String) ((LongArrayRef) payload).value;
                try {
                    server.getTaskStatus(taskId, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }
}

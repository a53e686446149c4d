package app.filetasks;

import q00.a_2;

import coroutines.context.Continuation;

public interface TaskSource {
    Double getScore();

    Boolean isReady();

    /**
     * A suspending load whose result comes back through the given continuation.
     */
    Object load(Continuation continuation);

    a_2 getSource();
}

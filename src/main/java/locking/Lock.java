/*
 * A small object of two uses told apart by kind: kind 2 is the lock part of the ContextService
 * that tasks3.TaggedHolder builds beside RandomSource(2), and kind 0 is what FileTaskHandler's
 * kind 20 provides. Both are only held; nothing reads them.
 */
package locking;

public final class Lock {
    public static final Lock instance = new Lock(0);

    public final int kind;

    public Lock(int kind) {
        this.kind = kind;
    }
}

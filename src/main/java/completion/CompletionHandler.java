package completion;

import app.holder2.TaggedHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Told when a job completes, told apart by kind. Kind 1: the job of a TaggedHolder's scope (kind
 * 8) ended, so the holder's channel (third) is closed with the job's failure, if any.
 */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final CompletionTarget target;
    public final TaggedHolder owner;

    public CompletionHandler(int kind, CompletionTarget target, TaggedHolder owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 1 && owner.third instanceof SendChannel) {
            ((SendChannel<?>) owner.third).close(cause);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Narrows the player-wrapper base to a subsystem role on a TransparentActAdapter target: its one
 * working override, releaseResources, hands off to the adapter's viewBinder. The dispatch, decode,
 * encode, measure, create and seek overrides throw UnsupportedOperationException, so a caller
 * reaching them through the base type fails at once.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.x9_2;

import app.fragment.effects.ParsedMessage;
import app.playback.PlayerWrapperBase;
import com.google.api.client.util.v_2;
import messages.Message;
import messages.MessageType;

public abstract class SubsystemBase extends PlayerWrapperBase {
    @Override
    public final void releaseResources() {
        // The adapter must already hold a viewBinder; checkNotNull runs on it before j3 is called.
        x9_2 viewBinder = ((TransparentActAdapter) this.target).viewBinder;
        TransparentActAdapter.checkNotNull(viewBinder);
        viewBinder.j3();
    }

    public SubsystemBase(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
    }

    // The base's message, cache and seek roles are not this kind's.
    @Override
    public boolean canDispatch(ParsedMessage message) {
        // Subclasses may override these non-final methods to supply a role that the base type
        // expects.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object create(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatchInternal(ParsedMessage message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Message decodeMessage(MessageType type, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekToInternal(int windowIndex, long positionMs, boolean isRepeatingCurrentItem) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeMessage(Message message, v_2 output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int measureMessage(Message message) {
        throw new UnsupportedOperationException();
    }
}

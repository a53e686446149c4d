/*
 * Base for player-wrapper components that register with a TransparentActAdapter when constructed
 * and must be initialized exactly once before use. Subclasses supply doInitialize. initialize runs
 * it and updates the adapter's atomic initialized count.
 */
package app.tasks;

import app.fragment.effects.ParsedMessage;
import app.playback.PlayerWrapperBase;
import com.google.api.client.util.v_2;
import messages.Message;
import messages.MessageType;

public abstract class InitializableComponent2 extends PlayerWrapperBase {
    public boolean initialized;

    /**
     * The cast assumes the base's target is the adapter passed here. Every construction bumps the
     * adapter's plain int registeredComponentCount, whether or not initialization later happens.
     */
    public InitializableComponent2(TransparentActAdapter transparentActAdapter) {
        super(transparentActAdapter);
        ((TransparentActAdapter) this.target).registeredComponentCount++;
    }

    /**
     * Callers guard use with this; it passes only after initialize has seen doInitialize return
     * false.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A false result from doInitialize marks the component initialized and increments the adapter
     * count. A true result leaves the flag unset, so initialize may run again without throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.doInitialize()) {
            ((TransparentActAdapter) this.target).initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * Called once per initialize call; false is treated as completion.
     */
    public abstract boolean doInitialize();

    // The base's message, cache and seek roles are not this kind's.
    @Override
    public boolean canDispatch(ParsedMessage message) {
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

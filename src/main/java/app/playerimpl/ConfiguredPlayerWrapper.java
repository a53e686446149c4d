/*
 * The wrapper a PlaybackPreparer builds over a media source's config; it keeps the config as its
 * target, so reset and the stream calls go to it. The base's message, cache and seek roles are
 * not this kind's: they are not supported here.
 */
package app.playerimpl;

import app.fragment.effects.ParsedMessage;
import app.media.SourceConfig;
import app.playback.PlayerWrapperBase;
import com.google.api.client.util.v_2;
import messages.Message;
import messages.MessageType;

public class ConfiguredPlayerWrapper extends PlayerWrapperBase {
    public ConfiguredPlayerWrapper(int kind, SourceConfig config) {
        super(kind, config);
    }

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

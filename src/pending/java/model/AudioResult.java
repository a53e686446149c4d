package model;

import app.media.AudioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's audio files as loader.ThumbnailLoader.loadAudios found them, newest first.
 */
public final class AudioResult {
    public final List<AudioItem> items = new ArrayList<>();
}

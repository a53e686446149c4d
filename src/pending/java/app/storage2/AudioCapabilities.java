/*
 * Gathers the channel masks reported by an audio device's profiles into one frozen, ordered list
 * without repeats, and exposes a fixed one-element default set. Profiles are filtered by
 * encapsulation type and format before their masks are merged.
 */
package app.storage2;

import dramerex.gd_2;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import immutable.FrozenList;
import collections.ImmutableIntSet;
import media.Constants;

public abstract class AudioCapabilities {
    public static final ImmutableIntSet defaultChannels;

    static {
        defaultChannels = FrozenList.singletonOf(12);
    }

    /** Collects the channel masks of all usable profiles, in descending order. */
    public static FrozenList supportedChannelMasks(AudioDeviceInfo info) {
        List<AudioProfile> audioProfiles = info.getAudioProfiles();
        // The set is ordered by the reversed gd_2(9) comparator, and masks that compare equal
        // under it are kept only once.
        TreeSet<Integer> sorted = new TreeSet<>(Comparator.comparing(new gd_2(9)).reversed());

        for (AudioProfile profile : audioProfiles) {
            // Encapsulation type 1 is AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937; such
            // profiles, and any whose format Constants.isSupportedEncoding rejects, add no masks.
            if (profile.getEncapsulationType() != 1
                    && Constants.isSupportedEncoding(profile.getFormat())) {
                for (int mask : profile.getChannelMasks()) {
                    sorted.add(mask);
                }
            }
        }

        // A device with no usable profiles yields an empty list.
        return FrozenList.copyOf(sorted);
    }
}

/*
 * Collects the distinct channel masks offered by a device's PCM audio profiles whose encapsulation
 * type is not 1. The masks are returned as a FixedList, ordered by the reversed comparator.
 */
package app.media;

import dramerex.ff_2;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import app.common.ConstantsHolder;

import collect.FixedList;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMaskUtil {

    public static final FixedList channelMaskList = FixedList.of(12);

    public static FixedList getChannelMasks(AudioDeviceInfo audioDeviceInfo) {
        List<AudioProfile> audioProfiles = audioDeviceInfo.getAudioProfiles();
        // The TreeSet removes duplicate masks, so a mask reported by several profiles appears only
        // once in the result.
        TreeSet treeSet = new TreeSet(Comparator.comparing(new ff_2(10)).reversed());
        for (AudioProfile audioProfile : audioProfiles) {
            // Profiles with encapsulation type 1 or a non-PCM format add no masks, so a device
            // with none of the right kind yields an empty list.
            if (audioProfile.getEncapsulationType() != 1 && ConstantsHolder.isPcmEncoding(audioProfile.getFormat())) {
                for (int i : audioProfile.getChannelMasks()) {
                    treeSet.add(Integer.valueOf(i));
                }
            }
        }
        return FixedList.copyOf(treeSet);
    }

}

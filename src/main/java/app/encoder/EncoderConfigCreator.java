/*
 * Rebuilds an AVEncoderConfig from a Parcel by reading each field in a fixed order, and supplies
 * typed arrays for the Parcelable machinery.
 */
package app.encoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellevo.croppedscreenrecorder.AVEncoderConfig;

import g00.k_2;

public final class EncoderConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        k_2.f(parcel, "parcel");
        AVEncoderConfig config = new AVEncoderConfig();
        // Parcel reads are positional, so this run of ints, strings and bytes must match the
        // writer's order and types exactly; one slip shifts every later field.
        config.width = parcel.readInt();
        config.height = parcel.readInt();
        config.bitRate = parcel.readInt();
        config.frameRate = parcel.readInt();
        config.iframeInterval = parcel.readInt();
        config.codecName = parcel.readString();
        config.mimeType = parcel.readString();
        config.codecProfileLevelStr = parcel.readString();
        // Each flag travels as a single byte, and any nonzero value reads as true.
        config.audioOn = parcel.readByte() != 0;
        config.audioCopyOther = parcel.readByte() != 0;
        config.audioCodecName = parcel.readString();
        config.audioMimeType = parcel.readString();
        config.audioBitRate = parcel.readInt();
        config.audioSampleRate = parcel.readInt();
        config.audioChannelCount = parcel.readInt();
        config.audioProfile = parcel.readInt();
        return config;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an AVEncoderConfig array of length i with every slot null, rather than a plain
        // Object array.
        return new AVEncoderConfig[i];
    }
}

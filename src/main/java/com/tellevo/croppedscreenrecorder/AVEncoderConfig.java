/*
 * Holds one recording's video and audio encoder settings in mutable public fields and makes them
 * Parcelable, so a configuration can travel between components in a Parcel. equals and hashCode
 * both cover all sixteen fields in the same order, which gives the class value semantics, and
 * toString prints every field by name. writeToParcel fixes the order in which values are written.
 * Whatever reads a parcel back through CREATOR has to follow that same order.
 */
package com.tellevo.croppedscreenrecorder;

import dramerex.c3_2;
import dramerex.g_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoder.EncoderConfigCreator;

import format.NetworkTypeFormatter;

import runtime.Intrinsics;

public final class AVEncoderConfig implements Parcelable {
    /**
     * Android finds a Parcelable's creator by the field name CREATOR when it unparcels the class,
     * so this field must keep that exact name and stay public and static.
     */
    public static final EncoderConfigCreator CREATOR = new EncoderConfigCreator();
    public int audioBitRate;
    public int audioChannelCount;
    public String audioCodecName;
    public boolean audioCopyOther;
    public String audioMimeType;
    public boolean audioOn;
    public int audioProfile;
    public int audioSampleRate;
    public int bitRate;
    public String codecName;
    public String codecProfileLevelStr;
    public int frameRate;
    public int height;
    public int iframeInterval;
    public String mimeType;
    public int width;

    /**
     * Zero declares that the parcel holds no file descriptors, which matches writeToParcel: it
     * writes only ints, strings and bytes.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // When both references are the same object, the sixteen field comparisons are skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(obj instanceof AVEncoderConfig)) {
            return false;
        }
        AVEncoderConfig config = (AVEncoderConfig) obj;
        // Every one of the sixteen fields must match, and the chain stops at the first mismatch. A
        // field added to the class has to be added here and in hashCode together, or equal objects
        // could hash differently.
        if (this.width == config.width && this.height == config.height && this.bitRate == config.bitRate && this.frameRate == config.frameRate && this.iframeInterval == config.iframeInterval && Intrinsics.areEqual(this.codecName, config.codecName) && Intrinsics.areEqual(this.mimeType, config.mimeType) && Intrinsics.areEqual(this.codecProfileLevelStr, config.codecProfileLevelStr) && this.audioOn == config.audioOn && this.audioCopyOther == config.audioCopyOther && Intrinsics.areEqual(this.audioCodecName, config.audioCodecName) && Intrinsics.areEqual(this.audioMimeType, config.audioMimeType) && this.audioBitRate == config.audioBitRate && this.audioSampleRate == config.audioSampleRate && this.audioChannelCount == config.audioChannelCount && this.audioProfile == config.audioProfile) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codecNameHash;
        int mimeTypeHash;
        int profileLevelHash;
        int audioCodecNameHash;
        // Folds the fields in with a multiplier of 31, in the same order equals compares them. A
        // null string contributes 0 at its step, so two configs that differ only in codecName
        // being null or "x" differ only by the "x".hashCode() term at that step.
        int hashCode = Integer.hashCode(this.width);
        int hash = g_2.d(this.iframeInterval, g_2.d(this.frameRate, g_2.d(this.bitRate, g_2.d(this.height, hashCode * 31, 31), 31), 31), 31);
        String codecName = this.codecName;
        int audioMimeTypeHash = 0;
        if (codecName == null) {
            codecNameHash = 0;
        } else {
            codecNameHash = codecName.hashCode();
        }
        int withCodecName = (hash + codecNameHash) * 31;
        String mimeType = this.mimeType;
        if (mimeType == null) {
            mimeTypeHash = 0;
        } else {
            mimeTypeHash = mimeType.hashCode();
        }
        int withMimeType = (withCodecName + mimeTypeHash) * 31;
        String codecProfileLevelStr = this.codecProfileLevelStr;
        if (codecProfileLevelStr == null) {
            profileLevelHash = 0;
        } else {
            profileLevelHash = codecProfileLevelStr.hashCode();
        }
        int withBooleans = NetworkTypeFormatter.hashBoolean(NetworkTypeFormatter.hashBoolean((withMimeType + profileLevelHash) * 31, 31, this.audioOn), 31, this.audioCopyOther);
        String audioCodecName = this.audioCodecName;
        if (audioCodecName == null) {
            audioCodecNameHash = 0;
        } else {
            audioCodecNameHash = audioCodecName.hashCode();
        }
        int withAudioCodecName = (withBooleans + audioCodecNameHash) * 31;
        String audioMimeType = this.audioMimeType;
        if (audioMimeType != null) {
            audioMimeTypeHash = audioMimeType.hashCode();
        }
        // audioProfile comes last and is added without a further multiply by 31.
        return Integer.hashCode(this.audioProfile) + g_2.d(this.audioChannelCount, g_2.d(this.audioSampleRate, g_2.d(this.audioBitRate, (withAudioCodecName + audioMimeTypeHash) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        int bitRate = this.bitRate;
        int frameRate = this.frameRate;
        int iframeInterval = this.iframeInterval;
        String codecName = this.codecName;
        String mimeType = this.mimeType;
        String codecProfileLevelStr = this.codecProfileLevelStr;
        boolean audioOn = this.audioOn;
        boolean audioCopyOther = this.audioCopyOther;
        String audioCodecName = this.audioCodecName;
        String audioMimeType = this.audioMimeType;
        int audioBitRate = this.audioBitRate;
        int audioSampleRate = this.audioSampleRate;
        int audioChannelCount = this.audioChannelCount;
        int audioProfile = this.audioProfile;
        // Appends each label and its value in field order, starting at "AVEncoderConfig(width="
        // and ending with the closing parenthesis.
        StringBuilder builder = c3_2.o(width, height, "AVEncoderConfig(width=", ", height=", ", bitRate=");
        g_2.u(builder, bitRate, ", frameRate=", frameRate, ", iframeInterval=");
        c3_2.s(builder, iframeInterval, ", codecName=", codecName, ", mimeType=");
        g_2.w(builder, mimeType, ", codecProfileLevelStr=", codecProfileLevelStr, ", audioOn=");
        c3_2.t(builder, audioOn, ", audioCopyOther=", audioCopyOther, ", audioCodecName=");
        g_2.w(builder, audioCodecName, ", audioMimeType=", audioMimeType, ", audioBitRate=");
        g_2.u(builder, audioBitRate, ", audioSampleRate=", audioSampleRate, ", audioChannelCount=");
        builder.append(audioChannelCount);
        builder.append(", audioProfile=");
        builder.append(audioProfile);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int audioOnByte;
        int audioCopyOtherByte;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order is a contract: five ints, three strings, two bytes, two strings, then four
        // ints. A reader that is out of step by one value misreads every field after it.
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.bitRate);
        parcel.writeInt(this.frameRate);
        parcel.writeInt(this.iframeInterval);
        parcel.writeString(this.codecName);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.codecProfileLevelStr);
        // Each boolean is written as a single byte, 1 for true and 0 for false.
        if (this.audioOn) {
            audioOnByte = 1;
        } else {
            audioOnByte = 0;
        }
        parcel.writeByte((byte) audioOnByte);
        if (this.audioCopyOther) {
            audioCopyOtherByte = 1;
        } else {
            audioCopyOtherByte = 0;
        }
        parcel.writeByte((byte) audioCopyOtherByte);
        parcel.writeString(this.audioCodecName);
        parcel.writeString(this.audioMimeType);
        parcel.writeInt(this.audioBitRate);
        parcel.writeInt(this.audioSampleRate);
        parcel.writeInt(this.audioChannelCount);
        parcel.writeInt(this.audioProfile);
    }
}

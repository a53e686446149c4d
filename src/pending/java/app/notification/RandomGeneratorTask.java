/*
 * Serves one of two roles, chosen by mode: a MAC-based random bit generator, or a progress
 * listener for upload and download notifications. As a generator, key and value are byte arrays
 * that update mixes through the MAC engine. reseed refreshes them from the entropy source and
 * resets the counter, and generate stretches value into the requested bytes. As a listener, the
 * same fields hold the notification builder, text, action button, context, id and total length.
 */
package app.notification;

import android.content.Context;

import bytes.ByteArrays;

import compat.ProgressListener;

import crypto.params.KeyBytes;

import drbg.RandomBitGenerator;

import entropy.EntropyProvider;

import java.io.Serializable;
import java.util.ArrayList;

import mac.MacEngine;

public final class RandomGeneratorTask implements ProgressListener, RandomBitGenerator {
    // Modes 0 and 1 report download/upload progress; other modes act as the generator.
    // The remaining fields hold generator state or notification data depending on the mode.
    public final int mode;
    /**
     * Generator: generate calls since the last reseed; listener: the total length that bytes are
     * measured against.
     */
    public long counter;
    /**
     * key is the MAC key or the notification builder; value is the MAC chaining value or the
     * notification text.
     */
    public Object key;
    public Serializable value;
    /**
     * entropySource is the entropy provider or the action button; engine is the MAC engine or the
     * context; strength is the strength in bits or the notification id.
     */
    public Object entropySource;
    public Object engine;
    public int strength;

    /**
     * Every other field is left null or zero here, so the generator state must be assigned before
     * generate or reseed is called.
     */
    public RandomGeneratorTask() {
        mode = 3;
    }

    @Override
    public int generate(boolean predictionResistant, byte[] output) {
        MacEngine engine = (MacEngine) this.engine;
        byte[] value = (byte[]) this.value;
        int bits = output.length * 8;
        // 262144 bits is 32768 bytes, the most one call accepts.
        if (bits > 262144) {
            throw new IllegalArgumentException("Number of bits per request limited to 262144");
        }
        // After more than 2^47 calls since the last reseed, no bytes are produced and -1 is
        // returned.
        if (this.counter > 140737488355328L) {
            return -1;
        }
        if (predictionResistant) {
            reseed(null);
        }
        int length = output.length;
        byte[] result = new byte[length];
        // Whole MAC blocks fill the output first, each one the MAC of the previous value, and any
        // tail takes the leading bytes of one more block. With a 32-byte value, 40 bytes give one
        // full block and 8 bytes of a second.
        int blocks = output.length / value.length;
        engine.init(new KeyBytes((byte[]) this.key));
        for (int i = 0; i < blocks; i++) {
            engine.update(value, 0, value.length);
            engine.doFinal(value, 0);
            System.arraycopy(value, 0, result, value.length * i, value.length);
        }
        if (value.length * blocks < length) {
            engine.update(value, 0, value.length);
            engine.doFinal(value, 0);
            System.arraycopy(value, 0, result, value.length * blocks, length - (blocks * value.length));
        }
        // Key and value are refreshed after output is produced, so the next call starts from new
        // state.
        update(null, (byte) 0);
        this.counter++;
        System.arraycopy(result, 0, output, 0, output.length);
        return bits;
    }

    @Override
    public void reseed(byte[] additionalInput) {
        byte[] entropy = ((EntropyProvider) this.entropySource).getEntropy();
        // The entropy must cover the strength rounded up to whole bytes: strength 256 needs 32
        // bytes, strength 112 needs 14.
        if (entropy.length < (this.strength + 7) / 8) {
            throw new IllegalStateException("Insufficient entropy provided by entropy source");
        }
        byte[] seedMaterial = ByteArrays.concatenate(entropy, additionalInput);
        update(seedMaterial, (byte) 0);
        if (seedMaterial != null) {
            update(seedMaterial, (byte) 1);
        }
        this.counter = 1L;
    }

    @Override
    public void onProgress(long bytesTransferred) {
        // The modes differ only in wording: mode 1 says Uploading and the others say Downloading.
        // A failed percent calculation shows 0.
        switch (this.mode) {
            case 0: {
                notifier.NotificationBuilder builder = (notifier.NotificationBuilder) this.key;
                ArrayList actions = builder.actions;
                int percent;
                try {
                    percent = (int) cn.talbetor.common.CommonUtils.percentOf(bytesTransferred, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                    percent = 0;
                }
                String progressText = String.format("Downloading... %d%%", Integer.valueOf(percent));
                builder.setTitle(progressText);
                builder.setText((String) this.value);
                builder.setTicker(progressText);
                // Clearing and re-adding the button means the list holds only that button after
                // each update.
                actions.clear();
                actions.add((notifier.ActionButton) this.entropySource);
                builder.setProgress(100, percent, false);
                NotificationHelper.showBuilder((Context) this.engine, this.strength, builder);
                return;
            }
            case 1: {
                notifier.NotificationBuilder builder = (notifier.NotificationBuilder) this.key;
                ArrayList actions = builder.actions;
                int percent;
                try {
                    percent = (int) cn.talbetor.common.CommonUtils.percentOf(bytesTransferred, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                    percent = 0;
                }
                String progressText = String.format("Uploading... %d%%", Integer.valueOf(percent));
                builder.setTitle(progressText);
                builder.setText((String) this.value);
                builder.setTicker(progressText);
                actions.clear();
                actions.add((notifier.ActionButton) this.entropySource);
                builder.setProgress(100, percent, false);
                NotificationHelper.showBuilder((Context) this.engine, this.strength, builder);
                return;
            }
            default: {
                notifier.NotificationBuilder builder = (notifier.NotificationBuilder) this.key;
                ArrayList actions = builder.actions;
                int percent;
                try {
                    percent = (int) cn.talbetor.common.CommonUtils.percentOf(bytesTransferred, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                    percent = 0;
                }
                String progressText = String.format("Downloading... %d%%", Integer.valueOf(percent));
                builder.setTitle(progressText);
                builder.setText((String) this.value);
                builder.setTicker(progressText);
                actions.clear();
                actions.add((notifier.ActionButton) this.entropySource);
                builder.setProgress(100, percent, false);
                NotificationHelper.showBuilder((Context) this.engine, this.strength, builder);
                return;
            }
        }
    }

    /**
     * Mixes data into the state in two MAC passes. The new key is the MAC, under the old key, of
     * value, the separator byte and data. The new value is the MAC of the old value under the new
     * key. Both results overwrite the existing arrays, so each array must hold the full MAC
     * output.
     */
    public void update(byte[] data, byte separator) {
        MacEngine engine = (MacEngine) this.engine;
        byte[] key;
        engine.init(new KeyBytes(key = (byte[]) this.key));
        byte[] value = (byte[]) this.value;
        engine.update(value, 0, value.length);
        engine.update(separator);
        if (data != null) {
            engine.update(data, 0, data.length);
        }
        engine.doFinal(key, 0);
        engine.init(new KeyBytes(key, 0, key.length));
        engine.update(value, 0, value.length);
        engine.doFinal(value, 0);
    }

    /**
     * Listener constructor: it puts the total length, builder, text, action button, context and
     * notification id into the generator-named fields, and mode picks the wording.
     */
    public RandomGeneratorTask(NotificationHelper helper, long totalLength, notifier.NotificationBuilder builder, String title, notifier.ActionButton action, Context context, int notificationId, int mode) {
        this.mode = mode;
        this.counter = totalLength;
        this.key = builder;
        this.value = title;
        this.entropySource = action;
        this.engine = context;
        this.strength = notificationId;
    }
}

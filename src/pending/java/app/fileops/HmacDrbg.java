/*
 * Produces pseudorandom bytes by HMAC chaining, and separately reports transfer progress to a
 * notification; the fields cast at each use decide which role works. As a generator, state holds
 * the HMAC key and personalization the chaining value; a(...) fills the caller's buffer, c(...)
 * reseeds from entropySource, and both rely on updateKey(...) to refresh key and value. As a
 * progress listener, the same fields hold a notification builder, summary text, action, Context
 * and id, filled by the long constructor. mode selects the label.
 */
package app.fileops;

import android.content.Context;

import app.core.ByteCountListener;
import cn.talbetor.common.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.bouncycastle.crypto.params.KeyParameter;

public final class HmacDrbg implements ByteCountListener, q50.b {

    /**
     * Generator role: requests since the last reseed; progress role: the figure passed to
     * AppUtils.percent with each reported total.
     */
    public long counter;
    /**
     * Generator role: HMAC key bytes, overwritten in place by updateKey; progress role: the
     * notification builder.
     */
    public Object state;
    public Serializable personalization;
    public Object entropySource;
    /**
     * Generator role: the MAC object; progress role: the Context used to show the notification.
     */
    public Object mac;

    // <editor-fold defaultstate="collapsed" desc="generate">
    @Override
    public int a(boolean predictionResistance, byte[] provided) {
        // Output goes to a scratch buffer first and is copied into provided only after the key and
        // value are refreshed.
        final byte[] outputBlock = new byte[provided.length];

        i50.g_2 mac = (i50.g_2) this.mac;
        byte[] K = (byte[]) this.personalization;

        // Requested size in bits, checked against a cap of 262144 bits (32768 bytes) and returned
        // on success.
        int reseed = provided.length * 8;
        if (reseed > 262144) {
            throw new IllegalArgumentException("Number of bits per request limited to " + 262144);
        }
        // Past the request ceiling this returns -1 without writing any output.
        if (this.counter > 140737488355328L) {
            return -1;
        } else if (predictionResistance) {
            c(null);
        }

        final int iterations = provided.length / K.length;
        mac.init(new KeyParameter((byte[]) this.state));

        for (int i = 0; i < iterations; i++) {
            mac.update(K, 0, K.length);
            mac.doFinal(K, 0);
            System.arraycopy(K, 0, outputBlock, i * K.length, K.length);
        }
        if (K.length * iterations < outputBlock.length) {
            mac.update(K, 0, K.length);
            mac.doFinal(K, 0);
            System.arraycopy(K, 0, outputBlock, K.length * iterations, outputBlock.length - K.length * iterations);
        }

        // Refreshes key and value after every request so later calls cannot rebuild bytes already
        // handed out.
        updateKey(null, (byte) 0);

        counter += 1;

        System.arraycopy(outputBlock, 0, provided, 0, provided.length);

        return reseed;
    }
    // </editor-fold>

    @Override
    public void c(byte[] entropy) {
        // Reseeding takes fresh input from entropySource; the entropy argument is only appended to
        // it.
        final byte[] entropyInput = ((p50.b) this.entropySource).getEntropy();

        // Requires at least securityStrength bits, rounded up to bytes, e.g. 256 needs 32 bytes
        // and 257 needs 33.
        if (entropyInput.length < (this.securityStrength + 7) / 8) {
            throw new IllegalStateException("Insufficient entropy provided by entropy source");
        }

        final byte[] entropy2 = org.bouncycastle.util.Arrays.concatenate(entropyInput, entropy);

        // Separator 0 always runs; a second round with separator 1 follows when entropy2 is
        // non-null.
        updateKey(entropy2, (byte) 0);

        if (entropy2 != null) {
            updateKey(entropy2, (byte) 1);
        }

        // Resets the request count so a(...) does not report the ceiling again.
        this.counter = 1;
    }

    // <editor-fold defaultstate="collapsed" desc="updateKey">
    public void updateKey(byte[] entropy, byte separator) {

        i50.g_2 mac = (i50.g_2) this.mac;
        byte[] K = (byte[]) this.personalization;

        // The new key is the HMAC of value, separator byte and optional data under the old key.
        mac.init(new KeyParameter((byte[]) this.state));
        mac.update(K, 0, K.length);

        mac.update(separator);
        if (entropy != null) {
            mac.update(entropy, 0, entropy.length);
        }

        // Writes the MAC output straight into the key array, so the key length must equal the MAC
        // output size.
        mac.doFinal(((byte[]) this.state), 0);

        // The value is then re-hashed under the new key; this order matters, since the value must
        // be updated with the key just derived.
        mac.init(new KeyParameter(((byte[]) this.state), 0, ((byte[]) this.state).length));
        mac.update(K, 0, K.length);
        mac.doFinal(K, 0);
    }
    // </editor-fold>

    public final int mode;
    /**
     * Generator role: required entropy strength in bits; progress role: the notification id.
     */
    public int securityStrength;


    /**
     * Sets mode 3, which onProgress handles with the default branch.
     */
    public HmacDrbg(){
        mode = 3 ;
    };

    /**
     * Fills the fields for the progress role; tag becomes mode and counter is the figure later
     * passed to percent.
     */
    public HmacDrbg(
            NotificationHelper notificationHelper,
            long counter, f0.n_2 notificationBuilder, String summary, f0.j_2 openAction, Context context, int timeKey, int tag
            ){
        mode = tag ;
        this.counter = counter;
        state = notificationBuilder;
        personalization = summary;
        entropySource = openAction;
        mac = context;
        securityStrength = timeKey;
    }

    @Override
    public void onProgress(long total) {

        switch (this.mode) {
            case 0: {
                final f0.n_2 notificationHelper = (f0.n_2) this.state;

                final String summary = (String) this.personalization;

                Context context = (Context) this.mac;
                final f0.j_2 openAction = (f0.j_2) this.entropySource;
                final int timeKey = this.securityStrength;

                // Stays 0 if AppUtils.percent throws; the exception is only printed.
                int progress = 0;
                try {
                    progress = (int) AppUtils.percent(total, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String content = String.format("Downloading... %d%%", progress);
                ArrayList<f0.j_2> actions = notificationHelper.b;
                notificationHelper.h(content);
                notificationHelper.g(summary);
                notificationHelper.n(content);

                // Replaces any earlier actions so repeated updates keep a single action.
                actions.clear();
                actions.add(openAction);
                notificationHelper.k(100, progress, false);

                NotificationHelper.showNotificationBuilder(context, timeKey, notificationHelper);
                break;
            }
            // Same steps as mode 0 except the label reads Uploading.
            case 1: {
                final f0.n_2 notificationHelper = (f0.n_2) this.state;

                final String summary = (String) this.personalization;

                Context context = (Context) this.mac;
                final f0.j_2 openAction = (f0.j_2) this.entropySource;
                final int timeKey = this.securityStrength;

                int progress = 0;
                try {
                    progress = (int) AppUtils.percent(total, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String content = String.format("Uploading... %d%%", progress);
                ArrayList<f0.j_2> actions = notificationHelper.b;
                notificationHelper.h(content);
                notificationHelper.g(summary);
                notificationHelper.n(content);

                actions.clear();
                actions.add(openAction);
                notificationHelper.k(100, progress, false);

                NotificationHelper.showNotificationBuilder(context, timeKey, notificationHelper);
                break;
            }
            // Any other mode, including 3 from the no-argument constructor, shows the Downloading
            // label.
            default: {
                final f0.n_2 notificationHelper = (f0.n_2) this.state;

                final String summary = (String) this.personalization;

                Context context = (Context) this.mac;
                final f0.j_2 openAction = (f0.j_2) this.entropySource;
                final int timeKey = this.securityStrength;

                int progress = 0;
                try {
                    progress = (int) AppUtils.percent(total, this.counter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String content = String.format("Downloading... %d%%", progress);
                ArrayList<f0.j_2> actions = notificationHelper.b;
                notificationHelper.h(content);
                notificationHelper.g(summary);
                notificationHelper.n(content);

                actions.clear();
                actions.add(openAction);
                notificationHelper.k(100, progress, false);

                NotificationHelper.showNotificationBuilder(context, timeKey, notificationHelper);
                break;
            }
        }
    }
}

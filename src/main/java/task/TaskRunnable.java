/*
 * Work that AnimateQrActivity hands to a thread or to the UI thread, picked by kind. Kind 27 plays
 * the animated QR code: the header frame (qrContent) and then one frame per encoded packet, each
 * shown for frameDurationMs, over and over until the activity stops running. Kind 28 shows one
 * rendered QR bitmap in the activity's image view.
 */
package task;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tellevo.file.activity.AnimateQrActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fec.openrq.EncodingPacket;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AnimateQrActivity activity;
    public final Object value;

    public TaskRunnable(int kind, AnimateQrActivity activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 27: {
                // The packets are copied once; the set is not touched again after encoding.
                List<EncodingPacket> packets = new ArrayList<>((Collection<EncodingPacket>) value);
                while (activity.running) {
                    activity.renderQrCode(activity.qrContent);
                    if (!pause()) {
                        return;
                    }
                    for (EncodingPacket packet : packets) {
                        if (!activity.running) {
                            return;
                        }
                        // ISO-8859-1 maps each byte to one char, the same set renderQrCode
                        // encodes with, so the packet's bytes reach the QR code unchanged.
                        activity.renderQrCode(new String(packet.asArray(), StandardCharsets.ISO_8859_1));
                        if (!pause()) {
                            return;
                        }
                    }
                }
                break;
            }
            case 28: {
                if (activity.binding != null) {
                    ((ImageView) activity.binding.qrImage).setImageBitmap((Bitmap) value);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Waits one frame; false when the thread was interrupted. */
    private boolean pause() {
        try {
            Thread.sleep(activity.frameDurationMs);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}

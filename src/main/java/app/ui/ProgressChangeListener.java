/*
 * Routes SeekBar callbacks to one of four screens, chosen by kind and cast from target: a
 * colour-component row (0), a custom colour dialog (1), an audio player (2) and, for any other
 * kind, a text viewer. Kinds 0 and 1 and the text viewer react only to progress changes. The audio
 * player also uses touch start and stop to flag a drag and to seek once it ends. target must be of
 * the class its kind expects, or the cast in a callback throws ClassCastException.
 */
package app.ui;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.media3.session.a0_2;

import app.support5.EditTextUtils;

import colorchooser.CustomColorDialog;

import com.tellevo.audioPlayer.AudioPlayerActivity;
import com.tellevo.file.activity.TextViewer;
import com.vanniktech.ui.view.ColorComponentView;

/**
 * Seek bar listener shared by several screens; {@link #kind} selects which behaviour applies
 * to {@link #target}.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in every callback. A value other than 0, 1 or 2 is handled as the text
     * viewer in onProgressChanged and ignored by the touch callbacks.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the pair as given; nothing checks that target matches kind until a callback casts it.
     */
    public ProgressChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                ColorComponentView colorComponentView = (ColorComponentView) this.target;
                // Programmatic changes are skipped, so when TextChangeWatcher kind 0 sets this bar
                // from typed text, the value is not written back into the field being typed in.
                if (!fromUser) {
                    return;
                }
                EditText editText = (EditText) colorComponentView.a.b;
                EditTextUtils.setText(editText, String.valueOf(progress));
                colorComponentView.getDelegate$ui_release();
                return;
            case 1:
                CustomColorDialog dialog = (CustomColorDialog) this.target;
                // Hex text is rebuilt only for user drags. With alpha shown, alpha 128 and red
                // 255, green 0, blue 0 give 0x80FF0000, printed as 80FF0000. Without alpha,
                // Color.rgb sets the top byte and the mask with 16777215 keeps the low 24 bits, so
                // the same red prints as FF0000.
                if (fromUser) {
                    if (dialog.getBuilder().showAlpha) {
                        dialog.hexInput.setText(String.format("%08X", Integer.valueOf(Color.argb(dialog.alphaSeekBar.getProgress(), dialog.redSeekBar.getProgress(), dialog.greenSeekBar.getProgress(), dialog.blueSeekBar.getProgress()))));
                    } else {
                        dialog.hexInput.setText(String.format("%06X", Integer.valueOf(Color.rgb(dialog.redSeekBar.getProgress(), dialog.greenSeekBar.getProgress(), dialog.blueSeekBar.getProgress()) & 16777215)));
                    }
                }
                // The four number labels are refreshed on every change, including programmatic
                // ones such as those made by TextChangeWatcher kind 10, so they follow the bars
                // even when the hex text drives them.
                dialog.alphaValue.setText(String.format("%d", Integer.valueOf(dialog.alphaSeekBar.getProgress())));
                dialog.redValue.setText(String.format("%d", Integer.valueOf(dialog.redSeekBar.getProgress())));
                dialog.greenValue.setText(String.format("%d", Integer.valueOf(dialog.greenSeekBar.getProgress())));
                dialog.blueValue.setText(String.format("%d", Integer.valueOf(dialog.blueSeekBar.getProgress())));
                return;
            case 2:
                // Only the time label moves during a drag; the actual seek waits for
                // onStopTrackingTouch.
                if (fromUser) {
                    ((AudioPlayerActivity) this.target).viewBinding.audioPosition.setText(AudioPlayerActivity.formatTime(progress));
                }
                return;
            default:
                TextViewer textViewer = (TextViewer) this.target;
                if (fromUser) {
                    // Progress is read as a percentage of fileLength, then moved back by half of
                    // scrollPosition and clamped at zero. For example, progress 50, fileLength
                    // 1000 and scrollPosition 200 give 500 - 100 = 400.
                    textViewer.readLimit = (int) ((progress * textViewer.fileLength) / 100);
                    textViewer.readLimit -= textViewer.scrollPosition / 2;
                    if (textViewer.readLimit < 0) {
                        textViewer.readLimit = 0;
                    }
                    // The value passed to loadFile is half of the content height beyond the
                    // visible height; for example, 3000 and 1000 give 1000.
                    textViewer.loadFile((textViewer.scrollView.getChildAt(0).getMeasuredHeight() - textViewer.scrollView.getHeight()) / 2);
                    return;
                }
                return;
        }
    }

    private final void ignoreBarEventD(SeekBar seekBar) {
    }

    private final void ignoreBarEventE(SeekBar seekBar) {
    }

    private final void ignoreBarEventF(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
            // A drag on the audio bar sets userSeeking, and onStopTrackingTouch clears it again.
            case 2:
                ((AudioPlayerActivity) this.target).userSeeking = true;
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return;
            case 2:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                // The flag is cleared before seeking. The seek is skipped when no mediaController
                // is set, and x0 receives the bar's final progress.
                audioPlayerActivity.userSeeking = false;
                a0_2 controller = audioPlayerActivity.mediaController;
                if (controller != null) {
                    controller.x0(seekBar.getProgress());
                    return;
                }
                return;
        }
    }

    private final void ignoreBarEventA(SeekBar seekBar) {
    }

    private final void ignoreBarEventB(SeekBar seekBar) {
    }

    private final void ignoreBarEventC(SeekBar seekBar) {
    }
}

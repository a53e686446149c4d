/*
 * Dialog that shows a title and a percentage seek bar, both read from its arguments. A
 * SeekBarListener gets this fragment and the percent text view and reacts to seek bar changes.
 * Without arguments, the title stays as the layout sets it and the bar is left alone.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.ProgressChangeListener;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.R;

import g00.Intrinsics;

public final class TxtProgressFragment extends TrackedDialogFragment {
    public ProgressChangeListener presenter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_txt_progress_dialog, container, false);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.text);
        SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seek);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("title");
            // If "value" is missing, Bundle.getInt returns 0, so the label reads "0%". Primary and
            // secondary progress both start at this value.
            int value = arguments.getInt("value");
            seekBar.setProgress(value);
            seekBar.setSecondaryProgress(value);
            textView2.setText(value + "%");
            textView.setText(string);
        }
        // The listener is attached after the starting progress is set, so that starting value does
        // not reach it.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, textView2, 1));
        return inflate;
    }
}

/*
 * A dialog fragment whose view is a ColorWheelView, opened on the color passed in its arguments
 * and sized to a third of the screen's shorter side. The color is read in onCreate, so it is set
 * before onCreateView builds the wheel.
 */
package app.ui2;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.filechange.ActionDispatcher;
import cn.talbetor.common.AppUtils2;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.activity.TextViewer;

public class TextViewerFragment extends TrackedDialogFragment {
    public int color;
    public TextViewer viewer;

    @Override
    public final void onCreate(final Bundle bundle) {
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Without arguments color keeps its default 0; with arguments but no color key, getInt
            // also returns 0.
            color = arguments.getInt("color");
        }
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // An ActionDispatcher built from 20 and this fragment is handed to the wheel alongside the
        // starting color.
        final ColorWheelView colorWheelView = new ColorWheelView(this.getActivity(), new ActionDispatcher(20, this), color);
        final Point screenSize = AppUtils2.getScreenSize(this.getActivity());
        if (screenSize != null) {
            // Example: a 1080 by 2340 screen gives min 1080, divided by 3 is 360 for both sides.
            // The sizes go into static fields, so they apply to every wheel, and a null screen
            // size leaves the previous values in place.
            final int size = Math.min(screenSize.x, screenSize.y) / 3;
            ColorWheelView.height = size;
            ColorWheelView.width = size;
        }
        return colorWheelView;
    }
}

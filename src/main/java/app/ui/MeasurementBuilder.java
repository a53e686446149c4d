/*
 * Observer of the home page's storage scan status (ScanViewModel.statusData, kind 2): TRUE while
 * the scan runs, FALSE once its result is posted. While it runs, the page's count row shows
 * "..." (as the cleaner does for a size still being measured); the result itself is written by
 * SwitchCallback kind 20, so FALSE changes nothing here.
 */
package app.ui;

import android.widget.TextView;

import app.binding.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasurementBuilder implements Function1 {
    public final CameraPermissionFragment fragment;
    public final int kind;

    public MeasurementBuilder(CameraPermissionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status) {
        ItemBinding binding = fragment.binding;
        if (Boolean.TRUE.equals(status) && binding != null) {
            TextView countView = binding.countView;
            if (countView != null) {
                countView.setText("...");
            }
        }
        return Unit.INSTANCE;
    }
}

package app.ui2;

import cn.talbetor.common.IpAddress;

/**
 * One-argument functions of the HTTP server settings screen, chosen by kind: 0 shows a hotspot
 * text in the tip, 1 looks up the address again after an app event, 2 shows whether the server
 * runs, 5 redraws the address once the server answers, 6 takes a newly found address.
 */
public final class TaskRunnable implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SettingsFragment fragment;
    public final int kind;

    public TaskRunnable(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.binding.summaryText.setText((String) obj);
                break;
            case 1:
                if (fragment.isAdded()) {
                    fragment.updateIpAddress(fragment.getActivity());
                }
                break;
            case 2: {
                boolean running = Boolean.TRUE.equals(obj);
                // The switch listener is detached while the state is shown, so showing it does not
                // start or stop the server.
                fragment.binding.switchButton.setOnCheckedChangeListener(null);
                fragment.binding.switchButton.setChecked(running);
                fragment.binding.switchButton.setOnCheckedChangeListener(fragment.serverSwitchListener);
                fragment.setControlsEnabled(!running);
                break;
            }
            case 5:
                if (Boolean.TRUE.equals(obj) && fragment.ipAddress2 != null) {
                    fragment.updateAddressDisplay(Boolean.TRUE);
                }
                break;
            case 6:
                fragment.ipAddress2 = (IpAddress) obj;
                fragment.updateAddressDisplay(Boolean.FALSE);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

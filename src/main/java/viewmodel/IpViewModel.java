/*
 * The LAN chat service's view model: ipAddress holds the device's Wi-Fi address, which refresh
 * looks up again and posts (the service shows it in its notification and share address).
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.talbetor.common.ByteUtil;

public class IpViewModel extends AndroidViewModel {
    public final MutableLiveData<String> ipAddress = new MutableLiveData<>();

    public IpViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        this.ipAddress.postValue(ByteUtil.getWifiIp(getApplication()));
    }
}

/*
 * The application under the name the file chooser uses for what it found out at start about
 * Android/data and Android/obb (LoopholeInfo's hasLoopH0leAndroidData, androidDataPath, …):
 * compat.DeviceInfo extends it, so vFISHv.getInstance() is a StorageInfo.
 */
package app.core;

import com.tellevo.base.BaseRequest;

public abstract class StorageInfo extends BaseRequest {
}

/*
 * The application under the name the storage scanners use for what it found out about the device
 * (LoopholeInfo's Android/data and Android/obb access: hasLoopH0leAndroidData, androidDataPath, …):
 * App extends it, so the running vFISHv is a DeviceInfo.
 */
package compat;

import app.core.StorageInfo;

public abstract class DeviceInfo extends StorageInfo {
}

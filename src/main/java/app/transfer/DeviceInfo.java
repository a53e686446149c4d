/*
 * Holds the IP, flag, MAC and CIFS support of one device, and renders them as fixed-format text
 * for logging.
 */
package app.transfer;

/**
 * 设备信息数据类
 * 用于存储设备的基本信息
 */
public final class DeviceInfo {
    /** 设备IP地址 */
    public String ip;
    /** 设备标识 */
    public String flag;
    /** 设备MAC地址 */
    public String mac;
    /** 是否支持CIFS协议 */
    public boolean hasCIFS;

    @Override
    public final String toString() {
        return "DeviceInfo{name='null', ip='" + this.ip + "', flag='" + this.flag + "', mac='" + this.mac + "', hasCIFS=" + this.hasCIFS + "}";
    }
}

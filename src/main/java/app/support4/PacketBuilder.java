/*
 * Builds a fixed 256-byte packet describing this device. It holds a 4-byte ASCII tag, the 4-byte
 * local address, a mode flag byte, a 4-byte big-endian body length and, from byte 13 on, an XML
 * device element with model, IP, id, manufacturer and MAC attributes.
 */
package app.support4;

import app.database.XmlElement;

import com.tellevo.file.ServerService;
import com.tellevo.file.vFISHv;

public abstract class PacketBuilder {
    /**
     * 构建数据包内容
     */
    public static byte[] buildPacket(boolean isVpnMode) {
        byte[] bArr = new byte[256];
        // 初始化数据包，清空内容
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = 0;
        }
        // 设置包头
        System.arraycopy("FISH".getBytes(), 0, bArr, 0, 4);
        // 设置连接的IP地址
        System.arraycopy(ServerService.localAddress, 0, bArr, 4, 4);
        // Byte 8 is 1 in VPN mode and 0 otherwise.
        bArr[8] = 0;
        if (isVpnMode) {
            bArr[8] = 1;
        }
        // 构建自定义结构包体
        XmlElement xmlElem = new XmlElement();
        // 组装xml
        xmlElem.tagName = "device";
        xmlElem.setAttribute("name", vFISHv.getModel());
        String localIp = ServerService.localIp;
        // The ip attribute is left out when no local IP is known.
        if (localIp != null) {
            xmlElem.setAttribute("ip", localIp);
        }
        xmlElem.setAttribute("id", vFISHv.getInstance().getDeviceIdStr());
        xmlElem.setAttribute("man", vFISHv.getManufacturer());
        xmlElem.setAttribute("mac", vFISHv.getInstance().getWifiMacAddress());
        String xmlStr = xmlElem.toXml(0).trim();
        // Encodes with the platform default charset.
        byte[] xmlBytes = xmlStr.getBytes();
        // Cut to the 243 bytes that fit after the 13-byte header, so the packet stays 256 bytes.
        int bodyLen = Math.min(xmlBytes.length, bArr.length - 13);
        byte[] lenBytes = new byte[4];
        // 整数转换为字节数组
        for (int i2 = 0; i2 < 4; i2++) {
            // Writes the length big-endian, most significant byte first, so 200 becomes 00 00 00
            // C8.
            lenBytes[i2] = (byte) ((bodyLen >>> ((3 - i2) * 8)) & 255);
        }
        System.arraycopy(lenBytes, 0, bArr, 9, 4);
        // 把XML文件拷贝进去
        System.arraycopy(xmlBytes, 0, bArr, 13, bodyLen);
        return bArr;
    }
}

/*
 * Builds the 256-byte LAN discovery packet that ServerService multicasts and its listener reads:
 * bytes 4-7 the sender's IPv4 address, byte 8 the command (0 asks peers to answer, 1 is an
 * answer), bytes 9-12 the big-endian length of the payload and from byte 13 the payload, an XML
 * element whose attributes name, ip, id, man and mac describe this device.
 */
package multicast;

import android.os.Build;

import com.tellevo.file.ServerService;

import java.nio.charset.StandardCharsets;

public final class MulticastPacketBuilder {
    private static final int PACKET_SIZE = 256;
    private static final int HEADER_SIZE = 13;

    private MulticastPacketBuilder() {
    }

    /** The packet; awake marks it as the answer to another device's scan. */
    public static byte[] build(boolean awake) {
        byte[] packet = new byte[PACKET_SIZE];
        byte[] address = ServerService.localAddress;
        if (address != null && address.length == 4) {
            System.arraycopy(address, 0, packet, 4, 4);
        }
        packet[8] = (byte) (awake ? 1 : 0);
        String ip = ServerService.localIp == null ? "" : ServerService.localIp;
        String xml = "<device name=\"" + escape(Build.MODEL) + "\" ip=\"" + escape(ip)
                + "\" id=\"" + escape(Build.ID) + "\" man=\"" + escape(Build.MANUFACTURER)
                + "\" mac=\"\"/>";
        byte[] payload = xml.getBytes(StandardCharsets.UTF_8);
        // The listener drops a payload that does not fit after the header.
        int length = Math.min(payload.length, PACKET_SIZE - HEADER_SIZE);
        packet[9] = (byte) (length >>> 24);
        packet[10] = (byte) (length >>> 16);
        packet[11] = (byte) (length >>> 8);
        packet[12] = (byte) length;
        System.arraycopy(payload, 0, packet, HEADER_SIZE, length);
        return packet;
    }

    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

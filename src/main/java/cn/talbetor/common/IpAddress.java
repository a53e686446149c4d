/*
 * Immutable value pair of an address string and an IPv6 flag. Two instances are equal only when
 * both the exact text and the flag match, so "::1" and "0:0:0:0:0:0:0:1" differ. ip must not be
 * null, because equals and hashCode call methods on it.
 */
package cn.talbetor.common;

public final class IpAddress {

    public final String ip;

    public final boolean isV6;

    public IpAddress(String ip, boolean isV6) {
        this.ip = ip;
        this.isV6 = isV6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IpAddress) {
                IpAddress other = (IpAddress) obj;
                if (this.ip.equals(other.ip) && this.isV6 == other.isV6) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields the same way equals compares them, so equal objects always get
        // equal hashes.
        return this.ip.hashCode() * 31 + Boolean.hashCode(this.isV6);
    }

    @Override
    public final String toString() {
        return "Ip(ip=" + this.ip + ", isV6=" + this.isV6 + ')';
    }
}

// Stand-in for the SMB client library's response packet (smbj's SMB2Packet, not served) under its short name: the
// value an awaited request delivers; the callers only hand it on.
package wr;

public class p_2 {
}

/*
 * Handle of a running folder scan that FileViewModel keeps; nothing sets or reads it yet, so it
 * declares nothing.
 */
package cn.talbetor.common;

public final class ScanHandle {
}

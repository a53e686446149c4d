/*
 * Handle of a running folder scan that FileViewModel keeps (the FastFileVisitor it started); it
 * declares nothing.
 */
package cn.talbetor.common;

public interface ScanHandle {
}

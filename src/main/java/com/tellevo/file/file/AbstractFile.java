/*
 * Abstract base for file types that report their path through HasPath.
 */
package com.tellevo.file.file;

public abstract class AbstractFile implements HasPath{
}

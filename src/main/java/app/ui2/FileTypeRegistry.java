/*
 * Holds one static value, built once when the class loads, by passing every DisplayType constant
 * to com.bumptech.glide.f_2.a.
 */
package app.ui2;

import com.tellevo.file.file.DisplayType;

public abstract class FileTypeRegistry
{
	//******************************************************************************************************************
	public static final yz.b fileTypes = com.bumptech.glide.f_2.a(DisplayType.values());
}

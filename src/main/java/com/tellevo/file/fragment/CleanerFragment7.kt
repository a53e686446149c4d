/*
 * A one-argument callback that takes an IFilesList and does nothing when invoked.
 */
package com.tellevo.file.fragment

import cn.talbetor.model.IFilesList
import kotlin.jvm.internal.Lambda

/**
 * 空的 `(IFilesList) -> Unit` 回调。
 */
internal object CleanerFragment7 : Lambda<Unit>(1), (IFilesList) -> Unit {
    override fun invoke(P1: IFilesList) {
    }
}

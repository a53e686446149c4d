/*
 * Pairs one DirInfo with its mutable list of TraverseInfo entries.
 */
package com.tellevo.file.httpserver.handler

data class TraverseSplitInfo(var info: DirInfo, var list: MutableList<TraverseInfo>) {

}

/*
 * Fixes List<FI> as the type argument of superclass lp.a_2, so reflection on the superclass can
 * still read it at runtime.
 */
package cn.talbetor.common;

import com.tellevo.file.httpserver.handler.FI;

import java.util.List;

class FileListTypeToken extends lp.a_2<List<FI>> {
}

/*
 * Empty subclass that fixes its parent's type argument to a List of FI.
 */
package cn.talbetor.common;

import com.tellevo.file.httpserver.handler.FI;

import java.util.List;

class FileInfoListType extends mp.a<List<FI>> {

}

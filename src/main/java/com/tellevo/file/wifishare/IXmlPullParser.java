package com.tellevo.file.wifishare;

import java.io.InputStreamReader;

/**
 * XML Pull 接口
 */

public interface IXmlPullParser {
    /**
     * 开始解析
     */
    int START_DOCUMENT = 0;
    /**
     * 结束解析
     */
    int END_DOCUMENT = 1;
    /**
     * Event codes, used together with the START_DOCUMENT and END_DOCUMENT codes above.
     */
    int START_TAG = 2;
    int END_TAG = 3;
    int TEXT = 4;
    int CDSECT = 5;
    int ENTITY_REF = 6;

    /**
     * 旧流
     */
    int LEGACY = 999;

    /**
     * 初始化
     * @param streamReader 读流
     */
    void setXmlStream(InputStreamReader streamReader);

    int next();

    int getType();

    int getAttributeCount();

    /**
     * Takes nameSpace; the overload below reads the attribute by index.
     */
    String getAttributeValue(String nameSpace);

    String getAttributeName(int index);

    String getAttributeValue(int index);

    String getName();

    String getText();
}

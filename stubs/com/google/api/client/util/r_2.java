/* Stand-in under the short name r_2 for the object google-http-client's ArrayValueMap writes its collected arrays into (DataHolder kind 11): a GenericData, which is a map. */
package com.google.api.client.util;

public class r_2 extends GenericData {
}

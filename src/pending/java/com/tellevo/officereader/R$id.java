/*
 * Integer view IDs that OfficeReaderActivity uses to find and check its layout views.
 */
package com.tellevo.officereader;

public final class R$id
{
    public static int appBar = 2131296424;
    public static int office_reader_container = 2131297568;
    public static int office_reader_loading = 2131297569;
    public static int office_reader_root = 2131297570;
    public static int office_reader_toolbar = 2131297571;
}

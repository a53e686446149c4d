/*
 * Stand-in for greenDAO's Property under its short name OooO_2: a column of a DAO's entity
 * (ordinal, Java type, property name, whether it is the primary key, column name). It is a real
 * Property, so the served query builders take it.
 */
package oOooOo0;

import org.greenrobot.greendao.Property;

public class OooO_2 extends Property {
    public OooO_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}

/*
 * Copies four values from a ValueHolder into final fields, casting each to its boxed type. A null
 * value is kept as null, while a value of another type throws ClassCastException.
 */
package app.common;

import app.callbacks.ValueHolder;

/**
 * 从ValueHolder中读取的记录头信息
 */
public final class RecordHeader
{

    public final Long timestamp;
    public final Integer version;
    public final ExtraData payload;
    public final Boolean enabled;

    public RecordHeader(ValueHolder builder)
    {
        this.version = (Integer) builder.version;
        this.timestamp = (Long) builder.timestamp;
        this.payload = (ExtraData) builder.payload;
        this.enabled = (Boolean) builder.enabled;
    }
}

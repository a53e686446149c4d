package app.message;

public final class NoticeMessage extends DataMessage
{
    public NoticeMessage(String text)
    {
        super(1);
        this.type = 28L;
        this.value = text;
    }

    public NoticeMessage(int valueKind)
    {
        super(valueKind);
    }
}

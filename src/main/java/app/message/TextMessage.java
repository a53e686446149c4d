package app.message;

public final class TextMessage extends DataMessage
{
    public TextMessage(String text)
    {
        super(1);
        this.type = 100L;
        this.value = text;
    }

    public TextMessage(int valueKind)
    {
        super(valueKind);
    }
}

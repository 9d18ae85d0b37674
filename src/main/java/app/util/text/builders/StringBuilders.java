package app.util.text.builders;

/**
 * Factory for message builders.
 */
public final class StringBuilders
{
    private StringBuilders()
    {
    }

    /**
     * A StringBuilder that starts with the given text, ready for append.
     */
    public static StringBuilder create(String text)
    {
        return new StringBuilder(text);
    }
}

package myxml;

/**
 * This class represents a XML element error
 */

public class XMLException extends Exception
{
    /**
     * Constructs an Exception with no specified detail message.
     */
    public XMLException()
    {
        super();
    }

    /**
     * Constructs an Exception with the specified detail message.
     * @param message the detail message
     */
    public XMLException(String message)
    {
        // XMLDokument.parse throws this for malformed input, naming the tags involved where known.
        super(message);
    }
}

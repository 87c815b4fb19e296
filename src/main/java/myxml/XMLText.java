package myxml;

import java.io.IOException;
import java.io.Writer;

/*Textovy uzel XML stromu.*/

public class XMLText extends XMLel
{
    private String text;

    public XMLText (String text)
    {
        this.text   = text;
        dalsi       = null;
    }

    /**
     * All text nodes share this key, under which XMLElement looks its text up.
     */
    public String vratZnacku () {return "#PCDATA";}

    public String vratText () {return text;}

    public int vratInteger ()
    {
        return Integer.parseInt (text);
    }

    public void zapis (Writer zap) throws IOException
    {
        // The entities are the ones XMLDokument.parse reads back.
        zap.write (text.replace ("&","&amp;").replace ("<","&lt;").replace (">","&gt;"));
    }
}

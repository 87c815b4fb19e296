/*
 * Keeps attributes like XMLElement, with the same Hashtable storage and escaping, but has no child
 * list. The parser creates it only for a self-closing tag that has no attributes.
 */
package myxml;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Leaf for a self-closing tag. It has no children; toString and zapis write the tag name and its
 * attributes.
 */
public class XMLEmptyElement extends XMLel
{
    private Hashtable atributy;
    //Atributy tagu jsou implementovany hashovaci tabulkou.

    private String tag;
    //opisnik, kterym se element jmenuje

    public XMLEmptyElement (String znacka)
    {
        tag         = znacka;
        // A leaf starts unlinked; the parent links it when it is added.
        dalsi       = null;
        atributy    = new Hashtable();
    }

    public String vratZnacku () {return tag;}

    public String vratAtribut (String key)
    {
        return (String)atributy.get (key);
    }

    public int vratAtributInt (String key)
    throws NumberFormatException
    {
        return Integer.parseInt ((String)atributy.get (key));
    }

    public double vratAtributDouble (String key)
    throws NumberFormatException
    {
        return Double.parseDouble ((String)atributy.get (key));
    }

    public void pridejAtribut (String key, String hodnota)
    {
        atributy.put(key,hodnota);
    }

    public void pridejAtribut (String key, int hodnota)
    {
        atributy.put (key,String.valueOf(hodnota));
    }

    public void pridejAtribut (String key, double hodnota)
    {
        atributy.put (key,String.valueOf(hodnota));
    }

    public String toString ()
    {
        String s = "<" + tag;
        String klic;
        Enumeration keys = atributy.keys();
        while (keys.hasMoreElements())
        {
            klic = (String) keys.nextElement();
            // &, < and " are escaped so parse reads the value back unchanged.
            s += " " + klic + "=\"" + ((String) atributy.get(klic)).replace("&","&amp;").replace("<","&lt;").replace("\"","&quot;")+"\"";
        }
        return s+"/>";
    }

    public void zapis (Writer zap) throws IOException
    {
        // Unlike XMLElement, the newline follows the tag instead of coming before it.
        zap.write(toString()+"\n");
    }
}

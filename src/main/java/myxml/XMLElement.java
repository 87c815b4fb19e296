/*
 * Stores one element: its tag, its attributes in a Hashtable, and its children in two forms.
 * Children form a linked list from prvni through XMLel.dalsi, with soucasny at the tail, and are
 * also kept in a Hashtable keyed by vratZnacku. The list keeps document order for vratElementy and
 * zapis. The map keeps only the last child with each name, and the getters read from it; text
 * children are looked up under #PCDATA.
 */
package myxml;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;

/*Vnitrni uzel XML stromu.*/

public class XMLElement extends XMLel
{
    Hashtable atributy;
    //Atributy tagu jsou implementovany hashovaci tabulkou.
    Hashtable elementy;
    //Podelementy podle jejich znacky.

    XMLel prvni;
    //Ukazatel na prvni dite.

    XMLel soucasny;
    //Ukazatel na posledni dite.

    boolean empty;

    String tag;
    //opisnik, kterym se element jmenuje

    public XMLElement (String znacka)
    {
        tag         = znacka;
        // A new node starts with no children and no next sibling.
        soucasny    = dalsi = prvni = null;
        atributy    = new Hashtable();
        elementy    = new Hashtable();
    }

    public XMLElement (String znacka, String text)
    {
        tag         = znacka;
        soucasny    = dalsi = prvni = null;
        atributy    = new Hashtable();
        elementy    = new Hashtable();
        pridejText (text);
    }

    public XMLElement (String znacka, int cislo)
    {
        tag         = znacka;
        soucasny    = dalsi = prvni = null;
        atributy    = new Hashtable();
        elementy    = new Hashtable();
        pridejText (String.valueOf(cislo));
    }

    public XMLElement (String znacka, double cislo)
    {
        tag         = znacka;
        soucasny    = dalsi = prvni = null;
        atributy    = new Hashtable();
        elementy    = new Hashtable();
        pridejText (String.valueOf(cislo));
    }

    public void pridejElement (XMLel element)
    {
        // The first child becomes the head; later ones are linked after the tail, so appending
        // never walks the list.
        if (prvni == null) prvni = element;
        else soucasny.navaz (element);
        soucasny = element;
        // Putting the child in the map replaces an earlier child with the same name, so for two
        // item children vratElement("item") returns the second.
        elementy.put (element.vratZnacku(),element);
    }

    public void pridejElement (String znacka, String text)
    {
        pridejElement (new XMLElement (znacka,text));
    }

    public void pridejElement (String znacka, int cislo)
    {
        pridejElement (new XMLElement (znacka,cislo));
    }

    public void pridejElement (String znacka, double cislo)
    {
        pridejElement (new XMLElement (znacka,cislo));
    }

    public void pridejText (String text)
    {
        XMLText element = new XMLText (text);
        if (prvni == null) prvni = element;
        else soucasny.navaz(element);
        soucasny = element;
        // Text goes into the map under its own name, so if several text pieces are split by child
        // elements, vratText returns the last one.
        elementy.put (element.vratZnacku(),element);
    }

    public String vratZnacku () {return tag;}

    public XMLel vratElement (String znacka)
    {
        return ((XMLel)elementy.get (znacka));
    }

    public String vratText ()
    {
        if (elementy.containsKey("#PCDATA"))
            return ((XMLText)vratElement("#PCDATA")).vratText();
        return null;
    }

    public String vratText (String znacka)
    {
        XMLel element = vratElement (znacka);
        // Null covers both a missing name and a child that is not an XMLElement, such as a text
        // node or a leaf.
        if (element == null || ! (element instanceof XMLElement)) return null;
        XMLText text = (XMLText)((XMLElement)element).vratElement ("#PCDATA");
        if (text == null) return null;
        return text.vratText();
    }

    public int vratInteger ()
    {
        if (elementy.containsKey("#PCDATA"))
            return ((XMLText)vratElement("#PCDATA")).vratInteger();
        // A missing text node gives 0, the same result as text holding 0.
        return 0;
    }

    public int vratInteger (String znacka)
    {
        XMLel element = vratElement (znacka);
        if (element == null || ! (element instanceof XMLElement)) return 0;
        XMLText text = (XMLText)((XMLElement)element).vratElement ("#PCDATA");
        if (text == null) return 0;
        return text.vratInteger();
    }

    public Enumeration vratElementy ()
    {
        // The enumeration starts at the first child and follows dalsi, so it yields text nodes and
        // leaves as well as elements.
        return new VycetXML(prvni);
    }

    public String vratAtribut (String key)
    {
        return (String)atributy.get (key);
    }

    public int vratAtributInt (String key)
    throws NumberFormatException
    {
        // A missing key passes null to Integer.parseInt, which throws NumberFormatException;
        // Double.parseDouble below throws NullPointerException instead.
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
    //Otevirajici znacka vcetne atributu
    {
        String s = "<" + tag;
        String klic;
        // Order follows Hashtable enumeration, so attributes can be written in a different order
        // from insertion. The value's entities are the ones XMLDokument.parse reads back.
        Enumeration keys = atributy.keys();
        while (keys.hasMoreElements())
        {
            klic = (String) keys.nextElement();
            s += " " + klic + "=\"" + ((String) atributy.get(klic)).replace("&","&amp;").replace("<","&lt;").replace("\"","&quot;")+"\"";
        }
        return s+">";
    }

    public void zapis (Writer zap) throws IOException
    {
        // A newline is written before each opening tag, and the closing tag is followed by one.
        zap.write("\n"+toString());
        for (XMLel x=prvni; x!=null; x=x.dalsi) x.zapis(zap);
        zap.write("</"+tag+">\n");
    }
}

package myxml;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/*Vycet, ktery predstavuje posloupnost vsech podelementu daneho elementu.
Vycet je kompatibilni se standardnim java.util.Enumeration. */

public class VycetXML implements Enumeration
{
    private XMLel aktualni;

    /**
     * prvni may be null; the enumeration is then empty at once.
     */
    protected VycetXML (XMLel prvni)
    {
        aktualni = prvni;
    }

    public boolean hasMoreElements()
    {
        //Pokud je aktualni element null, tak nemam co vracet
        return (aktualni != null);
    }

    public Object nextElement() throws NoSuchElementException
    {
        if (aktualni == null)
            throw new NoSuchElementException ("No XML element");

        // Follows the dalsi links from the first child, so children appended after creation are
        // still returned.
        XMLel x = aktualni;
        aktualni = aktualni.dalsi;
        return x;
    }
}

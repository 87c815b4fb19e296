/*
 * Base of every tree node, linking each node to its next sibling through dalsi.
 */
package myxml;

import java.io.IOException;
import java.io.Writer;

/*Xmlovsky element.*/

public abstract class XMLel
{
    protected XMLel dalsi;

    public abstract void zapis (Writer zap) throws IOException;

    public abstract String vratZnacku ();

    protected void navaz (XMLel x) {dalsi = x;}
}

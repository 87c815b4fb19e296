/*
 * Reads a character stream into a tree of XMLElement, XMLEmptyElement and XMLText nodes under a
 * root element named root, and writes that tree back out. parse is a single pass state machine
 * over characters. A stack holds the open ancestors, while element points to the node that
 * receives new children. Text, tag names and attribute values are gathered in the shared buffer
 * and stored when the next state starts. At end of input, pending text is stored and any open tag
 * or element is an error. Both parse and zapis close the stream they are given.
 */
package myxml;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Stack;

//Koren XML stromu, ktery umi dokument nacist (stavovym strojem) a zapsat.

public class XMLDokument extends XMLElement
{
    /**
     * Parser states: SNORM between nodes; STEXT and SBILYTEXT inside text, the latter after
     * whitespace; SENTITY after '&'; STAG, STAG2 and STAGKONEC in a tag name; SPRAZDNY after the
     * '/' of a self-closing tag; the rest inside attributes.
     */
    private static final byte SNORM=0;
    private static final byte STEXT=1;
    private static final byte SBILYTEXT=2;
    private static final byte SENTITY=3;
    private static final byte STAG=4;
    private static final byte STAG2=5;
    private static final byte STAGKONEC=6;
    private static final byte SATRIBUT=7;
    private static final byte SATRIBUT2=8;
    private static final byte SROVNITKO=9;
    private static final byte SUVOZOVKY=10;
    private static final byte SHODNOTA=11;
    private static final byte SPRAZDNY=12;

    public XMLDokument()
    {
        super ("root");
    }

    /**
     * Parses at once, so the reader is closed when the constructor returns or throws.
     */
    public XMLDokument (Reader r) throws XMLException, IOException
    {
        super ("root");
        parse(r);
    }

    //Nacte a rozparsuje XML dokument.
    public void parse (Reader instream) throws XMLException, IOException
    {
        // ref keeps the raw int from read so -1 can end the loop; uvozovka remembers which quote
        // opened the current attribute value.
        int ref,znak,uvozovka=0;
        String entita,buffer,mezery,atribut;
        Stack zasobnik;
        XMLElement element;
        // The state that an entity returns to: text, or the attribute value being read.
        byte stav,navrat=STEXT;

        stav = SNORM;
        buffer = mezery = entita = atribut = "";
        zasobnik = new Stack();
        // Parsing starts with the document itself as the current node, so top-level nodes become
        // children of root.
        element = this;

        try
        {
            while ((ref=instream.read()) >= 0)
            {
                znak = ref;

                // A '\r' is skipped, so CRLF line ends read as '\n'
                if (znak == '\r') continue;

                switch (stav)
                {
                    case SNORM:
                        switch(znak)
                        {
                            case '<':
                                stav = STAG;
                                buffer = "";
                                break;
                            case '&':
                                stav = SENTITY;
                                buffer = "";
                                entita = "";
                                break;
                            // Whitespace between nodes is dropped, so text never starts with
                            // blanks: in <a>  hi</a> the text is hi.
                            case ' ':
                            case '\t':
                            case '\n':
                                break;
                            default:
                                // The first non-blank character starts a fresh buffer for a new
                                // text node.
                                buffer = "" + (char)znak;
                                stav=STEXT;
                        }
                        break;
                    case STEXT:
                        switch(znak)
                        {
                            case '<':
                                stav = STAG;
                                // Reaching a tag stores the gathered text as a child of the
                                // current element before the tag is read.
                                element.pridejElement(new XMLText (buffer));
                                buffer = "";
                                break;
                            case '&':
                                stav = SENTITY;
                                entita = "";
                                break;
                            case ' ':
                            case '\t':
                            case '\n':
                                // Blanks are held in mezery instead of buffer, so they are kept
                                // only if more text or an entity follows; a run is kept as it is,
                                // not collapsed.
                                mezery = "";
                                mezery += (char)znak;
                                stav = SBILYTEXT;
                                break;
                            default:
                                buffer += (char)znak;
                                break;
                        }
                        break;
                    case SBILYTEXT:
                        switch (znak)
                        {
                            case '<':
                                stav = STAG;
                                // The pending mezery are not added, so blanks right before a tag
                                // are dropped: hi followed by two spaces and a tag stores hi.
                                element.pridejElement(new XMLText (buffer));
                                buffer = "";
                                break;
                            case ' ':
                            case '\t':
                            case '\n':
                                mezery += (char)znak;
                                break;
                            case '&':
                                stav = SENTITY;
                                // Blanks before an entity are part of the text, so a &amp; b keeps
                                // both spaces.
                                buffer += mezery;
                                entita = "";
                                break;
                            default:
                                stav = STEXT;
                                buffer += mezery;
                                buffer += (char)znak;
                                break;
                        }//switch (znak)
                        break;
                    case SENTITY:
                        switch(znak)
                        {
                            case ';':
                                // An entity ending right after & or after # makes charAt throw
                                // StringIndexOutOfBoundsException, not XMLException. A hex
                                // reference such as &#x41; parses 41 in base 16 to 65, which is A.
                                if (entita.charAt(0) == '#' && entita.charAt(1) == 'x')
                                {
                                    try
                                    {
                                        // A malformed number is ignored, so the reference adds
                                        // nothing to the text.
                                        buffer+=(char)Integer.parseInt(entita.substring(2),16);
                                    } catch (NumberFormatException e) {}
                                }
                                else
                                if (entita.charAt(0) == '#' && entita.charAt(1) != 'x')
                                {
                                    try
                                    {
                                        // A decimal reference such as &#65; also gives A; the int
                                        // is cast straight to char.
                                        buffer+=(char) Integer.parseInt(entita.substring(1));
                                    } catch (NumberFormatException e) {}
                                }
                                else
                                if (entita.equals("amp"))  {buffer+='&';}
                                else
                                if (entita.equals("lt"))   {buffer+='<';}
                                else
                                if (entita.equals("gt"))   {buffer+='>';}
                                else
                                if (entita.equals("apos")) {buffer+='\'';}
                                else
                                if (entita.equals("quot")) {buffer+='"';}
                                else { throw new XMLException("Bad entity"); }
                                // Text continues after any entity, even one that began a new node;
                                // an entity inside an attribute value goes back to the value.
                                stav = navrat;
                                // The return state is reset, so the next entity returns to text
                                // unless an attribute value sets it again.
                                navrat = STEXT;
                            break;
                            default:
                                entita += (char)znak;
                            break;
                        }//switch(znak)
                        break;
                    case STAG:
                        switch(znak)
                        {
                            case '/':
                                // buffer was already cleared when the < was read, so the closing
                                // name starts empty.
                                stav = STAGKONEC;
                                break;
                            default:
                                stav = STAG2;
                                buffer += (char)znak;
                                break;
                        }//switch(znak)
                        break;
                    case STAG2:
                        switch (znak)
                        {
                            case '>':
                                stav = SNORM;
                                // On > the new element is entered: the old parent is pushed so the
                                // matching closing tag can return to it.
                                XMLElement tmp = new XMLElement (buffer);
                                zasobnik.push(element);
                                element.pridejElement(tmp);
                                element = tmp;
                                break;
                            case '/':
                                stav = SPRAZDNY;
                                // A self-closing tag without attributes becomes a leaf and is not
                                // pushed, since it can have no children; SPRAZDNY then requires
                                // the >.
                                element.pridejElement(new XMLEmptyElement(buffer));
                                break;
                            case ' ': case '\t': case '\n':
                                stav = SATRIBUT;
                                // On whitespace the element is created and entered before its
                                // attributes are read, so pridejAtribut later targets it.
                                XMLElement tmp2 = new XMLElement (buffer);
                                zasobnik.push(element);
                                element.pridejElement(tmp2);
                                element = tmp2;
                                atribut = "";
                                break;
                            default:
                                buffer += (char) znak;
                        }//switch(znak)
                        break;
                    case STAGKONEC:
                        switch (znak)
                        {
                            case '>':
                                // An empty stack means the current node is root, so the closing
                                // tag has no open element to match.
                                if (zasobnik.empty())
                                    throw new XMLException ("Stand alone closing tag </"+buffer+">.");
                                // Names must match exactly, and every character up to > is part of
                                // the name, so </a > does not close <a>.
                                if (! element.vratZnacku().equals(buffer))
                                    throw new XMLException ("Expected closing </"+element.vratZnacku()+
                                                            ">, but reached closing tag </"+buffer+">.");
                                // Popping makes the parent current again for the nodes that
                                // follow.
                                element = (XMLElement)zasobnik.pop();
                                stav = SNORM;
                                break;
                            default:
                                buffer += (char) znak;
                        }//switch(znak)
                        break;
                    case SATRIBUT:
                        switch (znak)
                        {
                            case '>':
                                // The element entered at whitespace stays current, so the
                                // following content becomes its children.
                                stav = SNORM;
                                break;
                            // A self-closing tag with attributes: its element is closed at once.
                            case '/':
                                // The element with attributes stays an XMLElement with no
                                // children, so it is written back as an opening and a closing tag,
                                // not as />.
                                element = (XMLElement)zasobnik.pop();
                                stav = SPRAZDNY;
                                break;
                            case ' ': case '\t': case '\n':
                                break;
                            default:
                                // atribut was cleared when the element was entered or after the
                                // last value, so the name starts fresh.
                                atribut += (char) znak;
                                stav = SATRIBUT2;
                        }//switch (znak)
                        break;
                    case SATRIBUT2:
                        switch (znak)
                        {
                            case '=':
                                stav = SUVOZOVKY;
                                break;
                            case ' ': case '\t': case '\n':
                                // Whitespace after a name means only blanks or = may follow, so in
                                // <a b c='1'> the c raises Bad atribut.
                                stav = SROVNITKO;
                                break;
                            default:
                                atribut += (char) znak;
                        }//switch (znak)
                        break;
                    case SROVNITKO:
                        switch (znak)
                        {
                            case '=':
                                stav = SUVOZOVKY;
                                break;
                            case ' ': case '\t': case '\n':
                                break;
                            default:
                                throw new XMLException ("Bad atribut.");
                        }//switch (znak)
                        break;
                    case SUVOZOVKY:
                        switch (znak)
                        {
                            case '\'': case '\"':
                                // buffer can be reused for the value because the tag name was
                                // already used to create the element.
                                buffer = "";
                                uvozovka = znak;
                                stav = SHODNOTA;
                                break;
                            case ' ': case '\t': case '\n':
                                break;
                            default:
                                throw new XMLException ("Value must be enclosed in quotes or apostrophs.");
                        }//switch (znak)
                        break;
                    case SHODNOTA:
                        switch (znak)
                        {
                            // Only the quote character that opened the value ends it.
                            case '\'': case '\"':
                                // A quote of the other kind is kept in the value, as in a='say
                                // "hi"', which keeps the double quotes.
                                if (znak == uvozovka)
                                {
                                    // Attributes go into a Hashtable, so a repeated name keeps
                                    // only its last value.
                                    element.pridejAtribut (atribut,buffer);
                                    atribut = "";
                                    stav = SATRIBUT;
                                }
                                else buffer += (char) znak;
                                break;
                            case '&':
                                stav = SENTITY;
                                // The entity returns to the value, not to text, once its ; is
                                // read.
                                navrat = SHODNOTA;
                                entita = "";
                                break;
                            default:
                                buffer += (char) znak;
                        }//switch (znak)
                        break;
                    case SPRAZDNY:
                        switch (znak)
                        {
                            case '>':
                                stav = SNORM;
                                break;
                            default:
                                throw new XMLException ("Expected > after / in an empty tag.");
                        }//switch (znak)
                        break;
                }//end switch (stav)
            }//end while cteni streamu

            //Kontrola stavu na konci streamu
            switch (stav)
            {
                // Only the states outside tags and entities are valid at end of input.
                case SNORM:
                    break;
                case STEXT:
                case SBILYTEXT:
                    // Trailing text is added to root directly, which is right because an element
                    // left open fails the stack check that follows.
                    pridejElement(new XMLText(buffer));
                    break;
                default:
                    throw new XMLException ("Unclosed XML document.");
            }//switch (stav)
            // Tags that were opened but not closed leave their parents on the stack.
            if (! zasobnik.empty()) throw new XMLException ("Some tags are not closed.");
        }//try
        finally
        {
            // The reader is closed on success and on every exception.
            instream.close();
        }
    }//end of parse()

    //Zapise dokument
    public void zapis (Writer outstream) throws IOException
    {
        // Only the children are written, so the root tag itself never appears in the output.
        for (XMLel e=prvni; e != null; e=e.dalsi) e.zapis (outstream);
        outstream.close();
    }
}

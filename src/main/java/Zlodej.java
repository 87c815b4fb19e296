/*
 * Gives one Postava subclass fixed rules: a base of 6 for zivoty and a per-level gain,
 * race-adjusted ranges for obratnost and charisma, skill percentages, and experience and cost
 * thresholds for moving up a level. Each skill is a formula over the inherited uroven and the
 * attribute bonuses. Both diary writers call the same skill methods, so HTML and LaTeX show the
 * same numbers. XMLZvlastniVlastnosti marks the serialized element with the specialization name.
 */
import java.io.PrintWriter;

import myxml.XMLDokument;
import myxml.XMLElement;

class Zlodej extends Postava
{
    public Zlodej ()
    {
    }

    /**
     * Passes the race and the string j unchanged to Postava; the same holds for the other
     * constructors.
     */
    public Zlodej (Rasa r,String j)
    {
        super (r,j);
    }



    public Zlodej (Rasa r,String j, short v, short h,byte sila,byte obrat,
                   byte odol,byte intel, byte charis)
    {
        super (r,j,v,h,sila,obrat,odol,intel,charis);
    }


    //Konstruktor vytvari postavu, zalozenou na informacich v dokumentu d
    public Zlodej (XMLDokument d)
    {
        super (d);
    }


    protected short VychoziZivoty ()
    {
        return 6;
    }

    protected void PridejZivoty ()
    {
        // The gain is the odolnost bonus plus the result of nahod(1,6), for example bonus -3 and a
        // roll of 2 give -1.
        int prib = vratBonusOdolnosti() + nahod ((short)1,(short)6);
        // A negative or zero gain is raised to 1, so zivoty always grows by at least 1 per call.
        if (prib < 1) prib = 1;

        zivoty += prib;
        return;
    }

    protected byte minObratnost ()
    {
        // The range follows the race correction, for example a correction of -1 gives 13 to 18.
        return (byte)(14+rasa.opravaObratnosti());
    }

    protected byte maxObratnost ()
    {
        return (byte)(19+rasa.opravaObratnosti());
    }

    protected byte minCharisma ()
    {
        return (byte)(12 + rasa.opravaCharismy());

    }

    protected byte maxCharisma ()
    {
        return (byte) (17 + rasa.opravaCharismy());
    }

    /**
     * The static versions repeat the instance formulas for a given Rasa, so both sets must change
     * together.
     */
    public static byte minObratnost (Rasa r)
        {return (byte) (14+r.opravaObratnosti());}

    public static byte maxObratnost (Rasa r)
        {return (byte) (19+r.opravaObratnosti());}

    public static byte minCharisma (Rasa r)
        {return (byte) (12+r.opravaCharismy());}

    public static byte maxCharisma (Rasa r)
        {return (byte) (17+r.opravaCharismy());}

    String pisPovolani ()
    {
        return "zlodej";
    }

    byte hledaniObjektu ()
    //Hleda na postave schovane objekty (kapsu s flakonem jedu...)
    {
        // Adds a fixed part to the Postava value, for example uroven 2 and bonus 1 give the
        // inherited value plus 23. Like every skill here, the sum is narrowed to byte.
        return (byte) (super.hledaniObjektu()+10+5*uroven+
                       3*vratBonusObratnosti());
    }

    byte hledaniMechanismu ()
    //Hleda na dverich nastrahu, jizlive blocky...
    {
        // For example uroven 3 and bonus 2 give the inherited value plus 24.
        return (byte) (super.hledaniMechanismu()+5+5*uroven+
                       2*vratBonusObratnosti());
    }

    byte nahodneObjeveniMechanismu()
    //Vsimne si pasti, ktere nebyly zamerne hledany.
    {
        return (byte) (vratBonusInteligence() + vratBonusObratnosti());
    }

    byte prevleky ()
    {
        return (byte) (5*uroven+3*vratBonusCharismy());
    }

    byte ziskaniDuvery ()
    {
       return (byte) (3+4*uroven+3*vratBonusCharismy());
    }

    byte zneskodneniMechanismu ()
    {
        return (byte) (10+5*uroven+2*vratBonusObratnosti());
    }

    byte otevreniObjektu ()
    {
        return (byte) (20+5*uroven+3*vratBonusObratnosti());
    }

    byte splhaniPoZdech ()
    {
        // For example uroven 4 and bonus 2 give 68+8+2 = 78.
        return (byte) (68+2*uroven+vratBonusObratnosti());
    }

    byte tichyPohyb ()
    {
        byte schval=0;

        // A table by level rather than a formula; any uroven outside 1 to 5 leaves schval at 0, so
        // only the bonus is returned.
        switch (uroven)
        {
            case 1: schval = 15; break;
            case 2: schval = 18; break;
            case 3: schval = 21; break;
            case 4: schval = 23; break;
            case 5: schval = 26; break;
        }

        return (byte)(schval+vratBonusObratnosti());
    }

    byte schovavaniSe()
    {
        return (byte) (25+5*uroven+2*vratBonusObratnosti());
    }

    byte vybiraniKapes()
    {
        return (byte) (7+3*uroven+vratBonusObratnosti()+vratBonusCharismy());
    }

    protected int zkusenostiNaPrestup()
    {
        // Indexed by uroven-1, so level 1 needs 325 and level 2 needs 730; an uroven outside 1 to
        // 10 throws ArrayIndexOutOfBoundsException.
        return new int[] {325,730,1575,3450,7450,16150,35000,60000,85000,
                          110000}[uroven-1];
    }

    protected int cenaPrestupu()
    {
        // Also indexed by uroven-1 and scaled by 100, for example uroven 3 costs 100*8 = 800.
        return 100*(new int[] {2,4,8,12,18,25,32,41,51,61}[uroven-1]);
    }

    boolean muzePrestoupit()
    {
        // Both conditions must hold, and the money test adds hotovost and ulozenejmeni together.
        return (zkusenost >= zkusenostiNaPrestup() &&
                (hotovost+ulozenejmeni) >= cenaPrestupu());
    }

    void HTMLDenikZvlastniVlastnosti (PrintWriter zap)
    {
        // Writes the same four groups as the LaTeX writer, each as its own table, calling every
        // skill method once.
        zap.println("<H2>Zvl\u00e1\u0161tn\u00ed vlastnosti postavy</H2>");
        zap.println("<H3>Jedn\u00e1n\u00ed s lidmi</H3>");
        zap.println("<TABLE>");
        zap.println("<TR><TD>P\u0159eleky</TD><TD>"+prevleky()+" % </TD></TR>");
        zap.println("<TR><TD>Z\u00edsk\u00e1n\u00ed d\u016fv\u011bry</TD><TD>"+ziskaniDuvery()+
                    " % </TD></TR>");
        zap.println("</TABLE>");
        zap.println("<H3>Zru\u010dnost</H3>");
        // The link points to the anchor postreh, which the rest of the diary output must define
        // for it to resolve.
        zap.println("Post\u0159eh postavy najdete v odd\u00edle "+
                    "<A HREF=\"#postreh\">Post\u0159eh</A>.");
        zap.println();
        zap.println("<TABLE>");
        zap.println ("<TR><TD>Zne\u0161kodn\u011bn\u00ed mechanismu</TD><TD>"+
                     zneskodneniMechanismu()+" %</TD></TR>");
        zap.println ("<TR><TD>Otev\u0159en\u00ed objektu</TD><TD>"+
                     otevreniObjektu()+" %</TD></TR>");
        zap.println("</TABLE>");
        zap.println("<H3>Schov\u00e1v\u00e1n\u00ed se</H3>");
        zap.println("<TABLE>");
        zap.println("<TR><TD>\u0160plh\u00e1n\u00ed po zdech</TD><TD>"+splhaniPoZdech()+
                    " %</TD></TR>");
        zap.println("<TR><TD>Tich\u00fd pohyb</TD><TD>"+tichyPohyb()+
                    " %</TD></TR>");
        // This row and the one for Probodnuti ze zalohy print fixed text instead of a computed
        // value.
        zap.println("<TR><TD>Schov\u00e1n\u00ed se ve st\u00ednu</TD><TD>ur\u010duje PJ</TD></TR>");
        zap.println("</TABLE>");
        zap.println("<H3>Zlod\u011bjsk\u00e9 \u00fatoky</H3>");
        zap.println("<TABLE>");
        zap.println("<TR><TD>Probodnut\u00ed ze z\u00e1lohy</TD>"+
                    "<TD>Zran\u00ed dvojn\u00e1sobn\u011b</TD></TR>");
        zap.println("<TR><TD>Vyb\u00edr\u00e1n\u00ed kapes</TD><TD>"+vybiraniKapes()+
                    " %</TD></TR>");
        zap.println("</TABLE>");
    }

    void TEXDenikZvlastniVlastnosti(PrintWriter zap)
    {
        zap.println("\\section{Zvl\u00e1\u0161tn\u00ed vlastnosti postavy}");
        zap.println("\\subsection{Jedn\u00e1n\u00ed s lidmi}");
        zap.println();
        zap.println("\\begin{tabbing}");
        // The \kill row is never printed; it only sets the tab stop from its sample text, so the
        // longest label of the block is used there.
        zap.println("Z\u00edsk\u00e1n\u00ed d\u016fv\u011bry \\= XXX \\% \\kill");
        zap.println("P\u0159eleky \\>"+prevleky() +" \\% \\\\");
        zap.println("Z\u00edsk\u00e1n\u00ed d\u016fv\u011bry \\>"+ziskaniDuvery()+" \\% \\\\");
        zap.println("\\end{tabbing}");
        zap.println("\\subsection{Zru\u010dnost}");
        zap.println("Post\u0159eh postavy najdete v odd\u00edle \\ref{postreh}.");
        zap.println();
        zap.println("\\begin{tabbing}");
        zap.println("Zne\u0161kodn\u011bn\u00ed mechanismu \\= XXX \\% \\kill");
        zap.println("Zne\u0161kodn\u011bn\u00ed mechanismu \\>"+zneskodneniMechanismu()+
                    " \\% \\\\");
        zap.println("Otev\u0159en\u00ed objektu \\>"+otevreniObjektu()+
                    " \\% \\\\");
        zap.println("\\end{tabbing}");
        zap.println("\\subsection{Schov\u00e1v\u00e1n\u00ed se}");
        zap.println("\\begin{tabbing}");
        zap.println("Schov\u00e1n\u00ed se ve st\u00ednu \\= XXX \\% \\kill");
        zap.println("\u0160plh\u00e1n\u00ed po zdech \\>"+splhaniPoZdech()+" \\% \\\\");
        zap.println("Tich\u00fd pohyb \\>"+tichyPohyb()+" \\% \\\\");
        zap.println("Schov\u00e1n\u00ed se ve st\u00ednu \\>ur\u010duje PJ");
        zap.println("\\end{tabbing}");
        zap.println("\\subsection{Zlod\u011bjsk\u00e9 \u00fatoky}");
        zap.println("\\begin{tabbing}");
        zap.println("Probodnut\u00ed ze z\u00e1lohy \\= XXX \\% \\kill");
        zap.println("Probodnut\u00ed ze z\u00e1lohy \\> Zran\u00ed dvojn\u00e1sobn\u011b \\\\");
        zap.println("Vyb\u00edr\u00e1n\u00ed kapes \\>"+vybiraniKapes()+" \\% \\\\");
        zap.println("\\end{tabbing}");
    }

    XMLElement XMLZvlastniVlastnosti ()
    //Vraci element POVOLANI s atributem SPECIALIZACE
    {
        // Only the specialization attribute is set; the caller receives an element with no
        // children.
        XMLElement elem = new XMLElement ("POVOLANI");
        elem.pridejAtribut ("SPECIALIZACE","zlodej");
        return elem;
    }
}

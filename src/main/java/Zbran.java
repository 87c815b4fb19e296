/*
 * Abstract Predmet subclass that stores sila, utocnost, a trida code, a minimum velikost and an
 * optional rasa, and leaves the effective values and UC to subclasses. The static vytvor reads an
 * XML element and builds a RucniZbran or a StrelnaZbran according to KATEGORIE. vytvorXML writes
 * the shared fields back and leaves out those at their defaults. HTMLDenik and TEXDenik each print
 * one table row of nine values, calling the abstract getters and UC and OC with the character
 * passed in.
 */
import java.io.PrintWriter;

import myxml.XMLElement;

/** Zbran se dedi od predmetu. */
public abstract class Zbran extends Predmet
{
	/**
	 * These are the codes stored in trida. vytvor and vytvorXML map them to and from the texts
	 * lehka, stredni and tezka.
	 */
	public static final byte LEHKA  = 0;
	public static final byte STREDNI = 1;
	public static final byte TEZKA = 2;

	protected short sila; // uder
	protected short utocnost;
	protected Rasa rasa; // rodova zbran pro danou rasu
	/** Trida zbrane. */
	protected byte trida;
	
	/** Hodnota, udavajici velikost, ktere musi dosahnout
	 * nositel zbrane, pokud ji hodlaj pouzivat nejak
	 * uspesne (jako treba brneni).
	 */
	protected char velikost;
	
/*---------------------------------------------------------------------------
		Konstruktory
   ---------------------------------------------------------------------------*/

Zbran
	(String nazev,String misto,int hmota,
	 int uder, int utocnost,byte trida)
{	super(nazev,misto,hmota);
	// Each constructor narrows uder and utocnost from int to short, so values outside the short
	// range wrap around. velikost defaults to 'A' and rasa to null unless they are passed in.
	this.sila = (short) uder;
	this.utocnost = (short) utocnost;
	velikost = 'A';
	rasa = null;
	this.trida = trida;

}

Zbran
	( String nazev,String misto,int hmota,
	  int cena, int uder, int utocnost,byte trida)
{	super(nazev,misto,hmota,cena);
	this.sila = (short) uder;
	this.utocnost = (short) utocnost;
	velikost = 'A';
	rasa = null;
	this.trida = trida;
}


Zbran
	( String nazev,  String misto, int hmota, int cena, short pocet,
	  int uder, int utocnost,byte trida)
{	super(nazev,misto,hmota,cena,pocet);
	this.sila = (short) uder;
	this.utocnost= (short) utocnost;
	velikost = 'A';
	rasa = null;
	this.trida = trida;
}


Zbran
	( String nazev,	String misto, int hmota, int cena, short pocet,
	  int uder, int utocnost,byte trida,char velikost)
{	super(nazev,misto,hmota,cena,pocet);
	this.sila = (short) uder;
	this.utocnost = (short) utocnost;
	this.velikost = velikost;
	rasa = null;
	this.trida = trida;
}


Zbran
	( String nazev,	String misto, int hmota, int cena, short pocet,
	  int uder, int utocnost,byte trida,char velikost, Rasa rasa)
{	super(nazev,misto,hmota,cena,pocet);
	this.sila = (short) uder;
	this.utocnost = (short) utocnost;
	this.velikost = velikost;
	this.rasa = rasa;
	this.trida = trida;
}


public static Predmet vytvor(XMLElement zbran)
{	String druh = zbran.vratAtribut("KATEGORIE");
	// A missing KATEGORIE becomes an empty string, so it matches neither branch below and vytvor
	// returns null.
	if (druh == null)
		druh = "";

	String upresneni = zbran.vratAtribut("UPRESNENI");
	String nazev = zbran.vratText("NAZEV"); 
	int hmota = zbran.vratInteger("HMOTNOST"); 
	int cena = zbran.vratInteger("CENA");
	short pocet = (short) zbran.vratInteger("POCET");
	short uder = (short) zbran.vratInteger("SILA");
	short utoc = (short) zbran.vratInteger("UTOCNOST");
	String rod = zbran.vratText("ROD");
	String trida = zbran.vratText("TRIDA");
	String velText = zbran.vratText("VELIKOST");
	Rasa rasa = null;
	// ROD is optional. Without it the result has no rasa, and jeRodova then answers false.
	if (rod != null)
		rasa = Rasa.vytvor(rod);
	byte trid = LEHKA;
	// A missing or unrecognized TRIDA text leaves the code at LEHKA.
	if (trida != null)
	{	if (trida.equalsIgnoreCase("lehka"))
			trid = LEHKA;
		else if (trida.equalsIgnoreCase("stredni"))
				trid = STREDNI;
			else if (trida.equalsIgnoreCase("tezka"))
				trid = TEZKA;
	}

	char vel = 'A';
	// Only the first character of VELIKOST is kept. Without it velikost stays 'A', the same
	// default that vytvorXML leaves out.
	if (velText != null)
		vel = velText.charAt(0);

	Zbran predmet = null;
	if (druh.equalsIgnoreCase("rucni"))
	{	short obrana = (short) zbran.vratInteger("OBRANA");
		byte typ;
		// Any UPRESNENI other than "jednorucni" gives OBOURUCNI.
		if ("jednorucni".equalsIgnoreCase(upresneni))
			typ = RucniZbran.JEDNORUCNI;
		else
			typ = RucniZbran.OBOURUCNI;
		// The misto argument is always "nekde" in both branches.
		predmet = new RucniZbran(nazev,"nekde",hmota,cena,pocet,uder,utoc,
				obrana,typ,trid,vel,rasa);
	}
	if (druh.equalsIgnoreCase("strelna"))
	{	XMLElement dostrel = (XMLElement) zbran.vratElement("DOSTREL");
		int maly = dostrel.vratInteger("MALY");
		int stredni = dostrel.vratInteger("STREDNI");
		int velky = dostrel.vratInteger("VELKY");
		byte typ;
		// Any UPRESNENI other than "strelna" gives VRHACI.
		if ("strelna".equalsIgnoreCase(upresneni))
			typ = StrelnaZbran.STRELNA;
		else
			typ = StrelnaZbran.VRHACI;
		predmet = new StrelnaZbran(nazev,"nekde",hmota,cena,pocet,uder,utoc,
				maly,stredni,velky,typ,trid,vel,rasa);
	}
	return predmet;
}

/*---------------------------------------------------------------------------
	Metody
---------------------------------------------------------------------------*/

public abstract short vratSilu();

public abstract short vratUtocnost();

public abstract short vratObranu();

public abstract char typZbrane();

public abstract int UC(Postava postava);

public int OC(Postava postava)
{	int hodnota = postava.vratBonusObratnosti() + vratObranu();
	if( hodnota < 0 )
		hodnota = 0;
	return hodnota;
}

public char vratMinimalniVelikost()
{	return velikost;
}

public byte vratTriduZbrane()
{	return trida;
}

public boolean jeRodova(Rasa rasaPostavy)
{	// vrati ano, pokud je zbran prizpusobena dane rase
	if ( rasa == null)
		return false;
	// Only the runtime classes are compared, so any two objects of the same Rasa subclass match.
	// When rasa is set, rasaPostavy must be non-null.
	return rasaPostavy.getClass().equals(rasa.getClass());
}

public void HTMLDenik(PrintWriter denik,Postava postava)
{	denik.println("<TR>");
	denik.println("<TD>"+nazev+"</TD>");
	denik.println("<TD>"+pocet+"</TD>");
	denik.println("<TD>"+hmotnost+"</TD>");
	denik.println("<TD>"+typZbrane()+"</TD>");
	denik.println("<TD>"+vratSilu()+"</TD>");
	denik.println("<TD>"+vratUtocnost()+"</TD>");
	denik.println("<TD>"+vratObranu()+"</TD>");
	denik.println("<TD>"+UC(postava)+"</TD>");
	denik.println("<TD>"+OC(postava)+"</TD>");
	denik.println("</TR>");
}

public void TEXDenik(PrintWriter denik,Postava postava)
{	denik.println(nazev+" &");
	denik.println(pocet+" &");
	denik.println(hmotnost+" &");
	denik.println(typZbrane()+" &");
	denik.println(vratSilu()+" &");
	denik.println(vratUtocnost()+" &");
	denik.println(vratObranu()+" &");
	denik.println(UC(postava)+" &");
	denik.println(OC(postava)+" \\\\");
	denik.println("\\hline");
}

public XMLElement vytvorXML()
{	XMLElement zbran = new XMLElement("ZBRAN");
	zbran.pridejElement("NAZEV",nazev);
	zbran.pridejElement("POCET",pocet);
	zbran.pridejElement("HMOTNOST",hmotnost);
	zbran.pridejElement("CENA",cena);
	zbran.pridejElement("SILA",sila);
	zbran.pridejElement("UTOCNOST",utocnost);
	// A trida outside the three codes writes no TRIDA element, and vytvor then reads it back as
	// LEHKA.
	switch(trida)
	{	case LEHKA:zbran.pridejElement("TRIDA","lehka");break;
		case STREDNI: zbran.pridejElement("TRIDA","stredni");break;
		case TEZKA: zbran.pridejElement("TRIDA","tezka");break;
	}
	// The values 'A' and null are skipped because vytvor falls back to exactly these defaults, so
	// they survive a round trip.
	if (velikost != 'A')
		zbran.pridejElement("VELIKOST",velikost+"");

	if (rasa != null)
		zbran.pridejElement("ROD",rasa.toString());
	
	return zbran;
}

} // class

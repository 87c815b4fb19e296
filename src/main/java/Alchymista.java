import java.io.PrintWriter;

import myxml.XMLDokument;
import myxml.XMLElement;

/**
 *	Alchymista
 */
class Alchymista extends Postava
{
	/**
	 *	Magenergie
	 */
	private int magenergie;
	
	/**
	 *	Konstruktor.
	 */
	public Alchymista()
	{
		// init runs after the Postava constructor, so ZiskejMagenergii reads the uroven and
		// obratnost that constructor set.
		init();
	}
	/**
	 *	Konstruktor.
	 *
	 *	@param	rasa	Rasa postavy
	 *	@param	jmeno	Jmeno postavy
	 */
	public Alchymista(Rasa rasa, String jmeno)
	{
		super(rasa, jmeno);
		init();
	}
	/**
	 *	Konstruktor.
	 *
	 *	@param	rasa		Rasa postavy
	 *	@param	jmeno		Jmeno postavy
	 *	@param	vyska		Vyska postavy
	 *	@param	hmotnost	Hmotnost postavy
	 *	@param	sil			Sila postavy
	 *	@param	obratnost	Obratnost postavy
	 *	@param	odolnost	Odolnost postavy
	 *	@param	inteligence	Inteligence postavy
	 *	@param	charisma	Charisma postavy
	 */
	public Alchymista(Rasa rasa, String jmeno, short vyska, short hmotnost, byte sil, byte obratnost, byte odolnost, byte inteligence, byte charisma)
	{
		super(rasa, jmeno, vyska, hmotnost, sil, obratnost, odolnost, inteligence, charisma);
		init();
	}
	/**
	 *	Konstruktor.
	 *
	 *	@param	dokument	XML dokument, ze ktereho se postava vytvori
	 */
	public Alchymista(XMLDokument dokument)
	{
		// The XML path skips init. Magenergie is restored from the saved POVOLANI element instead
		// of being recomputed from the table.
		super(dokument);
		XMLElement povolani = (XMLElement) ((XMLElement)dokument.vratElement("POSTAVA")).vratElement("POVOLANI");
		magenergie = povolani.vratInteger("MAGENERGIE");
	}
	/**
	 *	Provede pocatecni inicializaci.
	 */
	private void init()
	{
		// Reset before adding, so a new character starts with exactly one table value.
		magenergie = 0;
		ZiskejMagenergii();
	}
	/**
	 *	@return	vychozi hodnota zivotu
	 */
	protected short VychoziZivoty()
	{
		return 7;
	}
	/**
	 *	Prida zivoty
	 */
	protected void PridejZivoty()
	{
		// Gain per level is the odolnost bonus + 1 + nahod(1,6), but never below 1. E.g. a bonus
		// of -3 with a roll of 1 gives -1, which becomes 1.
		int prirazka = vratBonusOdolnosti()+1+nahod((short)1,(short)6);
		if(prirazka<1) prirazka = 1;
		zivoty += prirazka;
	}
	/**
	 *	Ziska celkovou magenergii postavy
	 */
	protected void ZiskejMagenergii()
	{
		// Rows are uroven 1..5 and columns are obratnost 8..20. E.g. level 2 with obratnost 12
		// gives column 4, which is 17. A higher level or obratnost throws
		// ArrayIndexOutOfBoundsException.
		int magenergieTabulka[][] = {{7,7,7,7,8,8,8,8,8,9,9,9,9},
									 {15,15,16,16,17,17,18,19,19,20,20,21,21},
									 {31,31,35,35,38,38,40,42,42,45,45,49,49},
									 {62,62,70,70,76,76,80,84,84,90,90,98,98},
									 {126,126,131,131,142,142,150,158,158,169,169,184,184}};
		
		// Obratnost below 8 adds nothing. The value is added to the current magenergie rather than
		// replacing it.
		if(obratnost>=8)
			magenergie += magenergieTabulka[uroven-1][obratnost-8];
	}
	/**
	 *	@return	minimalni obratnost pro toto povolani
	 */
	protected byte minObratnost()
	{
		// Bounds shift with the race correction. E.g. a barbar (-1) gets obratnost 12..17. The
		// static variants below must stay equal to these.
		return (byte) (13+rasa.opravaObratnosti());
	}
	/**
	 *	@return	maximalni obratnost pro toto povolani
	 */
	protected byte maxObratnost()
	{
		return (byte) (18+rasa.opravaObratnosti());
	}
	/**
	 *	@return	minimalni odolnost pro toto povolani
	 */
	protected byte minOdolnost()
	{
		return (byte) (12+rasa.opravaOdolnosti());
	}
	/**
	 *	@return	maximalni odolnost pro toto povolani
	 */
	protected byte maxOdolnost()
	{
		return (byte) (17+rasa.opravaOdolnosti());
	}
	/**
	 *	@return	minimalni obratnost pro toto povolani
	 */
	public static byte minObratnost(Rasa rasa) { return (byte) (13+rasa.opravaObratnosti()); }
	/**
	 *	@return	maximalni obratnost pro toto povolani
	 */
	public static byte maxObratnost(Rasa rasa) { return (byte) (18+rasa.opravaObratnosti()); }
	/**
	 *	@return	minimalni odolnost pro toto povolani
	 */
	public static byte minOdolnost(Rasa rasa) { return (byte) (12+rasa.opravaOdolnosti()); }
	/**
	 *	@return	maximalni odolnost pro toto povolani
	 */
	public static byte maxOdolnost(Rasa rasa) { return (byte) (17+rasa.opravaOdolnosti()); }
	/**
	 *	Vrati retezec pro HTML popis, ktery specifikuje povolani.
	 *
	 *	@return	Retezec popisujici povolani v HTML
	 */
	String pisPovolani()
	{
		return "alchymista";
	}
	/**
	 *	@return	Magenergie
	 */
	public int Magenergie()
	{
		return magenergie;
	}
	/**
	 *	Nastavi novou magenergii
	 *
	 *	@param	magenergie	Nova magenergie
	 */
	public void NastavMagenergii(int magenergie)
	{
		// Unlike UpravMagenergii, this does not clamp, so a negative value is stored as given.
		this.magenergie = magenergie;
	}
	/**
	 *	Upravi magenergii o zadanou castku
	 *
	 *	@param	castka	O jakou castku se zmeni magenergie (castka muze i zaporna). Pri zapornem vysledku je vysledna magenergie 0.
	 */
	public void UpravMagenergii(int castka)
	{
		// The result is clamped at 0, so spending more than is left leaves 0.
		magenergie += castka;
		if(magenergie<0)
		{
			magenergie = 0;
		}		
	}
	/**
	 *	@return	Procentni sance neuspechu pri plneni ukolu
	 */
	public short neuspech()
	{
		int vysledek;
		// Failure chance falls in steps over obratnost pairs. Any obratnost outside 8..20 gives
		// 100 %.
		switch(obratnost)
		{
			case 8:
			case 9:		vysledek = 68; break;
			case 10:
			case 11:
			case 12:	vysledek = 53; break;
			case 13:
			case 14:	vysledek = 39; break;
			case 15:
			case 16:	vysledek = 26; break;
			case 17:
			case 18:	vysledek = 15; break;
			case 19:
			case 20:	vysledek = 5; break;
			default:	vysledek = 100; break;
		}
		return (short) vysledek;
	}
	/**
	 *	Vrátí počet zkušeností, které musí postava získat, aby postoupila na další úroveň.
	 *
	 *	@return	Počet zkušeností
	 */	
	protected int zkusenostiNaPrestup()
	{
		// Indexed by uroven-1, with ten levels. E.g. level 3 needs 2300. Uroven 11 or more throws.
		int tabulka[] = new int[] {575,1150,2300,4650,9325,18700,37500,62500,87500,112500};

		return tabulka[uroven-1];
	}
	/**
	 *	Vrati pocet zlataku, ktere musi zaplatit za uceni po dosazeni pozadovane zkusenosti.
	 *
	 *	@return	Cena v zlatakich
	 */
	protected int cenaPrestupu()
	{
		int tabulka[] = new int[] {200,400,800,1300,1900,2600,3500,4400,5500,6700};

		return tabulka[uroven-1];
		
	}
	/**
	 *	@return	Zda je postava ve vlastnim povolani schopna prestoupit na dalsi uroven
	 */
	boolean muzePrestoupit()
	{
		// Cash and bank savings together count toward the fee. E.g. 150 cash plus 100 saved covers
		// the 200 needed at level 1.
		return zkusenost >= zkusenostiNaPrestup() && (hotovost+ulozenejmeni) >= cenaPrestupu();
	}
	/**
	 *	Akce, ktere maji v danem povolani probehnout pri postoupeni o uroven
	 */
	protected void priPrestupu()
	{
		// Adds the row for the current uroven on top of any magenergie left over.
		ZiskejMagenergii();
	}
	/**
	 *	Vytvori dalsi informace do HTML deniku pro specifikaci povolani. Pokud neni nic k dispozici, metoda nic nedela.
	 *
	 *	@param	p	Proud do ktereho se tiskne
	 */
	void HTMLDenikZvlastniVlastnosti(PrintWriter p)
	{
		p.println("<H2>Zvlastni vlastnosti postavy</H2>");
		p.println("<H3>Lu\u010dba</H3>");
		p.println("Pravd\u011bpodobnost ne\u00fasp\u011bchu je "+neuspech() + " %.");
		// The magenergie section is printed only when it is positive. The Lučba section is always
		// printed.
		if(magenergie>0)
		{
			p.println("<H3>Magenergie</H3>");
			odskrtavatkoHTML(p, magenergie,0);
		}
	}
	/**
	 *	Vytvori dalsi informace do LaTeX deniku pro specifikaci povolani. Pokud neni nic k dispozici, metoda nic nedela.
	 *
	 *	@param	p	Proud do ktereho se tiskne
	 */
	void TEXDenikZvlastniVlastnosti(PrintWriter p)
	{
		p.println("\\section{Zvlastni vlastnosti postavy}");
		p.println("\\subsection{Lu\u010dba}"); p.println();
		p.println("Pravd\u011bpodobnost ne\u00fasp\u011bchu je "+neuspech() + " \\%."); p.println();
		if(magenergie>0)
		{
			p.println("\\subsection{Magenergie}"); p.println();
			odskrtavatkoTEX(p, magenergie,0);
			p.println();
		}
	}
	/**
	 *	@return	XML element s informacemi o povolani.
	 */
	XMLElement XMLZvlastniVlastnosti()
	{
		XMLElement povolani = new XMLElement("POVOLANI");
		povolani.pridejAtribut("SPECIALIZACE","alchymista");

		// The element name MAGENERGIE must match what the XML constructor reads back.
		povolani.pridejElement("MAGENERGIE",magenergie);

		return povolani;
	}
}

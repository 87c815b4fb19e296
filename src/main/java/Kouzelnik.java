/*
 * Models the wizard profession on top of Postava. It sets intelligence and charisma limits from
 * the race corrections. From the level and intelligence it works out magical energy, spells still
 * to learn, spell failure, turning of the unseen and the thresholds for the next level. These
 * figures go into an HTML or TeX journal and into an XML element. Spells and an optional Pritel
 * are loaded from the POVOLANI element of a saved document, and XMLZvlastniVlastnosti writes the
 * same KOUZLA list back.
 */
import java.io.PrintWriter;
import java.util.Enumeration;

import myxml.XMLDokument;
import myxml.XMLElement;

class Kouzelnik extends Postava {

	/**
	 * The companion; null when the wizard has none, and each journal and XML writer checks for
	 * null before using it.
	 */
	private Pritel pritel;
	private boolean mel[];

	public Kouzelnik() {
		super();
		init();
	}

	public Kouzelnik(Rasa r, String j) {
		super(r, j);
		init();
	}

	public Kouzelnik(Rasa ras, String j, short v, short h, byte sil, byte obr,
			 byte odo, byte inte, byte cha) {
		super(ras, j, v, h, sil, obr, odo, inte, cha);
		init();
	}

	/**
	 * Rebuilds a wizard from a saved document that must contain POSTAVA with a POVOLANI child;
	 * KOUZLA and PRITEL are optional. Each KOUZLA child becomes a Kouzlo added in document order.
	 * init() is not called on this path, so the training dialog is created here directly.
	 */
	public Kouzelnik(XMLDokument dok) {
		super(dok);
		dlgVycvik = new VycvikKouzelnika(this);
		XMLElement xPostava = (XMLElement)dok.vratElement("POSTAVA"),
			   xPovolani = (XMLElement)xPostava.vratElement("POVOLANI"),
			   xKouzla = (XMLElement)xPovolani.vratElement("KOUZLA");
		if (xKouzla != null) {
			Enumeration kouzla = xKouzla.vratElementy();
			while (kouzla.hasMoreElements()) {
				XMLElement el = (XMLElement)kouzla.nextElement();
				pridejKouzlo(new Kouzlo(el));
			}
		}
		XMLElement el = (XMLElement)xPovolani.vratElement("PRITEL");
		if (el != null)
			pritel = Pritel.vytvor(el);
		else
			pritel = null;
	}

	/**
	 * Used by the three non-XML constructors after super(): binds a new training dialog to this
	 * wizard and starts it without a companion.
	 */
	private void init() {
		mel = new boolean[3];
		dlgVycvik = new VycvikKouzelnika(this);
		pritel = null;
	}

	protected short VychoziZivoty() {
		return 6;
	}

	@Override
    protected void PridejZivoty() {
	    // Adds the constitution bonus to the value from nahod(1, 6) but never less than 1: a bonus
	    // of -2 with a 2 still adds 1.
	    int z = vratBonusOdolnosti() + nahod((short)1,(short)6);
	    if (z < 1) z = 1;
	    zivoty += z;
	}

	/**
	 * Profession limits shifted by the race correction: a kroll (correction -6) gets intelligence
	 * 8 to 13, a kuduk (-2) gets 12 to 17.
	 */
	@Override
	protected byte minInteligence() {
		return (byte) (14 + rasa.opravaInteligence());
	}

	@Override
	protected byte maxInteligence() {
		return (byte) (19 + rasa.opravaInteligence());
	}

	@Override
	protected byte minCharisma() {
		return (byte) (13 + rasa.opravaCharismy());
	}

	@Override
	protected byte maxCharisma() {
		return (byte) (18 + rasa.opravaCharismy());
	}

	/**
	 * Static copies of the four limits for callers that have a race but no wizard yet; they must
	 * stay equal to the instance versions above.
	 */
	static public byte minInteligence(Rasa r) {
		return (byte) (14 + r.opravaInteligence());
	}

	static public byte maxInteligence(Rasa r) {
		return (byte) (19 + r.opravaInteligence());
	}

	static public byte minCharisma(Rasa r) {
		return (byte) (13 + r.opravaCharismy());
	}

	static public byte maxCharisma(Rasa r) {
		return (byte) (18 + r.opravaCharismy());
	}

	String pisPovolani() {
		return "kouzelnik";
	}

	/**
	 * Rows are levels 1 to 5 and columns are two-point intelligence bands from 8. Intelligence 15
	 * at level 2 gives column 3, so 12. Levels above 5 keep the row of level 5.
	 */
	public int magenergie() {
		final int[][] MAX_MAGENERGIE = { {7,7,8,8,8,9,9},
										 {10,11,12,12,12,13,14},
										 {12,14,15,16,17,18,20},
										 {14,17,19,20,21,23,26},
										 {17,20,22,24,26,28,31}  };
		if (inteligence < 6) return 0;
		// Integer division truncates: intelligence 20 gives column 6, the last one, and a level 7
		// wizard reads row 4, the same as level 5.
		int i = (inteligence-8)/2;
		return MAX_MAGENERGIE[Math.min(uroven,5)-1][i];
	}

	/**
	 * Capacity is 1 + 2 × level minus the spells already owned: level 3 with 2 own spells gives 5.
	 * The result can be zero or negative, and the journal writers print the count only when it is
	 * positive.
	 */
	public short kouzel() {
			int k = 1+2*uroven;
		if (vlastniKouzla != null) k -= vlastniKouzla.size();
		return (short)k;
	}

	/**
	 * Failure chance in percent by intelligence band: 15 or 16 gives 26, 21 gives 0, and any value
	 * outside 8 to 21 gives 100.
	 */
	public short neuspech() {
		int neu;
		switch (inteligence) {
			case 8:
			case 9:
				neu = 68; break;
			case 10:
			case 11:
			case 12:
				neu = 53; break;
			case 13:
			case 14:
				neu = 39; break;
			case 15:
			case 16:
				neu = 26; break;
			case 17:
			case 18:
				neu = 15; break;
			case 19:
			case 20:
				neu = 5; break;
			case 21:
				neu = 0; break;
			default:
				neu = 100; break;
		}
		return (short) neu;
	}

	/**
	 * Equals the level; both journal tables list horrors from 0 up to this value.
	 */
	public byte nejhorsiHruza() {
		return uroven;
	}

	/**
	 * The index is level minus horror: at level 5 against horror 1 it is 4, giving 6. A horror
	 * above the level gives N, and a gap above 12 gives Z+. In the journal loops the horror never
	 * exceeds the level, so N does not appear there.
	 */
	public String odvraceniNevideneho(byte hruza) {
		final String[] MOC_NEVIDENYCH = {"11","11","9","9","6","6","3","3",
			"A","A","Z","Z","Z"};
		int i = uroven - hruza;
		if (i < 0) return "N";
		if (i > 12) return "Z+";
		return MOC_NEVIDENYCH[i];
	}

	public Pritel vratPritele() {
		return pritel;
	}

	public void nastavPritele(Pritel pritel) {
		this.pritel = pritel;
	}

	/**
	 * Experience needed to advance from the current level, indexed by level 1 to 10: level 3 needs
	 * 2575.
	 */
	protected int zkusenostiNaPrestup() {
		final int[] PRESTUP = {610, 1250, 2575, 5250, 10750, 22000, 45000, 70000, 95000, 120000};
		return PRESTUP[uroven-1];
	}

	/**
	 * The table holds hundreds: level 2 gives 100 × 4 = 400.
	 */
	protected int cenaPrestupu() {
		final int[] CENA = {2, 4, 8, 13, 19, 27, 35, 45, 55, 67};
		return 100 * CENA[uroven-1];
	}

	boolean muzePrestoupit() {
		// Both must hold: enough experience, and cash plus stored funds covering the cost.
		return ( (zkusenost >= zkusenostiNaPrestup()) && (hotovost + ulozenejmeni >= cenaPrestupu()) );
	}

	/**
	 * Writes the wizard part of the HTML journal: failure chance, spells left to learn, a magical
	 * energy box row, the turning table and, when present, the companion's figures and energy.
	 */
	void HTMLDenikZvlastniVlastnosti(PrintWriter vystup) {
		vystup.println("<H2>Zvláštní vlastnosti postavy</H2>");
		vystup.println("<H3>Kouzlení</H3>");
		vystup.println("Kouzlo se nezdraří v "+neuspech()+" procentech.");
		// kouzel() is recomputed for the test, the count and the switch, so all three agree only
		// while the spell list stays unchanged.
		if (kouzel()>0) {
			vystup.print(" Postava se může ještě naučit "+kouzel()+" ");
			// Czech plural form: 1, 21, 31 and 41 take kouzlo; 2 to 4 and the same endings in the
			// 20s to 40s take kouzla; everything else, including 11 to 14, takes kouzel.
			switch (kouzel()) {
				case 1:
				case 21:
				case 31:
				case 41:
					vystup.println("kouzlo."); break;
				case 2:
				case 3:
				case 4:
				case 22:
				case 23:
				case 24:
				case 32:
				case 33:
				case 34:
				case 42:
				case 43:
				case 44:
					vystup.println("kouzla."); break;
				default:
					vystup.println("kouzel.");
			}
			vystup.println(" Kouzla můžete doplnit přímo v Inkubátoru nebo ručně dopsat do deníku.");
		}
		vystup.println("<H3>Magenergie</H3>");
		odskrtavatkoHTML(vystup, magenergie(),0);
		vystup.println("<H3>Odvracení neviděných</H3>");
		vystup.println("V tabulce jsou uvedeny hrůzy, které kouzelník dovede odvrátit. Nezapomeňte však,");
		vystup.println("že kouzelník neví, s jakou hrůzou se setkal. Je-li v tabulce uvedeno A, odvrácení");
		vystup.println("hrůzy je automatické. Z znamená, že část neviděných o celkové životaschopnosti 2k6 bude");
		vystup.println("na místě mrtva. Je-li uvedeno Z+, bude mrtva část neviděných za 3k6.");
		vystup.println("<TABLE BORDER=\"1\">");
		// &gt; escapes the greater-than sign so the header reads 2k6>.
		vystup.println("<TR><TH>Hrůza</TH><TH>2k6&gt;</TH></TR>");
		for (byte i = 0; i <= nejhorsiHruza(); i++) {
			vystup.println("<TR>");
			vystup.println("<TD>" + Hruza.pisHruzu(i) + "</TD>");
			vystup.println("<TD>" + odvraceniNevideneho(i) + "</TD>");
			vystup.println("</TR>");
		}
		vystup.println("</TABLE>");
		if (pritel != null) {
			vystup.println("<H3>Pritel</H3>");
			vystup.println("<TABLE BORDER='1'>");
			vystup.println("<TR><TH>Druh</TH><TD>"+pritel.vratNazev()+"</TD></TR>");
			vystup.println("<TR><TH>Utocne cislo</TH><TD>"+pritel.vratUtocneCislo()+"</TD></TR>");
			vystup.println("<TR><TH>Obranne cislo</TH><TD>"+pritel.vratObranneCislo()+"</TD></TR>");
			vystup.println("<TR><TH>Odolnost</TH><TD>"+pritel.vratOdolnost()+"</TD></TR>");
			// One blank row per companion spell slot, numbered from 1, left for filling in by
			// hand.
			for (int i = 1; i <= pritel.vratPocetKouzel(); i++)
				vystup.println("<TR><TH>"+i+". kouzlo</TH><TD>&nbsp;</TD></TR>");
			vystup.println("</TABLE>");
			vystup.println("<B>Magenergie</B>");
			odskrtavatkoHTML(vystup, pritel.vratMagenergii(),0);
		}
	}

	/**
	 * Same content as the HTML variant in TeX markup, with empty println calls ending paragraphs;
	 * its plural switch must stay in step with the HTML one.
	 */
	void TEXDenikZvlastniVlastnosti(PrintWriter vystup) {
		vystup.println("\\section{Zvláštní vlastnosti postavy}");
		vystup.println("\\subsection{Kouzlení}");
		vystup.println();
		vystup.println("Kouzlo se nezdraří v "+neuspech()+" procentech.");
		if (kouzel()>0) {
			vystup.print(" Postava se může ještě naučit "+kouzel()+" ");
			switch (kouzel()) {
				case 1:
				case 21:
				case 31:
				case 41:
					vystup.println("kouzlo."); break;
				case 2:
				case 3:
				case 4:
				case 22:
				case 23:
				case 24:
				case 32:
				case 33:
				case 34:
				case 42:
				case 43:
				case 44:
					vystup.println("kouzla."); break;
				default:
					vystup.println("kouzel.");
			}
			vystup.println(" Kouzla můžete doplnit přímo v Inkubátoru nebo ručně dopsat do deníku.");
		}
		vystup.println("\\subsection{Magenergie}");
		vystup.println();
		odskrtavatkoTEX(vystup, magenergie(),0);
		vystup.println();
		vystup.println();
		vystup.println("\\subsection{Odvracení neviděných}");
		vystup.println();
		vystup.println("V tabulce jsou uvedeny hrůzy, které kouzelník dovede odvrátit. Nezapomeňte však,");
		vystup.println("že kouzelník neví, s jakou hrůzou se setkal. Je-li v tabulce uvedeno A, odvrácení");
		vystup.println("hrůzy je automatické. Z znamená, že část neviděných o celkové životaschopnosti 2k6 bude");
		vystup.println("na místě mrtva. Je-li uvedeno Z+, bude mrtva část neviděných za 3k6.");
		vystup.println();
		vystup.println("\\begin{tabular}{||l|c||}");
		vystup.println("\\hline");
		// Four backslashes in Java source print TeX's two-backslash row break, and the embedded
		// newline puts the rule on its own line.
		vystup.println("\\bfseries Hrůza & \\bfseries 2k6> \\\\ \n \\hline");
		// Each row is printed on two lines: the horror name with the cell separator, then the
		// turning result and the row break.
		for (byte i = 0; i <= nejhorsiHruza(); i++) {
			vystup.println(Hruza.pisHruzu(i) + " & ");
			vystup.println(odvraceniNevideneho(i)+" \\\\");
		}
		vystup.println("\\hline");
		vystup.println("\\end{tabular}");
		if (pritel!=null) {
			vystup.println("\\subsection{Přítel}");
			vystup.println();
			vystup.println("\\begin{tabular}{||l|c||}");
			vystup.println("\\hline");
			vystup.println("\\bfseries Druh & "+pritel.vratNazev()+"\\\\");
			vystup.println("\\bfseries Utocne cislo & "+pritel.vratUtocneCislo()+"\\\\");
			vystup.println("\\bfseries Obranne cislo & "+pritel.vratObranneCislo()+"\\\\");
			vystup.println("\\bfseries Odolnost & "+pritel.vratOdolnost()+"\\\\");
			for (int i = 1; i <= pritel.vratPocetKouzel(); i++)
				vystup.println("\\bfseries "+i+". kouzlo & \\\\");
			vystup.println(" \n \\hline");
			vystup.println("\\end{tabular}");
			vystup.println();
			vystup.println("\\subsubsection{Magenergie}");
			vystup.println();
			odskrtavatkoTEX(vystup, pritel.vratMagenergii(),0);
			vystup.println();
		}
	}

	/**
	 * Builds the POVOLANI element the XML constructor reads back: the SPECIALIZACE attribute, the
	 * companion element if any, and a KOUZLA list of own spells in order.
	 */
	XMLElement XMLZvlastniVlastnosti() {
		XMLElement xml = new XMLElement("POVOLANI");
		xml.pridejAtribut("SPECIALIZACE", "kouzelnik");
		if (pritel != null)
			xml.pridejElement(pritel.vytvorXML());
		if (vlastniKouzla != null) {
			XMLElement el = new XMLElement("KOUZLA");
			Kouzlo[] vk = vratVlastniKouzla();
			for (int i = 0; i<vk.length;i++) el.pridejElement(vk[i].vytvorXML());
			xml.pridejElement(el);
		}
		return xml;
	}
	
}

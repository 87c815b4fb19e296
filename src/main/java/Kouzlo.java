/*
 * Holds one spell as text (name, incantation, energy, reach, area, casting time, duration) plus a
 * rule book letter, a page and an optional linked Predmet. It renders the spell as XML, as a pair
 * of HTML journal rows or as a pair of TeX rows. A spell with no linked item counts as the
 * wizard's own. The XML constructor and vytvorXML use the same element names, so a written spell
 * can be read back.
 */
import java.io.PrintWriter;

import myxml.XMLElement;

class Kouzlo {
	private Predmet predmet;
	private String nazev;
	private String zaklinadlo;
	private String magenergie;
	private String dosah;
	private String rozsah;
	private String vyvolani;
	private String trvani;
	private char pravidla;
	private short strana;
	private String povolani;
	/**
	 * Static, so it is shared by all spells and carries over between journals: after an odd number
	 * of spells printed earlier, the next one starts yellow.
	 */
	private static boolean zvyraznit = false;

	Kouzlo (String naz, String zak, String mag, String dos, String roz, String vyv,
			String tra, char pra, int str, Predmet pre, String pov) {
		nazev = naz;
		zaklinadlo = zak;
		magenergie = mag;
		dosah = dos;
		rozsah = roz;
		vyvolani = vyv;
		trvani = tra;
		predmet = pre;
		pravidla = pra;
		strana = (short) str;
		povolani = pov;
	}

	/**
	 * The two shorter constructors default the rule book to 'Z' and the profession to empty; this
	 * one also leaves the linked item null.
	 */
	Kouzlo (String naz, String zak, String mag, String dos, String roz, String vyv, String tra, int str) {
		this(naz, zak, mag, dos, roz, vyv, tra, 'Z', str, null, "");
	}

	Kouzlo (String naz, String zak, String mag, String dos, String roz, String vyv,
			String tra, short str, Predmet pre) {
		this(naz, zak, mag, dos, roz, vyv, tra, 'Z', str, pre, "");
	}

	/**
	 * A missing POVOLANI or ZAKLINADLO becomes an empty string, matching vytvorXML, which leaves
	 * out an empty incantation. The el variable is reused for the PRAVIDLA child, whose first text
	 * character is the book letter and whose STRANA attribute is the page.
	 */
	Kouzlo(XMLElement el) {
		povolani = el.vratAtribut("POVOLANI");
		if (povolani==null) povolani = "";
		nazev = el.vratText("NAZEV");
		zaklinadlo = el.vratText("ZAKLINADLO");
		if (zaklinadlo==null) zaklinadlo = "";
		magenergie = el.vratText("MAGENERGIE");
		dosah = el.vratText("DOSAH");
		rozsah = el.vratText("ROZSAH");
		vyvolani = el.vratText("VYVOLANI");
		trvani = el.vratText("TRVANI");
		el = (XMLElement)el.vratElement("PRAVIDLA");
		pravidla = el.vratText().charAt(0);
		strana = (short) el.vratAtributInt("STRANA");
		predmet = null;
	}

	public String Nazev() {
		return nazev;
	}

	@Override
    public String toString() {
		return nazev;
	}

	public String Zaklinadlo() {
		return zaklinadlo;
	}

	public String Magenergie() {
		return magenergie;
	}

	public String Dosah() {
		return dosah;
	}

	public String Rozsah() {
		return rozsah;
	}

	public String Vyvolani() {
		return vyvolani;
	}

	public String Trvani() {
		return trvani;
	}

	/**
	 * Book letter and page joined by a dash: 'Z' with page 42 gives Z-42.
	 */
	public String Odkaz() {
		return pravidla+"-"+strana;
	}

	public String Povolani() {
		return povolani;
	}

	public Predmet vazbaNa() {
		return predmet;
	}

	public boolean jeVlastni() {
		return (predmet==null);
	}

	/**
	 * Two rows per spell: the first holds name, energy, reach, casting time and reference; the
	 * second holds incantation, area over two columns, duration, and vlastni or the linked item's
	 * text.
	 */
	public void HTMLDenik(PrintWriter vystup) {
		if (zvyraznit) vystup.println("<TR BGCOLOR=\"yellow\">");
		else vystup.println("<TR>");
		vystup.println("<TH>"+nazev+"</TH>");
		vystup.println("<TD>"+magenergie+"</TD>");
		vystup.println("<TD>"+dosah+"</TD>");
		vystup.println("<TD>"+vyvolani+"</TD>");
		vystup.println("<TD>"+Odkaz()+"</TD>");
		vystup.println("</TR>");
		if (zvyraznit) vystup.println("<TR BGCOLOR=\"yellow\">");
		else vystup.println("<TR>");
		vystup.println("<TD>"+zaklinadlo+"</TD>");
		vystup.println("<TD COLSPAN=\"2\">"+rozsah+"</TD>");
		vystup.println("<TD>"+trvani+"</TD>");
		if (jeVlastni()) vystup.println("<TD>vlastni</TD>");
		else vystup.println("<TD>"+vazbaNa()+"</TD>");
		vystup.println("</TR>");
		// Flipped once per spell, so both of its rows share a colour and the next spell gets the
		// other one.
		zvyraznit = !zvyraznit;
	}

	public void TEXDenik(PrintWriter vystup) {
		vystup.println(nazev+" &");
		vystup.println(magenergie+" &");
		vystup.println(dosah+" &");
		vystup.println(vyvolani+" &");
		vystup.println(Odkaz()+" \\\\");
		// Rules only columns 2 to 5, so the first column visually joins the name with the
		// incantation below it.
		vystup.println("\\cline{2-5}");
		vystup.println(zaklinadlo+" &");
		vystup.println("\\multicolumn{2}{|c|}{"+rozsah+"} &");
		vystup.println(trvani+" &");
		if (jeVlastni()) vystup.println("vlastni \\\\");
		else vystup.println(vazbaNa()+" \\\\");
		vystup.println("\\hline");
	}

	public XMLElement vytvorXML() {
		XMLElement velement = new XMLElement("KOUZLO");
			velement.pridejElement("NAZEV", nazev);
			if (!zaklinadlo.equals(""))velement.pridejElement("ZAKLINADLO", zaklinadlo);
			velement.pridejElement("MAGENERGIE", magenergie);
			velement.pridejElement("DOSAH", dosah);
			velement.pridejElement("ROZSAH", rozsah);
			velement.pridejElement("VYVOLANI", vyvolani);
			velement.pridejElement("TRVANI", trvani);
			XMLElement el = new XMLElement("PRAVIDLA");
			el.pridejAtribut("STRANA", strana);
			el.pridejText(String.valueOf(pravidla));
			velement.pridejElement(el);
		return velement;
	}
	
}

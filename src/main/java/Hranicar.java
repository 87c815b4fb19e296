import java.io.PrintWriter;
import java.util.Enumeration;

import myxml.XMLDokument;
import myxml.XMLElement;

/**
 * Ranger character with three extrasensory abilities (telekinesis, pyrokinesis, telepathy) and an
 * optional dog. An ability level of 0 means it is not learned.
 */
class Hranicar extends Postava {
// Cisla schopnosti
public final static byte TELEKINEZE = 0;
public final static byte PYROKINEZE = 1;
public final static byte TELEPATIE = 2;

// Schopnosti
protected short telekineze;
protected short pyrokineze;
protected short telepatie;
// Pes
protected Pes pes;

public Hranicar() {
	super();
	init();
}

/**
 * Every constructor except the diary one calls init, so abilities start at 0 and there is no dog.
 */
public Hranicar(Rasa novaRasa,String noveJmeno) {
	super(novaRasa,noveJmeno);
	init();
}

public Hranicar(Rasa novaRasa,String noveJmeno,short novaVyska,short novaHmotnost,byte novaSila,
					 byte novaObratnost,byte novaOdolnost,byte novaInteligence,byte noveCharisma)
{
	super(novaRasa,noveJmeno,novaVyska,novaHmotnost,novaSila,novaObratnost,novaOdolnost,novaInteligence,noveCharisma);
	init();
}

// Konstruktor z denikovy postavy
public Hranicar(XMLDokument denik) {
	// Zinicializuj zaklad
	super(denik);
	// Schopnosti
	XMLElement povol = (XMLElement) ((XMLElement) denik.vratElement("POSTAVA")).vratElement("POVOLANI");
	// This constructor does not call init, so it reads the abilities and creates the training
	// dialog itself.
	telekineze = (short) (povol.vratInteger("TELEKINEZE"));
	telepatie = (short) (povol.vratInteger("TELEPATIE"));
	pyrokineze = (short) (povol.vratInteger("PYROKINEZE"));
	dlgVycvik = new VycvikHranicare(this);
	// Pes
	XMLElement psisko = (XMLElement) povol.vratElement("PES");
	pes = (psisko == null) ? null : Pes.vytvor(psisko);
	// Kouzla
	XMLElement kouzla = (XMLElement) povol.vratElement("KOUZLA");
	if (kouzla != null) {
		Enumeration e = kouzla.vratElementy();
		while (e.hasMoreElements())
			pridejKouzlo(new Kouzlo((XMLElement) e.nextElement()));
	}
}

private void init() {
	// Zinicializuj schopnosti
	telepatie = 0;
	pyrokineze = 0;
	telekineze = 0;
	// Zinicializuj vycvik
	dlgVycvik = new VycvikHranicare(this);
	pes = null;
}

/* Metody zjistujici moznosti ucit se */
protected boolean muzeSeUcitMS() {
	// Counts learned abilities. Learning is allowed only when none is learned yet and the level is
	// at least 4, so a ranger gets at most one ability.
	int pocetMS = (telekineze > 0 ? 1 : 0) + (telepatie > 0 ? 1 : 0) +  (pyrokineze > 0 ? 1 : 0);
	return ((pocetMS < 1) && (uroven >= 4));
}

/* Metody tykajici se zivotu */

protected short VychoziZivoty() {
	return 8;
}

protected void PridejZivoty() {
	// Adds 2, the endurance bonus and a d6 roll, with at least 1 hit point per level. Example:
	// bonus -3 and a roll of 1 give 0, which is raised to 1.
	int pridej = 2 + vratBonusOdolnosti() + nahod((short) 1,(short) 6);
	if (pridej < 1) pridej = 1;
	zivoty += pridej;
}
/* Metody zjistujici rozpeti hodnot bazovich vlastnosti */
protected byte minSila() {
	// The instance and static range methods use the same numbers and must be kept in step.
	// Example: a race correction of 0 gives strength 11 to 16.
	return (byte) (11 + rasa.opravaSily());
} 
protected byte maxSila() {
	return (byte) (16 + rasa.opravaSily());
}

protected byte minInteligence() {
	return (byte) (12 + rasa.opravaInteligence());
} 
protected byte maxInteligence() {
	return (byte) (17 + rasa.opravaInteligence());
} 
/* Verze statickych metod zjistujici rozpeti hodnot bazovich vlastnosti */
public static byte minSila(Rasa nejakaRasa) {
	return (byte) (11 + nejakaRasa.opravaSily());
} 
public static byte maxSila(Rasa nejakaRasa) {
	return (byte) (16 + nejakaRasa.opravaSily());
}

public static byte minInteligence(Rasa nejakaRasa) {
	return (byte) (12 + nejakaRasa.opravaInteligence());
} 
public static byte maxInteligence(Rasa nejakaRasa) {
	return (byte) (17 + nejakaRasa.opravaInteligence());
}

/* Metoda tisknouci povolani postavy */
String pisPovolani() {
	return "hranicar";
}

/* Metody tykajici se magenergie */
public int magenergie() {
	// Rows are levels 2 to 5 and columns are intelligence steps of two from 6, for intelligence 6
	// to 19. Levels above 5 keep the row of level 5.
	int[][] magPoZvys = new int[][] { {3, 3, 3, 3, 3, 3, 3}, {6, 6, 7, 7, 7, 8, 8}, {10, 10, 11, 11, 11, 12, 13}, {12, 13, 13, 14, 15, 15, 16} };
	if ((uroven >= 2) && (inteligence >= 6)) {
		// Example: level 3 and intelligence 11 give bonusInt (11-6)/2 = 2, row 1, so 7.
		int bonusInt = (inteligence - 6) / 2;
		return magPoZvys[Math.min(uroven, 5) - 2][bonusInt];
	} else
		return 0;
}

/* Metody tykajici se schopnosti */
public short stupenTelekineze() {
	return telekineze;
}

public short stupenPyrokineze() {
	return pyrokineze;
}

public short stupenTelepatie() {
	return telepatie;
}

public int silaTelekineze() {
	if (telekineze == 0)
		return 0;
		
	int soucin;
	// Levels 1 to 6 grow linearly. Example: level 4 gives 600. From level 7 on it is 1000 and 100
	// more for each further level.
	if (telekineze <= 6) {
		soucin = telekineze * 150;
	} else {
		soucin = 1000 + (telekineze - 7) * 100;
	}
	return soucin;
}

public int silaPyrokineze() {
	if (pyrokineze == 0)
		return 0;
		
	int soucin;
	// Example: level 4 gives 4 * 75 = 300. From level 7 on it is 500 and 50 more for each further
	// level.
	if (pyrokineze <= 6) {
		soucin = pyrokineze * 75;
	} else {
		soucin = 500 + (pyrokineze - 7) * 50;
	}
	return soucin;
}

public int vzdalenostTelepatie() {
	if (telepatie == 0)
		return 0;
		
	int vzdalenost;
	// Example: level 3 gives 3 * 50 + 50 = 200. From level 7 on it is 375 and 25 more for each
	// further level.
	if (telepatie <= 6) {
		vzdalenost = telepatie * 50 + 50;
	} else {
		vzdalenost = 375 + (telepatie - 7) * 25;
	}
	return vzdalenost;
}

public void pridejMimosmyslovouSchopnost(byte cisloSchopnosti) {
	if (!muzeSeUcitMS())
		return;
	switch (cisloSchopnosti) {
		// A learned ability is never reset to 1.
		case TELEKINEZE: if (telekineze == 0) telekineze = 1; break;
		case PYROKINEZE: if (pyrokineze == 0) pyrokineze = 1; break;
		case TELEPATIE: if (telepatie == 0) telepatie = 1; break;
	}
}

/* Metody, ktere urcuji ekonomiku a morfologii postavy */
/* Tabulka udaju pro prestup na danou uroven */
protected int zkusenostiNaPrestup() {
	// Indexed by uroven - 1, so this covers levels 1 to 10.
	int zkusenosti[] = {525, 1050, 2075, 4125, 8225, 16350, 32500, 57500, 82500, 107500} ;
	return zkusenosti[uroven - 1];
}

protected int cenaPrestupu() {
	int cenyPrestupu[] = {2, 4, 8, 13, 19, 26, 34, 44, 54, 66} ;
	// Example: level 3 gives 8 * 100 = 800.
	return cenyPrestupu[uroven - 1] * 100;
}

/** 
	* Metoda, ktera rozhodne, zda se muze postava prest do vetsi urovne
	*
	* @return <code>true</code> pokud muze; jinak <code>false</code>
	*/
boolean muzePrestoupit() {
	// Cash on hand and savings count together toward the fee.
	return ((zkusenost >= zkusenostiNaPrestup()) && (hotovost + ulozenejmeni >= cenaPrestupu()));
}

/** 
	* Metoda, ktera rozhodne, zda se muze postava uci nove schopnosti
	*
	* @return <code>true</code> pokud muze; jinak <code>false</code>
	*/
boolean muzeSeUcit() {
	return muzeSeUcitMS();
}

/* Metody pro praci s psi*/
void nastavPsa(Pes novyPes) {
	pes = novyPes;
}

Pes vratPsa() {
	return pes;
}

/**
	* Metoda volana pri prestupu postavy na vyssi uroven.
	* 
	*/
protected void priPrestupu() {
	// Each learned ability grows by one step per level. Unlearned abilities stay at 0.
	if (telekineze > 0)
		telekineze = (short) (telekineze + 1);
	if (pyrokineze > 0)
		pyrokineze = (short) (pyrokineze + 1);
	if (telepatie > 0)
		telepatie = (short) (telepatie + 1);
 	// The common ranger spells are added only in the call where uroven is 2.
 	if (uroven == 2) {
 		Kouzlo[] bezneKouzla = lexikon.vratKouzlaPro("hranicar");
 		for (int i = 0; i < bezneKouzla.length; i++)
 			pridejKouzlo(bezneKouzla[i]);
 	}
 	if (pes != null)
 		pes.prestup();
}

/* Metody pro tvorbu HTML denicku */

void HTMLDenikZvlastniVlastnosti(PrintWriter tisk) {
	tisk.println("<H2>Zvlastni vlastnosti postavy</H2>");
	// Vypis psa
	if (pes != null) {
		tisk.println("<H3>Pes</H3>");
		tisk.println("<TABLE BORDER='1'>");
		tisk.println("<TR><TH>Druh</TH><TD>" + pes.vratNazev() + "</TD></TR>");
		tisk.println("<TR><TH>Utocne cislo</TH><TD>" + pes.vratUtocneCislo() + "</TD></TR>");
		tisk.println("<TR><TH>Obranne cislo</TH><TD>" + pes.vratObranneCislo() + "</TD></TR>");
		tisk.println("<TR><TH>Odolnost</TH><TD>" + pes.vratOdolnost() + "</TD></TR>");
		tisk.println("<TR><TH>Bojovnost</TH><TD>" + pes.vratBojovnost() + "</TD></TR>");
		tisk.println("</TABLE>");
	}
	// Vypis schopnosti
	// Najdi schopnosti a vypis
	if (magenergie() > 0) {
		tisk.println("<H3>Magenergie</H3>");
		odskrtavatkoHTML(tisk,magenergie(),0);
	}
	if (telekineze > 0) {
		tisk.println("<H3>Telekineze</H3>");
		tisk.println("<TABLE BORDER='1'>");
		tisk.println("<TR> <TH>Stupen</TH><TD>" + stupenTelekineze() + "</TD></TR>");
		tisk.println("<TR> <TH>Soucin vahy a vzdalenosti</TH><TD>" + silaTelekineze() + "</TD></TR>");
		tisk.println("</TABLE>");	
	}
	if (pyrokineze > 0) {
		tisk.println("<H3>Pyrokineze</H3>");
		tisk.println("<TABLE BORDER='1'>");
		tisk.println("<TR> <TH>Stupen</TH><TD>" + stupenPyrokineze() + "</TD></TR>");
		tisk.println("<TR> <TH>Soucin casu a vzdalenosti</TH><TD>" + silaPyrokineze() + "</TD></TR>");
		tisk.println("</TABLE>");		
	}
	if (telepatie > 0) {
		tisk.println("<H3>Telepatie</H3>");
		tisk.println("<TABLE BORDER='1'>");
		tisk.println("<TR> <TH>Stupen</TH><TD>" + stupenTelepatie() + "</TD></TR>");
		tisk.println("<TR> <TH>Zakladni vzdalenost</TH><TD>" + vzdalenostTelepatie() + "</TD></TR>");
		tisk.println("</TABLE>");		
	}
}

/* Metody pro tvorbu TEX denicku */

void TEXDenikZvlastniVlastnosti(PrintWriter tisk) {
	tisk.println("\\section{Zvlastni vlastnosti postavy}");
	// Vypis psa
	if (pes != null) {
		tisk.println("\\subsection{Pes}");
		tisk.println();
		tisk.println("\\begin{tabular}{||l|c||}");
		tisk.println("\\hline");
		tisk.println("\\bfseries Druh & " + pes.vratNazev() + "\\\\");
		tisk.println("\\bfseries Utocne cislo & " + pes.vratUtocneCislo() + "\\\\");
		tisk.println("\\bfseries Obranne cislo & " + pes.vratObranneCislo() + "\\\\");
		tisk.println("\\bfseries Odolnost & " + pes.vratOdolnost() + "\\\\");
		tisk.println("\\bfseries Bojovnost & " + pes.vratBojovnost() + "\\\\ \n \\hline");
		tisk.println("\\end{tabular}");
		tisk.println();
	}
	// Vypis schopnosti
	// Najdi schopnosti a vypis
	if (magenergie() > 0) {
		tisk.println("\\subsection{Magenergie}");
		odskrtavatkoTEX(tisk,magenergie(),0);
		tisk.println();
	}
	if (telekineze > 0) {
		tisk.println("\\subsection{Telekineze}");
		tisk.println();
		tisk.println("\\begin{tabular}{||l|c||}");
		tisk.println("\\hline");
		tisk.println("\\bfseries Stupen & " + stupenTelekineze() + "\\\\");
		tisk.println("\\bfseries Soucin vahy a vzdalenost & " + silaTelekineze() + "\\\\ \n \\hline");
		tisk.println("\\end{tabular}\n");	
	}
	if (pyrokineze > 0) {
		tisk.println("\\subsection{Pyrokineze}");
		tisk.println();
		tisk.println("\\begin{tabular}{||l|c||}");
		tisk.println("\\hline");
		tisk.println("\\bfseries Stupen & " + stupenPyrokineze() + "\\\\");
		tisk.println("\\bfseries Soucin casu a vzdalenost & " + silaPyrokineze() + "\\\\ \n \\hline");
		tisk.println("\\end{tabular}\n");	
	}
	if (telepatie > 0) {
		tisk.println("\\subsection{Telepatie}");
		tisk.println();
		tisk.println("\\begin{tabular}{||l|c||}");
		tisk.println("\\hline");
		tisk.println("\\bfseries Stupen & " + stupenTelepatie() + "\\\\");
		tisk.println("\\bfseries Zakladni vzdalenost & " + vzdalenostTelepatie() + "\\\\ \n \\hline");
		tisk.println("\\end{tabular}\n");	
	}
}

/* Metody pro praci s XML */
XMLElement XMLZvlastniVlastnosti() {
	XMLElement povol = new XMLElement("POVOLANI");
	povol.pridejAtribut("SPECIALIZACE","hranicar");
	// Zapis schopnosti
	if (telekineze > 0) {
		povol.pridejElement("TELEKINEZE",telekineze);	
	}
	if (telepatie > 0) {
		povol.pridejElement("TELEPATIE",telepatie);	
	}
	if (pyrokineze > 0) {
		povol.pridejElement("PYROKINEZE",pyrokineze);	
	}
	// Zapis psa
	if (pes != null)
		povol.pridejElement(pes.vytvorXML());
	// Zapis kouzel
	if (vlastniKouzla != null) {
		XMLElement kouzla = new XMLElement("KOUZLA");
		Kouzlo[] vk = vratVlastniKouzla();
		for (int i = 0; i < vk.length; i++)
			kouzla.pridejElement(vk[i].vytvorXML());
		povol.pridejElement(kouzla);
	}
	// Hotovo
	return povol;
}
}

/**
	* Staticka trida uchovavajici konstanty vsech dovolenych hruz
	*/
class Hruza {
public final static byte SPICI = 0;
public final static byte PLIZIVA = 1;
public final static byte TICHA = 2;
public final static byte POMALA = 3;
public final static byte MLCICI = 4;
public final static byte CHTIVA = 5;
public final static byte LACNA = 6;
public final static byte SAVA = 7;
public final static byte NOCNI = 8;
public final static byte TEMNA = 9;
public final static byte CERNA = 10;
public final static byte BILA = 11;
public final static byte CIRA = 12;
public final static byte ZARICI = 13;

/**
	* Tiskova metoda vracejici nazev hruzy, dle jeho cisla.
	*
	* @param cisloHruzy cislo hruzy
	* @return nazev hruzy, pokud je chybny parametr vrati <code>?</code>
	*/
public static String pisHruzu(byte cisloHruzy) {
	String nazev;
	switch (cisloHruzy) {
		case SPICI: nazev = "spící"; break;
		case PLIZIVA: nazev = "plíživá"; break;
		case TICHA: nazev = "tichá"; break;
		case POMALA: nazev = "pomalá"; break;
		case MLCICI: nazev = "mlčící"; break;
		case CHTIVA: nazev = "chtivá"; break;
		case LACNA: nazev = "lačná"; break;
		case SAVA: nazev = "savá"; break;
		case NOCNI: nazev = "noční"; break;
		case TEMNA: nazev = "temná"; break;
		case CERNA: nazev = "černá"; break;
		case BILA: nazev = "bílá"; break;
		case CIRA: nazev = "čirá"; break;
		case ZARICI: nazev = "zářící"; break;
		default: nazev = "?";
	}
	return nazev;
}
}

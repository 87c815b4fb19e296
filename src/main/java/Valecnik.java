/*
 * Implements the "valecnik" profession for Postava. It supplies starting zivoty and their gain per
 * level, sila and odolnost limits shifted by the rasa correction, and level tables indexed by
 * uroven. samolecba and zastraseni derive values from uroven and charisma. The HTML and LaTeX
 * diary writers print these values, and they print the zastraseni table only when muzeZastrasit
 * holds (charisma at most 10). XMLZvlastniVlastnosti adds a POVOLANI element that marks the
 * specialization.
 */
import java.io.PrintWriter;

import myxml.XMLDokument;
import myxml.XMLElement;

class Valecnik extends Postava {

	public Valecnik()
	{
	}

	public Valecnik( Rasa rod,String jmeno )
	{
		super(rod,jmeno);
	}

	public Valecnik( Rasa rod_postavy,String jmeno,short vyska,
				short hmotnost,byte sila,byte obratnost,byte odolnost,
				byte inteligence,byte charisma )
	{
		super(rod_postavy,jmeno,vyska,hmotnost,sila,obratnost,odolnost,
				inteligence,charisma);
	}

	public Valecnik(XMLDokument postava)
	{
		super(postava);
	}

	protected short VychoziZivoty() { return 10; }

	/// Valecnik si zvetsi zivoty o bonus odolnosti plus hod 1k10.
	/// Vyjde-li soucet mensi nez jedna, zvysi se zivoty pouze o jeden.
	protected void PridejZivoty()
	{
		// Example: a bonus of -2 and a roll of 1 give -1, which the check below raises to 1, so
		// zivoty never shrink here.
		int body = vratBonusOdolnosti() + nahod((short)1,(short)10);
		if( body < 1 )
			body = 1;
		zivoty += body;
	}
	
	/**
	 * The instance limits read the character's own rasa and give the same results as the static
	 * forms below. The band is 13 to 18 shifted by the correction, so a correction of -1 gives 12
	 * to 17.
	 */
	protected byte minSila() { return (byte) (13 + rasa.opravaSily()); }
	protected byte maxSila() { return (byte) (18 + rasa.opravaSily()); }

	protected byte minOdolnost() { return (byte) (13 + rasa.opravaOdolnosti()); }
	protected byte maxOdolnost() { return (byte) (18 + rasa.opravaOdolnosti()); }

	/// Vrati minimalni hodnotu sily pro danou rasu postavy.
	public static byte minSila( Rasa rod )
	{	return (byte) (13 + rod.opravaSily());
	}
	/// Vrati maximalni hodnotu sily pro danou rasu postavy.
	public static byte maxSila( Rasa rod )
	{	return (byte) (18 + rod.opravaSily());
	}
	/// Vrati minimalni hodnotu odolnosti pro danou rasu postavy.
	public static byte minOdolnost( Rasa rod )
	{	return (byte) (13 + rod.opravaOdolnosti());
	}
	/// Vrati maximalni hodnotu odolnosti pro danou rasu postavy.
	public static byte maxOdolnost( Rasa rod )
	{	return (byte) (18 + rod.opravaOdolnosti());
	}



	String pisPovolani()
	{
		return "valecnik";
	}

	public short samolecba()
	{
		// Level 1 heals 0 per day and each further level adds 2, so uroven 4 gives 6.
		return (short) ( (uroven-1) * 2 );
	}
	
	public boolean muzeZastrasit()
	{
		return vratCharismu() <= 10;
	}

	public short zastraseni(short bojovnost)
	{	int pocet = 100 - 15*(vratCharismu()-1) - 10*(bojovnost-2)+3*uroven;
		return (short) ( pocet );
	}

	protected int zkusenostiNaPrestup()
	{	int zkusenosti[] = {450, 900, 1825, 3675, 7400, 15000,
				30000,55000,80000,105000};
		// The entry at index uroven-1 is returned, so uroven 1 reads 450, and any uroven outside 1
		// to 10 throws ArrayIndexOutOfBoundsException.
		return zkusenosti[uroven-1];
	}
	
	protected int cenaPrestupu()
	{	int cena[] = {2,4, 8, 13, 19, 26, 34, 43, 53, 64};
		// Indexing works as in zkusenostiNaPrestup, scaled by 100: uroven 3 reads 8 and returns
		// 800.
		return 100*cena[uroven-1];
	}

	protected boolean muzePrestupovat()
	{
		return true;
	}

	void HTMLDenikZvlastniVlastnosti( PrintWriter denik )
	{
		denik.println("<H2>Zvlastni vlastnosti postavy</H2>");
		denik.println("<H3>Lecba vlastnich zraneni</H3>");
		denik.println("Postava si denne vyleci <B>" +samolecba()+"</B> zivoty(u).");
		if (muzeZastrasit() == true)
		{	denik.println("<H3>Tabulka zastraseni</H3>");
			// COLS='11' covers the header cell plus the ten bojovnost columns, 2 to 11, that the
			// loops write.
			denik.println("<TABLE BORDER='2' COLS='11' "+
					"WIDTH='30%' CELPADDING='3' CELLSPACING='1'>");
			denik.println("<TR> <TH> Bojovnost </TH>");
			for(short i = 2;i <= 11;i++)
				denik.println("<TD>"+i+"</TD>");
			denik.println("</TR>");
			denik.println("<TR> <TH> Pravdepodobnost </TH>");
			for(short i = 2;i <= 11;i++)
				denik.println("<TD>"+zastraseni(i)+"</TD>");
			denik.println("</TR>");
			denik.println("</TABLE>");
		}
	}

	void TEXDenikZvlastniVlastnosti( PrintWriter denik )
	{
		denik.println("\\section{Zvlastni vlastnosti postavy}");
		denik.println("\\subsection{Lecba vlastnich zraneni}");
		denik.println();
		denik.println("Postava si denne vyleci \\textbf{" +samolecba()+"} zivoty(u).");
		denik.println();
		if (muzeZastrasit() == true)
		{	denik.println("\\subsection{Tabulka zastraseni}");
			denik.println();
			// One l column holds the row labels and ten c columns hold one bojovnost value each, 2
			// to 11, matching the loops.
			denik.println("\\begin{tabular}{||l|c|c|c|c|c|c|c|c|c|c||}");
			denik.println("\\hline");
			denik.print("\\bfseries Bojovnost ");
			for(short i = 2;i <= 11;i++)
				denik.print("& "+i+" ");
			denik.println("\\\\ \n \\hline");
			denik.print("\\bfseries Pravdepodobnost ");
			for(short i = 2;i <= 11;i++)
				denik.print("& "+zastraseni(i)+" ");
			denik.println("\\\\ \n \\hline");
			denik.println("\\end{tabular}");
		}
	}

	
	
	XMLElement XMLZvlastniVlastnosti()
	{	XMLElement povolani = new XMLElement("POVOLANI");
		povolani.pridejAtribut("SPECIALIZACE","valecnik");
		return povolani;
	}
	
	

};

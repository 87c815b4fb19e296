/*
 * Training dialog for a Kouzelnik. It shows the Kouzlo objects that the lexicon offers for
 * "kouzelnik" next to those already learned, with a button that moves the selected entry across,
 * and a pritel Choice with a button that clears it. An AWT List holds only strings, so two
 * Hashtables map each displayed Nazev back to its Kouzlo. zobrazHodnoty rebuilds both lists and
 * both tables from the character. Later clicks update the character and the widgets in place
 * instead of rebuilding them.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

public class VycvikKouzelnika extends DialogVycvik implements ItemListener,
		ActionListener
{
	List nabidkaKouzel;
	List vlastniKouzla;
	Choice pritel;
	Button tlNaucitKouzlo;
	Button tlPritelZabit;
	/**
	 * The value is captured after the DialogVycvik constructor returns, and it narrows the
	 * inherited postava to Kouzelnik.
	 */
	Kouzelnik postava = (Kouzelnik) super.postava;
	
	
	// popisky
	Label popPritel;
	Label popNabidkaKouzel;
	Label popVlastniKouzla;
	
	// slovniky - zde se uchovavaji nabidnuta kouzla a vlastni
	// kouzla podle nazvu, jelikoz list uchovava jen retezce.
	
	Hashtable slVlastniKouzla;
	Hashtable slNabizenaKouzla;

	VycvikKouzelnika(Postava kouzelnik)
	{	super("Kouzelnicky vycvikovy tabor",kouzelnik);
	
		tlNaucitKouzlo = new Button("Naucit ->");
		tlNaucitKouzlo.addActionListener(this);
		vybarvi(tlNaucitKouzlo);
		
		tlPritelZabit = new Button("Pritel zabit");
		tlPritelZabit.addActionListener(this);
		vybarvi(tlPritelZabit);
		
		pritel = new Choice();
		pritel.add("zadny");
		pritel.add(Pritel.KOCKA.toString());
		pritel.add(Pritel.HAVRAN.toString());
		pritel.add(Pritel.DABLIK.toString());
		pritel.addItemListener(this);
		vybarvi(pritel);
		
		nabidkaKouzel = new List(10);
		vybarvi(nabidkaKouzel);
		vlastniKouzla = new List(10);
		vybarvi(vlastniKouzla);
		
		popPritel = new Label("Pritel");
		vybarvi(popPritel);
		popNabidkaKouzel = new Label("Nabidka kouzel");
		vybarvi(popNabidkaKouzel);
		popVlastniKouzla = new Label("Naucena kouzla");
		vybarvi(popVlastniKouzla);
		
		constrain(this,popPritel,0,0,1,1);
		constrain(this,pritel,0,1,1,1);
		constrain(this,tlPritelZabit,1,1,1,1);
		constrain(this,popNabidkaKouzel,0,2,1,1);
		constrain(this,popVlastniKouzla,2,2,1,1);
		constrain(this,nabidkaKouzel,0,3,1,3);
		constrain(this,tlNaucitKouzlo,1,4,1,1);
		constrain(this,vlastniKouzla,2,3,1,3);
		

		// vytvoreni slovniku
		slVlastniKouzla = new Hashtable();
		slNabizenaKouzla = new Hashtable();
	}
	
	/** Zobrazi hodnoty v dialogu */
	void zobrazHodnoty()
	{	// naplneni slovniku nabidnutymi kouzly
		Kouzlo kouzla[] = postava.vratLexikon().vratKouzlaPro("kouzelnik");

		nabidkaKouzel.removeAll();
		slNabizenaKouzla.clear();
		// Entries are keyed by Nazev, so when two offered entries share a name, both appear in the
		// list but the table keeps only the later one.
		for (int i=0;i<kouzla.length;i++)
		{	nabidkaKouzel.add(kouzla[i].Nazev());
			slNabizenaKouzla.put(kouzla[i].Nazev(),kouzla[i]);
		}
		
		// naplneni listu vlastnimi kouzly
		vlastniKouzla.removeAll();
		kouzla = postava.vratVlastniKouzla();
		slVlastniKouzla.clear();
		// A null array from vratVlastniKouzla leaves both the list and its table empty.
		if (kouzla != null)
			for(int i=0;i<kouzla.length;i++)
			{	vlastniKouzla.add(kouzla[i].Nazev());
				slVlastniKouzla.put(kouzla[i].Nazev(),kouzla[i]);
			}
		// pokud se postava muze naucit dalsi kouzlo, povoli se tlacitko
		
		tlNaucitKouzlo.setEnabled(postava.kouzel() > 0);	
		// vybrani pritele postavy
		Pritel kamarad = postava.vratPritele();
		// Selecting by label depends on Pritel.toString matching the labels that the constructor
		// added.
		pritel.select(kamarad == null ? "zadny" : kamarad.toString());
	}	
		
	/** Metoda nauci kouzelnika novemu kouzlu. */
	void naucitKouzlo()
	{
		String vybranyRetezec = nabidkaKouzel.getSelectedItem();
		// neni-li vybrano zadne kouzlo, neni co ucit
		if (vybranyRetezec == null)
			return;
		
		Kouzlo zvolenoKouzlo = (Kouzlo) slNabizenaKouzla.get(vybranyRetezec);
		
		// An entry already learned is ignored. Otherwise the character, the table and the list are
		// updated together. The button is then re-evaluated, so it turns off once kouzel() reaches
		// zero.
		if (slVlastniKouzla.containsKey(vybranyRetezec) == false)
		{
			postava.pridejKouzlo(zvolenoKouzlo);
			slVlastniKouzla.put(vybranyRetezec,zvolenoKouzlo);
			vlastniKouzla.add(vybranyRetezec);
			tlNaucitKouzlo.setEnabled(postava.kouzel() > 0);
		}
	}
	
	/**
	 * The friend choice: the index follows the order of the pritel.add calls, and zadny sets none.
	 */
	public void itemStateChanged(ItemEvent ev)
	{	if (ev.getSource() == pritel)
			switch (pritel.getSelectedIndex())
			{	case 1: postava.nastavPritele(Pritel.KOCKA); break;
				case 2: postava.nastavPritele(Pritel.HAVRAN); break;
				case 3: postava.nastavPritele(Pritel.DABLIK); break;
				default: postava.nastavPritele(null); break;
			}
	}

	public void actionPerformed(ActionEvent udalost)
	{	if (udalost.getSource() == tlNaucitKouzlo)
			naucitKouzlo();
		if (udalost.getSource() == tlPritelZabit)
		{	pritel.select(0);
			postava.nastavPritele(null);
		}
	}




}

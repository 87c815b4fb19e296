import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * What the tests do as a user would: the program's window, a click on a button and a choice in a
 * list, delivered to the listener that the program registered.
 */
class Ovladani
{
	/** Hlavni panel, vytvoreny a spusteny tak, jak to dela InkubatorApp. */
	static Inkubator spust()
	{
		return new InkubatorApp().applet;
	}

	static Inkubator nahod(String rasa, String povolani)
	{
		Inkubator ink = spust();
		ink.rasa.select(rasa);
		ink.povolani.select(povolani);
		klik(ink, ink.nahod);
		return ink;
	}

	static void klik(ActionListener posluchac, Component tlacitko)
	{
		posluchac.actionPerformed(new ActionEvent(tlacitko, ActionEvent.ACTION_PERFORMED, ""));
	}

	static void zmena(ItemListener posluchac, ItemSelectable zdroj)
	{
		posluchac.itemStateChanged(new ItemEvent(zdroj, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED));
	}

	/**
	 * Klik na tlacitko, ktere otevre modalni dialog, ve vlastnim vlakne: vrati se, jakmile je dialog
	 * videt, a dialog zavre.
	 */
	static void otevri(final ActionListener posluchac, final Component tlacitko, java.awt.Dialog dlg) throws InterruptedException
	{
		Thread otevirac = new Thread() {
			public void run()
			{
				klik(posluchac, tlacitko);
			}
		};
		otevirac.setDaemon(true);
		otevirac.start();
		for (int i = 0; i < 1000 && !dlg.isShowing(); i++)
			Thread.sleep(10);
		dlg.setVisible(false);
	}

	/** Vybere v seznamu polozku daneho nazvu. */
	static void vyber(java.awt.List seznam, String nazev)
	{
		for (int i = 0; i < seznam.getItemCount(); i++)
			if (seznam.getItem(i).equals(nazev))
				seznam.select(i);
	}
}

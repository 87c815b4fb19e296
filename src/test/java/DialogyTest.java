/*
 * Drives the dialogs owned by the Inkubator panel: items, armoury, description and adventure. It
 * sets their AWT controls and passes synthetic events to the dialog itself as listener, then
 * checks the character's state. lzePridat is also used by UlozeniTest to select a weapon. zavri
 * sends a window-closing event, which is when a dialog stores what was typed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Dialogy hlavniho panelu: predmety, zbrojnice, popis a dobrodruzstvi. */
public class DialogyTest
{
	@Test
	public void predmetyPridatAOdebrat()
	{
		Inkubator ink = Ovladani.nahod("clovek", "valecnik");
		DialogPredmety dlg = ink.dlgPredmety;
		Postava postava = ink.vratPostavu();
		int penize = postava.vratPenizeCelkem();
		assertTrue(ink.predmety.isEnabled());

		dlg.trida.select("Odevy");
		Ovladani.zmena(dlg, dlg.trida);
		Ovladani.vyber(dlg.seznam, "Boty");
		Ovladani.klik(dlg, dlg.pridat);
		// Adding one pair of Boty lowers the character's money total by exactly 300, and both the
		// count field and the stored item show 1.
		assertEquals(penize - 300, postava.vratPenizeCelkem());
		assertEquals("1", dlg.pocet.getText());
		assertEquals(1, postava.najdiPredmet(dlg.aktualni.predmet(dlg.seznam.getSelectedIndex())).Pocet());

		Ovladani.klik(dlg, dlg.odebrat);
		assertEquals("0", dlg.pocet.getText());
		// After removing the only piece, the character no longer holds the item at all, rather
		// than holding zero of it.
		assertNull(postava.najdiPredmet(dlg.aktualni.predmet(dlg.seznam.getSelectedIndex())));
	}

	/**
	 * The category and then the weapon are selected, each followed by a change event, so the
	 * dialog recomputes whether pridat is enabled. The answer is read off the button, and nothing
	 * is added.
	 */
	static boolean lzePridat(DialogZbrane dlg, String kategorie, String zbran)
	{
		dlg.trida.select(kategorie);
		Ovladani.zmena(dlg, dlg.trida);
		Ovladani.vyber(dlg.seznam, zbran);
		Ovladani.zmena(dlg, dlg.seznam);
		return dlg.pridat.isEnabled();
	}

	@Test
	public void zbrojniceKouzelnikUneseJenLehkeZbrane()
	{
		DialogZbrane dlg = Ovladani.nahod("clovek", "kouzelnik").dlgZbrojnice;
		assertFalse(lzePridat(dlg, "Jednorucni", "Kratky mec"));
		// ani dvojklik na radek zakazanou zbran neprida
		Ovladani.klik(dlg, dlg.seznam);
		assertNull(dlg.postava.najdiZbran((Zbran) dlg.aktualni.predmet(dlg.seznam.getSelectedIndex())));
		assertTrue(lzePridat(dlg, "Jednorucni", "Dyka"));
	}

	@Test
	public void zbrojnicePoOtevreniPlatiProNovouPostavu() throws Exception
	{
		Inkubator ink = Ovladani.nahod("clovek", "valecnik");
		DialogZbrane dlg = ink.dlgZbrojnice;
		// The warrior may take the two-handed sword, which leaves it selected in the dialog when a
		// weak hobbit wizard is rolled next.
		assertTrue(lzePridat(dlg, "Obourucni", "Obourucni mec"));
		ink.rasa.select("hobit");
		ink.povolani.select("kouzelnik");
		Ovladani.klik(ink, ink.nahod);

		// otevri clicks in its own thread because the armoury is modal, and a click on this thread
		// would block until the dialog closes.
		Ovladani.otevri(ink, ink.zbrojnice, dlg);
		assertEquals("Obourucni mec", dlg.nazev.getText());
		// The selection survives reopening, but whether it may be added is judged again for the
		// new character.
		assertFalse(dlg.pridat.isEnabled());
	}

	@Test
	public void zbrojnicePravidlaVelikostiATridy()
	{
		// obourucni mec je tezky a potrebuje velikost B: hobit (A) ho nedostane, clovek (B) ano
		assertFalse(lzePridat(Ovladani.nahod("hobit", "valecnik").dlgZbrojnice, "Obourucni", "Obourucni mec"));
		assertTrue(lzePridat(Ovladani.nahod("clovek", "valecnik").dlgZbrojnice, "Obourucni", "Obourucni mec"));
		// hranicar tezkou zbran nedostane
		assertFalse(lzePridat(Ovladani.nahod("clovek", "hranicar").dlgZbrojnice, "Obourucni", "Obourucni mec"));
	}

	/**
	 * Works only for dialogs that are their own WindowListener; the event reaches windowClosing
	 * directly, without a real window.
	 */
	static void zavri(java.awt.Dialog dlg)
	{
		((java.awt.event.WindowListener) dlg).windowClosing(new java.awt.event.WindowEvent(dlg, java.awt.event.WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void popisSeUlozi()
	{
		Inkubator ink = Ovladani.nahod("elf", "alchymista");
		// The braces are kept verbatim, so the description is stored exactly as typed.
		ink.dlgPopis.popis.setText("Vysoky, {stihly} elf.");
		zavri(ink.dlgPopis);
		assertEquals("Vysoky, {stihly} elf.", ink.vratPostavu().vratPopis());
	}

	@Test
	public void dobrodruzstviPenizeZkusenostAMagenergie()
	{
		Inkubator ink = Ovladani.nahod("trpaslik", "alchymista");
		Alchymista postava = (Alchymista) ink.vratPostavu();
		DialogDobrodruzstvi dlg = ink.dlgDobrodruzstvi;

		// Depositing 400 moves it from cash to savings: cash 1000 to 600 and savings 7500 to 7900.
		// Withdrawing 1000 then gives 1600 and 6900.
		dlg.hotovostUlozit.setText("400");
		Ovladani.klik(dlg, dlg.tlHotovostUlozit);
		assertEquals(600, postava.vratHotovost());
		assertEquals(7900, postava.vratUlozeneJmeni());
		dlg.hotovostVybrat.setText("1000");
		Ovladani.klik(dlg, dlg.tlHotovostVybrat);
		assertEquals(1600, postava.vratHotovost());
		assertEquals(6900, postava.vratUlozeneJmeni());
		dlg.novaZkusenost.setText("120");
		Ovladani.klik(dlg, dlg.tlZkusenostPridat);
		assertEquals("120", dlg.zkusenost.getText());

		// cislo, ktere neni cislem, nic nezmeni
		dlg.hotovostUlozit.setText("sto");
		Ovladani.klik(dlg, dlg.tlHotovostUlozit);
		dlg.novaZkusenost.setText("x");
		Ovladani.klik(dlg, dlg.tlZkusenostPridat);
		assertEquals(1600, postava.vratHotovost());
		assertEquals(6900, postava.vratUlozeneJmeni());
		assertEquals(120, postava.vratZkusenost());

		// Magenergie typed into the field reaches the character only when the dialog is closed.
		dlg.magenergie.setText("7");
		zavri(dlg);
		assertEquals(7, postava.Magenergie());
	}
}

/*
 * Tests the training dialogs: a wizard learning a spell from the offer list and choosing or
 * killing a familiar, and a ranger choosing a dog when vnitrniPJ is off. Each dialog is taken from
 * ink.dlgVycvik and cast to the profession's class. zobrazHodnoty refills its controls from the
 * character before they are used.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Vycvik kouzelnika a hranicare. */
public class VycvikTest
{
	@Test
	public void kouzelnikSeNauciKouzloZLexikonu()
	{
		Inkubator ink = Ovladani.nahod("elf", "kouzelnik");
		Kouzelnik kouzelnik = (Kouzelnik) ink.vratPostavu();
		VycvikKouzelnika dlg = (VycvikKouzelnika) ink.dlgVycvik;
		// A new wizard has no spells of its own: the array is null, not empty.
		assertNull(kouzelnik.vratVlastniKouzla());

		dlg.zobrazHodnoty();
		// An elf wizard is offered five spells.
		assertEquals(5, dlg.nabidkaKouzel.getItemCount());
		Ovladani.vyber(dlg.nabidkaKouzel, "Modry blesk");
		Ovladani.klik(dlg, dlg.tlNaucitKouzlo);

		assertEquals(1, kouzelnik.vratVlastniKouzla().length);
		assertEquals("Modry blesk", kouzelnik.vratVlastniKouzla()[0].Nazev());

		// dialog otevreny znovu kouzlo ukazuje a podruhe ho neuci
		dlg.zobrazHodnoty();
		assertEquals("Modry blesk", dlg.vlastniKouzla.getItem(0));
		Ovladani.vyber(dlg.nabidkaKouzel, "Modry blesk");
		Ovladani.klik(dlg, dlg.tlNaucitKouzlo);
		assertEquals(1, kouzelnik.vratVlastniKouzla().length);
	}

	@Test
	public void kouzelnikSiZvoliPritele() throws Exception
	{
		Inkubator ink = Ovladani.nahod("clovek", "kouzelnik");
		Kouzelnik kouzelnik = (Kouzelnik) ink.vratPostavu();
		VycvikKouzelnika dlg = (VycvikKouzelnika) ink.dlgVycvik;

		dlg.pritel.select("Havran");
		Ovladani.zmena(dlg, dlg.pritel);
		assertSame(Pritel.HAVRAN, kouzelnik.vratPritele());
		java.io.StringWriter html = new java.io.StringWriter();
		ink.zapisHTMLDenik(new java.io.PrintWriter(html));
		assertTrue(html.toString().contains("<TR><TH>Druh</TH><TD>Havran</TD></TR>"));
		assertFalse(html.toString().contains("implementov"));
		// Killing the familiar clears it on the character and resets the choice to "zadny".
		Ovladani.klik(dlg, dlg.tlPritelZabit);
		assertNull(kouzelnik.vratPritele());
		assertEquals("zadny", dlg.pritel.getSelectedItem());

		// The familiar is set directly on the character, and zobrazHodnoty makes the choice
		// control follow it.
		kouzelnik.nastavPritele(Pritel.DABLIK);
		dlg.zobrazHodnoty();
		assertEquals("Dablik", dlg.pritel.getSelectedItem());
	}

	@Test
	public void hranicarSiBezPanaJeskyneZvoliPsa()
	{
		Inkubator ink = Ovladani.nahod("clovek", "hranicar");
		VycvikHranicare dlg = (VycvikHranicare) ink.dlgVycvik;
		// With vnitrniPJ off, the dog choice is enabled after zobrazHodnoty.
		ink.vnitrniPJ.setState(false);
		dlg.zobrazHodnoty();
		assertTrue(dlg.pes.isEnabled());

		dlg.pes.select("lovecky");
		Ovladani.zmena(dlg, dlg.pes);
		assertSame(Pes.LOVECKY, ((Hranicar) ink.vratPostavu()).vratPsa());
		dlg.pes.select("zadny");
		Ovladani.zmena(dlg, dlg.pes);
		assertNull(((Hranicar) ink.vratPostavu()).vratPsa());
	}
}

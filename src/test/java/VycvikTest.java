import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
		assertNull(kouzelnik.vratVlastniKouzla());

		dlg.zobrazHodnoty();
		assertEquals(5, dlg.nabidkaKouzel.getItemCount());
		Ovladani.vyber(dlg.nabidkaKouzel, "Modry blesk");
		Ovladani.klik(dlg, dlg.tlNaucitKouzlo);

		assertEquals(1, kouzelnik.vratVlastniKouzla().length);
		assertEquals("Modry blesk", kouzelnik.vratVlastniKouzla()[0].Nazev());
	}

	@Test
	public void hranicarNaDruheUrovniZiskaKouzla()
	{
		Inkubator ink = Ovladani.nahod("clovek", "hranicar");
		Hranicar hranicar = (Hranicar) ink.vratPostavu();
		hranicar.pridejZkusenost(525);
		Ovladani.klik(ink, ink.prestup);

		assertEquals(2, hranicar.vratUroven());
		assertEquals(3, hranicar.vratVlastniKouzla().length);
	}
}

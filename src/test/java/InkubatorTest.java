/*
 * Tests the main Inkubator panel: rolling a character for a race and profession, and typed
 * attributes clamped to the race and profession limits. It also covers sex and alignment choices,
 * advancing a level, magic energy past the level tables, and ranger psionic powers beyond the
 * sixth degree. cislo reads a TextField as an int. naUroven raises a human of the given profession
 * to a level by granting experience and clicking prestup repeatedly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Hlavni panel: nahozeni postavy a jeji zobrazeni ve formulari. */
public class InkubatorTest
{
	static int cislo(java.awt.TextField pole)
	{
		return Integer.parseInt(pole.getText());
	}

	@Test
	public void nahodVyplniFormular()
	{
		Inkubator ink = Ovladani.nahod("kroll", "kouzelnik");

		assertTrue(ink.vratPostavu() instanceof Kouzelnik);
		// A fresh roll is shown as level 1 with 0 experience, as "1/0 zt".
		assertEquals("1/0 zt", ink.uroven.getText());
		// sila podle rasy (kroll 11-16), inteligence podle povolani i rasy (14-19, kroll -6)
		assertTrue(cislo(ink.sila) >= 11 && cislo(ink.sila) <= 16);
		// The intelligence range of 14 to 19, lowered by the kroll's -6, gives 8 to 13.
		assertTrue(cislo(ink.inteligence) >= 8 && cislo(ink.inteligence) <= 13);
	}

	@Test
	public void rucneZadaneVlastnostiSeOrezouNaMeze()
	{
		Inkubator ink = Ovladani.spust();
		// Turning auto off and sending the change makes the attribute fields editable, so typed
		// values feed the next roll.
		ink.auto.setState(false);
		Ovladani.zmena(ink, ink.auto);
		assertTrue(ink.sila.isEditable());
		ink.rasa.select("kroll");
		ink.povolani.select("kouzelnik");
		ink.sila.setText("25");
		ink.obratnost.setText("7");
		Ovladani.klik(ink, ink.nahod);

		assertEquals("1/0 zt", ink.uroven.getText());
		// 25 is above the kroll strength maximum of 16 and is cut to 16. The 7 for dexterity lies
		// inside its range and is kept.
		assertEquals("16", ink.sila.getText());
		assertEquals("7", ink.obratnost.getText());
		// "?" dava 1, orezane na spodni mez (kroll kouzelnik: inteligence 8-13)
		assertEquals("8", ink.inteligence.getText());
	}

	@Test
	public void pohlaviAJehoVliv()
	{
		Inkubator ink = Ovladani.nahod("clovek", "zlodej");
		Postava postava = ink.vratPostavu();
		ink.pohlavi.select("zena");
		Ovladani.zmena(ink, ink.pohlavi);
		ink.presvedceni.select("Zakonne dobro");
		Ovladani.zmena(ink, ink.presvedceni);
		assertEquals(Postava.ZENA, postava.vratPohlavi());
		assertEquals(4, postava.vratPresvedceni());

		// Turning on uvazovatPohlavi changes only the shown values: strength is one lower and
		// charisma one higher, capped at 21, compared with the unchanged fields of postava.
		ink.uvazovatPohlavi.setState(true);
		Ovladani.zmena(ink, ink.uvazovatPohlavi);
		assertEquals(postava.sila - 1, cislo(ink.sila));
		assertEquals(Math.min(postava.charisma + 1, 21), cislo(ink.charisma));
	}

	@Test
	public void prestupNaDalsiUroven()
	{
		Inkubator ink = Ovladani.nahod("clovek", "valecnik");
		Postava postava = ink.vratPostavu();
		// At 0 experience prestup is disabled, and a click on it still leaves level 1.
		assertFalse(ink.prestup.isEnabled());
		Ovladani.klik(ink, ink.prestup);
		assertEquals(1, postava.vratUroven());

		// 450 experience reaches level 2. Advancing costs 200 from the money total and raises hit
		// points.
		postava.pridejZkusenost(450);
		int penize = postava.vratPenizeCelkem();
		int zivoty = postava.vratZivoty();
		Ovladani.klik(ink, ink.prestup);
		assertEquals("2/450 zt", ink.uroven.getText());
		assertEquals(penize - 200, postava.vratPenizeCelkem());
		assertTrue(postava.vratZivoty() > zivoty);

		// bez penez na dalsi uroven nepostoupi
		postava.pridejZkusenost(900);
		postava.zaplat(postava.vratPenizeCelkem());
		Ovladani.klik(ink, ink.prestup);
		assertEquals(2, postava.vratUroven());
		assertFalse(ink.prestup.isEnabled());
	}

	/**
	 * 100000 experience covers every step up to uroven, and each click advances one level, which
	 * the final assert checks.
	 */
	static Inkubator naUroven(String povolani, int uroven)
	{
		Inkubator ink = Ovladani.nahod("clovek", povolani);
		ink.vratPostavu().pridejZkusenost(100000);
		for (int i = 1; i < uroven; i++)
			Ovladani.klik(ink, ink.prestup);
		assertEquals(uroven, ink.vratPostavu().vratUroven());
		return ink;
	}

	@Test
	public void magenergieZaTabulkouUrovni() throws Exception
	{
		// tabulky magenergie konci 5. urovni, vyssi urovne maji jeji hodnoty
		for (String povolani : new String[] {"kouzelnik", "hranicar"})
		{
			java.io.StringWriter html = new java.io.StringWriter();
			// Level 6 lies past the magic energy tables, yet writing the diary must still produce
			// the Magenergie section for both professions.
			naUroven(povolani, 6).zapisHTMLDenik(new java.io.PrintWriter(html));
			assertTrue(html.toString().contains("<H3>Magenergie</H3>"));
		}
	}

	@Test
	public void mimosmysloveSchopnostiRostouIZaSestymStupnem()
	{
		// From degree 6 to 8 the values grow by 100 for telekinesis, 50 for pyrokinesis and 25 for
		// telepathy per degree: 900 to 1100, 450 to 550 and 350 to 400.
		Hranicar hranicar = new Hranicar();
		hranicar.telekineze = hranicar.pyrokineze = hranicar.telepatie = 6;
		assertEquals(900, hranicar.silaTelekineze());
		assertEquals(450, hranicar.silaPyrokineze());
		assertEquals(350, hranicar.vzdalenostTelepatie());
		hranicar.telekineze = hranicar.pyrokineze = hranicar.telepatie = 8;
		assertEquals(1100, hranicar.silaTelekineze());
		assertEquals(550, hranicar.silaPyrokineze());
		assertEquals(400, hranicar.vzdalenostTelepatie());
	}
}

import static org.junit.Assert.assertEquals;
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
		assertEquals("1/0 zt", ink.uroven.getText());
		// sila podle rasy (kroll 11-16), inteligence podle povolani i rasy (14-19, kroll -6)
		assertTrue(cislo(ink.sila) >= 11 && cislo(ink.sila) <= 16);
		assertTrue(cislo(ink.inteligence) >= 8 && cislo(ink.inteligence) <= 13);
	}
}

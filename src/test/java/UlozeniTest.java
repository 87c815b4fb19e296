/*
 * Saves a character through Inkubator.Uloz into a string, loads it with Nacti into a new panel,
 * and checks that a second save gives identical text and that the loaded diary still renders. It
 * also checks that a broken file keeps the previous character and that a failing writer makes Uloz
 * throw.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import org.junit.Test;

/** Ulozeni a nacteni postavy (.pdrd) a denik nactene postavy. */
public class UlozeniTest
{
	static String uloz(Inkubator ink) throws Exception
	{
		StringWriter xml = new StringWriter();
		ink.Uloz(xml);
		return xml.toString();
	}

	@Test
	public void kouzelnikPrezijeUlozeniANacteni() throws Exception
	{
		Inkubator ink = Ovladani.nahod("elf", "kouzelnik");
		((Kouzelnik) ink.vratPostavu()).nastavPritele(Pritel.KOCKA);
		// pridat adds whatever item the dialog has selected by default, and a dagger is selected
		// and added in the armoury, so the saved text contains both items and weapons.
		Ovladani.klik(ink.dlgPredmety, ink.dlgPredmety.pridat);
		DialogyTest.lzePridat(ink.dlgZbrojnice, "Jednorucni", "Dyka");
		Ovladani.klik(ink.dlgZbrojnice, ink.dlgZbrojnice.pridat);
		String ulozeno = uloz(ink);

		Inkubator nacteny = Ovladani.spust();
		nacteny.Nacti(new StringReader(ulozeno));
		Kouzelnik kouzelnik = (Kouzelnik) nacteny.vratPostavu();
		assertEquals("", kouzelnik.vratPopis());
		assertSame(Pritel.KOCKA, kouzelnik.vratPritele());
		// An identical second save shows that loading neither loses nor changes anything that was
		// written.
		assertEquals(ulozeno, uloz(nacteny));

		StringWriter html = new StringWriter();
		nacteny.zapisHTMLDenik(new PrintWriter(html));
		assertTrue(html.toString().contains("Dyka"));
		assertTrue(html.toString().trim().endsWith("</HTML>"));
	}

	@Test
	public void hranicarNaDruheUrovniSiPonechaKouzla() throws Exception
	{
		Inkubator ink = Ovladani.nahod("clovek", "hranicar");
		// 525 experience is enough for level 2, where the ranger holds three spells of its own
		// that must survive the round trip.
		ink.vratPostavu().pridejZkusenost(525);
		Ovladani.klik(ink, ink.prestup);
		assertEquals(2, ink.vratPostavu().vratUroven());
		assertEquals(3, ink.vratPostavu().vratVlastniKouzla().length);
		String ulozeno = uloz(ink);

		Inkubator nacteny = Ovladani.spust();
		nacteny.Nacti(new StringReader(ulozeno));
		assertEquals(3, nacteny.vratPostavu().vratVlastniKouzla().length);
		assertEquals(ulozeno, uloz(nacteny));
	}

	@Test
	public void chybnySouborPonechaPredchoziPostavuAChybaSeOhlasi() throws Exception
	{
		Inkubator ink = Ovladani.nahod("clovek", "zlodej");
		Postava predchozi = ink.vratPostavu();
		try {
			// JMENO is never closed, so parsing throws XMLException, and the current character
			// must remain.
			ink.Nacti(new StringReader("<POSTAVA><JMENO>Ctibor</POSTAVA>"));
			fail("chybny soubor nacten bez chyby");
		} catch (myxml.XMLException e) {
		}
		assertSame(predchozi, ink.vratPostavu());

		// zapis, ktery selze, se neohlasi jako ulozeni
		Writer plnyDisk = new Writer() {
			public void write(char[] znaky, int od, int kolik) throws IOException { throw new IOException("plny disk"); }
			public void flush() {}
			public void close() {}
		};
		try {
			ink.Uloz(plnyDisk);
			fail("selhany zapis ohlasen jako ulozeni");
		} catch (IOException e) {
		}
	}
}

/*
 * Checks the character diary in its LaTeX and HTML forms and the FTD_HTML text converter, run both
 * through its command-line main and through convert. Characters come from Ovladani, which drives
 * the Inkubator panel the way a user would. Each writer goes to an in-memory StringWriter, or to a
 * temp file for main, so the output can be searched as a string.
 */
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

/** Denik v LaTeXu a prevod textu FTD_HTML z prikazove radky. */
public class DenikTest
{
	@Test
	public void latexovyDenikJeJedenDokument()
	{
		Inkubator ink = Ovladani.spust();
		ink.jmeno.setText("Ctibor");
		ink.povolani.select("kouzelnik");
		// The name and the profession are set before the click on nahod, so the rolled character
		// carries them into the title and the spell sections.
		Ovladani.klik(ink, ink.nahod);
		Postava postava = ink.vratPostavu();

		StringWriter tex = new StringWriter();
		PrintWriter outs = new PrintWriter(tex);
		InkubatorApp.zapisTEXDenik(postava, outs);
		// The flush makes everything written through outs reach tex before it is read.
		outs.flush();

		// trim drops trailing whitespace, so endsWith can match the last LaTeX command.
		String denik = tex.toString().trim();
		assertTrue(denik.startsWith("\\batchmode"));
		assertTrue(denik.endsWith("\\end{document}"));
		assertTrue(denik.contains("\\title{Ctibor}"));
		assertTrue(denik.contains("\\subsection{Odvracen\u00ED nevid\u011Bn\u00FDch}"));
	}

	@Test
	public void ziskanaKouzlaJsouVDeniku() throws Exception
	{
		Inkubator ink = Ovladani.nahod("elf", "kouzelnik");
		Postava postava = ink.vratPostavu();
		// The spell goes straight onto the character, bypassing the training dialog, and must then
		// appear in both diary formats.
		postava.pridejKouzlo(new Kouzlo("Ohniva koule", "ignis", "5", "20", "1 sah", "1 kolo", "0", (short) 12,
				new Predmet("Hul mocneho", "ruka", 30)));

		StringWriter html = new StringWriter();
		ink.zapisHTMLDenik(new PrintWriter(html));
		assertTrue(html.toString().contains("<TH>Ohniva koule</TH>"));
		assertTrue(html.toString().contains("<TD>Hul mocneho</TD>"));
		StringWriter tex = new StringWriter();
		InkubatorApp.zapisTEXDenik(postava, new PrintWriter(tex));
		// In the TeX diary the spell name is followed by the & column separator of a LaTeX table
		// row.
		assertTrue(tex.toString().contains("Ohniva koule &"));
	}

	@Test
	public void ftdHtmlPrevedeSoubor() throws Exception
	{
		File vstup = File.createTempFile("ftd", ".txt");
		File vystup = File.createTempFile("ftd", ".html");
		// The input is written in ISO-8859-1 and read back in the same charset. It holds an @
		// heading, a two-item list with the second item in braces, a blank line and a closing
		// sentence.
		Files.write(vstup.toPath(), "@Vybava\n- lano\n- {pochoden}\n\nKonec.\n".getBytes("ISO-8859-1"));
		FTD_HTML.main(new String[] {vstup.getPath(), vystup.getPath()});
		String html = new String(Files.readAllBytes(vystup.toPath()), "ISO-8859-1");
		// Both temp files are deleted before the asserts, so a failed assertion does not leave
		// them behind.
		vstup.delete();
		vystup.delete();

		assertTrue(html.contains("<H3>Vybava</H3>"));
		// An @ line becomes H3, lines starting with - become LI items inside one UL, and braces
		// become B.
		assertTrue(html.contains("<UL>\n<LI> lano</LI>\n<LI> <B>pochoden</B></LI>\n</UL>"));
		assertTrue(html.contains("Konec."));
	}

	@Test
	public void ftdUzavreSeznamITucnePoPrazdnemRadku()
	{
		// Each input leaves a list item or bold text open at a line end, and the converter must
		// close both before the text that follows.
		FTD_HTML ftd = new FTD_HTML();
		// polozka skoncila v tucnem textu, nasleduje prazdny radek nebo obycejny text
		assertTrue(ftd.convert("- {a\n\nb").contains("<LI> <B>a</B></LI>\n</UL>\n<BR>\n<B>b</B>"));
		assertTrue(ftd.convert("- {a\nb").contains("<LI> <B>a</B></LI>\n</UL>\n<B>b</B>"));
		// text konci hned za prazdnym radkem v tucnem textu
		assertTrue(ftd.convert("{a\n\n").contains("<B>a\n</B><BR>\n<B></B>"));
	}
}

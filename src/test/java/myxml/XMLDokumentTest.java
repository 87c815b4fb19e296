package myxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/** Cteni XML: chyby dokumentu, entity a text, ktery je zapisuje. */
public class XMLDokumentTest
{
	static void chybny(String xml)
	{
		try {
			new XMLDokument(new StringReader(xml));
			fail("prijat chybny dokument " + xml);
		} catch (XMLException e) {
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void chybnyDokumentVyvolaXMLException()
	{
		chybny("<POSTAVA><JMENO>Ctibor</JMENO>");
		chybny("<POSTAVA><JMENO>Ctibor</POSTAVA></JMENO>");
		chybny("<JMENO>Ct&ibor;</JMENO>");
		chybny("</JMENO>");
	}

	@Test
	public void entityATextSeVratiStejne() throws Exception
	{
		XMLDokument dok = new XMLDokument(new StringReader(
				"<A>&amp;&lt;&gt;&apos;&quot; &#65;&#x42;</A>"));
		assertEquals("&<>'\" AB", ((XMLElement) dok.vratElement("A")).vratText());

		XMLDokument zapsany = new XMLDokument();
		zapsany.pridejElement("POPIS", "a < b & c > d");
		StringWriter xml = new StringWriter();
		zapsany.zapis(xml);
		dok = new XMLDokument(new StringReader(xml.toString()));
		assertEquals("a < b & c > d", dok.vratText("POPIS"));
	}
}

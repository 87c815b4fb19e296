/*
 * Tests the myxml parser and writer. Malformed documents must raise XMLException, and entities and
 * character references must be decoded. Text and attributes written by zapis must read back
 * unchanged, and empty tags, both quote styles and CRLF line ends must be accepted. chybny turns
 * an IOException into a test error, so only an XMLException counts as a rejection.
 */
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
		// The rejected cases are an unclosed root, crossed end tags, an unknown entity and an end
		// tag with no start tag.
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
		// Besides the five named entities, the decimal reference &#65; and the hex reference
		// &#x42; decode to A and B.
		assertEquals("&<>'\" AB", ((XMLElement) dok.vratElement("A")).vratText());

		XMLDokument zapsany = new XMLDokument();
		// The <, & and > in the text must be escaped on writing, so the text reads back the same.
		zapsany.pridejElement("POPIS", "a < b & c > d");
		StringWriter xml = new StringWriter();
		zapsany.zapis(xml);
		dok = new XMLDokument(new StringReader(xml.toString()));
		assertEquals("a < b & c > d", dok.vratText("POPIS"));
	}

	@Test
	public void prazdneZnackyAtributyAKonceRadku() throws Exception
	{
		XMLDokument dok = new XMLDokument(new StringReader(
				"<A>\r\n<BR/>text<C K=\"1\"/><D K='rekl \"ne\"' L=\"it's\" />\r\n<E>konec</E></A>\r\n"));
		XMLElement a = (XMLElement) dok.vratElement("A");
		// vratText gives just "text", so the CRLF-only runs between the tags do not show up in it.
		assertEquals("text", a.vratText());
		assertEquals("1", ((XMLElement) a.vratElement("C")).vratAtribut("K"));
		// Single quotes let a value hold double quotes, and double quotes let a value hold a
		// single one.
		assertEquals("rekl \"ne\"", ((XMLElement) a.vratElement("D")).vratAtribut("K"));
		assertEquals("it's", ((XMLElement) a.vratElement("D")).vratAtribut("L"));
		assertEquals("konec", a.vratText("E"));

		// atributy, i prazdneho elementu, se zapisi a prectou stejne
		XMLDokument zapsany = new XMLDokument();
		XMLElement z = new XMLElement("Z");
		// The value holds a double quote, & and <, all of which must survive writing and reading.
		z.pridejAtribut("K", "a \"&< b");
		XMLEmptyElement p = new XMLEmptyElement("P");
		p.pridejAtribut("K", "v");
		z.pridejElement(p);
		zapsany.pridejElement(z);
		StringWriter xml = new StringWriter();
		zapsany.zapis(xml);
		z = (XMLElement) new XMLDokument(new StringReader(xml.toString())).vratElement("Z");
		assertEquals("a \"&< b", z.vratAtribut("K"));
		assertEquals("v", ((XMLElement) z.vratElement("P")).vratAtribut("K"));
	}
}

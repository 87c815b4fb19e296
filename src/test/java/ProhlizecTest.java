import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Test;

/** Applet v prohlizeci: data z code base a denik v novem okne. */
public class ProhlizecTest
{
	@Test
	public void appletNactePrilohyAZobrazDenik() throws Exception
	{
		Inkubator ink = new Inkubator();
		ink.setStub(new Prohlizec(new File(".").getCanonicalFile().toURI().toURL()));
		ink.init();
		ink.jmeno.setText("Ctibor");
		Ovladani.klik(ink, ink.nahod);
		assertTrue(ink.predmety.isEnabled());
		assertTrue(ink.denik.isEnabled());

		File stranka = new File("displayWindow.html");
		// The file is deleted first, so one left by an earlier run cannot pass the check.
		stranka.delete();
		Ovladani.klik(ink, ink.denik);
		String html = new String(Files.readAllBytes(stranka.toPath()), Charset.forName("ISO-8859-2"));
		stranka.delete();
		assertTrue(html.contains("Osobn\u00ED den\u00EDk postavy Ctibor"));
		assertTrue(html.trim().endsWith("</HTML>"));
	}
}

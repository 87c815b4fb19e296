package netscape.javascript;

import java.applet.Applet;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Stand-in for the browser's JavaScript bridge, which no browser offers any more. It knows only
 * what Inkubator.Denik asks of it: the applet's window opens a new window, whose document
 * collects what is written to it and, when closed, is saved as the page that window would show:
 * "<window name>.html" in the working directory, encoded ISO-8859-2 as the diary declares.
 */
public class JSObject
{
	private String jmenoOkna;
	// Obsah dokumentu; null u okna.
	private StringBuffer obsah;

	private JSObject(String jmenoOkna, StringBuffer obsah)
	{
		this.jmenoOkna = jmenoOkna;
		this.obsah = obsah;
	}

	public static JSObject getWindow(Applet applet)
	{
		return new JSObject("", null);
	}

	/**
	 * window.open(url, name, features), document.write(html...) and document.close().
	 */
	public Object call(String metoda, Object[] argumenty)
	{
		if (obsah == null && metoda.equals("open"))
			return new JSObject(String.valueOf(argumenty[1]), null);
		if (obsah != null && metoda.equals("write")) {
			for (int i = 0; i < argumenty.length; i++)
				obsah.append(argumenty[i]);
			return null;
		}
		if (obsah != null && metoda.equals("close")) {
			String soubor = jmenoOkna + ".html";
			try {
				Writer out = new OutputStreamWriter(new FileOutputStream(soubor), "ISO-8859-2");
				out.write(obsah.toString());
				out.close();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			System.out.println("Okno " + jmenoOkna + " zobrazuje stranku " + soubor);
			return null;
		}
		throw new UnsupportedOperationException(metoda);
	}

	public Object getMember(String jmeno)
	{
		if (obsah == null && jmeno.equals("document"))
			return new JSObject(jmenoOkna, new StringBuffer());
		throw new UnsupportedOperationException(jmeno);
	}
}

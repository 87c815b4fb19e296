import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Stand-in for the browser that hosted the applet, which no browser does any more. It puts the
 * applet into a window as its stub and applet context: code base and document base are the folder
 * given as the first argument (else the working directory), and the status line goes to standard
 * output. What the applet never asks of its context gives nothing.
 */
public class Prohlizec implements AppletStub, AppletContext
{
	private URL zaklad;

	public Prohlizec(URL zaklad)
	{
		this.zaklad = zaklad;
	}

	public static void main(String[] args) throws IOException
	{
		File slozka = new File(args.length > 0 ? args[0] : ".").getCanonicalFile();
		Inkubator applet = new Inkubator();
		applet.setStub(new Prohlizec(slozka.toURI().toURL()));
		Frame okno = new Frame("Inkubator");
		okno.add(applet);
		applet.init();
		applet.start();
		okno.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		okno.pack();
		okno.setVisible(true);
	}

	// AppletStub
	public boolean isActive() {return true;}
	public URL getDocumentBase() {return zaklad;}
	public URL getCodeBase() {return zaklad;}
	public String getParameter(String jmeno) {return null;}
	public AppletContext getAppletContext() {return this;}
	public void appletResize(int sirka, int vyska) {}

	// AppletContext
	public void showStatus(String zprava) {System.out.println(zprava);}
	public AudioClip getAudioClip(URL url) {return null;}
	public Image getImage(URL url) {return null;}
	public Applet getApplet(String jmeno) {return null;}
	public Enumeration<Applet> getApplets() {return Collections.emptyEnumeration();}
	public void showDocument(URL url) {}
	public void showDocument(URL url, String cil) {}
	public void setStream(String klic, InputStream proud) {}
	public InputStream getStream(String klic) {return null;}
	public Iterator<String> getStreamKeys() {return Collections.emptyIterator();}
}

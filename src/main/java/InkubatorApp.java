import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import myxml.XMLException;

/** 
	* Main s applikacni rodicovskou tridou pro Java inkubator.
	*
	* @see Inkubator
	*/
public class InkubatorApp extends Frame implements ActionListener,
WindowListener {

Inkubator applet;

Menu soubor;
Menu denik;
MenuItem konec;
MenuItem uloz;
MenuItem nahraj;
MenuItem denikHTML;
MenuItem denikTEX;

FileDialog dialogUloz;
FileDialog dialogOtevri;
FileDialog dialogDenik;

/** 
	* Konstruktor aplikace. Vytvori menu + vsechny komponenty
	* applety, ktery se pak zobrazi ve Frame okne.
	*/
public InkubatorApp() {
	super("Inkubator pro Draci doupe");
	addWindowListener(this);

	applet = new Inkubator();
	applet.setSize(500, 382);

	MenuBar menuLista = new MenuBar();
	soubor = new Menu("Soubor");
	denik = new Menu("Denik");

   nahraj = new MenuItem("Nahraj");
	nahraj.addActionListener(this);
	soubor.add(nahraj);
	
	uloz = new MenuItem("Uloz");
	// Saving and both diary exports stay disabled until aktivujPolozkyPostavy is called.
	uloz.setEnabled(false);
	uloz.addActionListener(this);
	soubor.add(uloz);
	
	konec = new MenuItem("Konec");
	konec.addActionListener(this);
	soubor.add(konec);
	
	denikHTML = new MenuItem("HTML");
	denikHTML.setEnabled(false);
	denikHTML.addActionListener(this);
	denik.add(denikHTML);
	
	denikTEX = new MenuItem("LaTex");
	denikTEX.setEnabled(false);
	denikTEX.addActionListener(this);
	denik.add(denikTEX);
	menuLista.add(soubor);
	menuLista.add(denik);
	this.setMenuBar(menuLista);
	
	add(applet);

	// The applet gets the frame before init, so it can call back into this window.
	applet.nastavAplikaci(this);
	applet.init();
	applet.start();
	
	dialogUloz = new FileDialog(this, "Uloz postavu", FileDialog.SAVE);
	dialogOtevri = new FileDialog(this, "Nacti postavu", FileDialog.LOAD);
	dialogDenik = new FileDialog(this, "Uloz denik", FileDialog.SAVE);
}

/**
	* Obsluhuje dialog pro ulozeni postavy do souboru. Pokud je menu polozka Uloz vyvolana
	* a applet ma naplnenou referenci na postavu, vysviti dialogove okno, ktere
	* umozni vybrat adresar a jmeno souboru. Jmeno souboru neni nijak specialne osetrovano,
	* takze u ne dostatecne originalnich jmen muze hrozit prepise dulezitych souboru.
	* Pro soubor je vzdy pouzita pripona .pdrd.
	*
	*/
private void Uloz() {
	// The character's name is the default file name.
	if (applet.vratPostavu() == null) return; // Nemuze ukladat, kdyz nema co. ;)  
	dialogUloz.setFile(applet.vratPostavu().vratJmeno() + ".pdrd");
	// The dialog is modal, so this blocks until the user chooses. getFile returns null on cancel.
	dialogUloz.setVisible(true);
	if (dialogUloz.getFile() != null) {
		String jmenoSouboru = dialogUloz.getDirectory() + dialogUloz.getFile();
		// The extension is added only when the chosen name lacks it.
		if (!jmenoSouboru.endsWith(".pdrd"))
			jmenoSouboru = jmenoSouboru + ".pdrd";
		try {
			File outfile = new File(jmenoSouboru);
			// The character file is written in UTF-8, and Nacti reads it with the same encoding.
			OutputStreamWriter outs = new OutputStreamWriter(new FileOutputStream(outfile), "UTF-8");
			applet.Uloz(outs);
		} catch (java.io.IOException e) {
			System.out.println("Postavu nelze ulozit: " + e);
		}
	}
}

/**
	* Obsluhuje dialog pro nacteni postavy ze souboru. Pokud je menu polozka Nahraj vyvolana,
	* vysviti dialogove okno, ktere umozni vybrat adresar a soubor. Nactenou postavu
	* preda applet metode <code>Nacti</code>.
	*
	*/
private void Nacti() {
	// The pattern is offered as the initial file name.
	dialogOtevri.setFile("*.pdrd");
	dialogOtevri.setVisible(true);
	if (dialogOtevri.getFile() != null) {
		String jmenoSouboru = dialogOtevri.getDirectory() + dialogOtevri.getFile();
		// An existing file is opened by its own name, whatever its extension.
		if (!jmenoSouboru.endsWith(".pdrd") && !new File(jmenoSouboru).isFile())
			jmenoSouboru = jmenoSouboru + ".pdrd";
		try {
			File infile = new File(jmenoSouboru);
			InputStreamReader ins = new InputStreamReader(new FileInputStream(infile), "UTF-8");
			applet.Nacti(ins);
		} catch (java.io.IOException e) {
			System.out.println("Postavu nelze nacist: " + e);
		} catch (XMLException e) {
			System.out.println("Soubor " + jmenoSouboru + " neni postava: " + e.getMessage());
		}
	}
}

/**
	* Obsluhuje dialog pro ulozeni denicku do souboru. Pokud je menu polozka Denik - HTML vyvolana
	* a applet ma naplnenou referenci na postavu, vysviti dialogove okno, ktere
	* umozni vybrat adresar a jmeno souboru. Jmeno souboru neni nijak specialne osetrovano,
	* takze u ne dostatecne originalnich jmen muze hrozit prepise dulezitych souboru.
	* Pro soubor je vzdy pouzita pripona .html.
	*/
private void HTMLDenik() {
	if (applet.vratPostavu() == null) return; // Nemuze ukladat, kdyz nema co. ;)  
	dialogDenik.setFile(applet.vratPostavu().vratJmeno() + ".html");
	dialogDenik.setVisible(true);
	if (dialogDenik.getFile() != null) {
		String jmenoSouboru = dialogDenik.getDirectory() + dialogDenik.getFile();
		if (!jmenoSouboru.endsWith(".html"))
			jmenoSouboru = jmenoSouboru + ".html";
		try {
			File outfile = new File(jmenoSouboru);
			// The diary declares charset iso-8859-2, so it is written in that encoding.
			PrintWriter outs = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outfile), "ISO-8859-2"));
			applet.zapisHTMLDenik(outs);
			outs.flush();
			outs.close();
		} catch (java.io.IOException e) {
			System.out.println("Denik nelze ulozit: " + e);
		}
	}
}

/**
	* Obsluhuje dialog pro ulozeni denicku do souboru. Pokud je menu polozka Denik - LaTex vyvolana
	* a applet ma naplnenou referenci na postavu, vysviti dialogove okno, ktere
	* umozni vybrat adresar a jmeno souboru. Jmeno souboru neni nijak specialne osetrovano,
	* takze u ne dostatecne originalnich jmen muze hrozit prepise dulezitych souboru.
	* Pro soubor je vzdy pouzita pripona .tex.
	*/
private void TEXDenik() {
	Postava postava = applet.vratPostavu();
	if (postava == null) return; // Nemuze ukladat, kdyz nema co. ;)  
	dialogDenik.setFile(applet.vratPostavu().vratJmeno() + ".tex");
	dialogDenik.setVisible(true);
	if (dialogDenik.getFile() != null) {
		String jmenoSouboru = dialogDenik.getDirectory() + dialogDenik.getFile();
		if (!jmenoSouboru.endsWith(".tex"))
			jmenoSouboru = jmenoSouboru + ".tex";
		try {
			File outfile = new File(jmenoSouboru);
			PrintWriter outs = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outfile), "ISO-8859-2"));
			zapisTEXDenik(postava, outs);
			outs.flush();
			outs.close();
		} catch (java.io.IOException e) {
			System.out.println("Denik nelze ulozit: " + e);
		}
	}
}

/**
	* Zapise cely denik postavy v LaTeXu.
	*/
static void zapisTEXDenik(Postava postava, PrintWriter outs) {
	// The calls run in the order the sections appear in the document, and the footer comes
	// last.
	postava.TEXDenikZakladni(outs);
	postava.TEXDenikZivotyaPenize(outs);
	postava.TEXDenikPredmety(outs);
	postava.TEXDenikZbrane(outs);
	postava.TEXDenikKouzla(outs);
	postava.TEXDenikZvlastniVlastnosti(outs);
	postava.TEXDenikZapati(outs);
}

/** 
		* Metoda uklidi data uvolni zdroje a ukonci program.
*/
private void zavri() {
	this.setVisible(false);
	this.dispose();
	// Ends the whole JVM, not just this window.
	System.exit(0);
}

/**
	* Zajistuje obsluhu pro menu. Rozhoduje podle zdroje akce
	* volanou metodu.
	* @param ae objekt akce
	*/
public void actionPerformed(ActionEvent ae) {
	// The source is compared by identity with the stored menu items.
	if (ae.getSource() == konec)
		zavri();
	if (ae.getSource() == denikHTML)
		HTMLDenik();
	if (ae.getSource() == denikTEX)
		TEXDenik();
	if (ae.getSource() == nahraj)
		Nacti();
	if (ae.getSource() == uloz)
		Uloz();
	}

/** Prazdna implementace metody WindowListeneru.
	*/
public void windowActivated(WindowEvent e) {
	}
/** Prazdna implementace metody WindowListeneru.
	*/
public void windowClosed(WindowEvent e) {
	}
/** Implementace metody WindowListeneru pri zavirani okna.
	*/
public void windowClosing(WindowEvent e) {
	// Closing the window ends the program just as the Konec item does.
	zavri();
	}
/** Prazdna implementace metody WindowListeneru.
	*/
public void windowDeactivated(WindowEvent e) {
	}
/** Prazdna implementace metody WindowListeneru.
	*/
public void windowDeiconified(WindowEvent e) {
	}
/** Prazdna implementace metody WindowListeneru.
	*/
public void windowIconified(WindowEvent e) {
	}
/** Prazdna implementace metody WindowListeneru.
	*/
public void windowOpened(WindowEvent e) {
	}

/**
 * Enables the actions that need a character.
 */
public void aktivujPolozkyPostavy() {
	uloz.setEnabled(true);
	denikHTML.setEnabled(true);
	denikTEX.setEnabled(true);
}

/** Vytvori a ukaze okno aplikace. */

public static void main(String[] args) {

	InkubatorApp okno = new InkubatorApp();
	// Sizes the window to fit the applet and menu.
	okno.pack(); // Rozbal se applet hezky ve vsech komponentach
	okno.setVisible(true);
	
	};
}

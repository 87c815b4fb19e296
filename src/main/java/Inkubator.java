/*
 * Character-creation applet that lays out AWT controls in one grid and keeps the current character
 * in the field postava. The roll button (Nahod) or Nacti creates that character, and aktivujPrvky
 * then hands it to each dialog, enables the buttons and calls ZobrazHodnoty to copy its values
 * back into the fields. Listeners push changes of name, sex, alignment and sex influence into the
 * character as they happen. In init the price list, armoury and spell files are read from the code
 * base in a browser or from the working directory otherwise, and a failed read leaves the matching
 * feature off.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import myxml.XMLDokument;
import myxml.XMLException;

import netscape.javascript.JSObject;

public class Inkubator extends Applet implements ActionListener, ItemListener, TextListener {

	/**
	 * Static, so the version can be read without creating the applet.
	 */
	public static String verze() {return "2.0";}

	/**
	 * Display fields for the character; the attribute, height and weight fields become editable
	 * only while the auto checkbox is unchecked, the bonus, level and hit-point fields never do.
	 */
	TextField jmeno, sila, odolnost, obratnost,
			  inteligence, charisma,
			  bonsila, bonodolnost, bonobratnost, boninteligence, boncharisma, 
			  zivoty, uroven, vyska, hmotnost;

	/**
	 * Item strings and their order matter: the selected string goes to Rasa.vytvor and
	 * Postava.vytvor, and for sex and alignment the selected index is cast to byte and passed to
	 * the character.
	 */
	Choice rasa, povolani, pohlavi, presvedceni;

	/**
	 * Apart from nahod and about, every button starts disabled and is enabled by aktivujPrvky once
	 * a character exists; denik exists only in a browser and stays null otherwise.
	 */
	Button popis, about, nahod, denik, vycvik, dobrodruzstvi, historie, zbrojnice, predmety, prestup;

	/**
	 * Current character, null until a roll or load succeeds; handlers check it before use.
	 */
	Postava postava;

	Checkbox auto;
	Checkbox uvazovatPohlavi;
	Checkbox vnitrniPJ;
	
	/**
	 * Stays null when cenik.xml could not be read, and its button then never gets enabled.
	 */
	DialogPredmety dlgPredmety;
	DialogZbrane dlgZbrojnice;
	DialogPopis dlgPopis;
	DialogDobrodruzstvi dlgDobrodruzstvi;
	/**
	 * Comes from the character in aktivujPrvky, so it is null until a character exists or when the
	 * character provides none.
	 */
	DialogVycvik dlgVycvik;
	About dlgAbout;
	/**
	 * Stays null when kouzla.xml fails to load, and that null is still passed to each new
	 * character.
	 */
	LexikonKouzel lexikon;

	/**
	 * Stays null unless nastavAplikaci is called; aktivujPrvky checks it before notifying the
	 * host.
	 */
	private InkubatorApp aplikace=null;
	
	


	/**
	 * One layout instance for the applet; constrain casts the container's layout to GridBagLayout,
	 * so it only works on containers whose layout was set to one, as init does with this.
	 */
	GridBagLayout gridbag=new GridBagLayout();

	/**
	 * Builds a fresh constraints object for each component, registers it with the container's
	 * grid-bag layout and adds the component.
	 */
	public void constrain(Container cont,
			Component comp,
			int grx, int gry,
			int grw, int grh,
			int fill, int anch,
			double wx, double wy, int it, int il,
			int ib, int ir) {

		GridBagConstraints c = new GridBagConstraints();
		c.gridx=grx;
		c.gridy=gry;
		c.gridheight=grh;
		c.gridwidth=grw;
		c.fill=fill;
		c.anchor=anch;
		c.weightx=wx;
		c.weighty=wy;

		// Insets are set only when their sum is positive, e.g. (2,0,0,0) sums to 2 and gives
		// Insets(2,0,0,0), while (0,0,0,0) leaves the default of no insets.
		if (it+il+ib+ir>0) c.insets=new Insets(it, il, ib, ir);

		((GridBagLayout)cont.getLayout()).setConstraints(comp, c);

		cont.add(comp);
	}

	/**
	 * Shorthand used for most controls: no fill, anchored top-left, zero weights and no insets, so
	 * components keep their preferred size.
	 */
	public void constrain(Container cont, Component comp,
			int grx, int gry, int grw, int grh) {
		constrain(cont, comp, grx, gry, 
				  grw, grh,
				  GridBagConstraints.NONE,
				  GridBagConstraints.NORTHWEST,
				  0.0, 0.0, 
				  0, 0, 0, 0);
	}

	/**
	 * Same defaults as the short form, but with explicit top, left, bottom and right insets.
	 */
	public void constrain(Container cont, Component comp, 
			int grx, int gry, int grw, int grh,
			int it, int il, int ib, int ir) {

		constrain(cont, comp, grx, gry, 
				grw, grh, 
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0.0, 0.0, it, il, ib, ir);
	}

	/**
	 * Lays out a four-column grid in rows 0 to 12, then reads the three data files, then creates
	 * the dialogs that need no file; the layout must be set before the first constrain call
	 * because constrain casts it.
	 */
	public void init() {

		setBackground(Color.black);
		setForeground(Color.white);

		setLayout(gridbag);

		postava=null;

		jmeno = new TextField("",20);
		jmeno.setBackground(Color.black);
		jmeno.setForeground(Color.white);
		// Every edit of the name is forwarded to the character through textValueChanged, not only
		// on confirmation.
		jmeno.addTextListener(this); 
		constrain(this, new Label("Jmeno"), 
				0, 0, 1, 1);
		constrain(this, jmeno,
				1, 0, 2, 1);


		popis = new Button("Popis"); 
		popis.addActionListener(this); 
		// Enabled only in aktivujPrvky, after dlgPopis has been given the character.
		popis.setEnabled(false); 
		constrain(this, popis,
				3, 0, 1, 1);

		rasa=new Choice(); 
		rasa.setBackground(Color.black);
		rasa.setForeground(Color.white);

		// These strings are passed unchanged to Rasa.vytvor, and ZobrazHodnoty selects by the
		// race's toString, so that text has to match one of these items.
		rasa.add("hobit");
		rasa.add("kuduk");
		rasa.add("trpaslik");
		rasa.add("elf");
		rasa.add("clovek");
		rasa.add("barbar");
		rasa.add("kroll");

		povolani=new Choice(); 
		povolani.setBackground(Color.black);
		povolani.setForeground(Color.white);

		// Postava.vytvor receives the selected string, and ZobrazHodnoty selects these same
		// strings through instanceof checks.
		povolani.add("valecnik");
		povolani.add("hranicar");
		povolani.add("alchymista");
		povolani.add("kouzelnik");
		povolani.add("zlodej");


		pohlavi=new Choice(); 
		pohlavi.setBackground(Color.black);
		pohlavi.setForeground(Color.white);
		// Index 0 or 1 is what NastavPohlavi receives.
		pohlavi.add("muz");
		pohlavi.add("zena");
		pohlavi.addItemListener(this); 

		presvedceni=new Choice(); 
		presvedceni.setBackground(Color.black);
		presvedceni.setForeground(Color.white);
		// The five positions 0 to 4 are what NastavPresvedceni receives, so reordering the items
		// changes the stored alignment.
		presvedceni.add("Zakonne zlo");
		presvedceni.add("Zmatene zlo");
		presvedceni.add("Neutralni");
		presvedceni.add("Zmatene dobro");
		presvedceni.add("Zakonne dobro");
		presvedceni.addItemListener(this); 


		// Shows level and experience as "level/experience zt", e.g. "1/0 zt" before any character
		// exists.
		uroven=new TextField("1/0 zt",12); 
		uroven.setEditable(false); 
		uroven.setBackground(Color.black); 
		uroven.setForeground(Color.white); 


		zivoty=new TextField("0",3); zivoty.setEditable(false);
		zivoty.setBackground(Color.black);
		zivoty.setForeground(Color.white);






		// Rows 1 to 4 hold label and control pairs in columns 0-1 and 2-3.
		constrain(this, new Label("Rasa"), 0, 1, 1, 1);
		constrain(this, rasa,
				1, 1, 1, 1);

		constrain(this, new Label("Pohlavi"), 2, 1, 1, 1);
		constrain(this, pohlavi,
				3, 1, 1, 1);

		constrain(this, new Label("Povolani"), 0, 2, 1, 1);
		constrain(this, povolani,
				1, 2, 1, 1);

		constrain(this, new Label("Uroven/zkusenost"), 2, 2, 1, 1);
		constrain(this, uroven,
				3, 2, 1, 1);

		constrain(this, new Label("Presvedceni"), 0, 3, 1, 1);
		constrain(this, presvedceni,
				1, 3, 1, 1);

		constrain(this, new Label("Zivoty"), 2, 3, 1, 1);
		constrain(this, zivoty,
				3, 3, 1, 1);


		// Attribute fields start as "?"; in manual mode that text fails Byte.parseByte in Nahod
		// and turns into 1.
		sila=new TextField("?", 2); 
		sila.setEditable(false); 
		sila.setBackground(Color.black); 
		sila.setForeground(Color.white); 

		obratnost=new TextField("?", 2); 
		obratnost.setEditable(false); 
		obratnost.setBackground(Color.black); 
		obratnost.setForeground(Color.white); 

		odolnost=new TextField("?", 2); 
		odolnost.setEditable(false); 
		odolnost.setBackground(Color.black); 
		odolnost.setForeground(Color.white); 

		inteligence=new TextField("?", 2); 
		inteligence.setEditable(false); 
		inteligence.setBackground(Color.black); 
		inteligence.setForeground(Color.white); 

		charisma=new TextField("?", 2); 
		charisma.setEditable(false); 
		charisma.setBackground(Color.black);
		charisma.setForeground(Color.white);


		// Bonus fields are pure output, filled by ZobrazHodnoty and reset to "?" by NulujPostavu.
		bonsila=new TextField("?", 2); 
		bonsila.setEditable(false); 
		bonsila.setBackground(Color.black); 
		bonsila.setForeground(Color.white); 

		bonobratnost=new TextField("?", 2);
		bonobratnost.setEditable(false); bonobratnost.setBackground(Color.black); bonobratnost.setForeground(Color.white); 

		bonodolnost=new TextField("?", 2); 
		bonodolnost.setEditable(false); 
		bonodolnost.setBackground(Color.black); 
		bonodolnost.setForeground(Color.white); 

		boninteligence=new TextField("?", 2); 
		boninteligence.setEditable(false); 
		boninteligence.setBackground(Color.black); 
		boninteligence.setForeground(Color.white); 

		boncharisma=new TextField("?", 2); 
		boncharisma.setEditable(false); 
		boncharisma.setBackground(Color.black); 
		boncharisma.setForeground(Color.white); 

		// Height and weight are editable in manual mode like the attributes; unparseable text
		// there becomes 0 in Nahod.
		vyska = new TextField("?",3);
		vyska.setEditable(false); vyska.setBackground(Color.black); vyska.setForeground(Color.white); 
		hmotnost = new TextField("?",4);
		hmotnost.setEditable(false); hmotnost.setBackground(Color.black); hmotnost.setForeground(Color.white); 
		constrain(this, new Label("Vyska"), 0, 4, 1, 1);
		constrain(this, vyska,
				1, 4, 1, 1);

		constrain(this, new Label("Hmotnost"), 2, 4, 1, 1);
		constrain(this, hmotnost,
				3, 4, 1, 1);



		// Header on row 5, one attribute per row from 6 to 10 with value in column 1 and bonus in
		// column 2; column 3 of rows 6 to 8 holds the checkboxes.
		constrain(this, new Label("Vlastnost"), 0, 5, 1, 1);
		constrain(this, new Label("Stupen"), 1, 5, 1, 1);
		constrain(this, new Label("Bonus/postih"), 2, 5, 1, 1);

		constrain(this, new Label("Sila"),0, 6, 1, 1);
		constrain(this, sila, 1, 6, 1, 1);
		constrain(this, bonsila, 2, 6, 1, 1);

		constrain(this, new Label("Obratnost"),0, 7, 1, 1);
		constrain(this, obratnost, 1, 7, 1, 1);
		constrain(this, bonobratnost, 2, 7, 1, 1);

		constrain(this, new Label("Odolnost"), 0, 8, 1, 1);
		constrain(this, odolnost, 1, 8, 1, 1);
		constrain(this, bonodolnost, 2, 8, 1, 1);

		constrain(this, new Label("Inteligence"), 0, 9, 1, 1);
		constrain(this, inteligence, 1, 9, 1, 1);
		constrain(this, boninteligence, 2, 9, 1, 1);

		constrain(this, new Label("Charisma"), 0, 10, 1, 1);
		constrain(this, charisma, 1, 10, 1, 1);
		constrain(this, boncharisma, 2, 10, 1, 1);

		nahod=new Button("nahod"); 
		nahod.setForeground(Color.white); 
		nahod.setBackground(Color.red); 
		nahod.addActionListener(this); 
		constrain(this, nahod, 0, 11, 1, 1);

		vycvik = new Button("vycvik");
		vycvik.setEnabled(false);
		vycvik.addActionListener(this);
		constrain(this, vycvik, 1, 11, 1, 1);

		prestup = new Button("prestup"); 
		prestup.setEnabled(false);
		prestup.addActionListener(this); 
		constrain(this, prestup, 2, 11, 1, 1);

		dobrodruzstvi = new Button("dobrodruzstvi");
		dobrodruzstvi.setEnabled(false);
		dobrodruzstvi.addActionListener(this);
		constrain(this, dobrodruzstvi, 3, 11, 1, 1);

		// The diary opens a browser window through JavaScript, so the button is created only in a
		// browser; each later use of denik is guarded by jeProhlizec.
		if (jeProhlizec()) {
			denik=new Button("denik");
			denik.setEnabled(false);
			denik.addActionListener(this);
			constrain(this, denik, 0, 12, 1, 1);
		}


		predmety=new Button("predmety"); 
		predmety.setEnabled(false); 
		predmety.addActionListener(this); 
		constrain(this, predmety, 1, 12, 1, 1);
		dlgPredmety=null;

		zbrojnice=new Button("Zbrojnice"); 
		zbrojnice.setEnabled(false);
		zbrojnice.addActionListener(this); 
		constrain(this, zbrojnice, 2, 12, 1, 1);


		about=new Button("O Inkubatoru"); 
		about.addActionListener(this); 
		constrain(this, about, 3, 12, 1, 1);


		// Starts checked, which matches the attribute fields being created read-only.
		auto=new Checkbox("Automaticke nahazovani", true); 
		auto.addItemListener(this); 
		constrain(this, auto, 3, 6, 1, 1);

		uvazovatPohlavi=new Checkbox("Vliv pohlavi");
		uvazovatPohlavi.addItemListener(this);
		constrain(this, uvazovatPohlavi, 3, 7, 1, 1);

		// Has no listener; its state is read on demand through nastavenPJ.
		vnitrniPJ=new Checkbox("Zabudovany pan jeskyne", true);
		constrain(this, vnitrniPJ, 3,8,1,1);







		// Each file is read in its own try block so one failure does not stop the others; on
		// failure the dialog stays null and its button stays disabled.
		try {
			
			dlgPredmety=new DialogPredmety(kanalCeniku());
		}
		catch (IOException E) {
			if (jeProhlizec()) {
				showStatus("Chyba pri stahovani ceniku.");
			}
			predmety.setEnabled(false);
		} catch (SecurityException E) {
			if (jeProhlizec()) {
				showStatus("Cenik nelze stahnout z bezpecnostnich duvodu.");
			}
			predmety.setEnabled(false);
		}
		try {
			dlgZbrojnice = new DialogZbrane(kanalZbrojnice());
		} catch (IOException e) {
			if (jeProhlizec()) {
				showStatus("Chyba pri stahovani zbrojnice.");
			}
			zbrojnice.setEnabled(false);
		} catch (SecurityException e) {
			if (jeProhlizec()) {
				showStatus("Zbrojnici nelze stahnout z bezpecnostnich duvodu.");
			}
			zbrojnice.setEnabled(false);
		}
		
		try {
			// The spell file is parsed as XML; an IO, security or format error leaves lexikon null
			// and only reports the problem.
			XMLDokument dokument = new XMLDokument(new InputStreamReader(kanalKouzel()));
			lexikon = new LexikonKouzel(dokument);
		} catch (IOException E) {
			if (jeProhlizec()) {
				showStatus("Chyba pri stahovani lexikonu kouzel.");
			}
		} catch (SecurityException E) {
			if (jeProhlizec()) {
				showStatus("Lexikon kouzel nelze stahnout z bezpecnostnich duvodu.");
			}
		} catch (XMLException E) {
			if (jeProhlizec()) {
				showStatus("Lexikol kouzel ma nespravny format");
			} else {
				// Outside a browser there is no status bar, so the format error goes to standard
				// output.
				System.out.println("Lexikol kouzel ma nespravny format");
			}
		}


		dlgPopis=new DialogPopis();

		dlgAbout=new About();

		dlgDobrodruzstvi = new DialogDobrodruzstvi();
		
		// Filled from the character by aktivujPrvky.
		dlgVycvik = null;

	}

	// true when running inside a browser (an applet context is available)
	private boolean jeProhlizec() { 
		// Applet.getAppletContext reads from the applet stub, which throws NullPointerException
		// when no stub was set, as when the applet runs outside a browser.
		boolean ret;
		try {
			ret = (getAppletContext() != null);
		} catch (NullPointerException E) {
			ret=false;
		}
		return ret;
	}
	
	/**
	 * Lets the hosting application be notified from aktivujPrvky when a character becomes
	 * available.
	 */
	public void nastavAplikaci(InkubatorApp aplikace) {
		this.aplikace = aplikace;
	}
	
	// in a browser the file is read relative to the code base, otherwise from the local disk
	private InputStream kanal(String cil) throws IOException, SecurityException {
		InputStream kanal = null;
		
		if (jeProhlizec()) {
			URL codebase = getCodeBase();
			URL soubor = new URL(codebase, cil);
	
			kanal = soubor.openStream();
		} else {
			kanal = new FileInputStream(cil);
		}
		return kanal;
	}
	private InputStream kanalCeniku() throws IOException, SecurityException {
		return kanal("cenik.xml");
	}
	
	private InputStream kanalZbrojnice() throws IOException, SecurityException {
		return kanal("zbrane.xml");
	}
	
	private InputStream kanalKouzel() throws IOException, SecurityException {
		return kanal("kouzla.xml");
	}

	/**
	 * Reports whether the built-in game-master checkbox is ticked.
	 */
	public boolean nastavenPJ() {
		return vnitrniPJ.getState();
	}
	
	/**
	 * Copies every value of the current character into the controls; numbers become text by string
	 * concatenation, and nothing happens when there is no character.
	 */
	private void ZobrazHodnoty() {
		if (postava!=null) {
			jmeno.setText(postava.vratJmeno());

			zivoty.setText(""+postava.vratZivoty());
			uroven.setText(""+postava.vratUroven()+"/"+
			               postava.vratZkusenost()+" zt");

			sila.setText(""+postava.vratSilu());
			bonsila.setText(""+postava.vratBonusSily());

			obratnost.setText(""+postava.vratObratnost());
			bonobratnost.setText(""+postava.vratBonusObratnosti());

			odolnost.setText(""+postava.vratOdolnost());
			bonodolnost.setText(""+postava.vratBonusOdolnosti());

			inteligence.setText(""+postava.vratInteligenci());
			boninteligence.setText(""+postava.vratBonusInteligence());

			charisma.setText(""+postava.vratCharismu());
			boncharisma.setText(""+postava.vratBonusCharismy());

			presvedceni.select(postava.vratPresvedceni());
			pohlavi.select(postava.vratPohlavi());

			vyska.setText(""+postava.vratVysku());
			hmotnost.setText(""+postava.vratHmotnost());
			
			pohlavi.select(postava.vratPohlavi());
			uvazovatPohlavi.setState(postava.vratVlivPohlavi());
			
			rasa.select(postava.vratRasu().toString());
			presvedceni.select(postava.vratPresvedceni());

			// The profession is picked by runtime class; when none of these classes matches, the
			// choice keeps its previous selection.
			if (postava instanceof Valecnik) {
				povolani.select("valecnik");
			}
			if (postava instanceof Hranicar) {
				povolani.select("hranicar");
			}
			if (postava instanceof Alchymista) {
				povolani.select("alchymista");
			}
			if (postava instanceof Kouzelnik) {
				povolani.select("kouzelnik");
			}
			if (postava instanceof Zlodej) {
				povolani.select("zlodej");
			}

		}
	}

	/**
	 * Clears the character and puts the placeholders back; name, height, weight and the choices
	 * keep their text, and the denik access is guarded because that button exists only in a
	 * browser.
	 */
	private void NulujPostavu() {
		postava=null;
		zivoty.setText(""); 
		uroven.setText("1/0 zt");
		sila.setText("?");
		bonsila.setText("?"); 
		obratnost.setText("?");
		bonobratnost.setText("?"); 
		odolnost.setText("?");
		bonodolnost.setText("?"); 
		inteligence.setText("?");
		boninteligence.setText("?"); 
		charisma.setText("?");
		boncharisma.setText("?");
		if (jeProhlizec()) {
			denik.setEnabled(false);
		}
		prestup.setEnabled(false);
		predmety.setEnabled(false);
	}

	/**
	 * Dispatches by the identity of the event source; denik is null outside a browser and then
	 * simply matches no event.
	 */
	public void actionPerformed(ActionEvent event) {

		if (event.getSource()==denik) {
			Denik();
		}
		else if (event.getSource()==nahod) {
			Nahod();
		}
		else if (event.getSource()==prestup) {
			Prestup();
		}
		else if (event.getSource()==predmety) {
			Predmety();
		}
		else if (event.getSource()==zbrojnice) {
			Zbrojnice();
		}
		else if (event.getSource()==popis) {
			Popis();
		}
		else if (event.getSource()==about) {
			ukazAbout();
		}
		else if (event.getSource()==dobrodruzstvi) {
			Dobrodruzstvi();
		}
		else if (event.getSource() == vycvik) {
			Vycvik();
		}
	}

	/**
	 * Each source is checked on its own; sex, alignment and sex-influence changes are ignored
	 * while no character exists.
	 */
	public void itemStateChanged(ItemEvent event) {
	
		if (event.getSource()==pohlavi) {
			if (postava != null) {
				postava.NastavPohlavi((byte)pohlavi.getSelectedIndex());
			}
		}
		if (event.getSource()==presvedceni) {
			if (postava != null) {
				postava.NastavPresvedceni((byte)presvedceni.getSelectedIndex());
			}
		}		
		if ((event.getSource()==auto)) {
			boolean b;
			// Unchecking auto makes the attribute, height and weight fields editable for manual
			// entry; the bonus fields stay read-only.
			b=!auto.getState();
			sila.setEditable(b);
			odolnost.setEditable(b);
			obratnost.setEditable(b);
			charisma.setEditable(b);
			inteligence.setEditable(b);
			hmotnost.setEditable(b);
			vyska.setEditable(b);
		}
		if ((event.getSource() == uvazovatPohlavi)) {
			if (postava != null) {
				postava.NastavVlivPohlavi(uvazovatPohlavi.getState());
				// Redisplays so the fields show the character's values after the change.
				ZobrazHodnoty();
			}
		}
	}



	public void textValueChanged(TextEvent event) {
		if (event.getSource()==jmeno) {
			if (postava != null) {
				postava.NastavJmeno(jmeno.getText());
			}
		}
	}

	/**
	 * Creates a new character from the selected race and profession, either rolled automatically
	 * or built from the typed values, then applies the controls' sex settings and activates the
	 * rest of the interface.
	 */
	private void Nahod() {

		Rasa zvolenaRasa;
		zvolenaRasa = Rasa.vytvor(rasa.getSelectedItem());

		if (auto.getState()) {
			postava=Postava.vytvor(povolani.getSelectedItem(),
			                       zvolenaRasa, jmeno.getText());
		}
		else {

			byte NSila=0,
			     NInteligence=0, 
			     NCharisma=0, 
			     NObratnost=0,
			     NOdolnost=0;

			short NVyska=0, NHmotnost=0;

			// Text that is not a number or lies outside the byte range -128 to 127 becomes 1, e.g.
			// "?" or "200" both give 1.
			try { NSila = Byte.parseByte(sila.getText()); }
			catch (NumberFormatException E) {NSila = 1;}
			try { NObratnost = Byte.parseByte(obratnost.getText());}
			catch (NumberFormatException E) {NObratnost = 1;}
			try { NOdolnost = Byte.parseByte(odolnost.getText());}
			catch (NumberFormatException E) {NOdolnost = 1;}
			try { NCharisma = Byte.parseByte(charisma.getText());}
			catch (NumberFormatException E) {NCharisma = 1;}
			try { NInteligence = Byte.parseByte(inteligence.getText());}
			catch (NumberFormatException E) {NInteligence = 1;}
			// Height and weight fall back to 0 on unparseable text or values beyond the short
			// range.
			try { NVyska = Short.parseShort(vyska.getText());}
			catch (NumberFormatException E) {NVyska = 0;}
			try { NHmotnost = Short.parseShort(hmotnost.getText());}
			catch (NumberFormatException E) {NHmotnost = 0;}
			
			
			

			postava=Postava.vytvor(povolani.getSelectedItem(), zvolenaRasa, jmeno.getText(),
					       NVyska, NHmotnost, NSila, NObratnost, NOdolnost, NInteligence, NCharisma);
		}

		// Postava.vytvor can return null; postava is then null and the buttons keep their previous
		// state.
		if (postava != null) {
			postava.NastavPohlavi((byte)pohlavi.getSelectedIndex());
			postava.NastavVlivPohlavi(uvazovatPohlavi.getState());
			postava.nastavLexikon(lexikon);
			aktivujPrvky();
		}
		
	}
	
	/**
	 * Writes the diary sections in a fixed order ending with the footer; nothing is written when
	 * there is no character.
	 */
	public void zapisHTMLDenik(PrintWriter out) throws IOException {
		if (postava!=null) {
			postava.HTMLDenikZakladni(out);
			postava.HTMLDenikZivotyaPenize(out);
			postava.HTMLDenikPredmety(out);		    		                
			postava.HTMLDenikZbrane(out); 
			postava.HTMLDenikKouzla(out);
			postava.HTMLDenikZvlastniVlastnosti(out);
									
			postava.HTMLDenikZapati(out);
		}
	}

	/**
	 * Renders the diary into memory, opens a new window through the page's JavaScript window.open
	 * with the name displayWindow, and writes the HTML into that window's document.
	 */
	private void Denik() {
		if (postava!=null) {
			try {
				ByteArrayOutputStream bufr = new ByteArrayOutputStream();
				PrintWriter out = new PrintWriter(bufr);

				bufr.reset();
				zapisHTMLDenik(out);
				
				// PrintWriter over an OutputStream buffers its text, so flushing is needed before
				// the bytes are read out of bufr.
				out.flush();
				out.close();
				
				JSObject jso=JSObject.getWindow(this);

				String Args[] = new String[3];
				Args[0] = "";
				Args[1] = "displayWindow";
				Args[2] = "resizable=yes,menubar=yes,scrollbars=yes";
				
				showStatus("Vytvarim osobni denik.");

				JSObject okno=(JSObject)jso.call("open", Args);
				JSObject dokument=(JSObject)okno.getMember("document");

				// bufr.toString decodes the bytes with the platform default charset.
				String obsah[] = {bufr.toString()};
				dokument.call("write",obsah);
				dokument.call("close", obsah);
				
				
				showStatus("Osobni denik zobrazen.");
			} catch (IOException E) {
				showStatus("Chyba pri generovani deniku.");
			}
		}
	}

	/**
	 * Changes the character only when muzePrestoupit allows it, then sets the button from the
	 * state after the change and redisplays.
	 */
	private void Prestup() {
		if (postava!=null) {
			if ((postava.muzePrestoupit())) {
				postava.prestup();
				prestup.setEnabled(postava.muzePrestoupit());
				ZobrazHodnoty();
			}
		}
	}

	private void Predmety() {
		if (postava != null) {
			// pack sizes the dialog to its contents before it is shown; the fields are redisplayed
			// right after the show call returns.
			dlgPredmety.pack();
			dlgPredmety.setVisible(true);
			ZobrazHodnoty();
		}
	}

	private void Zbrojnice() {
		if (postava != null) {
			dlgZbrojnice.pack();
			dlgZbrojnice.setVisible(true);
			ZobrazHodnoty();
		}
	}

	private void Popis() {
		if (postava != null) {
			dlgPopis.pack();
			dlgPopis.setVisible(true);
			ZobrazHodnoty();
		}
	}

	private void Dobrodruzstvi() {
		if (postava != null) {
			dlgDobrodruzstvi.pack();
			dlgDobrodruzstvi.setVisible(true);
			ZobrazHodnoty();
			// The button state is recomputed here because muzePrestoupit can give a different
			// answer after this dialog was shown.
			prestup.setEnabled(postava.muzePrestoupit());
		}
	}

	/**
	 * No character check here, because dlgVycvik is only set by aktivujPrvky.
	 */
	private void Vycvik() {
		if (dlgVycvik != null) {
			dlgVycvik.pack();
			dlgVycvik.setVisible(true);
		}	
	}
	
	private void ukazAbout() {
		dlgAbout.pack();
		dlgAbout.setVisible(true);
	}


	public Postava vratPostavu() {
		return postava;
	}

	/**
	 * A write error goes to the caller, which tells that saving did not complete.
	 */
	public void Uloz(Writer out) throws IOException {
		// Needs a character; vytvorXML builds the document and zapis writes it to the caller's
		// writer.
		postava.vytvorXML().zapis(out);
	}

	/**
	 * If parsing throws, the previous character is kept and the error goes to the caller. If
	 * vytvor returns null, postava becomes null while the controls keep their state.
	 */
	public void Nacti(Reader in) throws IOException, XMLException {
		// Parsing comes first, so a malformed input throws before postava is touched.
		XMLDokument doc=new XMLDokument(in);
		postava=Postava.vytvor(doc);
		if (postava != null) {
			postava.nastavLexikon(lexikon);
			aktivujPrvky();
		}
	}
	
	/**
	 * Requires a non-null postava: passes it to each dialog that exists and enables its button,
	 * notifies the host, fetches the training dialog and finally redisplays every value.
	 */
	void aktivujPrvky() {
		if (jeProhlizec()) {
			denik.setEnabled(true);
		}
		prestup.setEnabled(postava.muzePrestoupit());
		if (dlgPredmety != null) {
			dlgPredmety.pridejPostavu(postava);
			predmety.setEnabled(true);
		}
		if (dlgZbrojnice != null) {
			dlgZbrojnice.pridejPostavu(postava);
			zbrojnice.setEnabled(true);
		}
		if (dlgPopis != null) {
			dlgPopis.pridejPostavu(postava);
			popis.setEnabled(true);
		}
		if (dlgDobrodruzstvi != null) {
			dlgDobrodruzstvi.pridejPostavu(postava);
			dobrodruzstvi.setEnabled(true);
		}
		if (aplikace!=null) {
			aplikace.aktivujPolozkyPostavy();
		}
		// The training dialog comes from the character; when it gives none the button is disabled,
		// otherwise the dialog gets a back-reference to this applet.
		dlgVycvik = postava.vratDialogVycvik();
		if (dlgVycvik == null) {
			vycvik.setEnabled(false);
		} else {
			vycvik.setEnabled(true);
			dlgVycvik.nastavInkubator(this);
		}
		// Runs last so that the fields reflect the character once every dialog has been connected
		// to it.
		ZobrazHodnoty();
	}
}

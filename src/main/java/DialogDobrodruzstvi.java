/*
 * Edits a character's cash, bank savings, experience and magic energy. pridejPostavu or
 * setVisible(true) fills the fields through zobraz, and each button handler parses its text field,
 * calls the matching Postava method and then refreshes the display. Text that fails to parse never
 * reaches the character: the typed field is cleared or restored from the character. Cash and
 * Alchymista magic energy are read back only on a bank action or in zavri, so edits typed into
 * those fields are kept only if one of these runs.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *	Dialog pro kuchy na kartu dobrodruzstvi.
 */
class DialogDobrodruzstvi extends MyDialog implements ActionListener
{
	/** Hotovost */
	TextField hotovost = new TextField(9);
	/** Ulozeno v bance */
	TextField ulozeno;
	/** Ulozit do banky */
	TextField hotovostUlozit;
	/** Vybrat z banky */
	TextField hotovostVybrat;
	/** Zkusenost */
	TextField zkusenost;
	/** Pripocitat zkusenost */
	TextField novaZkusenost;
	/** Magenergie */
	TextField magenergie;
	/** Tlacitko pro ulozeni */
	Button tlHotovostUlozit;
	/** Tlacitko pro vybrani */
	Button tlHotovostVybrat;
	/** Tlacitko pro pridani zkusenosti */
	Button tlZkusenostPridat;
	
	/** Postava */
	Postava postava;
	
	/**
	 *	Konstruktor
	 */
	DialogDobrodruzstvi()
	{
		super(new Frame(),"Dobrodruzstvi", true);
		
		// hotovost is created in its field declaration, so it only needs colouring here.
		vybarvi(hotovost);

		hotovostUlozit = new TextField(9);
		vybarvi(hotovostUlozit);
		hotovostVybrat = new TextField(9);
		vybarvi(hotovostVybrat);
		ulozeno = new TextField(9); vybarvi(ulozeno);
		ulozeno.setEditable(false);
		zkusenost = new TextField(9);
		zkusenost.setEditable(false);
		vybarvi(zkusenost);
		novaZkusenost = new TextField(9);
		vybarvi(novaZkusenost);
		// Magic energy starts read-only; zobraz makes it editable only for an Alchymista.
		magenergie = new TextField(9);
		magenergie.setEditable(false);
		vybarvi(magenergie);

		tlHotovostUlozit = new Button("Ulozit");
		vybarvi(tlHotovostUlozit);
		tlHotovostUlozit.addActionListener(this);
		tlHotovostVybrat = new Button("Vybrat");
		tlHotovostVybrat.addActionListener(this);
		vybarvi(tlHotovostVybrat);
		tlZkusenostPridat = new Button("Pridat");
		tlZkusenostPridat.addActionListener(this);
		vybarvi(tlZkusenostPridat);
		
		// Rozmisteni
		constrain(this,new Label("Hotovost"),0,0,1,1);
		constrain(this,hotovost,1,0,1,1);
		constrain(this,hotovostUlozit,2,0,1,1);
		constrain(this,tlHotovostUlozit,3,0,1,1);
		constrain(this,new Label("Banka"),0,1,1,1);
		constrain(this,ulozeno,1,1,1,1);
		constrain(this,hotovostVybrat,2,1,1,1);
		constrain(this,tlHotovostVybrat,3,1,1,1);
		constrain(this,new Label("Zkusenost"),0,2,1,1);
		constrain(this,zkusenost,1,2,1,1);
		constrain(this,novaZkusenost,2,2,1,1);
		constrain(this,tlZkusenostPridat,3,2,1,1);
		constrain(this,new Label("Magenergie"),0,3,1,1);
		constrain(this,magenergie,1,3,1,1);
	}
	/** Pridej postavu
	 *
	 *	@param	postava <b>Postava</b>, kterou edituje
	 */
	public void pridejPostavu(Postava postava)
	{
		this.postava = postava;
		zobraz();
	}
	/**
	 *	Zobrazi data.
	 */
	public void zobraz()
	{
		// Without a character there is nothing to show, and the fields keep their previous text.
		if(postava == null) return;
			
		hotovost.setText(String.valueOf(postava.vratHotovost()));
		ulozeno.setText(String.valueOf(postava.vratUlozeneJmeni()));
		zkusenost.setText(String.valueOf(postava.vratZkusenost()));
		
		// Only Alchymista has a setter for magic energy, so only its value may be edited;
		// Kouzelnik and Hranicar values are shown read-only, and every other profession shows 0.
		if(postava instanceof Alchymista)
		{
			magenergie.setText(String.valueOf(((Alchymista)postava).Magenergie()));
			magenergie.setEditable(true);
		}
		else
		{
			magenergie.setEditable(false);
			if(postava instanceof Kouzelnik)
			{
				magenergie.setText(String.valueOf(((Kouzelnik)postava).magenergie()));
			}
			else if(postava instanceof Hranicar)
			{
				magenergie.setText(String.valueOf(((Hranicar)postava).magenergie()));
			}
			else
			{
				magenergie.setText("0");
			}
		}
	}
	/**
	 *	Ziska z kuchu hotovost.
	 */
	void ziskejHotovost()
	{
		// Invalid text is replaced by the character's current cash, so a mistyped field cannot
		// leave cash unchanged while showing a different number.
		try
		{
			int nova = Integer.parseInt(hotovost.getText());
			
			postava.nastavHotovost(nova);
		} catch(NumberFormatException e2)
		{
			hotovost.setText(String.valueOf(postava.vratHotovost()));
		}
	}
	/**
	 *	Ulozi peníze do banky
	 */
	void ulozDoBanky()
	{
		// Typed cash is committed first so the deposit works from it. For example, with cash field
		// 100 and amount 30, nastavHotovost(100) runs before ulozPenize(30).
		ziskejHotovost();
		
		try
		{
			int nova = Integer.parseInt(hotovostUlozit.getText());
			
			postava.ulozPenize(nova);
			
			// A full refresh is needed because the deposit changes both cash and savings.
			zobraz();
		} catch(NumberFormatException e2)
		{
			hotovostUlozit.setText("");
		}
	}
	/**
	 *	Vybere peníze z banky
	 */
	void vyberZBanky()
	{
		ziskejHotovost();
		
		try
		{
			int nova = Integer.parseInt(hotovostVybrat.getText());
			
			postava.vyberPenize(nova);
			
			zobraz();
		} catch(NumberFormatException e2)
		{
			hotovostVybrat.setText("");
		}
	}
	/**
	 *	Ziska iz kuchu magenergii.
	 */
	void ziskejMagenergii()
	{
		// For other professions the field is read-only, so its text is never written back.
		if(!(postava instanceof Alchymista)) return;
		try
		{
			int nova = Integer.parseInt(magenergie.getText());
			
			((Alchymista)postava).NastavMagenergii(nova);
			
		} catch(NumberFormatException e2)
		{
			magenergie.setText(String.valueOf(((Alchymista)postava).Magenergie()));
		}
	}
	/**
	 *	Prida zkusenosti
	 */
	void pridejZkusenosti()
	{
		try
		{
			int nova = Integer.parseInt(novaZkusenost.getText());
			
			postava.pridejZkusenost(nova);
			// Only the experience field is refreshed, and the typed increment stays in place after
			// success.
			zkusenost.setText(String.valueOf(postava.vratZkusenost()));
		} catch(NumberFormatException e2)
		{
			novaZkusenost.setText("");
		}
	}
	/** Event kuchu.
	 *
	 *	@param	e <i>Event</i> ktery nastal*/
	public void actionPerformed(ActionEvent e)
	{
		// Each button is matched by identity against the event source.
		if(e.getSource() == tlHotovostUlozit)
		{
			ulozDoBanky();
		}
		if(e.getSource() == tlHotovostVybrat)
		{
			vyberZBanky();
		}
		if(e.getSource() == tlZkusenostPridat)
		{
			pridejZkusenosti();
		}
	}
	
	/**
	 *	Zapne/vypne komponentu
	 */
	public void setVisible(boolean mode)
	{
		// Refreshing before showing makes the fields reflect changes made to the character while
		// the dialog was hidden.
		if(mode)
			zobraz();
		super.setVisible(mode);
	}
	/**
	 *	Zavreni dialogu
	 */
	protected void zavri()
	{
		// Pending magic energy and cash edits are saved before the dialog closes, because no
		// button commits them.
		ziskejMagenergii();
		ziskejHotovost();
		
		super.zavri();
	}
}

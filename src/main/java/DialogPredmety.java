/*
 * Modal dialog that lets the user give a character items from a price list and take them back,
 * optionally paying for them. The constructor builds the fields and buttons, fills three
 * BankaPredmetu catalogues from the CENIK element of the given XML stream, and shows the first
 * catalogue. pridejPostavu must be called before the dialog is shown, because the money display,
 * the item display and buying all read postava. Picking a category in trida reloads the list, and
 * selecting a row shows that item with the character's own stock of it. pridat, odebrat or a
 * double click change that stock through pridejPredmet and odeberPredmet.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;

import myxml.XMLDokument;
import myxml.XMLElement;
import myxml.XMLException;

public class DialogPredmety extends MyDialog implements ActionListener, ItemListener
{
    Choice trida;
    Postava postava;
    List seznam;
    TextField nazev;
    TextField hmotnost;
    TextField cena;
    TextField celkovaHmotnost;
    TextField pocet;
    TextField penize;
    Checkbox platit;
    Button pridat;
    Button odebrat;
    Label lmoje;

    /**
     * Catalogue currently shown in seznam; row i of the list is item i of this bank, which
     * vybranyPredmet relies on.
     */
    BankaPredmetu aktualni;
    BankaPredmetu vybaveni;
    BankaPredmetu potraviny;
    BankaPredmetu odevy;
    BankaPredmetu kouzelne;
    BankaPredmetu vyzbroj;
    BankaPredmetu specializovane;

    /**
     * Maps each category label shown in trida to its catalogue so itemStateChanged can find a bank
     * from the selected text; keys must match the strings added to trida exactly.
     */
    Hashtable predmety=new Hashtable();

    public DialogPredmety(InputStream cennik) 
    {
    	super(new Frame(),"Spravce predmetu postavy",true);
	
        trida=new Choice();
        seznam=new List(6);
	    seznam.addItemListener(this);
	    seznam.addActionListener(this);
        vybarvi(seznam);
        trida.addItemListener(this);
        vybarvi(trida);
        nazev=new TextField(30);
        nazev.setEditable(false);
        vybarvi(nazev);
        hmotnost=new TextField(8);
        hmotnost.setEditable(false);
        vybarvi(hmotnost);
        cena=new TextField(10);
        cena.setEditable(false);
        vybarvi(cena);
        celkovaHmotnost=new TextField(8);
        celkovaHmotnost.setEditable(false);
        vybarvi(celkovaHmotnost);
        pocet=new TextField(3);
        pocet.setEditable(false);
        vybarvi(pocet);
        penize=new TextField(9);
        penize.setEditable(false);
        vybarvi(penize);
        platit=new Checkbox("Pri pridani predmetu platit",true);
        pridat=new Button("Pridat");
        vybarvi(pridat);
        pridat.addActionListener(this);
        odebrat=new Button("Odebrat");
        vybarvi(odebrat);
        odebrat.addActionListener(this);

	    constrain(this,trida,0,0,1,1);
        constrain(this,new Label("Penize"),1,0,1,1);
	    constrain(this,penize,2,0,1,1);

	    constrain(this,seznam,0,1,1,7);
        constrain(this,new Label("Nazev"),1,1,1,1);
	    constrain(this,nazev,2,1,1,1);
        constrain(this,new Label("Hmotnost"),1,2,1,1);
	    constrain(this,hmotnost,2,2,1,1);
        constrain(this,new Label("Cena"),1,3,1,1);
	    constrain(this,cena,2,3,1,1);

        lmoje=new Label("Ja mam");
        lmoje.setForeground(Color.yellow);
        constrain(this,lmoje,1,4,2,1);
        constrain(this,new Label("Pocet"),1,5,1,1);
	    constrain(this,pocet,2,5,1,1);
        constrain(this,new Label("Hmotnost"),1,6,1,1);
	    constrain(this,celkovaHmotnost,2,6,1,1);

	    constrain(this,platit,1,7,2,1);
        constrain(this,pridat,0,8,1,1);
        constrain(this,odebrat,1,8,1,1);
        
        predmety=new Hashtable();
        vybaveni=new BankaPredmetu("Vybaveni");
        potraviny=new BankaPredmetu("Potraviny");
        odevy=new BankaPredmetu("Odevy");
        predmety.put("Vybaveni",vybaveni);trida.add("Vybaveni");
        predmety.put("Potraviny",potraviny);trida.add("Potraviny");
        predmety.put("Odevy",odevy);trida.add("Odevy");

        // Nacist cenik!

		    XMLElement vstup;
		    XMLDokument dokument;
		    Enumeration prvky;
		    
		    try
			  {
  		    dokument=new XMLDokument(new InputStreamReader(cennik));
			    vstup=(XMLElement)dokument.vratElement("CENIK");
		
			    // Each child element of CENIK is one item, and its KATEGORIE attribute picks the
			    // bank, compared case-insensitively; an item whose category matches none of the
			    // three is built but stored nowhere.
			    prvky=vstup.vratElementy();
			    while(prvky.hasMoreElements())
			      {
			      XMLElement predmet;
			      predmet=(XMLElement)prvky.nextElement();
			      String kategorie=predmet.vratAtribut("KATEGORIE");
			      Predmet pp=Predmet.vytvor(predmet);
			      if(kategorie.equalsIgnoreCase("vybaveni"))
			         vybaveni.vloz(pp);
			      else if(kategorie.equalsIgnoreCase("potraviny"))
			         potraviny.vloz(pp);
			      else if(kategorie.equalsIgnoreCase("odevy"))
			         odevy.vloz(pp);
		            }
				}
		    catch(XMLException e) {System.out.println(e);}
		    catch(IOException e) {System.out.println("IOEXception "+e);}
        // A parse or read error is only printed, so the dialog still opens with whatever items
        // were stored before it; the first label in trida is Vybaveni, matching the bank loaded
        // next.
        trida.select(0);
        nactiSeznam(vybaveni);
        
        }
        
    /**
     * Makes pp the current bank and replaces the list rows with its item names in bank order; the
     * first row is then selected so vybranyPredmet has a row to read.
     */
    private void nactiSeznam(BankaPredmetu pp)
    {
        aktualni=pp;
        seznam.removeAll();
        for(int i=0;i<pp.pocet();i++)
            {seznam.add(pp.predmet(i).Nazev());}
        seznam.select(0);
    }

    /**
     * Shows the character's total money, white when it exceeds vratHotovost and yellow otherwise.
     */
    private void zobrazPenize()
        {
        penize.setText(postava.pisPenize(postava.vratPenizeCelkem()));
        if(postava.vratPenizeCelkem()>postava.vratHotovost())
            {penize.setForeground(Color.white);}
        else
            {penize.setForeground(Color.yellow);};
        }
        
    /**
     * Fills the detail fields for a catalogue item and for the character's own entry for it, found
     * by najdiPredmet. A null item only turns nazev into a red marker and returns, leaving the
     * other fields as they were.
     */
    private void zobrazPredmet(Predmet pp)
    {
        if(pp==null)
            {
                nazev.setText("* NULL *");
                nazev.setForeground(Color.red);
                return;
            }
        nazev.setText(pp.Nazev());
        hmotnost.setText(pp.Hmotnost()+" mn");
        cena.setText(postava.pisPenize(pp.Cena()));
        Predmet dd=postava.najdiPredmet(pp);
        if(dd==null)
            {
            pocet.setText("0");
            pocet.setForeground(Color.red);
            celkovaHmotnost.setText("0 mn");
            celkovaHmotnost.setForeground(Color.red);
            odebrat.setEnabled(false);
            }
        else
            {
            pocet.setText(String.valueOf(dd.Pocet()));
            pocet.setForeground(Color.green);
            celkovaHmotnost.setText(""+dd.celkovaHmotnost()+" mn");
            celkovaHmotnost.setForeground(Color.green);
            odebrat.setEnabled(true);
            }
        // With paying on, pridat is enabled only while the price fits the total money: a price of
        // 50 against 40 disables it, while against 50 it stays enabled.
        if(platit.getState())
            {pridat.setEnabled(pp.Cena()<=postava.vratPenizeCelkem());}
        else 
            {pridat.setEnabled(true);}
   }

    /**
     * Buys one piece. With paying on, a price above the total money returns with no change;
     * otherwise the price is charged first and the money refreshed. An owned entry grows by one
     * (count 2 becomes 3); otherwise the object from exemplar() is added, not the catalogue item
     * itself.
     */
    private void pridejPredmet(Predmet pp)
        {
        if(pp==null) return;
        if(platit.getState())
            {
            if(pp.Cena()>postava.vratPenizeCelkem()) return;
            postava.zaplat(pp.Cena());
            zobrazPenize();
            }
        Predmet dd=postava.najdiPredmet(pp);
        if(dd==null)
            postava.pridejPredmet(pp.exemplar());
        else
            dd.pridej(1);
        zobrazPredmet(pp);
        }
        
    /**
     * Takes one piece away with no refund: a count above 1 drops by one, a last piece removes the
     * entry, and an item the character lacks changes nothing.
     */
    private void odeberPredmet(Predmet pp)
        {
        if(pp==null) return;
        Predmet dd=postava.najdiPredmet(pp);
        if(dd!=null)
            {
            if(dd.Pocet()>1) // dekrementovat
                dd.pridej(-1);
            else // odstranit
                postava.odstranPredmet(pp);
            }
        zobrazPredmet(pp);
        }
        
    /**
     * Maps the selected row back to the current bank by index, relying on nactiSeznam having
     * listed the bank in order.
     */
    private Predmet vybranyPredmet()
        {
            int indeks=seznam.getSelectedIndex();
            // An empty list has no selected row.
            return indeks<0 ? null : aktualni.predmet(indeks);
        }

    public void actionPerformed(ActionEvent udalost)
    {
        if(udalost.getSource()==pridat)
            {pridejPredmet(vybranyPredmet());}
        if(udalost.getSource()==odebrat)
            {odeberPredmet(vybranyPredmet());}
        // A double-clicked row buys like pridat; pridejPredmet repeats the price check, so this
        // path cannot spend more than the total money when paying is on.
        if(udalost.getSource()==seznam)
            {pridejPredmet(vybranyPredmet());}
    }

    /**
     * Binds the character whose stock and money the dialog edits and shows that money at once.
     */
    public void pridejPostavu(Postava postava)
        {
        this.postava=postava;
        zobrazPenize();
        }

    public void itemStateChanged(ItemEvent udalost)
    {
        if(udalost.getSource()==seznam)
            {zobrazPredmet(vybranyPredmet());}
        // A category change reloads the list and shows the first item of the new bank.
        if(udalost.getSource()==trida)
            {
            String sTrida=trida.getSelectedItem();
            nactiSeznam((BankaPredmetu)predmety.get(sTrida));
            zobrazPredmet(aktualni.predmet(0));
            }
    }

    public void setVisible(boolean viditelny)
    {
        // Money and the selected item are refreshed on every show, because the character or its
        // money may have changed while the dialog was hidden.
        if(viditelny) {zobrazPenize(); zobrazPredmet(vybranyPredmet());}
        super.setVisible(viditelny);
    }

}

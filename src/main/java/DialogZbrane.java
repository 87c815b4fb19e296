/*
 * Modal armoury dialog that lets a character buy weapons from a catalogue or give them back. The
 * constructor reads the ZBRANE element of the given XML stream into four BankaPredmetu, chosen by
 * each weapon's UPRESNENI attribute, and shows the first bank. Once pridejPostavu binds the
 * character, selecting a row shows the weapon's class and parameters plus the character's own
 * count. The same display decides whether pridat is enabled from price, race size and profession.
 * pridejPredmet and odeberPredmet change the character's weapons through najdiZbran, pridejZbran
 * and odstranZbran, then refresh the display.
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

public class DialogZbrane extends MyDialog implements ActionListener, ItemListener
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
    TextField tridaZbrane;
    TextField parametry;
    Checkbox platit;
    Button pridat;
    Button odebrat;
    Label lmoje;

    /**
     * Bank shown in seznam; list row indexes are indexes into it.
     */
    BankaPredmetu aktualni;
    BankaPredmetu jednorucni;
    BankaPredmetu obourucni;
    BankaPredmetu strelne;
    BankaPredmetu vrhaci;

    /**
     * Keys are the exact labels added to trida, so a selected label can be turned back into its
     * bank.
     */
    Hashtable predmety=new Hashtable();

    public DialogZbrane(InputStream cennik) 
    {
    	super(new Frame(),"Zbrojnice",true);
	
        trida=new Choice();
        seznam=new List(6);seznam.addItemListener(this);seznam.addActionListener(this);
        vybarvi(seznam);
        trida.addItemListener(this);
        vybarvi(trida);
        nazev=new TextField(15);nazev.setEditable(false);
        vybarvi(nazev);
        hmotnost=new TextField(8);hmotnost.setEditable(false);
        vybarvi(hmotnost);
        cena=new TextField(10);cena.setEditable(false);
        vybarvi(cena);
        celkovaHmotnost=new TextField(8);celkovaHmotnost.setEditable(false);
        vybarvi(celkovaHmotnost);
        pocet=new TextField(3);pocet.setEditable(false);
        vybarvi(pocet);
        penize=new TextField(9);penize.setEditable(false);
        vybarvi(penize);
        tridaZbrane=new TextField(10);tridaZbrane.setEditable(false);
        vybarvi(tridaZbrane);
        parametry=new TextField(15);parametry.setEditable(false);
        vybarvi(parametry);
        platit=new Checkbox("Pri pridani zbrane platit",true);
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
	    constrain(this,new Label("Trida"),1,2,1,1);
	    constrain(this,tridaZbrane,2,2,1,1);
	    constrain(this,new Label("Parametry"),1,3,1,1);
	    constrain(this,parametry,2,3,1,1);

	    constrain(this,new Label("Hmotnost"),1,4,1,1);
	    constrain(this,hmotnost,2,4,1,1);
	    constrain(this,new Label("Cena"),1,5,1,1);
	    constrain(this,cena,2,5,1,1);

	    lmoje=new Label("Ja mam");
	    lmoje.setForeground(Color.yellow);
	    constrain(this,lmoje,1,6,2,1);
	    constrain(this,new Label("Pocet"),1,7,1,1);
	    constrain(this,pocet,2,7,1,1);
	    constrain(this,new Label("Hmotnost"),1,8,1,1);
	    constrain(this,celkovaHmotnost,2,8,1,1);

	    constrain(this,platit,1,9,2,1);
	    constrain(this,pridat,0,10,1,1);
	    constrain(this,odebrat,1,10,1,1);
        
        predmety=new Hashtable();
        jednorucni=new BankaPredmetu("Jednorucni");
        obourucni=new BankaPredmetu("Obourucni");
        strelne=new BankaPredmetu("Strelne");
        vrhaci=new BankaPredmetu("Vrhaci");
        predmety.put("Jednorucni",jednorucni);
        trida.add("Jednorucni");
        predmety.put("Obourucni",obourucni);
        trida.add("Obourucni");
        predmety.put("Strelne",strelne);
        trida.add("Strelne");
        predmety.put("Vrhaci",vrhaci);
        trida.add("Vrhaci");

        // Nacist zbrane!
        // ZBRANE

		    XMLElement vstup;
		    XMLDokument dokument;
		    Enumeration prvky;
	    
		    try
			  {
  		    dokument=new XMLDokument(new InputStreamReader(cennik));
			    vstup=(XMLElement)dokument.vratElement("ZBRANE");
				
			    // Every child of ZBRANE is built with Zbran.vytvor. Comparing from the constant
			    // side lets a missing UPRESNENI attribute match nothing instead of throwing. The
			    // value strelna fills the bank labelled Strelne, and weapons matching no value are
			    // dropped.
			    prvky=vstup.vratElementy();
			    while(prvky.hasMoreElements())
			      {
			      XMLElement predmet;
			      predmet=(XMLElement)prvky.nextElement();
			      String upresneni=predmet.vratAtribut("UPRESNENI");
			      Predmet pp=Zbran.vytvor(predmet);
			      if("jednorucni".equalsIgnoreCase(upresneni))
			         jednorucni.vloz(pp);
			      else if("obourucni".equalsIgnoreCase(upresneni))
			         obourucni.vloz(pp);
			      else if("strelna".equalsIgnoreCase(upresneni))
			         strelne.vloz(pp);
			      else if("vrhaci".equalsIgnoreCase(upresneni))
			         vrhaci.vloz(pp);
			      }
				}
		    catch(XMLException e) {System.out.println(e);}
		    catch(IOException e) {System.out.println("IOEXception "+e);}

        // Errors are only printed and the dialog keeps what was read; the first label in trida is
        // Jednorucni, matching the bank loaded next.
        trida.select(0);
        nactiSeznam(jednorucni);
        }
        
    /**
     * Makes pp the current bank and lists its weapon names in bank order, selecting the first row.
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
     * Total money, white when it is above vratHotovost and yellow otherwise.
     */
    private void zobrazPenize()
        {
        penize.setText(postava.pisPenize(postava.vratPenizeCelkem()));
        if(postava.vratPenizeCelkem()>postava.vratHotovost())
            {penize.setForeground(Color.white);}
        else
            {penize.setForeground(Color.yellow);}
        }
        
    /**
     * Detail display and pridat rule for one weapon; a null argument only marks nazev red and
     * returns. The item is cast to Zbran below, so it must be one; every bank here is filled from
     * Zbran.vytvor.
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
        Zbran zbran=(Zbran)pp;
        // Only the three known classes write text; any other value leaves the previous text in
        // tridaZbrane.
        switch(zbran.vratTriduZbrane())
            {
            case Zbran.LEHKA: tridaZbrane.setText("lehka");break;
            case Zbran.STREDNI: tridaZbrane.setText("stredni");break;
            case Zbran.TEZKA: tridaZbrane.setText("tezka");break;
            }
        // Shows typZbrane followed by vratSilu, vratUtocnost and vratObranu separated by slashes,
        // for example values 3, 2 and 1 as 3/2/1 after the type.
        parametry.setText(""+zbran.typZbrane()+" "+zbran.vratSilu()+"/"+zbran.vratUtocnost()+"/"+zbran.vratObranu());
        Predmet dd=postava.najdiZbran(zbran);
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
        // pridej starts true and each rule below can only set it false, so one failed rule
        // disables pridat whatever the others say.
        boolean pridej=true;
        if(platit.getState())
            {pridej=pp.Cena()<=postava.vratPenizeCelkem();}
        // The race's size class must not be below the weapon's minimum, compared by value order: a
        // race of class 'B' fails against a minimum of 'C'.
        if(postava.vratRasu().tridaVelikosti()<zbran.vratMinimalniVelikost())
            {pridej=false;}
        // Hranicar and Zlodej cannot take heavy weapons, and Kouzelnik can take light
        // ones only. Alchymista may take light hand weapons and ranged weapons up to medium.
        if(((postava instanceof Hranicar)||(postava instanceof Zlodej))&&(zbran.vratTriduZbrane()==Zbran.TEZKA))
            pridej=false;
        else
            {
            if(postava instanceof Kouzelnik)
                {
                if(zbran.vratTriduZbrane()!=Zbran.LEHKA) pridej=false;
                }
            else if(postava instanceof Alchymista)
                {
                // For Alchymista, a weapon that is neither RucniZbran nor StrelnaZbran is not
                // limited by class here.
                if(zbran instanceof RucniZbran)
                    {if(zbran.vratTriduZbrane()!=Zbran.LEHKA) pridej=false;}
                if(zbran instanceof StrelnaZbran)
                    {if(zbran.vratTriduZbrane()==Zbran.TEZKA) pridej=false;}
                }
            }
        pridat.setEnabled(pridej);
        }

    /**
     * Buys one weapon. With paying on, a price above the total money ends the call with no change;
     * otherwise the price is charged before the stock changes. An owned weapon's count grows by
     * one; otherwise exemplar() of the catalogue weapon is added.
     */
    private void pridejPredmet(Predmet pp)
        {
        if(pp==null) return;
        // The price is checked again here, whatever the state of the pridat button.
        if(platit.getState())
            {
            if(pp.Cena()>postava.vratPenizeCelkem()) return;
            postava.zaplat(pp.Cena());
            zobrazPenize();
            }
        Predmet dd=postava.najdiZbran((Zbran)pp);
        if(dd==null)
            postava.pridejZbran((Zbran)pp.exemplar());
        else
            dd.pridej(1);
        zobrazPredmet(pp);
        }
        
    /**
     * Gives back one weapon with no refund: a count above 1 is decremented, a last piece is
     * removed with odstranZbran, and an unowned weapon changes nothing.
     */
    private void odeberPredmet(Predmet pp)
        {
        if(pp==null) return;
        Predmet dd=postava.najdiZbran((Zbran)pp);
        if(dd!=null)
            {
            if(dd.Pocet()>1) // dekrementovat
                dd.pridej(-1);
            else // odstranit
                postava.odstranZbran((Zbran)pp);
            }
        zobrazPredmet(pp);
        }
        
    /**
     * Selected row index into aktualni, valid because nactiSeznam lists the bank in order.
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
        // A double click on a list row buys one piece, the same as pridat, when pridat allows it.
        if(udalost.getSource()==seznam && pridat.isEnabled())
            {pridejPredmet(vybranyPredmet());}
    }

    /**
     * Must be called before the dialog is shown, because the money display, weapon display and
     * buying all read postava.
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
        // A new category reloads the list and shows its first weapon.
        if(udalost.getSource()==trida)
            {
            String sTrida=trida.getSelectedItem();
            nactiSeznam((BankaPredmetu)predmety.get(sTrida));
            zobrazPredmet(aktualni.predmet(0));
            }
    }

    public void setVisible(boolean viditelny)
    {
        // The selected weapon is shown again, so the pridat button follows this character's
        // money, size and profession.
        if(viditelny) {zobrazPenize(); zobrazPredmet(vybranyPredmet());}
        super.setVisible(viditelny);
    }

}

/*
 * Models an inventory item with name, category, unit weight, unit price and count. vytvor builds
 * one from XML and vytvorXML writes one back; HTMLDenik and TEXDenik print it as a table row for
 * the character record. Totals multiply the count by the unit values, and items compare equal by
 * name alone.
 */
import java.io.PrintWriter;

import myxml.XMLElement;

class Predmet{
     
     protected String nazev;
     protected int hmotnost;    //g
     protected int cena;        //penize
     protected short pocet;
     protected String misto;
     
     Predmet(String nazev,String misto,int hmotnost){
          this.nazev=nazev;
          this.misto=misto;
          this.hmotnost=hmotnost;this.cena=0;
          this.pocet=1;
     }

     Predmet(String nazev,String misto,int hmotnost,int cena){
          this.nazev=nazev;
          this.misto=misto;
          this.hmotnost=hmotnost;this.cena=cena;
          this.pocet=1;
     }
          
     Predmet(String nazev,String misto,int hmotnost,int cena,short pocet){
           this.nazev=nazev;
           this.misto=misto;
           this.hmotnost=hmotnost;this.cena=cena;
           this.pocet=pocet;
     }
      
     public static Predmet vytvor(XMLElement xml){
          String kategorie,nazev;
          int hmotnost,cena;short pocet;
          Predmet predmet;
     
          kategorie=xml.vratAtribut("KATEGORIE");
          // A missing KATEGORIE attribute becomes an empty string, so misto is not null on this
          // path.
          if(kategorie==null) kategorie="";
          nazev=xml.vratText("NAZEV");
          hmotnost=xml.vratInteger("HMOTNOST");    //g
          cena=xml.vratInteger("CENA");        //penize          
          pocet=(short)xml.vratInteger("POCET");
           
          // A POCET of 0 is taken as a count of 1 through the constructor that sets it.
          if(pocet==0)
               predmet=new Predmet(nazev,kategorie,hmotnost,cena);
          else
               predmet=new Predmet(nazev,kategorie,hmotnost,cena,pocet);

          return predmet;
     }                         
                     
     /**
      * The copy always has count 1: a stack of 20 arrows yields one arrow with the same name,
      * category, weight and price.
      */
     public Predmet exemplar(){
          return (new Predmet(nazev,misto,hmotnost,cena));
     }
     public String Nazev(){return nazev;}
     public String toString(){return nazev;}
    
     public boolean equals(Object obj){
         if (!(obj instanceof Predmet)) return false;
         return ((Predmet)obj).nazev.equals(this.nazev);
     }

     public int Pocet(){return pocet;}
     public int Hmotnost(){return hmotnost;}
     /**
      * Example: 3 pieces of 250 g give 750 g.
      */
     public int celkovaHmotnost(){return pocet*hmotnost;}
     public int Cena(){return cena;}
     /**
      * The int sum is narrowed back to short by the compound assignment.
      */
     public void pridej(int o){pocet+=o;}
     public int celkovaCena(){return pocet*cena;}
     public String Misto(){return misto;}
     
     public void HTMLDenik(PrintWriter pw){
          pw.println("<TR>");
          pw.println("<TD>"+nazev+"</TD>");
          pw.println("<TD>"+pocet+"</TD>");
          pw.println("<TD>"+hmotnost+"</TD>");
          // Shows the unit price formatted by Postava.pisPenize, not the total.
          pw.println("<TD>"+Postava.pisPenize(cena)+"</TD>");
          pw.println("</TR>");
     }
     
     public void TEXDenik(PrintWriter pw){
          pw.println(nazev+" &");
          pw.println(pocet+" &");
          pw.println(hmotnost+" &");
          pw.println(Postava.pisPenize(cena)+" \\\\");
          pw.println("\\hline");
     }
     
     /**
      * misto is not written here; vytvor reads it back from a KATEGORIE attribute, which
      * subclasses such as RucniZbran add.
      */
     public XMLElement vytvorXML(){
          XMLElement predmet=new XMLElement("PREDMET");
          predmet.pridejElement("NAZEV",this.nazev);
          predmet.pridejElement("POCET",this.pocet);
          predmet.pridejElement("HMOTNOST",this.hmotnost);
          predmet.pridejElement("CENA",this.cena);
          return predmet;
     }

}

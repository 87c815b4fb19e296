/*
 * Models a ranged weapon, either shot or thrown, as a Zbran with three range values. Constructors
 * pass shared fields up to Zbran and store the ranges and kind; exemplar copies it with count 1.
 * Its attack number comes from the character's dexterity bonus, its defence is fixed at -2, and
 * vytvorXML adds category, kind and a nested range element to the parent's XML.
 */
import myxml.XMLElement;

public class StrelnaZbran extends Zbran{

     public static final byte STRELNA=1;
     public static final byte VRHACI=2;
     
     protected byte upresneni;     // STRELNA nebo VRHACI
     /**
      * The three ranges are stored as given and written out under DOSTREL as MALY, STREDNI and
      * VELKY.
      */
     protected int maly;
     protected int stredni;
     protected int velky;

     StrelnaZbran(String nazev,String misto,int hmotnost,int cena,int sila,int maly,int stredni,int velky,byte upresneni,byte trida){
          super(nazev,misto,hmotnost,cena,sila,trida);
          this.maly=maly;
          this.stredni=stredni;
          this.velky=velky;
          this.upresneni=upresneni;
     }

     StrelnaZbran(String nazev,String misto,int hmotnost,int cena,int sila,int utocnost,int maly,int stredni,int velky,byte upresneni,byte trida){
          super(nazev,misto,hmotnost,cena,sila,utocnost,trida);
          this.maly=maly;
          this.stredni=stredni;
          this.velky=velky;
          this.upresneni=upresneni;
     }

     StrelnaZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int maly,int stredni,int velky,byte upresneni,byte trida){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida);
          this.maly=maly;
          this.stredni=stredni;
          this.velky=velky;
          this.upresneni=upresneni;
     }

     StrelnaZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int maly,int stredni,int velky,byte upresneni,byte trida,char velikost){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida,velikost);
          this.maly=maly;
          this.stredni=stredni;
          this.velky=velky;
          this.upresneni=upresneni;
     }

     StrelnaZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int maly,int stredni,int velky,byte upresneni,byte trida,char velikost,Rasa rasa){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida,velikost,rasa);
          this.maly=maly;
          this.stredni=stredni;
          this.velky=velky;
          this.upresneni=upresneni;
     }

     public Predmet exemplar(){
          // The copy keeps every field, velikost and rasa included, but has count 1.
          return (new StrelnaZbran(nazev,misto,hmotnost,cena,(short)1,sila,utocnost,maly,stredni,velky,upresneni,trida,velikost,rasa));
     }

     public short vratSilu(){return this.sila;}
     public short vratUtocnost(){return this.utocnost;}
     /**
      * Fixed at -2 for every ranged weapon, whatever its stats.
      */
     public short vratObranu(){return -2;}
     /**
      * Only STRELNA gives 'S'; VRHACI and any other value give 'V'.
      */
     public char typZbrane(){return (upresneni==STRELNA) ? 'S' : 'V';}
     /**
      * Dexterity bonus plus sila, plus 1 when jeRodova matches the race, floored at 0: bonus 2,
      * sila 1 and a matching race give 4; bonus -4 and sila 2 give -2, clamped to 0.
      */
     public int UC(Postava p){int UC=p.vratBonusObratnosti()+this.sila;if(jeRodova(p.vratRasu()))UC+=1;if(UC<0)UC=0;return UC;}

     public XMLElement vytvorXML(){
          XMLElement zbran=super.vytvorXML();
          zbran.pridejAtribut("KATEGORIE","strelna");
          if (this.upresneni == STRELNA) zbran.pridejAtribut("UPRESNENI","strelna");
          if (this.upresneni == VRHACI) zbran.pridejAtribut("UPRESNENI","vrhaci");
          // A neither-kind value gets no UPRESNENI attribute above, but the range element is
          // always nested here.
          XMLElement dostrel=new XMLElement("DOSTREL");
          dostrel.pridejElement("MALY",this.maly);
          dostrel.pridejElement("STREDNI",this.stredni);
          dostrel.pridejElement("VELKY",this.velky);
          zbran.pridejElement(dostrel);
          return zbran;
     }

}

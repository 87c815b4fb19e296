/*
 * Models a melee weapon: a Zbran with a defence value and a one- or two-handed grip. Each
 * constructor passes the shared fields up to Zbran and then sets the two extra ones; exemplar
 * copies the weapon with count 1, UC derives its attack number from the character's strength
 * bonus, and vytvorXML adds category, grip and defence to the parent's XML.
 */
import myxml.XMLElement;

public class RucniZbran extends Zbran{
     
     public static final byte JEDNORUCNI= 1;
     public static final byte OBOURUCNI= 2;
     
     protected short obrana;
     /**
      * Holds JEDNORUCNI or OBOURUCNI.
      */
     protected byte upresneni;

     RucniZbran(String nazev,String misto,int hmotnost,int cena,int sila,int obrana,byte upresneni, byte trida){
          super(nazev,misto,hmotnost,cena,sila,trida);
          this.obrana=(short)obrana;
          this.upresneni=upresneni;
     }

     RucniZbran(String nazev,String misto,int hmotnost,int cena,int sila,int utocnost,int obrana,byte upresneni,byte trida){
          super(nazev,misto,hmotnost,cena,sila,utocnost,trida);
          this.obrana=(short)obrana;
          this.upresneni=upresneni;
     }

     RucniZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int obrana,byte upresneni,byte trida){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida);
          this.obrana=(short)obrana;
          this.upresneni=upresneni;
     }

     RucniZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int obrana,byte upresneni,byte trida,char velikost){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida,velikost);
          this.obrana=(short)obrana;
          this.upresneni=upresneni;
     }

     RucniZbran(String nazev,String misto,int hmotnost,int cena,short pocet,int sila,int utocnost,int obrana,byte upresneni,byte trida,char velikost,Rasa rasa){
          super(nazev,misto,hmotnost,cena,pocet,sila,utocnost,trida,velikost,rasa);
          this.obrana=(short)obrana;
          this.upresneni=upresneni;
     }
     
     public Predmet exemplar(){
          return (new RucniZbran(nazev,misto,hmotnost,cena,(short)1,sila,utocnost,obrana,upresneni,trida,velikost,rasa));
     }
     
     public short vratSilu(){return this.sila;}
     public short vratUtocnost(){return this.utocnost;}
     public short vratObranu(){return this.obrana;}
     /**
      * Any value other than OBOURUCNI, including 0, reports 'J'.
      */
     public char typZbrane(){return (upresneni==OBOURUCNI) ? 'O' : 'J';}

     /**
      * Strength bonus plus weapon sila, plus 1 when jeRodova matches the character's race, floored
      * at 0: bonus -3 with sila 1 gives -2, clamped to 0; bonus 1, sila 2 and a matching race give
      * 4.
      */
     public int UC(Postava p){int UC=p.vratBonusSily()+this.sila;if(jeRodova(p.vratRasu()))UC+=1;if(UC<0)UC=0;return UC;}

     public XMLElement vytvorXML(){
          XMLElement zbran=super.vytvorXML();
          zbran.pridejAtribut("KATEGORIE","rucni");
          // A grip that is neither constant gets no UPRESNENI attribute.
          if (upresneni == JEDNORUCNI) zbran.pridejAtribut("UPRESNENI","jednorucni");
          if (upresneni == OBOURUCNI) zbran.pridejAtribut("UPRESNENI","obourucni");
          zbran.pridejElement("OBRANA",this.obrana);
          return zbran;
     }

}

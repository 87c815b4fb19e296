import myxml.XMLElement;

class Pes{

     private String nazev;
     private short zivotaschopnost;
     private short odolnost;
     private short utocneCislo;
     private short obranneCislo;
     private short bojovnost;
     private byte uroven;
     
     /**
      * The arguments after the name are zivotaschopnost, odolnost, obranne cislo, utocne cislo and
      * bojovnost. Every dog starts at level 1.
      */
     public static final Pes HLIDACI=new Pes("hlidaci",1,9,0,1,6);
     public static final Pes LOVECKY=new Pes("lovecky",2,10,1,1,7);
     public static final Pes VALECNY=new Pes("valecny",3,11,3,2,8);
     
     //Konstruktor objektu Pes !tento konstruktor nikdy volat nebudu - abych 
     //zabranil tomu, aby si hrac nastvoril nejakeho jineho psa
     private Pes(String nazev, int zivotaschopnost, int odolnost, int obranneC, int utocneC, int bojovnost){
          this.nazev=nazev;
          this.zivotaschopnost=(short)zivotaschopnost;
          this.odolnost=(short)odolnost;
          this.obranneCislo=(short)obranneC;
          this.utocneCislo=(short)utocneC;
          this.bojovnost=(short)bojovnost;
          this.uroven=1;
     }
     
     /**
      * Returns one of the three shared constants, not a new dog, so the level set here changes
      * that constant for every holder. DRUH is matched ignoring case, and any other value returns
      * null.
      */
     public static Pes vytvor(XMLElement xml){
          String druh;
          byte uroven;
          Pes pes=null;
          
          druh=xml.vratText("DRUH");
          uroven=(byte)xml.vratInteger("UROVEN");
          
          if (druh.equalsIgnoreCase("hlidaci")) pes=HLIDACI;
          if (druh.equalsIgnoreCase("lovecky")) pes=LOVECKY;
          if (druh.equalsIgnoreCase("valecny")) pes=VALECNY;
          
          if (pes!=null) pes.uroven=uroven;
          
          return pes;
     }
     
     //metoda zvednuti psa o uroven
     public void prestup(){
          // Each call raises the level by one, and from level 5 the getters add their bonus.
          uroven++;
     }
     
     // metody pro volani vlastnosti psa
     public String vratNazev(){
          return nazev;
     }
     
     /**
      * From level 5 up, 1 is added to zivotaschopnost, bojovnost, odolnost and both combat
      * numbers. Below level 5 the base values apply.
      */
     public short vratZivotaschopnost(){
          //pokud je uroven psa 5 a vic, pridam mu jeste bonus na zivotaschopnost
          return (uroven >= 5) ? (short)(zivotaschopnost+1) : zivotaschopnost;
     }
     
     public short vratBojovnost(){
          //pokud je uroven psa 5 a vic, pridam mu jeste bonus do bojovnosti (zkouska tesne pred bojem)
          return (uroven >= 5) ? (short)(bojovnost+1) : bojovnost;
     }
     
     public short vratOdolnost(){
          //pokud je uroven psa 5 a vic, pridam mu jeste bonus do odolnosti
          return (uroven >= 5) ? (short)(odolnost+1) : odolnost;
     }
     
     //UC a OC jsem zvolil jako String, aby se skutecne nepouzilo v pocitani,
     //nybrz jen k zobrazeni
     public String vratUtocneCislo(){
          //pokud je uroven psa 5 a vic, pridam mu jeste bonus k uc
          int uc=(uroven >= 5) ? utocneCislo+1 : utocneCislo;
          // 3 napravo od "+" je cislo pro kazdy utok, ktere se pricita
          return "("+uc+"+3)="+(uc+3)+" (tlama)";
     }
     
     /**
      * HLIDACI at level 1 gives "(0+2)=2" and from level 5 "(1+2)=3". The attack number works the
      * same way with 3 added, e.g. "(1+3)=4 (tlama)".
      */
     public String vratObranneCislo(){
          //pokud je uroven psa 5 a vic, pridam mu jeste bonus k oc
          int oc=(uroven >= 5) ? obranneCislo+1 : obranneCislo;
          // 2 napravo od "+" je cislo pro kazdy utok, ktere se pricita
          return "("+oc+"+2)="+(oc+2);
     }

     public String toString(){
          return nazev;
     }
     
     /**
      * Dogs compare equal by name alone, so the level is ignored.
      */
     public boolean equals(Object obj){
          if (!(obj instanceof Pes)) return false;
          return this.nazev.equals(((Pes)obj).nazev);
     }

     public XMLElement vytvorXML(){
          XMLElement pes=new XMLElement("PES");
          pes.pridejElement("DRUH",this.nazev);
          pes.pridejElement("UROVEN",this.uroven);
          return pes;     
     }

}

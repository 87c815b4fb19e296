/*
 * Describes a companion of one of three fixed kinds, held as shared constants whose derived values
 * grow with level. vytvor picks the constant named by the DRUH text and sets its level from
 * UROVEN, and vytvorXML writes the same two values back. Since the level is set on the shared
 * constant itself, every reference to one kind sees the last level loaded or raised.
 */
import myxml.XMLElement;

class Pritel{
     private String nazev;
     private short zivotaschopnost,odolnost;
     private short utocneCislo,utocneCislo2;
     private String zbran;
     private short obranneCislo,obranneCislo2;
     private short kouzel,magenergie;
     private short uroven;
     
     /**
      * Arguments follow the constructor order: for KOCKA, zivotaschopnost 2, odolnost 18, OC 3+1,
      * UC 1+2, weapon drapy, 6 spells and 3 magenergie per level.
      */
     public static final Pritel KOCKA=new Pritel("Cerna kocka",2,18,3,1,1,2,"drapy",6,3);
     public static final Pritel HAVRAN=new Pritel("Havran",1,14,5,1,1,2,"zobak",5,2);
     public static final Pritel DABLIK=new Pritel("Dablik",3,10,7,1,1,3,"paraty",3,1);
     
     //Konstruktor objektu Pritel !tento konstruktor nikdy volat nebudu - abych 
     //zabranil tomu, aby si hrac nastvoril nejakeho jineho kamarada
     private Pritel(String nazev, int zivotaschopnost, int odolnost, int ocislo,
                     int oc2, int ucislo, int uc2, String zbran, int kouzel, int magenergie){
          this.nazev=nazev;
          this.zivotaschopnost=(short)zivotaschopnost;
          this.odolnost=(short)odolnost;
          this.obranneCislo=(short)ocislo;
          this.obranneCislo2=(short)oc2;
          this.utocneCislo=(short)ucislo;
          this.utocneCislo2=(short)uc2;
          this.zbran=zbran;
          this.kouzel=(short)kouzel;
          this.magenergie=(short)magenergie;
          this.uroven=1;
     }
     
     public static Pritel vytvor(XMLElement xml){
          String druh;
          byte uroven;
          Pritel pritel=null;
          
          druh=xml.vratText("DRUH");
          uroven=(byte)xml.vratInteger("UROVEN");
          
          // Matching ignores case; the cat is matched by its full name, Cerna kocka, which
          // vytvorXML writes as DRUH. An unknown kind returns null.
          if(druh.equalsIgnoreCase(KOCKA.nazev)) pritel=KOCKA;
          if(druh.equalsIgnoreCase("havran")) pritel=HAVRAN;
          if(druh.equalsIgnoreCase("dablik")) pritel=DABLIK;
          
          if(pritel!=null) pritel.uroven=uroven;
          
          return pritel;
     }
     
     //metoda pro uzvednuti kamose o uroven
     public void prestup(){
          uroven++;
     }
     
     // metody pro volani vlastnosti kamarada
     public String vratNazev(){
          return nazev;
     }
     
     public short vratZivotaschopnost(){
          // One point per level above the first: KOCKA at level 3 gives 2+2=4.
          return (short)(this.zivotaschopnost + (uroven-1));
     }
     
     public short vratOdolnost(){
          return this.odolnost;
     }
     
     //UC a OC jsem zvolil jako String, aby se skutecne nepouzilo v pocitani,
     //nybrz jen k zobrazeni
     public String vratUtocneCislo(){
          //pri prvni levlu nezvedam, ale pri dalsich jo
          int uc=(uroven == 1) ? utocneCislo : utocneCislo + 1;
          // HAVRAN at level 1 gives (1+2)=3 (zobak); at any higher level only a single point is
          // added, giving (2+2)=4 (zobak).
          return "("+uc+"+"+utocneCislo2+")="+(uc+utocneCislo2)+" ("+zbran+")";
     }

     public String vratObranneCislo(){
          return "("+obranneCislo+"+"+obranneCislo2+")="+(obranneCislo+obranneCislo2);
     }
     
     public short vratPocetKouzel(){
          // Both spell count and magenergie scale linearly with level: DABLIK at level 2 gives 6
          // spells and 2 magenergie.
          return (short)(uroven*kouzel);
     }

     public short vratMagenergii(){
          return (short)(uroven*magenergie);
     }
     
     public String toString(){
          return nazev;
     }
     
     public boolean equals(Object obj){
          if (!(obj instanceof Pritel)) return false;
          return this.nazev.equals(((Pritel)obj).nazev);
     }
     
     public XMLElement vytvorXML(){
          XMLElement pritel=new XMLElement("PRITEL");
          pritel.pridejElement("DRUH",this.nazev);
          pritel.pridejElement("UROVEN",this.uroven);
          return pritel;     
     }
}

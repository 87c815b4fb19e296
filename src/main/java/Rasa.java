// v teto tride definuji jednotlive rasy
abstract class Rasa{
     /**
      * Codes for the value presvedceni() returns; Trpaslik draws one of them from 0 to 4.
      */
     public static final byte PrZkZ=0;
     public static final byte PrZmZ=1;
     public static final byte PrN=2; //Pravidlo Neutralni
     public static final byte PrZmD=3;
     public static final byte PrZkD=4;

     abstract byte pohyblivost();                     // 6=Poh. 8=Rychlost 10=Zbo
     /**
      * Each attribute has a lower and upper bound and a correction, all bytes; corrections may be
      * negative, as Trpaslik's -3 for inteligence.
      */
     abstract byte minSila();abstract byte maxSila();abstract byte opravaSily();
     abstract byte minObratnost();abstract byte maxObratnost();abstract byte opravaObratnosti();
     abstract byte minOdolnost();abstract byte maxOdolnost();abstract byte opravaOdolnosti();
     abstract byte minInteligence();abstract byte maxInteligence();abstract byte opravaInteligence();
     abstract byte minCharisma();abstract byte maxCharisma();abstract byte opravaCharismy();
     abstract byte presvedceni();
     abstract char tridaVelikosti();
     abstract short minVyska();abstract short maxVyska();
     abstract short minHmotnost();abstract short maxHmotnost();

     /**
      * Matches one of seven lower-case names exactly and builds a new instance per call; any other
      * string, including different capitalisation, returns null.
      */
     public static Rasa vytvor(String rasa){
          Rasa r=null;
          if(rasa.equals("hobit")) r=new Hobit();
          else if(rasa.equals("kuduk")) r=new Kuduk();
          else if(rasa.equals("trpaslik")) r=new Trpaslik();
          else if(rasa.equals("elf")) r=new Elf();
          else if(rasa.equals("clovek")) r=new Clovek();
          else if(rasa.equals("barbar")) r=new Barbar();
          else if(rasa.equals("kroll")) r=new Kroll();
          return r;
     }
}

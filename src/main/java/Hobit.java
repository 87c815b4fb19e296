/**
 * Třída reprezentuje rasu hobita.
 */
class Hobit extends Rasa
{
  /**
   * These values are fixed for every hobbit.
   */
  byte pohyblivost(){return 10;}

  byte minSila(){return 3;}
  byte maxSila(){return 8;}
  byte opravaSily(){return -5;} // takže maximum se zmenší na 3

  byte minObratnost(){return 11;}
  byte maxObratnost(){return 16;}
  byte opravaObratnosti(){return 2;}

  byte minOdolnost(){return 8;}
  byte maxOdolnost(){return 13;}
  byte opravaOdolnosti(){return 0;}

  byte minInteligence(){return 10;}
  byte maxInteligence(){return 15;}
  byte opravaInteligence(){return -2;}

  byte minCharisma(){return 8;}
  byte maxCharisma(){return 18;}
  byte opravaCharismy(){return 3;}

  /**
   * `Math.random()*10` lies in [0,10), so the floor gives an index from 0 to 9. Over the ten
   * entries this yields 4 or 2 or 1 with chance 20% each, 3 with 30%, and 0 with 10%.
   */
  byte presvedceni(){ // to je vyhozená kostka
    return (new byte[]{4,4,3,3,3,2,2,1,1,0})[(byte)Math.floor(Math.random()*10)];
  }

  char tridaVelikosti(){return 'A';}
  short minVyska(){return 70;}
  short maxVyska(){return 120;}
  short minHmotnost(){return 800;}
  short maxHmotnost(){return 1200;}

  public String toString(){ return "hobit"; }
}

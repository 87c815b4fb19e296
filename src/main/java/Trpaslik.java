/**
 * Supplies the dwarf's fixed race values: attribute bounds and corrections, size class A, height
 * and weight ranges, and a randomly drawn presvedceni.
 */
class Trpaslik extends Rasa{

     byte pohyblivost(){return 8;}
     byte minSila(){return 7;}byte maxSila(){return 12;}byte opravaSily(){return 1;}
     byte minObratnost(){return 7;}byte maxObratnost(){return 12;}byte opravaObratnosti(){return -2;}
     byte minOdolnost(){return 12;}byte maxOdolnost(){return 17;}byte opravaOdolnosti(){return 3;}
     byte minInteligence(){return 8;}byte maxInteligence(){return 13;}byte opravaInteligence(){return -3;}
     byte minCharisma(){return 7;}byte maxCharisma(){return 12;}byte opravaCharismy(){return -2;}

     byte presvedceni(){
          // The index floor(random*10) runs 0 to 9 evenly, so 2 comes 3 times in 10, 4, 3 and 1
          // each 2 times, and 0 once.
          byte[] tabulka={4,4,3,3,2,2,2,1,1,0};
          return tabulka[(byte)Math.floor(Math.random()*10)];
     }
     char tridaVelikosti(){return 'A';}
     short minVyska(){return 110;}short maxVyska(){return 140;}
     short minHmotnost(){return 1100;}short maxHmotnost(){return 2000;}

     public String toString(){return "trpaslik";}
}

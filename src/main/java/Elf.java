/**
 * Supplies fixed race values for Rasa: movement 12, attribute ranges with corrections (strength
 * 6–11 with 0, odolnost 6–11 with −4), size class 'B', height 145–180 and weight 1000–1700.
 * presvedceni picks one of ten entries uniformly, so 4 and 3 each come with chance 3/10.
 */
class Elf extends Rasa
{
  byte pohyblivost(){return 12;}
  byte minSila(){return 6;}
  byte maxSila(){return 11;}
  byte opravaSily(){return 0;}
  byte minObratnost(){return 10;}
  byte maxObratnost(){return 15;}
  byte opravaObratnosti(){return 1;}
  byte minOdolnost(){return 6;}
  byte maxOdolnost(){return 11;}
  byte opravaOdolnosti(){return -4;}
  byte minInteligence(){return 12;}
  byte maxInteligence(){return 17;}
  byte opravaInteligence(){return 2;}
  byte minCharisma(){return 8;}
  byte maxCharisma(){return 18;}
  byte opravaCharismy(){return 2;}
  byte presvedceni()
    {
    byte[] seznam={4,4,4,3,3,3,2,2,1,1};
    return seznam[(byte)Math.floor(Math.random()*10)];
    }
  char tridaVelikosti(){return 'B';}
  short minVyska(){return 145;}
  short maxVyska(){return 180;}
  short minHmotnost(){return 1000;}
  short maxHmotnost(){return 1700;}
  public String toString(){return "elf"; }
}

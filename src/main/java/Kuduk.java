/**
 * Gives the fixed kuduk race figures: movement 9, size class A, attribute, height and weight
 * ranges, and per-attribute corrections; Kouzelnik adds the -2 intelligence correction, giving a
 * wizard 12 to 17. presvedceni reads its ten-entry table at a random index from 0 to 9, returning
 * 4 down to 0.
 */
class Kuduk extends Rasa {

	byte pohyblivost() {
		return 9;
	}

	byte minSila() {
		return 5;
	}

	byte maxSila() {
		return 10;
	}

	byte opravaSily() {
		return -3;
	}

	byte minObratnost() {
		return 10;
	}

	byte maxObratnost() {
		return 15;
	}

	byte opravaObratnosti() {
		return 1;
	}

	byte minOdolnost() {
		return 10;
	}

	byte maxOdolnost() {
		return 15;
	}

	byte opravaOdolnosti() {
		return 1;
	}

	byte minInteligence() {
		return 9;
	}

	byte maxInteligence() {
		return 14;
	}

	byte opravaInteligence() {
		return -2;
	}

	byte minCharisma() {
		return 7;
	}

	byte maxCharisma() {
		return 12;
	}

	byte opravaCharismy() {
		return 0;
	}

	byte presvedceni() {
		final byte[] bonusPresvedceni = {4,4,3,3,3,2,2,1,1,0};
		return bonusPresvedceni[(byte) Math.floor( Math.random() * 10)];
	}

	char tridaVelikosti() {
		return 'A';
	}

	short minVyska() {
		return 90;
	}

	short maxVyska() {
		return 130;
	}

	short minHmotnost() {
		return 1000;
	}

	short maxHmotnost() {
		return 1500;
	}

	 @Override
     public String toString() {
	 	return "kuduk";
	 }
}

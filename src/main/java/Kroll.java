/**
 * Gives the fixed kroll race figures: movement 11, size class B, ranges for each attribute, height
 * and weight, and per-attribute corrections such as -6 intelligence, which Kouzelnik adds to its
 * own limits. presvedceni returns 3, 2, 1 or 0, read from its table at a random index from 0 to 9.
 */
class Kroll extends Rasa {

	byte pohyblivost() {
		return 11;
	}

	byte minSila() {
		return 11;
	}

	byte maxSila() {
		return 16;
	}

	byte opravaSily() {
		return 3;
	}

	byte minObratnost() {
		return 5;
	}

	byte maxObratnost() {
		return 10;
	}

	byte opravaObratnosti() {
		return -4;
	}

	byte minOdolnost() {
		return 13;
	}

	byte maxOdolnost() {
		return 18;
	}

	byte opravaOdolnosti() {
		return 3;
	}

	byte minInteligence() {
		return 2;
	}

	byte maxInteligence() {
		return 7;
	}

	byte opravaInteligence() {
		return -6;
	}

	byte minCharisma() {
		return 1;
	}

	byte maxCharisma() {
		return 11;
	}

	byte opravaCharismy() {
		return -5;
	}

	byte presvedceni() {
		final byte[] bonusPresvedceni = {3,3,3,2,2,2,1,1,1,0,0};
		return bonusPresvedceni[(byte) Math.floor( Math.random() * 10)];
	}

	char tridaVelikosti() {
		return 'B';
	}

	short minVyska() {
		return 175;
	}

	short maxVyska() {
		return 220;
	}

	short minHmotnost() {
		return 1500;
	}

	short maxHmotnost() {
		return 2800;
	}

	 @Override
     public String toString() {
	 	return "kroll";
	 }
}

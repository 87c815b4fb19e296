/**
 *	Barbar
 */
class Barbar extends Rasa
{
	/**
	 *	@return	Pohyblivost
	 */
	byte pohyblivost() { return 12; }
	/**
	 *	@return	minimalni sila
	 */
	byte minSila() { return 10; }
	/**
	 *	@return	maximalni sila
	 */
	byte maxSila() { return 15; }
	/**
	 *	@return	Oprava k vypoctene sile
	 */
	byte opravaSily() { return +1; }

	/**
	 *	@return	minimalni obratnost
	 */
	byte minObratnost() { return 8; }
	/**
	 *	@return	maximalni obratnost
	 */
	byte maxObratnost() { return 13; }
	/**
	 *	@return	Oprava k vypoctene obratnosti
	 */
	byte opravaObratnosti() { return -1; }

	/**
	 *	@return	minimalni odolnost
	 */
	byte minOdolnost() { return 11; }
	/**
	 *	@return	maximalni odolnost
	 */
	byte maxOdolnost() { return 16; }
	/**
	 *	@return	Oprava k vypoctene odolnosti
	 */
	byte opravaOdolnosti() { return +1; }

	/**
	 *	@return	minimalni inteligence
	 */
	byte minInteligence() { return 6; }
	/**
	 *	@return	maximalni inteligence
	 */
	byte maxInteligence() { return 11; }
	/**
	 *	@return	Oprava k vypoctene inteligenci
	 */
	byte opravaInteligence() { return 0; }

	/**
	 *	@return	minimalni charisma
	 */
	byte minCharisma() { return 1; }
	/**
	 *	@return	maximalni charisma
	 */
	byte maxCharisma() { return 16; }
	/**
	 *	@return	Oprava k vypoctene charismatu
	 */
	byte opravaCharismy() { return -2; }

	/**
	 *	@return	presvedceni
	 */
	byte presvedceni()
	{
		byte presvedceni[] = {4,3,3,3,2,2,2,1,1,0,0};

		// Math.random() is below 1, so the index runs 0..9 with equal odds. E.g. a draw of 0.35
		// gives index 3, which is 3.
		return presvedceni[(byte)Math.floor(Math.random()*10)];
	}

	/**
	 *	@return	Třída velikosti
	 */
	char tridaVelikosti()
	{
		return 'B';
	}
	/**
	 *	@return	Minimalni vyska
	 */
	short minVyska() {return 175;}
	/** @return	Maximalni vyska */
	short maxVyska() {return 220;}
	/**
	 *	@return	Minimalni hmotnost
	 */
	short minHmotnost() {return 1500;}
	/** @return	Maximalni hmotnost */
	short maxHmotnost() {return 2800;}

	/** @return	Vyctovy retezec	barbara
	 */
	public String toString()
	{
		return "barbar";
	}
}

/**
 *	Clovek
 */
class Clovek extends Rasa
{
	/**
	 *	@return	Pohyblivost
	 */
	byte pohyblivost() { return 11; }
	/**
	 *	@return	minimalni sila
	 */
	byte minSila() { return 6; }
	/**
	 *	@return	maximalni sila
	 */
	byte maxSila() { return 16; }
	/**
	 *	@return	Oprava k vypoctene sile
	 */
	byte opravaSily() { return 0; }

	/**
	 *	@return	minimalni obratnost
	 */
	byte minObratnost() { return 9; }
	/**
	 *	@return	maximalni obratnost
	 */
	byte maxObratnost() { return 14; }
	/**
	 *	@return	Oprava k vypoctene obratnosti
	 */
	byte opravaObratnosti() { return 0; }

	/**
	 *	@return	minimalni odolnost
	 */
	byte minOdolnost() { return 9; }
	/**
	 *	@return	maximalni odolnost
	 */
	byte maxOdolnost() { return 14; }
	/**
	 *	@return	Oprava k vypoctene odolnosti
	 */
	byte opravaOdolnosti() { return 0; }

	/**
	 *	@return	minimalni inteligence
	 */
	byte minInteligence() { return 10; }
	/**
	 *	@return	maximalni inteligence
	 */
	byte maxInteligence() { return 15; }
	/**
	 *	@return	Oprava k vypoctene inteligenci
	 */
	byte opravaInteligence() { return 0; }

	/**
	 *	@return	minimalni charisma
	 */
	byte minCharisma() { return 2; }
	/**
	 *	@return	maximalni charisma
	 */
	byte maxCharisma() { return 17; }
	/**
	 *	@return	Oprava k vypoctene charismatu
	 */
	byte opravaCharismy() { return 0; }

	/**
	 *	@return	presvedceni
	 */
	byte presvedceni()
	{
		byte presvedceni[] = {4,4,3,3,2,2,1,1,0,0};

		// The index runs 0..9, covering all ten entries with 10 % each. E.g. 0.35 gives index 3,
		// which is 3.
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
	short minVyska() {return 165;}
	/** @return	Maximalni vyska */
	short maxVyska() {return 210;}
	/**
	 *	@return	Minimalni hmotnost
	 */
	short minHmotnost() {return 1300;}
	/** @return	Maximalni hmotnost */
	short maxHmotnost() {return 2300;}

	/** @return	Vyctovy retezec cloveka
	 */
	public String toString()
	{
		return "clovek";
	}
}

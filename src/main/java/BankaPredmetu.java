import java.util.Vector;

/**
 *	Banka predmetů
 */
public class BankaPredmetu
{
	/**
	 *	Vektor predmetu
	 */
	private Vector predmety;
	/** Jmeno banky */
	String nazev;
	/**
	 *	Konstruktor banky predmetu
	 */
	public BankaPredmetu(String nazev)
	{
		this.nazev = nazev;
		predmety = new Vector();
	}
	
	/**
	 *	Je predmet v bance
	 *
	 *	@param	scan	hledany predmet
	 *	@return	jestli predmet je v bance
	 */
	public boolean obsahuje(Predmet scan)
	{
		return predmety.contains(scan);
	}
	/**
	 *	Ulozi predmet, pripadne nahradi jiz ulozeny
	 *
	 *	@param	scan	ukladany predmet
	 */
	public void vloz(Predmet scan)
	{
		// Keeps the vector sorted by Nazev. A new item goes before the first greater name, so
		// equal names land after existing ones.
		if(!obsahuje(scan))
		{
			int i;
			for(i=0;i<predmety.size();i++) // kvuli spravnemu usporadani podle nazvu
				if(((Predmet) predmety.elementAt(i)).Nazev().compareTo(scan.Nazev())>0)
					break;
			predmety.insertElementAt(scan,i);
		}
		else
		{
			// An item that is already present (by equals) is replaced in its current slot,
			// whatever its Nazev.
			predmety.setElementAt(scan,predmety.indexOf(scan));
		}
	}
	/**
	 *	Odebere predmet
	 *
	 *	@param	metoda	odebirany predmet
	 */
	public void odstran(Predmet metoda)
	{
		if(obsahuje(metoda))
			predmety.removeElement(metoda);
	}
	/**
	 *	Vytahne predmet z banky
	 *
	 *	@param	index	poradi hledaneho predmetu, pocitano od 0
	 *	@return	hledany predmet
	 */
	public Predmet predmet(int index)
	{
		// An index outside 0..pocet()-1 throws ArrayIndexOutOfBoundsException.
		return (Predmet) predmety.elementAt(index);
	}
	/**
	 *	Vytahne predmet z banky
	 *
	 *	@param	scan	hledany predmet
	 *	@return	predmet, nebo null, pokud v bance neni
	 */
	public Predmet predmet(Predmet scan)
	{
		// Returns the stored instance, which may be a different object that only equals the
		// argument.
		if(obsahuje(scan))
			return (Predmet) predmety.elementAt(predmety.indexOf(scan));
		else
			return null;
	}
	
	/**
	 *	@return	Pocet predmetu v bance
	 */
	public int pocet()
	{
		return predmety.size();
	}
}

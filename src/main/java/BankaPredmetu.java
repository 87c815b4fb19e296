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
	 *	@param	predmet	hledany predmet
	 *	@return	jestli predmet je v bance
	 */
	public boolean obsahuje(Predmet predmet)
	{
		return predmety.contains(predmet);
	}
	/**
	 *	Ulozi predmet, pripadne nahradi jiz ulozeny
	 *
	 *	@param	predmet	ukladany predmet
	 */
	public void vloz(Predmet predmet)
	{
		// Keeps the vector sorted by Nazev. A new item goes before the first greater name, so
		// equal names land after existing ones.
		if(!obsahuje(predmet))
		{
			int i;
			for(i=0;i<predmety.size();i++) // kvuli spravnemu usporadani podle nazvu
				if(((Predmet) predmety.elementAt(i)).Nazev().compareTo(predmet.Nazev())>0)
					break;
			predmety.insertElementAt(predmet,i);
		}
		else
		{
			// An item that is already present (by equals) is replaced in its current slot,
			// whatever its Nazev.
			predmety.setElementAt(predmet,predmety.indexOf(predmet));
		}
	}
	/**
	 *	Odebere predmet
	 *
	 *	@param	predmet	odebirany predmet
	 */
	public void odstran(Predmet predmet)
	{
		if(obsahuje(predmet))
			predmety.removeElement(predmet);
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
	 *	@param	predmet	hledany predmet
	 *	@return	predmet, nebo null, pokud v bance neni
	 */
	public Predmet predmet(Predmet predmet)
	{
		// Returns the stored instance, which may be a different object that only equals the
		// argument.
		if(obsahuje(predmet))
			return (Predmet) predmety.elementAt(predmety.indexOf(predmet));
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

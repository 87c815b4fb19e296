import java.awt.Frame;
import java.awt.Label;

/**
 *	O programu
 */
class About extends MyDialog
{
	/**
	 *	Konstruktor
	 */
	public About()
	{
		super(new Frame(),"O Inkubatoru", true);

		constrain(this,new Label("Inkubator pro Draci doupe"),0,0,3,1);
		// The version text is fetched at construction, so each new About shows the current value.
		constrain(this,new Label("Verze "+Inkubator.verze()),0,1,3,1);
		constrain(this,new Label("Datum sestaveni: 29. dubna 2002"),0,2,3,1);
		constrain(this,new Label("(c) 2002 Jan Novak"),0,4,3,1);
	}
}

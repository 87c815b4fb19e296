/*
 * Training dialog for a Hranicar that places three mimosmyslove checkboxes and a pes Choice with
 * two buttons on a two-column grid. zobrazHodnoty copies the character's state into the widgets.
 * itemStateChanged and actionPerformed then write each user action straight back into the
 * character. Choice indices 0 to 3 stand for none, Pes.HLIDACI, Pes.LOVECKY and Pes.VALECNY in
 * both directions. The add order in the constructor must therefore stay in step with zobrazHodnoty
 * and nastavPsa.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class VycvikHranicare extends DialogVycvik implements 
		ItemListener,ActionListener
{
	Checkbox telekineze;
	Checkbox pyrokineze;
	Checkbox telepatie;
	Choice pes;
	Button tlNajdiPsa;
	Button tlPesZabit;
	Label popMimosmysl;
	Label popPes;
	
	/**
	 * The initializer runs after the DialogVycvik constructor returns, so it captures whatever
	 * that constructor left in the inherited postava and shadows it with the Hranicar type.
	 */
	Hranicar postava = (Hranicar) super.postava;

	VycvikHranicare(Postava hranicar)
	{	super("Hranicarsky vycvikovy tabor",hranicar);
		
		telekineze = new Checkbox("telekineze      ",false);
		telekineze.addItemListener(this);
		pyrokineze = new Checkbox("pyrokineze      ",false);
		pyrokineze.addItemListener(this);
		telepatie =  new Checkbox("telepatie        ",false);
		telepatie.addItemListener(this);

		pes = new Choice();
		vybarvi(pes);
		pes.add("zadny");
		pes.add("hlidaci");
		pes.add("lovecky");
		pes.add("valecny");
		pes.addItemListener(this);
				
		popMimosmysl = new Label("Mimosmyslove schopnosti");
		popMimosmysl.setForeground(Color.yellow);
		popPes = new Label("Pes");
		popPes.setForeground(Color.yellow);
		
		tlNajdiPsa = new Button("Hledej");
		vybarvi(tlNajdiPsa);
		tlNajdiPsa.addActionListener(this);

		tlPesZabit = new Button("Pes zabit");
		vybarvi(tlPesZabit);
		tlPesZabit.addActionListener(this);
		
		constrain(this,popMimosmysl,0,0,1,1);
		constrain(this,popPes,1,0,1,1);
		constrain(this,telekineze,0,1,1,1);
		constrain(this,telepatie,0,2,1,1);
		constrain(this,pyrokineze,0,3,1,1);
		constrain(this,pes,1,1,1,1);
		constrain(this,tlNajdiPsa,1,2,1,1);
		constrain(this,tlPesZabit,1,3,1,1);

	}
	
	void zobrazHodnoty()
	{	pes.setEnabled(nastavenPJ() == false);
		telepatie.setState( postava.stupenTelepatie() > 0);
		telepatie.setEnabled(false);
		telekineze.setState( postava.stupenTelekineze() > 0);
		telekineze.setEnabled(false);
		pyrokineze.setState( postava.stupenPyrokineze() > 0);
		pyrokineze.setEnabled(false);
		// All three checkboxes start disabled. When muzeSeUcit holds, only the abilities with
		// stupen 0 become clickable, so an ability already known stays checked and locked.
		if (postava.muzeSeUcit() == true)
		{	if (postava.stupenTelepatie() == 0)
				telepatie.setEnabled(true);
			if (postava.stupenTelekineze() == 0)
				telekineze.setEnabled(true);
			if (postava.stupenPyrokineze() == 0)
				pyrokineze.setEnabled(true);
		}
		// nastaveni volby psa
		int psi_volba = 0;
		Pes psik = postava.vratPsa();
		if (psik != null)
		{	if ( psik.equals(Pes.HLIDACI) == true )
				psi_volba = 1;
			if ( psik.equals(Pes.LOVECKY) == true )
				psi_volba = 2;
			if ( psik.equals(Pes.VALECNY) == true )
				psi_volba = 3;
		}
		
		pes.select(psi_volba);
		
		
	}
	
	private void deaktivuj()
	{	telepatie.setEnabled(false);
		telekineze.setEnabled(false);
		pyrokineze.setEnabled(false);
	}
	
	/**
	 * Clicking any checkbox adds its ability, and deaktivuj then locks all three. Only one ability
	 * can be picked until zobrazHodnoty runs again, and the box cannot be clicked a second time to
	 * undo it.
	 */
	public void itemStateChanged(ItemEvent udalost)
	{	if (udalost.getSource() == telekineze)
		{	postava.pridejMimosmyslovouSchopnost(Hranicar.TELEKINEZE);
			deaktivuj();
		}
		if (udalost.getSource() == telepatie)
		{	postava.pridejMimosmyslovouSchopnost(Hranicar.TELEPATIE);
			deaktivuj();
		}
		if (udalost.getSource() == pyrokineze)
		{	postava.pridejMimosmyslovouSchopnost(Hranicar.PYROKINEZE);
			deaktivuj();
		}		
		if (udalost.getSource() == pes)
			nastavPsa(pes.getSelectedIndex());
	}
	
	private void najdiPsa()
	{
		// Math.random lies in [0,1), which gives 20% hlidaci, 15% lovecky and 5% valecny. The
		// remaining 60% gives index 0, which also clears any Pes already set.
		double osud = Math.random();
		int psi_volba = 0;
		if (osud < 0.2)
			psi_volba = 1;
		if (osud >= 0.2 && osud < 0.35)
			psi_volba = 2;
		if (osud >= 0.35 && osud < 0.4)
			psi_volba = 3;
			
		// In AWT, select raises no ItemEvent, so the character is updated only by the explicit
		// nastavPsa call.
		pes.select(psi_volba);
		nastavPsa(psi_volba);
	}

	private void nastavPsa(int psi_volba)
	{	switch(psi_volba)
		{	case 1: postava.nastavPsa(Pes.HLIDACI); break;
			case 2: postava.nastavPsa(Pes.LOVECKY); break;
			case 3: postava.nastavPsa(Pes.VALECNY); break;
			default: postava.nastavPsa(null); break;
		}
	
	}

	/**
	 * Resets the Choice to "zadny" and clears the Pes on the character directly, for the same
	 * reason: select raises no event.
	 */
	private void pesZabit()
	{	pes.select(0);
		postava.nastavPsa(null);	
	}

	public void actionPerformed(ActionEvent udalost)
	{	if (udalost.getSource() == tlNajdiPsa)
			najdiPsa();
		if (udalost.getSource() == tlPesZabit)
			pesZabit();
	}


}

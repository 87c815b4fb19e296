/*
 * Abstract modal dialog for one Postava: every show first runs the subclass's zobrazHodnoty, and
 * nastavenPJ answers false until nastavInkubator attaches an Inkubator.
 */
import java.awt.Frame;

abstract class DialogVycvik extends MyDialog
{
	protected Postava postava;
	private Inkubator hlavni;

	DialogVycvik( String nadpis, Postava postava)
	{
		super(new Frame(),nadpis,true);
		this.postava=postava;
		hlavni=null;
	}

	protected boolean nastavenPJ() 
	{
		if(hlavni==null) return false;
		else return hlavni.nastavenPJ();
	}

	void nastavInkubator(Inkubator hlavni)
	{this.hlavni=hlavni;}

	abstract void zobrazHodnoty();

    public void setVisible(boolean viditelny)
    {
        if(viditelny) {zobrazHodnoty();}
        super.setVisible(viditelny);
    }
}

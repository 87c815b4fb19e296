import java.awt.Frame;
import java.awt.TextArea;

/**
 *	Dialog pro kuchy na popisek.
 */
class DialogPopis extends MyDialog
{
	/** Popis */
	TextArea popis = new TextArea(10,40);
	
	/** Postava */
	Postava postava;
	
	/** Konstruktor */
	public DialogPopis()
	{
		super(new Frame(),"Popis postavy", true);
		
		vybarvi(popis);
		constrain(this,popis,0,0,3,3);
	}
	/** Pridej postavu
	 *
	 *	@param	postava <b>Postava</b>, kterou edituje
	 */
	public void pridejPostavu(Postava postava)
	{
		this.postava = postava;
		// With null, the previous text stays in the area.
		if(this.postava != null)
			popis.setText(this.postava.vratPopis());
	}
	/**
	 *	Zavreni dialogu
	 */
	protected void zavri()
	{
		// The text is written back only on closing, so the character changes only after zavri.
		if(postava != null)
			postava.NastavPopis(popis.getText());
			
		super.zavri();
	}
}

public class FTD_TEX extends FTD
{
  protected String FTDHeading()
  {
    return "\n%---- This is a text converted from FTD ----\n\n";
  }

  protected String FTDFoot()
  {
    return "\n%---- End of a text converted from FTD ----\n\n";
  }

  protected String SpecialChar(char c)
  {
	    // '{' and '}' never reach this from convert, which takes them as bold markup; their
	    // escapes serve other callers. A backslash needs math mode because "\\" would be a line
	    // break.
	    switch(c)
	    {
	      case '{':
	      return "\\{";
	      
	      case '}':
	      return "\\}";
	      
	      case '$':
	      return "\\$";
	      
	      case '&':
	      return "\\&";
	      
	      case '#':
        return "\\#";
	      
	      case '%':
	      return "\\%";
	      
	      case '\\':
	      return "$\\backslash$";
	      
        default:
	      return c+"";
    }
  }

  /**
   * Vrací počátek nečíslovaného seznamu.
   */
  protected String OpenList()
  {
    return "\\begin{itemize}\n";
  }

  /**
   * Vrací konec nečíslovaného seznamu.
   */
  protected String CloseList()
  {
    return "\\end{itemize}\n";
  }

  /**
   * Vrací počátek položky seznamu.
   */
  protected String OpenListItem()
  {
    return "\\item ";
  }

  /**
   * Vrací konec položky seznamu.
   */
  protected String CloseListItem() { return ""; }

  /**
   * Vrací počáteční značku pro začátek tučného textu.
   */
  protected String OpenBold()
  {
    return "\\textbf{";
  }

  /**
   * Vrací koncovou značku pro konec tučného textu.
   */
  protected String CloseBold()
  {
    // This single brace closes the "\textbf{" from OpenBold.
    return "}";
  }


  /**
   * Vrací počátek nadpisu odpovídající zadané úrovni.
   */
  protected String OpenTitle(byte level){
    // Level 0, levels above 4 and negative bytes give a paragraph heading; chapters exist only in
    // document classes that define them.
    switch(level){
      case 1:
        return "\\chapter{";
      case 2:
        return "\\section{";
      case 3:
        return "\\subsection{";
     case 4:
        return "\\subsubsection{";
      default:
        return "\\paragraph{";
    }
  }

  /**
   * Vrací konec nadpisu odpovídající zadané úrovni.
   */
  protected String CloseTitle(byte level){
    // One brace closes every opening from OpenTitle, and the blank line ends the heading
    // paragraph.
    return "}\n\n";
  }


  /**
   * Vrací začátek odstavce - konec řádky
   */
  protected String OpenParagraph(){
    // Together with the newline already copied from the text this makes an empty line, which TeX
    // reads as a paragraph break.
    return "\n";
  }


  /**
   * Vrací konec odstavce (prázdný)
   */
  protected String CloseParagraph(){
    return "";
  }
}

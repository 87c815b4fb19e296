/**
 * Reprezentuje abstraktní převaděč FTD-like textu do cílového formátu.
 */
abstract public class FTD {
  // moznosti stavu
  private final static byte NormNL=0;
  /**
   * States ending in NL follow one line break, and only there do '-' and '@' take effect; NL2
   * states follow an empty line.
   */
  private final static byte NormText=1;
  private final static byte SeznamNL=2;
  private final static byte SeznamText=3;
  private final static byte SeznamTucne=4;
  private final static byte SeznamTucneNL=5;
  private final static byte Nadpis=6;
  private final static byte TucneNL=7;
  private final static byte TucneText=8;
  private final static byte NormNL2=9;
  private final static byte TucneNL2=10;

  /**
   *    hlavička a prázdné nebo automaticky generované věci na začátku konvertovaného
   *    textu
   */
  protected abstract String FTDHeading();

  /**
   *    pata a prazdne nebo automaticky generované věci na konci konvertovaného
   *    textu
   */
  protected abstract String FTDFoot();

  /**
   * Vrací zformátovaný speciální/zakázaný (uvozovací) znak 
   *  z jeho nezformátované podoby.
   */
  protected abstract String SpecialChar(char c);

  /**
   * Vrací počátek nečíslovaného seznamu.
   */
  protected abstract String OpenList();

  /**
   * Vrací zakončení nečíslovaného seznamu.
   */
  protected abstract String CloseList();

  /**
   * Vrací počáteční značku pro položku nečíslovaného seznamu.
   */
  protected abstract String OpenListItem();

  /**
   * Vrací zakončení položky nečíslovaného seznamu.
   */
  protected abstract String CloseListItem();


  /**
   * Vrací počáteční značku pro začátek tučného textu.
   */
  protected abstract String OpenBold();

  /**
   * Vrací koncovou značku pro konec tučného textu.
   */
  protected abstract String CloseBold();



  /**
   * Vrací značku pro otevření nadpisu odpovídající zadané úrovni.
   */
  protected abstract String OpenTitle(byte level);



  /**
   * Vrací značku pro zavření nadpisu odpovídající zadané úrovni.
   */
  protected abstract String CloseTitle(byte level);

  /**
   * Vrací počátek odstavce - konec řádky
   */
  protected abstract String OpenParagraph();

  /**
   * Vrací konec odstavce
   */
  protected abstract String CloseParagraph();






  /**
   * Konvertuje daný text, nadpisy mají úroveň 3.
   */
  public String convert(String text) {
    // Level 3 gives H3 in HTML and a subsection in TeX.
    return convert(text,(byte)3);
  }

  /**
   * Převede zadaný text zadaný ve formátu FTD na odpovídající cílové
   * formátování. Text je zadaný do řetězce, ve kterém jsou oddělené řady znaků pro
   * LF, CR nebo CRLF. Výstupem je řetězec v cílovém formátu.
   * @param level je úroveň hlavního nadpisu( pro všechny nadpisy vyšší úrovně je
   *  to základní).
   */
  public String convert(String text,byte level) {
    int i;
    char c;
    String dest;
    // Holds one of the byte constants 0 to 10, so the default branches print only if a state is
    // added without its case.
    short state;

    // Starting in NormNL, a '-' or '@' as the very first character already starts a list or
    // heading.
    state=NormNL;
    // Output always starts with the heading and ends with the foot, so empty input yields just
    // these two.
    dest=FTDHeading();
    // text must not be null, since text.length() would throw a NullPointerException.
    for(i=0;i<text.length();i++) {
      c=text.charAt(i);
      switch(state) {
        // A heading runs to the end of its line, and braces inside it are dropped, so no bold
        // markup appears within the title.
        case Nadpis:
          switch(c){
            case '\n':
              dest+=CloseTitle(level);
              state=NormNL;
              break;
            case '\r':
            case '{':
            case '}':
              break;
            default:
              dest+=SpecialChar(c);
          }
          break;
        // Bold survives a line break: the newline is emitted and TucneNL remembers that bold is
        // still open. A further '{' is ignored, so bold never nests.
        case TucneText:
          switch(c){
            case '}':
              dest+=CloseBold();
              state=NormText;
              break;
            case '\n':
              dest+=SpecialChar(c);
              state=TucneNL;
              break;
            case '\r':
            case '{':
              break;
            default:
              dest+=SpecialChar(c);
          }
          break;
        // The end of a list line closes bold and then the item, innermost first; SeznamTucneNL
        // remembers the bold so a following '-' item reopens it.
        case SeznamTucne:
          switch(c) {
            case '\n':
              dest+=CloseBold()+CloseListItem();
              state=SeznamTucneNL;
              break;
            case '\r':
            case '{':
              break;
            case '}':
              dest+=CloseBold();
              state=SeznamText;
              break;
            default:
              dest+=SpecialChar(c);
          }
          break;
        // A stray '}' outside bold is dropped so no closing mark is emitted without its opening
        // one.
        case NormText:
          switch(c) {
            case '\n':
              dest+=SpecialChar(c);
              state=NormNL;
              break;
            case '{':
              dest+=OpenBold();
              state=TucneText;
              break;
            case '\r':
            case '}':
              break;
            default:
              dest+=SpecialChar(c);
          }
          break;
        // Further empty lines are skipped, so several blank lines give a single paragraph break.
        case NormNL2:
          switch(c) {
            case '{':
              dest+=OpenBold();
              state=TucneText;
              break;
            case '-':
              dest+=OpenList()+OpenListItem();
              state=SeznamText;
              break;
            case '@':
              dest+=OpenTitle(level);
              state=Nadpis;
              break;
            case '\n':
            case '\r':
            case '}':
              break;
            default:
              dest+=SpecialChar(c);
              state=NormText;
          }
          break;
        // A newline ends the item but not the list; the first character of the next line decides
        // whether the list goes on.
        case SeznamText:
          switch(c) {
            case '\n':
              dest+=CloseListItem();
              state=SeznamNL;
              break;
            case '{':
              dest+=OpenBold();
              state=SeznamTucne;
              break;
            case '\r':
            case '}':
              break;
            default:
              dest+=SpecialChar(c);
              break;
          }
          break;
        case SeznamTucneNL:
          switch(c) {
            case '\n':
              dest+=CloseList()+OpenParagraph()+OpenBold();
              state=TucneNL2;
              break;
            case '\r':
              break;
            case '-':
              dest+=OpenListItem()+OpenBold();
              state=SeznamTucne;
              break;
            case '{':
              dest+=CloseList()+OpenBold();
              state=TucneText;
              break;
            case '}':
              dest+=CloseList();
              state=NormText;
              break;
            case '@':
              dest+=CloseList()+OpenTitle(level);
              state=Nadpis;
              break;
            default:
              dest+=CloseList()+OpenBold()+SpecialChar(c);
              state=TucneText;
              break;
          }
          break;
        // A line not starting with '-' closes the list before its own content; an empty line also
        // adds a paragraph break.
        case SeznamNL:
          switch(c) {
            case '\n':
              dest+=CloseList()+OpenParagraph();
              state=NormNL2;
              break;
            case '\r':
              break;
            case '-':
              dest+=OpenListItem();
              state=SeznamText;
              break;
            case '{':
              dest+=CloseList()+OpenBold();
              state=TucneText;
              break;
            case '}':
              dest+=CloseList();
              state=NormText;
              break;
            case '@':
              dest+=CloseList()+OpenTitle(level);
              state=Nadpis;
              break;
            default:
              dest+=CloseList()+SpecialChar(c);
              state=NormText;
          }
          break;
        // Bold was already reopened by TucneNL, so '{' only changes state without output.
        case TucneNL2:
          switch(c) {
            case '{':
              state=TucneText;
              break;
            case '-':
              dest+=CloseBold()+OpenList()+OpenListItem()+OpenBold();
              state=SeznamTucne;
              break;
            case '}':
              dest+=CloseBold();
              state=NormText;
              break;
            case '@':
              dest+=CloseBold()+OpenTitle(level);
              state=Nadpis;
              break;
            case '\n':
            case '\r':
              break;
            default:
              dest+=SpecialChar(c);
              state=TucneText;
          }
          break;
        // An empty line closes bold around the paragraph break and reopens it, so bold markup
        // never spans the break. A '-' or '@' closes bold first.
        case TucneNL:
          switch(c) {
            case '\n':
              dest+=CloseBold()+OpenParagraph()+OpenBold();
              state=TucneNL2;
              break;
            case '-':
              dest+=CloseBold()+OpenList()+OpenListItem()+OpenBold();
              state=SeznamTucne;
              break;
            case '{':
              state=TucneText;
              break;
            case '@':
              dest+=CloseBold()+OpenTitle(level);
              state=Nadpis;
              break;
            case '}':
              dest+=CloseBold();
              state=NormText;
              break;
            case '\r':
              break;
            default:
              dest+=SpecialChar(c);
              state=TucneText;
      
          }
          break;
        case NormNL:
          switch(c) {
            case '{':
              dest+=OpenBold();
              state=TucneText;
              break;
            case '-':
              dest+=OpenList()+OpenListItem();
              state=SeznamText;
              break;
            case '@':
              dest+=OpenTitle(level);
              state=Nadpis;
              break;
            case '\r':
            case '}':
              break;
            case '\n':
              dest+=OpenParagraph();
              state=NormNL2;
              break;
            default:
              dest+=SpecialChar(c);
              state=NormText;
        }
        break;
        default:
          System.out.println("FTD parser error. Unrecognized state "+
          state+".");
      
      }
    }

    // finishing according to the final state
    switch(state) {
      case Nadpis:
        dest+=CloseTitle(level);
        break;
      // Bold and item were already closed at the line end, so only the list remains.
      case SeznamTucneNL:
        dest+=CloseList();
        break;
      // Falls through on purpose, so bold, item and list are closed innermost first.
      case SeznamTucne:
        dest+=CloseBold();
      case SeznamText:
        dest+=CloseListItem();
      case SeznamNL:
        dest+=CloseList();
        break;
      // Open bold, also the one reopened after an empty line, is closed, then falls through to
      // the states that need nothing more.
      case TucneText:
      case TucneNL:
      case TucneNL2:
        dest+=CloseBold();
      case NormText:
      case NormNL:
      case NormNL2:
        break;
      default:
        System.out.println("FTD parser error. Unrecognized final state "+state+".");
    }
    return dest+FTDFoot();
  }
}

/*
 * Supplies the HTML markup that the inherited FTD state machine stitches together in its `convert`
 * method: bold becomes B, lists become UL and LI, headings become H1 to H4, and a blank line
 * becomes a BR line break. `SpecialChar` escapes every copied text character. `main` reads the
 * file named by the first argument, converts it with the default heading level 3, prints input and
 * result to the console, and writes the result to the second argument's file or to standard
 * output.
 */
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/*
** Trida FTD_HTML
** konvertuje vstupni text formatu FTD do HTML
**
*/

public class FTD_HTML extends FTD {
  protected String FTDHeading() {
    return "\n<!-- ****** This is a text converted from FTD 1.1  ***** -->\n";
  }
  protected String FTDFoot() {
    return "\n<!-- ****** End of the text converted from FTD 1.1 ***** -->\n";
  }

  /**
   * Only <, > and & are escaped, so input text cannot open or close tags; newlines and all other
   * characters pass through unchanged.
   */
  protected String SpecialChar(char c) {
    switch(c) {
      case '<':
        return "&lt;";
      case '>':
        return "&gt;";
      case '&':
        return "&amp;";
      default:
        return c+"";
     }
  }

  /**
   * Vrací počátek nečíslovaného seznamu.
   */
  protected String OpenList() {
    return "<UL>\n";
  }

  /**
   * Vrací konec nečíslovaného seznamu.
   */
  protected String CloseList() {
    return "</UL>\n";
  }

  /**
   * Vrací počátek položky seznamu.
   */
  protected String OpenListItem() {
    return "<LI>";
  }

  /**
   * Vrací konec položky seznamu.
   */
  protected String CloseListItem() {
    return "</LI>\n";
  }


  /**
   * Vrací značku otevření pro tučný text.
   */
  protected String OpenBold() {
    return "<B>";
  }

  /**
   * Vrací značku uzavření pro tučný text.
   */
  protected String CloseBold() {
    return "</B>";
  }




  /**
   * Vrací počátek nadpisu odpovídající zadané úrovni.
   */
  protected String OpenTitle(byte level) {
    // Levels 0 and 1 both give H1; 4 and any other value, negative bytes included, give H4, so
    // `convert(text)` with level 3 yields H3.
    switch(level){
      case 0:
      case 1:
        return "<H1>";
      case 2:
        return "<H2>";
      case 3:
        return "<H3>";
      default:
        return "<H4>";
    }
  }

  /**
   * Vrací konec nadpisu odpovídající zadané úrovni.
   */
  protected String CloseTitle(byte level){
    // Must pick the same level as `OpenTitle`, or the closing tag would not match.
    switch(level) {
      case 0:
      case 1:
        return "</H1>\n";
      case 2:
        return "</H2>\n";
       case 3:
         return "</H3>\n";
       default:
         return "</H4>\n";
       }
     }

  /**
   * Vrací začátek odstavce - konec řádky
   */
  protected String OpenParagraph() {
    return "<BR>\n";
  }

  /**
   * Vrací konec odstavce (prázdný)
   */
  protected String CloseParagraph() {
    return "";
  }

  public final static void main(String[] arg) {
  	if(arg.length==0){
  		return;
  	}
    InputStreamReader in;
    OutputStreamWriter out;
    FTD_HTML ftd=new FTD_HTML();
    String dest;

    String source="";
    dest="";
    try {
      // The reader uses the platform default charset.
      in=new InputStreamReader(new FileInputStream(new File(arg[0])));
      if(arg.length>1) {
        out=new OutputStreamWriter(new FileOutputStream(new File(arg[1])));
      } else {
        out=new OutputStreamWriter(System.out);
      }
      try {
        int c;

        // The loop stops when `read` returns -1 at end of stream, and also at the first character
        // with code 0.
        for(c=in.read();c>0;c=in.read()) {
          source+=(char)c;
        }
      } catch (EOFException ee) {}
      in.close();
      System.out.println("Vstup:");
      System.out.println(source);
      dest=ftd.convert(source);
      System.out.println("Cil:");
      System.out.println(dest);
      // The output is written only after the whole input has been read and converted.
      out.write(dest);
      out.close();
    } catch(IOException e) {
      System.out.println("Chyba "+e);
    }
  }
}

/*
 * Loads spells from an XML document and hands out those for one profession. The constructor wraps
 * each element enumerated under KOUZLA in a Kouzlo and keeps them in document order; vratKouzlaPro
 * scans that list and copies the matches into an array sized exactly to them.
 */
import java.util.Enumeration;
import java.util.Vector;

import myxml.XMLDokument;
import myxml.XMLElement;

public class LexikonKouzel{
     
     Vector kouzla=new Vector();
     
     public LexikonKouzel(XMLDokument dok){
          Enumeration prvky;
          Kouzlo kouzlo;
          // The local kouzla hides the field, which is reached as this.kouzla.
          XMLElement kouzla=(XMLElement)dok.vratElement( "KOUZLA" );
          prvky=kouzla.vratElementy();
          while (prvky.hasMoreElements()){
               kouzla=(XMLElement)prvky.nextElement();
               kouzlo=new Kouzlo(kouzla);
               this.kouzla.addElement(kouzlo);
          }
     }
     
     Kouzlo[] vratKouzlaPro(String povolani){
          Vector jen_pro=new Vector();
          Kouzlo kouzlo;
          Kouzlo[] kouzla;
     
          for (int i=0;i<this.kouzla.size();i++){
               kouzlo=(Kouzlo)this.kouzla.elementAt(i);
               // Only three values match: an empty string, hranicar and kouzelnik; any other
               // profession yields an empty array.
               if(povolani.equals("") && kouzlo.Povolani().equals("")){
                    jen_pro.addElement(kouzlo);
               }
               if(povolani.equals("hranicar") && kouzlo.Povolani().equals("hranicar")){
                    jen_pro.addElement(kouzlo);
               }
               if(povolani.equals("kouzelnik") && kouzlo.Povolani().equals("kouzelnik")){
                    jen_pro.addElement(kouzlo);
               }
          }
          kouzla=new Kouzlo[jen_pro.size()];
          for(int i=0;i<jen_pro.size();i++){
               kouzla[i]=(Kouzlo)jen_pro.elementAt(i);
          }
          return kouzla;
     }
          
}

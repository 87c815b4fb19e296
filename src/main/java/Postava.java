/*
 * Models a game character: its attributes, money, level, items, weapons and spells, plus saving to
 * an XML document and printing a character sheet in HTML and TeX. A character is built in one of
 * three ways: rolled at random within its bounds, built from explicit values clamped into those
 * bounds, or read back from XML. The static vytvor factories choose a profession subclass by name.
 * Attributes are stored raw; bonuses, movement, load capacity and the knockout threshold are
 * computed on demand, and the female adjustment is applied only where strength and charisma are
 * read. Advancement, hit-point gain, profession text and the POVOLANI element are overridable
 * hooks. Each sheet format is split into section methods: the Zakladni one opens the document and
 * the Zapati one closes it.
 */
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

import myxml.XMLDokument;
import myxml.XMLElement;

/**
 * Tato trida reprezentuje postavu ze hry.
 */
public class Postava
{
  // Pohlavi
  public static final byte MUZ  = 0;
  /**
   * pisPohlavi names only MUZ and ZENA and prints any other byte as "???"; the female adjustments
   * test for ZENA exactly.
   */
  public static final byte ZENA = 1;
  
  protected String jmeno;       // Jmeno postavy.
  protected String popis;        //Popis postavy.
  protected Rasa rasa;           // rasa postavy
  /**
   * The five attributes below hold raw values; vratSilu and vratCharismu apply the gender
   * adjustment when reading, so saving and reloading never adjusts a stored value twice.
   */
  protected byte sila;           // sila postavy
  protected byte obratnost;      // jiste vlastnosti postavy
  protected byte odolnost;       //
  protected byte inteligence;    // vse udaneho rozsahu 1-21
  protected byte charisma;       //
  /**
   * Hit points also set how many boxes the sheet draws and are the base that mezVyrazeni divides.
   */
  protected short zivoty;         // Zivoty postavy.
  protected int zkusenost;       // zkusenost   
  protected byte uroven;          // uroven
  protected short vyska;           // vyska v coulech
  protected short hmotnost;        // hmotnost v mn
  protected byte presvedceni;    // 0 zakonne zle, 1 zmatene zle, 
	                               // 2 neutralni, 3 zmatene dobre, 4 zakonne dobre
  protected byte pohlavi;        // 0 ~ muz, 1 ~ zena
  protected int hotovost; // hotovost v setinach zlatych
  /**
   * zaplat draws on this bank balance before touching cash.
   */
  protected int ulozenejmeni; // penize ulozene v bance v setinach zlatych
  /**
   * Skill points per attribute: five times the attribute at creation, reset to zero at the first
   * advancement, then raised by the attribute value at each even level.
   */
  protected short profibodySily; // profibody
  protected short profibodyObratnosti;
  protected short profibodyOdolnosti;
  protected short profibodyInteligence;
  protected short profibodyCharismy; 
     
  /**
   * Both spell lists stay null until pridejKouzlo adds the first spell of that kind; the sheet
   * methods test for null to decide whether to print a spell section.
   */
  protected Vector vlastniKouzla;     // Kouzla vlastni
  protected Vector ziskanaKouzla;     // Kouzla ziskana   
   
  /**
   * Items and weapons are kept in separate banks, and the XML constructor refills each bank from
   * its own element.
   */
  protected BankaPredmetu predmety;    // predmety postavy
  protected BankaPredmetu zbrane;      // zbrane postavy  
    
  /**
   * Both value constructors turn this off; only the XML constructor can turn it on, when
   * VLIVPOHLAVI is ANO.
   */
  private boolean vlivPohlavi;    // zda se u zen upravuje sila (-1) a charisma (+1)

  // dialog vycviku postavy
  protected DialogVycvik dlgVycvik = null;
  
  // Lexikon kouzel, ve kterem ma postava zaznamenana svoje kouzla.
  protected LexikonKouzel lexikon;

 /**
  * Konstruktor vola konstruktor Postava(rasa, jmeno):
  *    Postava(new Clovek(), "Hrdina")
  */ 
  public Postava()
  {
    // The default race and name go to the random constructor, so every attribute is rolled within
    // the bounds of a new Clovek race.
    this(new Clovek(), "Hrdina");
  } 

 /**
  * Konstrukor pro tvorbu nahodne postavy zadane rasy a se zadanym jmenem.
  */ 
  public Postava(Rasa rasa, String noveJmeno)
  {
    // The race must be stored first, because the min/max attribute methods called further down
    // read it.
    this.rasa = rasa;
    jmeno = noveJmeno;
    zkusenost =  0;
    uroven = 1;
    // Amounts are in hundredths, so the character starts with 10.00 in cash and 75.00 in the bank,
    // as pisPenize would print them.
    hotovost =  1000;
    ulozenejmeni =   7500;
    
    // Height and weight use the race limits directly, not overridable bounds; nahod can return
    // either limit.
    vyska = nahod(rasa.minVyska(), rasa.maxVyska());
    hmotnost = nahod(rasa.minHmotnost(), rasa.maxHmotnost()); 
    // Every rolled character starts male and takes its race's alignment; both can be changed later
    // through the package-level setters.
    pohlavi = MUZ;   
    presvedceni = rasa.presvedceni();
    popis = "";
    
    // The attributes use the overridable bounds, so a subclass that narrows minSila and the like
    // changes the roll. These overrides run before the subclass constructor body, so they must not
    // depend on subclass fields.
    sila = (byte) nahod(minSila(), maxSila());
    obratnost = (byte) nahod(minObratnost(), maxObratnost());
    odolnost = (byte) nahod(minOdolnost(), maxOdolnost());
    inteligence = (byte) nahod(minInteligence(), maxInteligence());
    charisma = (byte) nahod(minCharisma(), maxCharisma());
    // Profibody are derived from the attributes just rolled, so this call must come after them.
    // vlivPohlavi is still false at this point, so the raw strength and charisma are used; for
    // example, obratnost 12 gives 60.
    NastavProfibody();
    // Hit points are VychoziZivoty plus the endurance bonus: with the base value 5 and odolnost 15
    // (bonus +2) the result is 7.
    zivoty = (short) (VychoziZivoty() + vratBonusOdolnosti());        
    vlastniKouzla = null;
    ziskanaKouzla = null;
    // The banks exist from the start, so pridejPredmet and pridejZbran can be called at once.
    predmety = new BankaPredmetu("moje");
    zbrane = new BankaPredmetu("zbrane");
    vlivPohlavi = false;
  }

 /**
  * Konstruktor pro vytvoreni instance podle prislusych parametru. Hodnoty jsou
  * omezeny na meze dane rasou a povolanim.
  */
  public Postava(Rasa rasa, String jmeno, short novaVyska, short novaHmotnost, byte novaSila, 
                                          byte novaObratnost, byte novaOdolnost, byte novaInteligence, byte novaCharisma)
  {  
    this.rasa = rasa;
    this.jmeno = jmeno;
    
    popis="";    
    uroven = 1;        
    zkusenost =  0;
    hotovost =  1000;
    ulozenejmeni =   7500;  
    
    // Each requested value is clamped into its range, not rejected: a height below minVyska
    // becomes minVyska.
    vyska=nastav(novaVyska,rasa.minVyska(),rasa.maxVyska());
    hmotnost=nastav(novaHmotnost,rasa.minHmotnost(),rasa.maxHmotnost());
    pohlavi=MUZ;   
    presvedceni = rasa.presvedceni();
    
    // The byte argument widens to short for nastav. The result is the argument itself or one of
    // two byte bounds, so narrowing it back to byte loses nothing.
    sila = (byte) nastav(novaSila, minSila(), maxSila());
    obratnost = (byte) nastav(novaObratnost, minObratnost(), maxObratnost());
    odolnost = (byte) nastav(novaOdolnost, minOdolnost(), maxOdolnost());
    inteligence = (byte) nastav(novaInteligence, minInteligence(), maxInteligence());
    charisma = (byte) nastav(novaCharisma, minCharisma(), maxCharisma());
    
    // In this constructor cash and bank end at zero; these assignments overwrite the amounts set
    // above.
    hotovost = 0;
    ulozenejmeni = 0;
    // As in the random constructor, profibody and hit points must follow the clamped attributes
    // they are computed from.
    NastavProfibody();
    zivoty = (short) (VychoziZivoty() + vratBonusOdolnosti());    
    vlastniKouzla = null;
    ziskanaKouzla = null;
    predmety = new BankaPredmetu("moje");
    zbrane = new BankaPredmetu("zbrane");
    vlivPohlavi = false;
  }

 /**
  * Konstruktor pro vytvoreni instance podle obsahu XML dokumentu.
  */
  public Postava(XMLDokument doc) 
  {
    // Z hlavniho elementu si vezmi dalsi elementy
    XMLElement xPostava = (XMLElement)doc.vratElement("POSTAVA");
    // skup data z jednotlivych elementu
    jmeno = xPostava.vratText("JMENO");
    // An empty text is written as no text at all, so it comes back as null.
    if (jmeno==null) jmeno="";
    // POPIS is optional. Without it gender keeps the field default 0 (MUZ), height and weight stay
    // 0, and popis stays null.
    XMLElement xPopis = (XMLElement) xPostava.vratElement("POPIS");
    if(xPopis != null)
      {
        // The gender attribute is compared, ignoring case, with the plain and the accented
        // spelling of the female word; any other text counts as male. pisPohlavi writes the plain
        // form, so a file saved by vytvorXML reads back the same gender.
        String s = xPopis.vratAtribut("POHLAVI");
        System.out.println("POHLAVI='"+s+"'");
        if ((s.equalsIgnoreCase("zenske")) || (s.equalsIgnoreCase("\u017Eensk\u00E9")))
           pohlavi=ZENA; // zenske
         else
           pohlavi=MUZ;
        System.out.println("Pohlavi nastaveno na "+ pisPohlavi());
           
        // The element's own text is the free-form description; missing text becomes an empty
        // string, as with the name.
        popis= xPopis.vratText();
        if (popis==null) popis="";
        // The integers are narrowed to the field types; vytvorXML writes these same short fields,
        // so the values fit.
        hmotnost=(short) xPopis.vratInteger("HMOTNOST");
        vyska=(short) xPopis.vratInteger("VYSKA");       
      } 
    
    // The race is rebuilt from the text that vytvorXML wrote with rasa.toString(), so Rasa.vytvor
    // has to accept that form.
    rasa =   Rasa.vytvor(xPostava.vratText("RASA")) ;
    presvedceni = (byte) xPostava.vratInteger("PRESVEDCENI");      

    // zpracuj hotovost a ulozene penize      
    XMLElement xPenize = (XMLElement) xPostava.vratElement("PENIZE");      

    // Both amounts are read in hundredths, the same unit the fields use.
    hotovost =  xPenize.vratInteger("HOTOVOST");
    ulozenejmeni =  xPenize.vratInteger("BANKA");

    // Hit points are read as stored, not recomputed from endurance, so points gained at
    // advancement survive a save and load.
    zivoty = (short) xPostava.vratInteger("ZIVOTY");
    XMLElement xVlastnosti = (XMLElement) xPostava.vratElement("VLASTNOSTI");
    // vytvorXML writes VLIVPOHLAVI only when it is true, so a missing attribute (null) means
    // false.
    String s =  xVlastnosti.vratAtribut("VLIVPOHLAVI"); 
    if (s!=null && s.equalsIgnoreCase("ANO"))
       vlivPohlavi = true;
    else
       vlivPohlavi = false;  
    // These are the raw values; any adjustment happens later in vratSilu and vratCharismu.
    sila = (byte) xVlastnosti.vratInteger("SILA");
    obratnost = (byte) xVlastnosti.vratInteger("OBRATNOST");
    odolnost = (byte) xVlastnosti.vratInteger("ODOLNOST");
    inteligence = (byte) xVlastnosti.vratInteger("INTELIGENCE");
    charisma = (byte) xVlastnosti.vratInteger("CHARISMA");

    XMLElement xProfibody = (XMLElement) xPostava.vratElement("PROFIBODY");
    // When PROFIBODY is absent they are recomputed. Gender and vlivPohlavi are already loaded
    // here, so unlike the other constructors the adjusted strength and charisma count.
    if(xProfibody != null)
      {
        profibodySily =  (short) xProfibody.vratInteger("SILA");
        profibodyObratnosti =  (short) xProfibody.vratInteger("OBRATNOST");
        profibodyOdolnosti =  (short) xProfibody.vratInteger("ODOLNOST");
        profibodyInteligence =  (short) xProfibody.vratInteger("INTELIGENCE");
        profibodyCharismy =  (short) xProfibody.vratInteger("CHARISMA");
      }
    else 
      NastavProfibody();
     
    XMLElement xPovolani = (XMLElement) xPostava.vratElement("POVOLANI");      
    // Level and experience are attributes of POVOLANI, which is where vytvorXML puts them.
    uroven = (byte) xPovolani.vratAtributInt("UROVEN"); 
    zkusenost =  xPovolani.vratAtributInt("ZKUSENOST");     
    // Own spells are written and read back by the wizard and the ranger in their POVOLANI element.
    vlastniKouzla = null;
    ziskanaKouzla = null;
    // The item bank must exist before the loop below, because pridejPredmet inserts into it.
    predmety = new BankaPredmetu("moje"); 
    
    // zpracuj predmety
    XMLElement xPredmety = (XMLElement) xPostava.vratElement("PREDMETY");         
    if (xPredmety != null)
      for(Enumeration e = xPredmety.vratElementy(); e.hasMoreElements() ; ) {
        XMLElement xPredmet = (XMLElement) e.nextElement();
        // Each child element of PREDMETY becomes one item through Predmet.vytvor, in document
        // order.
        pridejPredmet(Predmet.vytvor(xPredmet)); }    
         
    // The weapon bank is likewise created before any weapon is added.
    zbrane = new BankaPredmetu("zbrane"); 

    // zpracuj zbrane
    XMLElement xZbrane = (XMLElement) xPostava.vratElement("ZBRANE");         
    if (xZbrane != null)
      for(Enumeration e = xZbrane.vratElementy(); e.hasMoreElements() ; ) {
        XMLElement xZbran = (XMLElement) e.nextElement();
        // Zbran.vytvor's result is cast to Zbran for pridejZbran; if it were not a Zbran, the cast
        // would throw ClassCastException.
        pridejZbran((Zbran) Zbran.vytvor(xZbran)); }   
  }  
    
 /**
  * Metoda pro vytvareni postav.
  */
  public static Postava vytvor(String povolani, Rasa rasa, String jmeno,
                                short vyska, short hmotnost,
                                byte sila, byte obratnost, byte odolnost,
                                byte inteligence, byte charisma)
  {                       
    // The profession string picks the subclass by exact, case-sensitive match; if none of the five
    // names matches, p stays null and null is returned.
    Postava p=null;
    if (povolani.equals("valecnik")) p=new Valecnik(rasa,jmeno, vyska,hmotnost,
                                         sila, obratnost, odolnost, inteligence, charisma);
    if (povolani.equals("hranicar")) p=new Hranicar(rasa,jmeno, vyska,hmotnost,
    		sila, obratnost, odolnost, inteligence, charisma);
    if (povolani.equals("alchymista")) p=new Alchymista(rasa,jmeno, vyska,hmotnost,
    		sila, obratnost, odolnost, inteligence, charisma);
    if (povolani.equals("kouzelnik")) p=new Kouzelnik(rasa,jmeno,vyska,hmotnost,
    		sila, obratnost, odolnost, inteligence, charisma);
    if (povolani.equals("zlodej")) p=new Zlodej(rasa,jmeno, vyska,hmotnost,
    		sila, obratnost, odolnost, inteligence, charisma);

    return p;                                
  }
  
 /**
  * Metoda pro vytvareni postav.
  * Vytvori nahodnou postavu daneho povolani.
  */
  public static Postava vytvor(String povolani, Rasa rasa, String jmeno)
  {                       
    // Same dispatch as the overload above, except that each subclass rolls a random character.
    Postava p=null;
    if (povolani.equals("valecnik")) p = new Valecnik(rasa,jmeno);
    if (povolani.equals("hranicar")) p = new Hranicar(rasa,jmeno);
    if (povolani.equals("alchymista")) p = new Alchymista(rasa,jmeno);
    if (povolani.equals("kouzelnik")) p = new Kouzelnik(rasa,jmeno);
    if (povolani.equals("zlodej")) p = new Zlodej(rasa,jmeno);
    
    return p;                                
  }
  
 /**
  * Metoda pro vytvareni postav ze XML dokumentu.
  */
  public static Postava vytvor(XMLDokument doc) 
  {
    Postava p = null;
    XMLElement xPostava = (XMLElement)doc.vratElement("POSTAVA");
    // A document without POSTAVA yields null instead of an exception.
    if (xPostava==null) return null;
    XMLElement xPovolani = (XMLElement) xPostava.vratElement("POVOLANI");
    // The class is chosen by the SPECIALIZACE attribute of POVOLANI; the chosen subclass then
    // reads the whole document again through its XML constructor.
    String spe = xPovolani.vratAtribut("SPECIALIZACE");

    if (spe.equals("valecnik")) p = new Valecnik(doc);
    if (spe.equals("hranicar")) p = new Hranicar(doc);
    if (spe.equals("alchymista")) p = new Alchymista(doc);
    if (spe.equals("kouzelnik")) p = new Kouzelnik(doc);
    if (spe.equals("zlodej")) p = new Zlodej(doc);
    
    return p;
  }
  
 
 /**
  * Metody pro nastavovani a nacitani jednotlivych vlastnosti postavy.
  */     
  
  void         NastavPohlavi(byte novepohlavi)  { pohlavi=novepohlavi; }
  /**
   * These setters store values without range checks. Changing gender or vlivPohlavi later alters
   * what vratSilu and vratCharismu report, but not the profibody already stored.
   */
  void         NastavVlivPohlavi(boolean stav) { vlivPohlavi=stav;}
  void         NastavPopis(String novyPopis)  {  popis=novyPopis;  }     
  void         NastavJmeno(String noveJmeno) { jmeno=noveJmeno; }
  void         NastavPresvedceni(byte novepresvedceni) { presvedceni=novepresvedceni; }
            
   // pocatecni profibody jako petinasobek vlastnosti
   private void NastavProfibody()
    {
      // Strength and charisma go through vratSilu and vratCharismu, so an active gender adjustment
      // counts: a female with vlivPohlavi and strength 13 gets 5*12 = 60. The other three
      // attributes read the raw fields.
      profibodySily =  (short) (5 * vratSilu());
      profibodyObratnosti =  (short) (5 * obratnost);
      profibodyOdolnosti =  (short) (5 * odolnost);
      profibodyInteligence =  (short) (5 * inteligence); 
      profibodyCharismy =  (short) (5 * vratCharismu()); 
    }
  
  
 /**
  *  Vytvor nahodny short v rozmezi min az max.
  * @param min
  * @param max
  */
  protected short nahod(short min, short max)
  {
    // Math.round spreads results over min..max inclusive, but the two ends are half as likely. For
    // 10..14, 4*random() rounds to 0 with probability 1/8, to 4 with 1/8, and to 1, 2 or 3 with
    // 1/4 each.
    return (short) (min+ (short) Math.round(((max-min)*Math.random()))); 
  } 
   
 /**
  * Pokud je cislo mimo mez, ostri se na tu mez a vrati ji.
  * @param cislo
  * @param min
  * @param max
  */
 protected short nastav(short cislo, short min, short max)
  {
      // Clamps into [min, max]: with bounds 3..18, a cislo of 25 returns 18, a cislo of 2 returns
      // 3, and 10 is returned unchanged.
      short novehodnota=cislo;
      if (cislo<min) novehodnota=min;
      if (cislo>max) novehodnota=max;
      return novehodnota;    	
  } 
  
 /**
  * Pocatecni zivoty pro postavu-dale uvedeno jako 5+modifikator odolnosti.
  */
 protected short VychoziZivoty() { return 5; }
 
 /**
 * Do zivotu podle urovne prictu prirustek pro danou postavu.
 */
protected void PridejZivoty() { zivoty++; }

 /**
  *  Meze vlastnosti; vychozi jsou meze rasy, povolani je mohou prepsat.
  */                            
  protected byte minSila(){return rasa.minSila(); }
  /**
   * Instance bounds delegate to the race; a subclass can override them, and both value
   * constructors use these overridable forms for the five attributes.
   */
  protected byte maxSila(){return rasa.maxSila(); }
  protected byte minObratnost(){return rasa.minObratnost(); }
  protected byte maxObratnost(){return rasa.maxObratnost(); }
  protected byte minOdolnost(){return rasa.minOdolnost(); }
  protected byte maxOdolnost(){return rasa.maxOdolnost(); }
  protected byte minInteligence(){return rasa.minInteligence(); }
  protected byte maxInteligence(){return rasa.maxInteligence(); }
  protected byte minCharisma(){return rasa.minCharisma(); }
  protected byte maxCharisma(){return rasa.maxCharisma(); }
  
  // odpovidajici staticke metody
  public static byte minSila(Rasa rasa){return rasa.minSila(); }
  /**
   * The static forms take the race as an argument, so they work before any character exists; they
   * only ever give race bounds, never a subclass override.
   */
  public static byte maxSila(Rasa rasa){return rasa.maxSila(); }
  public static byte minObratnost(Rasa rasa){return rasa.minObratnost(); }
  public static byte maxObratnost(Rasa rasa){return rasa.maxObratnost(); }
  public static byte minOdolnost(Rasa rasa){return rasa.minOdolnost(); }
  public static byte maxOdolnost(Rasa rasa){return rasa.maxOdolnost(); }
  public static byte minInteligence(Rasa rasa){return rasa.minInteligence(); }
  public static byte maxInteligence(Rasa rasa){return rasa.maxInteligence(); }
  public static byte minCharisma(Rasa rasa){return rasa.minCharisma(); }
  public static byte maxCharisma(Rasa rasa){return rasa.maxCharisma(); }
  
 /**
  * vypocet bonusu pro danou vlastnost
  * @param hodnota
  */
 byte bonus(byte hodnota)
  {
    // Maps 1..21 to a modifier from -5 to +5, about one step per two points: 15 gives +2, 8 gives
    // -1, 21 gives +5. A value outside 1..21 matches no case and keeps b at 0.
    int b=0;
    switch(hodnota)
      {
        case 1:       b=-5; break;
        case 2: case 3:     b=-4; break;
        case 4: case 5:     b=-3; break;
        case 6: case 7:     b=-2; break;
        case 8: case 9:     b=-1; break;
        case 10: case 11: case 12:   b=0; break;
        case 13: case 14:   b=1; break;
        case 15: case 16:   b=2; break;
        case 17: case 18:   b=3; break;
        case 19: case 20:   b=4; break;
        case 21:      b=5; break;
      }
    return (byte)b;

  }
 // ziskani udaju
 byte vratSilu()
   { 
   // Female adjustment: with vlivPohlavi on and the character ZENA, strength reads one lower but
   // never below 1, so 14 reads as 13. The stored field is unchanged.
   if (vlivPohlavi && (pohlavi==ZENA) && (sila>1)) return (byte) (sila-1);
   	                                     else return sila;
   	}   
 
 /**
  * The bonus uses the adjusted strength, so the adjustment can move it down a band: 13 (+1) reads
  * as 12 (0).
  */
 byte vratBonusSily() { return bonus(vratSilu()); }
 byte vratObratnost()  { return obratnost; }
 byte vratBonusObratnosti() { return bonus(obratnost); }
 byte vratOdolnost()  { return odolnost; }
 byte vratBonusOdolnosti() { return bonus(odolnost); }
 byte vratInteligenci()  { return inteligence; }
 byte vratBonusInteligence() { return bonus(inteligence); }
 byte vratCharismu()  
 {
   // Charisma reads one higher under the same condition, capped at 21, so 12 reads as 13 and 21
   // stays 21.
   if (vlivPohlavi && (pohlavi==ZENA) && (charisma<21))        return (byte) (charisma+1);
   	                                     else return charisma;
 }
 byte vratBonusCharismy() { return bonus(vratCharismu()); }
  
 String   vratJmeno()  { return jmeno; }
 short    vratVysku()  { return vyska; }
 short    vratHmotnost() { return hmotnost; }
 /**
  * Load capacity changes by 30 per point of strength bonus: bonus +2 gives 360+60 = 420, bonus -3
  * gives 270.
  */
 short    nosnost() { return (short) (360+(30*vratBonusSily())); } 
    
 byte vratPohyblivost()  
  { // pohyblivost je omezena na rozmezi 1-21
    // Race movement plus the dexterity bonus plus twice the strength bonus, kept within 1..21. For
    // race value 12, dexterity bonus +1 and strength bonus -1 the result is 11.
    int p = rasa.pohyblivost() + vratBonusObratnosti() + 2 *vratBonusSily();
    if (p<1) p=1;
    if (p>21) p=21;
    return (byte) p; 
  }
  
 byte vratPohyblivost(int vaha)  
  {
    byte p = vratPohyblivost();
    // Subtracting one makes a weight that is an exact multiple of nosnost fall into the lower
    // band. With nosnost 420, a weight of 420 gives 419/420 = 0, which means full movement.
    if (vaha>0) vaha--;
    // The integer quotient is the load band: with nosnost 420, a weight of 840 becomes 839/420 =
    // 1.
    byte  zatizeni = (byte) (vaha / nosnost()); 
    byte pohyblivost = 0;
    // Band 0 keeps full movement; bands 1, 2 and 3 keep three quarters, half and a quarter,
    // rounded up. A movement of 11 in band 1 gives ceil(8.25) = 9. Band 4 or higher matches no
    // case and leaves 0.
    switch (zatizeni)
    {
      case 0: pohyblivost= p; break;
      case 1: pohyblivost= (byte) Math.ceil(0.75*p); break;
      case 2: pohyblivost= (byte) Math.ceil(0.5*p); break;
      case 3: pohyblivost= (byte) Math.ceil(0.25*p); break;    	    	
    }
    return pohyblivost;
  }
  
  /**
   * The bonus is taken from the unloaded movement through the same 1..21 table the attributes use.
   */
  byte vratBonusPohyblivosti() { return bonus(vratPohyblivost()); }
  
  /**
   * A load heavy enough to give movement 0 also gives bonus 0, because bonus returns 0 outside
   * 1..21.
   */
  byte vratBonusPohyblivosti(int vaha) { return bonus(vratPohyblivost(vaha)); }
    
  short vratUroven()  { return uroven; }
  
  int vratZkusenost()  { return zkusenost; }
  
  short vratZivoty()  { return zivoty; }
  
  /**
   * Adds any amount, negative ones included; pridejZkusenost below accepts only positive amounts.
   */
  void PridejZkusenost(int zkus) { zkusenost+=zkus; }
    
  short vratPohlavi()    { return pohlavi; }
  
  short vratPresvedceni() { return presvedceni; }
  
  boolean vratVlivPohlavi() { return vlivPohlavi; }
  
  String vratPopis() { return popis; }
  
  Rasa vratRasu() { return rasa; };
  
 /** kolik postava potrebuje absorbovat zraneni,  aby se jeji zivoty dostaly pod 
   * mez vyrazeni
   */ 
  short mezVyrazeni() {
    // The share depends on endurance: 1-5 takes a quarter, 6-11 a sixth and 12-16 an eighth of the
    // hit points, rounded down; 17 or more, or any other value, gives 0. With zivoty 13 and
    // odolnost 8 the result is floor(2.17) = 2.
    short m;  
  	switch(odolnost) 
      {
            case 1: case 2 : case 3: case 4: case 5: 
                m = (short) Math.floor(0.25*zivoty);
                break;
            case 6: case 7: case 8: case 9: case 10: case 11:
                m = (short) Math.floor(zivoty/6.0);
                break;	
            case 12: case 13: case 14: case 15: case 16:
                m = (short) Math.floor(0.125*zivoty);
                break;
            default:
                m = 0;
      }
      return m;
  }
  
  /**
   * Vraci sanci nalezeni nastrahovaneho objektu.
   */
  byte hledaniObjektu(){
      // The sheet prints this as a percentage: intelligence, plus 5 when the race is Kroll, Barbar
      // or Trpaslik, so 11 becomes 16.
      byte k = inteligence;
      // Postava s rasou jako Barbar, Kroll a Trpaslik je lépe schopna najít objekt.
      if (rasa instanceof Kroll || rasa instanceof Barbar || rasa instanceof Trpaslik) {
          k += 5;
      }
      return k;
  }
  
  /**
   * Vraci sanci nalezeni nastrahovaneho mechanismu.
   */
  byte hledaniMechanismu(){
      // Half the intelligence, rounded down, plus 5 for Elf, Hobit or Kuduk: intelligence 11 gives
      // 5, or 10 with the race bonus.
      byte k = (byte) (inteligence / 2);
      // Postava s rasou jako Elf, Hobit a Kuduk je lépe schopna najít mechanismus.
      if (rasa instanceof Elf || rasa instanceof Hobit || rasa instanceof Kuduk) {
          k += 5;
      }
      return k;
  }
  
  /**
   * Vraci sanci nahodneho objeveni objektu.
   */
  byte nahodneObjeveniObjektu(){
      // The chance-find value equals the intelligence bonus, and objects and mechanisms get the
      // same number.
      return vratBonusInteligence();
  }
  
  /**
   * Vraci sanci nahodneho objeveni mechanismu.
   */
  byte nahodneObjeveniMechanismu(){
      return vratBonusInteligence();
  }
  
  /**
   * Pripocte k akualni zkusenosti danou hodnotu, pokud je 
   * kladna.
   */
  public void pridejZkusenost(int zkusenost) {
      // Zero and negative amounts are ignored.
      if(zkusenost > 0){
          this.zkusenost += zkusenost;
      }
  }
  
  /**
   * Vraci ucet postavy v setinach zlatych.
   */
  public int vratPenizeCelkem() {
      // Total wealth in hundredths, counting both cash and bank.
      return hotovost + ulozenejmeni;
  }
  
  /**
   * Je-li v uctu castka, zaplati castku. Jinak zaplati postava penizi, co ma.
   */
  public void zaplat(int castka) {
      // The bank pays first and cash covers only what the bank cannot. With bank 500 and a price
      // of 800, cash drops by 300 and the bank goes to 0. Cash is reduced by the remainder even
      // past zero; prestup pays only after muzePrestoupit has checked the combined total.
      if(ulozenejmeni >= castka){
          ulozenejmeni -= castka;
      } else {
          hotovost -= castka - ulozenejmeni;
          ulozenejmeni = 0;
      }
  }
  
  /**
   * Moves cash into the bank, at most all of the cash: with 300 in cash, a request of 500 moves
   * 300. Requests of zero or less do nothing.
   */
  public void ulozPenize(int castkaKeVkladu) {
      if(castkaKeVkladu > 0){
          if(castkaKeVkladu > hotovost){
              castkaKeVkladu = hotovost;
          }
          hotovost -= castkaKeVkladu;
          ulozenejmeni += castkaKeVkladu;
      }
  }
  
  /**
   * Mirror of ulozPenize: withdraws at most the bank balance into cash, and ignores requests of
   * zero or less.
   */
  public void vyberPenize(int castkaKeVybrani) {
      if(castkaKeVybrani > 0){
          if(castkaKeVybrani > ulozenejmeni){
              castkaKeVybrani = ulozenejmeni;
          }
          hotovost += castkaKeVybrani;
          ulozenejmeni -= castkaKeVybrani;
      }
  }
  
  /**
   * Vrati hotovost ulozenou postavou.
   */
  public int vratHotovost() {
      return hotovost;
  }
  
  /**
   * Vrati penize ulozene v bance postavy.
   */
  public int vratUlozeneJmeni() {
      return ulozenejmeni;
  }
  
  /**
   * Sets cash directly and leaves the bank untouched.
   */
  public void nastavHotovost(int hotovost) {
      this.hotovost = hotovost;
  }
  
  
  /**
   * This class only initialises the dialog to null, so the result can be null.
   */
  public DialogVycvik vratDialogVycvik(){
  	return dlgVycvik;
  }
  
 /**
  * Vraci, jestli postava muze prestupovat.
  * Neresi finance a zkusenosti, tyto je potreba kontrolovat zvlast.
  */ 
 protected boolean muzePrestupovat() { 
   // In the base class this is false, so a character can advance only in a subclass that overrides
   // it. The money and experience checks are made in muzePrestoupit.
   return false; }
  
  // zkusenosti nutne na prestup
 /**
  * Vraci zkusenosti potrebne pro postup na novou uroven.
  */
  protected int zkusenostiNaPrestup() {
    // Base value 0; it matters only once muzePrestupovat allows advancement.
    return 0; }

  // cena prestupu
 /**
  * Vraci cenu, kterou je treba zaplatit za uroven.
  */
  protected int cenaPrestupu() {
    // Base price 0; prestup reads it before raising the level, so an override sees the current
    // level.
    return 0; }
  
 /**
  * Overi moznost absolvovani prestupu na dalsi uroven.
  */ 
  boolean muzePrestoupit() {
    // All three must hold: the hook, enough experience, and enough money counting cash and bank
    // together, since zaplat draws on both.
    return ((muzePrestupovat()) && (zkusenost >= zkusenostiNaPrestup())
       && ((hotovost+ulozenejmeni) >= cenaPrestupu()));
  }
  
 /**
  * Volano na konci prestupu na dalsi uroven.
  */
  protected void priPrestupu() {
  }    

 /**
  * Nejdrive zkontroluje, je-li mozne prestoupit.
  * Pote zjisti, zda je jiz nastavena uroven rovna jedne a pokud ano,
  * vynuluje vsechny profibody aby se vse pocitalo z nuly
  * V kazdem pripade odecte od dostupne hotovosti poplatek za
  * prestoup a zvysi postave uroven.
  * Pokud je nova uroven suda, pricte k profibodum hodnoty
  * vlastnosti postavy. Vzdy zvysi zivoty.
  * Nakonec zavola priPrestupu().
  */
  void prestup(){
    if(muzePrestoupit()){
      // At level 1 the creation-time profibody, five times each attribute, are thrown away so that
      // counting starts again from zero.
      if (uroven==1) 
      {
        profibodyObratnosti =  0;
        profibodyOdolnosti =  0;
        profibodySily =  0;
        profibodyInteligence =  0;
        profibodyCharismy =  0; 
      }
      // The price is read and paid before the level rises, so cenaPrestupu prices the current
      // level.
      zaplat(cenaPrestupu());
      uroven++;
      // At even new levels each attribute is added to its profibody. Going from 1 to 2 with
      // strength 13 leaves profibodySily at 13; going from 2 to 3 adds nothing.
      if (uroven%2 ==0)
      {
        profibodySily +=  vratSilu(); 
        profibodyOdolnosti +=  odolnost; 
        profibodyObratnosti +=  obratnost;
        profibodyInteligence +=  inteligence;
        profibodyCharismy +=  vratCharismu();
      }
      // Hit points rise by whatever PridejZivoty adds, one in this class. priPrestupu runs last,
      // so an override sees the new level and hit points.
      PridejZivoty();
      priPrestupu();
    }
  }
  
  // predmety
 /**
  * Vrati instanci predmetu, je-li postava vlastni.
  * @param predmet
  */
  Predmet najdiPredmet(Predmet predmet) {
    // vrati referenci z banky predmetu postavy 
    return predmety.predmet(predmet);
  }
  
 /**
  * Vlozi predmet do banky postavy.
  * @param predmet
  */
  void pridejPredmet(Predmet predmet) {
    // All three constructors create the item bank, so it exists here; storing and duplicate
    // handling are left to BankaPredmetu.
    predmety.vloz(predmet);
  }
 
 /**
  * Odstrani predmet z banky postavy.
  * @param predmet
  */
  void odstranPredmet(Predmet predmet) {
    predmety.odstran(predmet);
  }
  
  // zbrane
 /**
  * Vrati instanci zbrane z banky postavy.
  * @param zbran
  */
  Zbran najdiZbran(Zbran zbran) {
    // The bank returns a Predmet, and the cast relies on the weapon bank holding Zbran objects, as
    // pridejZbran inserts them.
    return (Zbran) zbrane.predmet(zbran);
  }
  
 /**
  * Vlozi zbran do banky postavy.
  * @param zbran
  */
  void pridejZbran(Zbran zbran) {
    zbrane.vloz(zbran);
  }
  
 /**
  * Odstrani zbran z banky postavy.
  * @param zbran
  */
  void odstranZbran(Zbran zbran) {
    zbrane.odstran(zbran);
  }
  
  /**
   * No constructor sets the lexicon; it stays null until this is called.
   */
  void nastavLexikon(LexikonKouzel lexi) {
      lexikon = lexi;
  }
  
  LexikonKouzel vratLexikon() {
      return lexikon;
  }
  
  /**
   * jeVlastni sorts the spell into own or gained; each list is created on its first use, and the
   * Vector keeps duplicates.
   */
  void pridejKouzlo(Kouzlo kouzlo) {
      if(kouzlo.jeVlastni()){
          if(vlastniKouzla == null){
              vlastniKouzla = new Vector();
          }
          vlastniKouzla.addElement(kouzlo);
      } else {
          if(ziskanaKouzla == null){
              ziskanaKouzla = new Vector();
          }
          ziskanaKouzla.addElement(kouzlo);
      }
  }
  
  /**
   * Returns null, not an empty array, when no own spell was ever added. Otherwise it returns a new
   * array in insertion order, so changing the array does not change the list.
   */
  Kouzlo[] vratVlastniKouzla() {
      if(vlastniKouzla == null){
          return null;
      } else {
          Kouzlo[] kouzla = new Kouzlo[vlastniKouzla.size()];
          for(int i = 0;i < vlastniKouzla.size();i++){
              kouzla[i] = (Kouzlo) vlastniKouzla.elementAt(i);
          }
          return kouzla;
      }
  }
  
  // textove metody
 /**
  * Metoda pro prevod udaju o postave do textoveho formatu...
  */
  String pisPohlavi()
   {
     // vytvorXML also writes these words to POHLAVI, and the XML constructor compares against
     // them.
     if (pohlavi==MUZ) return "muzske";
     	else if (pohlavi==ZENA) return "zenske";
     	     else return "???";   	
   }

  String pisPresvedceni()
    {
      String s="?";
      // The alignment constants come from Rasa; a value that matches none of them leaves "?".
      switch (presvedceni)
        {
        case Rasa.PrZkZ: s= "zakonne zlo"; break;
        case Rasa.PrZmZ: s= "zmatene zlo"; break;
        case Rasa.PrN: s= "neutralni"; break;
        case Rasa.PrZmD: s= "zmatene dobro"; break;
        case Rasa.PrZkD: s= "zakonne dobro"; break;
        }
      return s;
	}
	
  String pisPovolani()
    {
      // Base profession text shown on both sheets; a subclass can override it.
      return "obyvatel";
    }
 
 /**
  * Vraci jmeno postavy.
  */
  public String toString() {
    // Converting a character to a string, for example in concatenation, gives just its name.
    return jmeno;
  }

 /**
  * Prevod castky penez v setinach zlatych na text obsahujici castku v zlatych.
  * @param castka
  */
  String pispenize(int castka)
  {
     return pisPenize(castka);
  }
  
 /**
  * Staticka metoda pro prevod.
  * @param castka
  */
  public static String pisPenize(int castka)
  {
     // BigDecimal shifts the decimal point exactly, without floating-point rounding: 1234 gives
     // "12.34 zl", 5 gives "0.05 zl", 7500 gives "75.00 zl" and -150 gives "-1.50 zl".
     return (new BigDecimal(BigInteger.valueOf(castka)).movePointLeft(2)).toString()+" zl";  
  }
  
 /**
  * Vypise HTML tabulku s cisly 1 az N, nejvyse 20 na radek;
  * cisla do nproci jsou tucne.
  * @param writer
  * @param N
  * @param nproci
  */
  void odskrtavatkoHTML(PrintWriter writer, int N, int nproci)
  {
    // At most 20 columns; fewer boxes than that make one narrower row.
    short Nsloupcu; 
    if (N < 20) 
        Nsloupcu = (short) N;
        else Nsloupcu = 20;
    writer.println("<TABLE BORDER=2 COLS="+Nsloupcu+
            " WIDTH=70% CELPADDING=5 CELLSPACING=1>");
    writer.println("<TR>");
    // Boxes are numbered 1..N and the first nproci are bold; a row closes after every 20th box. N
    // = 45 gives rows of 20, 20 and 5, and the check after the loop closes the last one.
    for (short i=1; i<= N; i++)
      {
        writer.println("<TD>");
        if (i<=nproci)
           writer.print("<B> <CENTER> "+i+"</CENTER> </B>");
           else
           writer.print("<CENTER> "+i+"</CENTER>");
        if ((i % 20)==0)
           writer.println("</TR><TR>");
        }
    if ((N % 20) != 0) writer.println("</TR>");
    writer.println("</TABLE>");
  }
  
 /**
  *  Dodatecne informace podle povolani postavy; podtridy ji mohou prepsat.
  * @param writer
  */
  void HTMLDenikZvlastniVlastnosti(PrintWriter writer)
  {
    
  }
 
 /**
  * Zakladni cast deniku v HTML formatu.
  * @param writer
  */
  void HTMLDenikZakladni(PrintWriter writer)
  {
    // Opens HTML, HEAD and BODY, which HTMLDenikZapati closes, so a full sheet begins with this
    // method and ends with that one.
    writer.println("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
    writer.println("<HTML>");
    writer.println("<HEAD> <TITLE>Osobn\u00ED den\u00EDk postavy "+jmeno+"</TITLE>");
    // The page declares ISO-8859-2, so the writer has to encode in that charset for the accented
    // text to display as declared.
    writer.println("   <meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-2\">");
    writer.println("   <meta name=\"GENERATOR\" content=\"Inkubator pro Draci doupe\">");
    writer.println("</HEAD>");
    writer.println(" <BODY BGCOLOR='white' TEXT='black'>");
    writer.println("<H1 ALIGN='center'>"+jmeno+"</H1>");
    writer.println("<TABLE WIDTH=100%> <TR>");
    writer.println("<TD>Rasa: "+rasa+"<TD>Pohlav\u00ED: "+pisPohlavi()+"<TD>Povol\u00E1n\u00ED: "+pisPovolani());
    writer.println("<TD>P\u0159esv\u011Bd\u010Den\u00ED: "+pisPresvedceni()+"<TD>\u00DArove\u0148: "+uroven+
                   "<TD>Zkusenost: "+zkusenost+" zt</TR>");
    writer.println("</TABLE> <HR>");

    writer.println("<H2>Popis postavy</H2>");
    writer.println("<TABLE>");
    writer.println("<TR><TH>V\u00FD\u0161ka</TH><TD>"+vyska+" coulu</TD></TR>");
    writer.println("<TR><TH>Hmotnost</TH><TD>"+hmotnost+" mn</TD></TR>");
    writer.println("</TABLE>");

    // vypis popisu
    writer.println(new FTD_HTML().convert(popis));

    writer.println("<H2>Z\u00E1kladn\u00ED vlastnosti postavy</H2>");
    writer.println("<TABLE BORDER=2 COLS=3 WIDTH=70% CELPADDING=3 CELLSPACING=1>");
    writer.println("<TR> <TH> Vlastnost <TH> Stupe\u0148 <TH> Oprava </TR>");
    // Strength and charisma are shown adjusted and the other three raw, matching how their bonuses
    // are computed.
    writer.println("<TR> <TD> S\u00EDla <TD>"+vratSilu()+"<TD>"+vratBonusSily()+"</TR>");
    writer.println("<TR> <TD> Obratnost <TD>"+obratnost+"<TD>"+vratBonusObratnosti()+"</TR>");
    writer.println("<TR> <TD> Odolnost <TD>"+odolnost+"<TD>"+vratBonusOdolnosti()+"</TR>");
    writer.println("<TR> <TD> Inteligence <TD>"+inteligence+"<TD>"+vratBonusInteligence()+"</TR>");
    writer.println("<TR> <TD> Charisma <TD>"+vratCharismu()+"<TD>"+vratBonusCharismy()+"</TR>");
    writer.println("</TABLE> <P>");

    // The note appears only when the adjustment is in effect; its link points to the reference
    // anchor dd that HTMLDenikZapati writes.
    if (vlivPohlavi && (pohlavi==ZENA))
      writer.println("Pou\u017Eita korekce s\u00EDly a charismy pro osobu \u017Eensk\u00E9ho pohlav\u00ED podle [<A HREF=\"#dd\">3</A>, strana 42].<P>");

    // postreh
    writer.println("<A NAME=\"postreh\"><H3>Post\u0159eh</H3></A>");
    writer.println("<TABLE BORDER=2 COLS=3 WIDTH=30% CELPADDING=3 CELLSPACING=1>");
    writer.println("<TR> <TH> <TH> Hled\u00E1n\u00ED <TH> N\u00E1hodn\u00FD </TR>");
    // Both search figures and both chance-find figures are printed as percentages.
    writer.println("<TR> <TD> Objekty <TD> "+hledaniObjektu()+" % <TD> "+nahodneObjeveniObjektu()+" % </TR>");
    writer.println("<TR> <TD> Mechanismy <TD> "+hledaniMechanismu()+" % <TD> "+nahodneObjeveniMechanismu()+" % </TR>");
    writer.println("</TABLE>");

    // nalozeni a pohyblivost
    writer.println("<H3>Nalo\u017Een\u00ED a pohyblivosti postavy</H3>");
    writer.println("<TABLE BORDER=2 COLS=4 WIDTH=70% CELPADDING=3 CELLSPACING=1>");
    writer.println("<TR> <TH> Nalo\u017Een\u00ED <TH> Nosnost do (mn) <TH> Pohyblivost <TH> Oprava </TR>");
    // The rows use loads of 1 to 4 times nosnost. Because vratPohyblivost(vaha) first subtracts
    // one, 2*nosnost lands in band 1, 3* in band 2 and 4* in band 3. The four rows therefore show
    // full, three-quarter, half and quarter movement.
    writer.println("<TR> <TD> \u017E\u00E1dn\u00E9 <TD>"+nosnost()+"<TD>"+vratPohyblivost()+"<TD>"+vratBonusPohyblivosti()+"</TR>");
    writer.println("<TR> <TD> m\u00EDrn\u00E9 <TD>"+2*nosnost()+"<TD>"+vratPohyblivost(2*nosnost())+"<TD>"+vratBonusPohyblivosti(2*nosnost())+"</TR>");
    writer.println("<TR> <TD> st\u0159edn\u00ED <TD>"+3*nosnost()+"<TD>"+vratPohyblivost(3*nosnost())+"<TD>"+vratBonusPohyblivosti(3*nosnost())+"</TR>");
    writer.println("<TR> <TD> velk\u00E9 <TD>"+4*nosnost()+"<TD>"+vratPohyblivost(4*nosnost())+"<TD>"+vratBonusPohyblivosti(4*nosnost())+"</TR>");
    writer.println("</TABLE>");
  }
 
 /**
  * Zde metoda pro prevod denniku do TEX formatu.
  * @param writer
  */
  void TEXDenikZakladni(PrintWriter writer)
  {
    // batchmode makes TeX run without stopping to ask about errors.
    writer.println("\\batchmode"); 
    writer.println("%Generov\u00E1no programem Inkub\u00E1tor.");
    writer.println("%(c) 2001 Jan Novak");
    writer.println("\\documentclass[11pt,a4paper]{article}");
    writer.println("\\pagestyle{myheadings}");
    writer.println("\\markright{Osobn\u00ED den\u00EDk postavy "+jmeno+"}");
    // T1 fonts, latin2 input and the czech package expect ISO-8859-2 bytes, so the writer must
    // encode accented letters that way.
    writer.println("\\usepackage[T1]{fontenc}");
    writer.println("\\usepackage[latin2]{inputenc}");
    writer.println();
    writer.println("\\makeatletter");
    writer.println();
    writer.println("\\usepackage{czech}");
    writer.println();
    writer.println("\\makeatother");
    writer.println("\\renewcommand\\floatpagefraction{0.9}");
    // The document opened here is closed only by TEXDenikZapati, which must be the last section
    // written.
    writer.println("\\begin{document}");
    writer.println();
    writer.println("\\title{"+jmeno+"}");
    writer.println("\n\\maketitle");  
    writer.println();
    
    writer.println("\\begin{tabbing}");
    // The kill line prints nothing; its sample texts only set the tab stops that the headings and
    // values below use.
    writer.println("trpaslik \\= PohlaviX \\= Alchymista \\= Zakonne~dobro \\= UrovenX \\= Zkusenost~(zt)X\\kill");
    writer.println("\\bfseries Rasa \\>");
    writer.println("\\bfseries Pohlav\u00ED \\>");
    writer.println("\\bfseries Povol\u00E1n\u00ED \\>");
    writer.println("\\bfseries P\u0159esv\u011Bd\u010Den\u00ED \\>");
    writer.println("\\bfseries \u00DArove\u0148 \\>");
    writer.println("\\bfseries Zku\u0161enost \\\\");
    writer.println(rasa+" \\> "+pisPohlavi()+" \\> "+pisPovolani()+
                   " \\> "+pisPresvedceni()+" \\>");
    writer.println(uroven+ " \\> "+ zkusenost+" zt");
    writer.println("\\end{tabbing}\n");

    writer.println("\\section{Popis postavy}");
    writer.println();
    writer.println("\\begin{tabbing}");
    writer.println("HmotnostX \\= XXX coulu \\kill");
    writer.println("\\bfseries V\u00FD\u0161ka \\>");
    writer.println(vyska+"~coul\u016F \\\\");    
    writer.println("\\bfseries Hmotnost \\>");
    writer.println(hmotnost+"~mn \\>");    
    writer.println("\\end{tabbing}");
    writer.println();

    // vypis popisu        
    writer.println(new FTD_TEX().convert(popis));          
    writer.println();
    
    writer.println("\\section{Z\u00E1kladn\u00ED vlastnosti postavy}");
    writer.println();
    writer.println("\\begin{tabular}{||l|c|c||}");
    writer.println("\\hline");
    writer.println("\\bfseries Vlastnost &");
    writer.println("\\bfseries Stupe\u0148 &");
    writer.println("\\bfseries Oprava \\\\");
    writer.println("\\hline");
    // As in the HTML sheet, strength and charisma are shown with the gender adjustment applied.
    writer.println("S\u00EDla & "+ vratSilu()+" & "+ vratBonusSily()+ " \\\\");
    writer.println("Obratnost & "+obratnost+" & "+ vratBonusObratnosti()+ " \\\\");    
    writer.println("Odolnost & "+odolnost+" & "+ vratBonusOdolnosti()+ " \\\\");                
    writer.println("Inteligence & "+inteligence+" & "+ vratBonusInteligence()+ " \\\\");          
    writer.println("Charisma & "+vratCharismu()+" & "+vratBonusCharismy()+" \\\\");            
    writer.println("\\hline");
    writer.println("\\end{tabular}");
    writer.println("\n");

    if (vlivPohlavi && (pohlavi==ZENA))
     {
      writer.println("Pou\u017Eita korekce s\u00EDly a charismy pro osobu \u017Eensk\u00E9ho pohlav\u00ED%");
      // The footnote cites key dd, defined in the bibliography that TEXDenikZapati writes.
      writer.println("\\footnote{viz \\cite[strana 42]{dd}}.");
     }
    writer.println("\n");
     
    // zde vypis postrehu
    writer.println("\\subsection{Post\u0159eh}");
    writer.println("\\label{postreh}");
    writer.println("\\begin{tabular}{||l|c|c||}");
    writer.println("\\hline");
    writer.println(" & \\bfseries Hled\u00E1n\u00ED & \\bfseries N\u00E1hodn\u00FD \\\\");
    writer.println("\\hline");
    // Percent signs are written as \% because a bare % starts a TeX comment.
    writer.println("\\bfseries Objekty & "+ hledaniObjektu() + "~\\% & "+ nahodneObjeveniObjektu()+"~\\% \\\\");
    writer.println("\\bfseries Mechanismy & "+ hledaniMechanismu() + "~\\% & "+nahodneObjeveniMechanismu()+" \\% \\\\");
    writer.println("\\hline");
    writer.println("\\end{tabular}");
    writer.println("\n");        

    // zde vypis nalozeni a pohyblivosti
    writer.println("\\subsection{Nalo\u017Een\u00ED a pohyblivost}");
    writer.println("\\begin{tabular}{||l|c|c|c||}");
    writer.println("\\hline");    
    writer.println("\\bfseries Nalo\u017Een\u00ED &" + " \\bfseries Nosnost~do~(mn) &"+" \\bfseries Pohyblivost &"+" \\bfseries Oprava \\\\");
    writer.println("\\hline");
    // The load rows use the same 1 to 4 times nosnost weights as the HTML sheet, giving bands 0 to
    // 3.
    writer.println( "\u017E\u00E1dn\u00E9 & "+nosnost() +" & "+vratPohyblivost() +" & "+ vratBonusPohyblivosti()+ " \\\\");                    
    writer.println( "m\u00EDrn\u00E9 & "+2*nosnost() +" & "+vratPohyblivost(2*nosnost()) +" & "+ vratBonusPohyblivosti(2*nosnost())+ " \\\\");                    
    writer.println("st\u0159edn\u00ED & "+3*nosnost() +" & "+vratPohyblivost(3*nosnost()) +" & "+ vratBonusPohyblivosti(3*nosnost())+ " \\\\");                    
    writer.println( "velk\u00E9 &"+4*nosnost() +" & "+vratPohyblivost(4*nosnost()) +" & "+ vratBonusPohyblivosti(4*nosnost())+ "\\\\");                    
    writer.println("\\hline");
    writer.println("\\end{tabular}");
    writer.println("\n");        
  }

 /**
  * Cast deniku se zivoty a penezi.
  * @param writer
  */
  void HTMLDenikZivotyaPenize(PrintWriter writer)
    {   
      // Dynamic part of the HTML sheet: one box per hit point, with the boxes up to mezVyrazeni in
      // bold.
      writer.println("<H2>Dynamick\u00E9 vlastnosti postavy </H2>");
      // zivoty
      writer.println("<H3> \u017Divoty </H3>");
      writer.println("<I> <B> Tu\u010Dn\u011B </B> jsou ozna\u010Deny \u017Eivoty pod mez\u00ED vy\u0159azen\u00ED. </I> <BR>");
      odskrtavatkoHTML(writer, zivoty ,mezVyrazeni());

      //mesec
      writer.println("<H3>Obsah m\u011B\u0161ce</H3>");
      // Money is shown as it stands when the sheet is generated, through pisPenize.
      writer.println("P\u0159ed dobrodru\u017Estv\u00EDm postava m\u011Bla u sebe "+ pisPenize(hotovost)+" a ");
      writer.println(pisPenize(ulozenejmeni)+" m\u011Bla ulo\u017Eeno v bance. Pen\u00EDze ulo\u017Een\u00E9 bance jsou");
      writer.println("b\u011Bhem dobrodru\u017Estv\u00ED dostupn\u00E9 pouze tehdy, pokud p\u00E1n jeskyn\u011B povoluje existenci bank");
      writer.println("a bezhotovostn\u00ED platebn\u00ED styk. Jinak jsou tyto pen\u00EDze dostupn\u00E9 pouze mezi dobrodru\u017Estv\u00EDmi, kdy");
      writer.println("postava je doma a ve\u011Buje se v\u00FDcviku.");
      writer.println("<P>");    
      // The coin table is left blank, to be filled in by hand.
      writer.println("<TABLE BORDER='1'>");
      writer.println("<TR><TD></TD><TH>Po\u010Det</TH></TR>");
      writer.println("<TR><TH>Zlat\u00E9</TH><TD>&nbsp;</TD></TR>");
      writer.println("<TR><TH>St\u0159\u00EDbrn\u00E9</TH><TD>&nbsp;</TD></TR>");
      writer.println("<TR><TH>M\u011Bd\u011Bn\u00E9</TH><TD>&nbsp;</TD></TR>");
      writer.println("</TABLE>");
    }
  
 /**
  * Denik.
  * @param writer
  */
 void HTMLDenikPredmety(PrintWriter writer)
    {
      // generovani tabulky predmetu
      writer.println("<H2>P\u0159edm\u011Bty</H2>");
      writer.println("<TABLE BORDER='1'>");
      writer.println("<TR>");
      writer.println("<TH>N\u00E1zev</TH>");
      writer.println("<TH>Po\u010Det</TH>");
      writer.println("<TH>Hmotnost</TH>");
      writer.println("<TH>Cena</TH>");
      writer.println("</TR>");
      // Each item writes its own part of the table through its HTMLDenik, in bank order.
      for (int i=0; i < predmety.pocet(); i++)
         {
           predmety.predmet(i).HTMLDenik(writer);
         }
      writer.println("</TABLE>");
      // konec tabulky predmetu
    }

 /**
  * Denik-zbrane. 
  * @param writer
  */
  void HTMLDenikZbrane(PrintWriter writer)
   {  
      writer.println("<H2>Zbran\u011b</H2>");
      writer.println("V tabulce jsou uvedeny zbran\u011b, kter\u00E9 postava vlastn\u00ED. Uto\u010Dn\u00E1 \u010D\u00EDsla jsou vypo\u010Dtena");
      writer.println("pro postavu s \u017E\u00E1dn\u00FDm nalo\u017Een\u00FDm a v pln\u00E9 bojeschopnosti, obrann\u00E1 \u010D\u00EDsla neuva\u017Euj\u00ED \u0161t\u00EDt a zbroj.");
      writer.println("Typ zbran\u011B je ozna\u010Den p\u00EDsmenem: J - jednoru\u010Dn\u00ED, O - obouru\u010Dn\u00ED, S - st\u0159eln\u00E1, V - vrhac\u00ED.");
      
      writer.println("<TABLE BORDER='1'>");
      writer.println("<TR>");
      writer.println("<TH>N\u00E1zev</TH>");
      writer.println("<TH>Po\u010Det</TH>");
      writer.println("<TH>Hmotnost</TH>");
      writer.println("<TH>Typ</TH>");
      writer.println("<TH>SZ</TH>");
      writer.println("<TH>\u00DAZ</TH>");
      writer.println("<TH>OZ</TH>");
      writer.println("<TH>\u00DA\u010C</TH>");
      writer.println("<TH>O\u010C</TH>");
      writer.println("</TR>");
      // The character itself goes to each weapon's HTMLDenik, because the columns hold figures the
      // text above says are computed for this character.
      for (int i=0; i < zbrane.pocet();i++)
        ((Zbran) zbrane.predmet(i)).HTMLDenik(writer,this);
      writer.println("</TABLE>");
   } 

 /**
  * Denik
  * @param writer
  */
  void HTMLDenikKouzla(PrintWriter writer)
    {  
    	// The whole section is skipped when neither spell list has been created; own spells are
    	// listed before gained ones.
    	if ((vlastniKouzla!= null) || (ziskanaKouzla!=null)) 
    	{  
      writer.println("<H2>Kouzla</H2>");
      
      writer.println("Z\u00E1vislost ud\u00E1va kouzeln\u00FD p\u0159edm\u011Bt, kter\u00FD je nutn\u00FD k sesl\u00E1n\u00ED dan\u00E9ho kouzla.");
      writer.println("Magenergie pro toto kouzlo se pak \u010Derp\u00E1 z dan\u00E9ho kouzeln\u00E9ho p\u0159edmetu.");
      writer.println("Pokud je uvedeno slovo vlastn\u00ED, pak dan\u00E9 kouzla postava um\u00ED a pro jeho vyvolani pou\u017Eije");
      writer.println(" svoji vlastn\u00ED megenergii, kterou z\u00EDskala meditac\u00ED.<P>");
      
      writer.println("<TABLE BORDER='1'>");
      writer.println("<TR>");
      writer.println("<TH>N\u00E1zev</TH>");
      writer.println("<TH>Magenergie</TH>");
      writer.println("<TH>Dosah</TH>");
      writer.println("<TH>Vyvol\u00E1n\u00ED</TH>");
      writer.println("<TH>Viz</TH>");
      writer.println("</TR>");
      
      // Second header row, so each spell's header spans two rows; Rozsah spans two columns.
      writer.println("<TR>");
      writer.println("<TH>Zakl\u00EDnadlo</TH>");
      writer.println("<TH COLSPAN=\"2\">Rozsah</TH>");
      writer.println("<TH>Trv\u00E1ni</TH>");
      writer.println("<TH>Z\u00E1vislost</TH>");
      writer.println("</TR>");
      
      if (vlastniKouzla != null)
        {
          Enumeration e = vlastniKouzla.elements();
          while (e.hasMoreElements())
            ((Kouzlo)e.nextElement()).HTMLDenik(writer);
        }
      if (ziskanaKouzla != null)
        {
          Enumeration e = ziskanaKouzla.elements();
          while (e.hasMoreElements())
            ((Kouzlo)e.nextElement()).HTMLDenik(writer);
        }
      writer.println("</TABLE>");
      }  
    }

 /**
  * Generuje zapati denniku (obsahuje i odkazy na reference).
  * @param writer
  */
  void HTMLDenikZapati(PrintWriter writer)
    {
      // Ends the HTML sheet with notes and the numbered references whose dd anchor the gender note
      // links to, then closes BODY and HTML.
      writer.println("<HR>"); 
      writer.println("<H2>Pozn\u00E1mky</H2>"); 

      // The version text comes from Inkubator.verze() each time a sheet is generated.
      writer.println("Tento den\u00EDk byl automaticky vytvo\u0159en Inkub\u00E1torem pro Dra\u010D\u00ED doup\u011B verze "+ Inkubator.verze()+",");
      writer.println("kter\u00FD si m\u016F\u017Eete zdarma st\u00E1hnout na adrese");
      writer.println("<A HREF=\"http://www.drd.example/inkubator/\">http://www.drd.example/inkubator</A>.");
      
      writer.println("<P>");
      writer.println("Pou\u017Eit\u00E1 pravidla jsou uvedena v seznamu referenc\u00ED.");
      writer.println();
      writer.println("Dra\u010Di doup\u011B, DrD a ALTAR jsou zapsan\u00E9 ochran\u00E9 zn\u00E1mky nakladatelstv\u00ED");
      writer.println(" <A HREF=\"http://www.altar.cz\">Altar</A>"); 

      writer.println("<P>");
      writer.println("P\u0159ed dobrodru\u017Estv\u00EDm mus\u00ED postavu schv\u00E1lit v\u00E1\u0161 p\u00E1n jeskyn\u011B. Uv\u011Bdomte si, \u017Ee v Inkub\u00E1toru");
      writer.println("m\u016F\u017Ee postava z\u00EDskat p\u0159edm\u011Bty, kter\u00E9 ve va\u0161em sv\u011Bt\u011B nejsou dostupn\u00E9 nebo se v\u00FDrazn\u011B li\u0161\u00ED cenou.");
      writer.println("Roz\u0161\u00ED\u0159en\u00ED pravidel, kter\u00E1 nab\u00EDz\u00ED Inkub\u00E1tor, pou\u017E\u00EDvejte pouze po dohod\u011B s va\u0161\u00EDm PJ.");
      writer.println();
      
      writer.println("<H2>Reference</H2>");
      writer.println("<TABLE>");
      writer.println("<TR>");
      writer.println("<TD><A NAME=\"drdz\">[1]</A></TD>");
      writer.println("<TD>Dra\u010D\u00ED doup\u011B, pravidla pro za\u010D\u00E1te\u010Dn\u00EDky verze 1.5, Altar, 1992</TD></TR>");
      writer.println("<TR><TD><A NAME\"drdp\">[2]</TD>");
      writer.println("<TD>Dra\u010D\u00ED doup\u011B, pravidla pro pokro\u010Dil\u00E9 verze 1.5, Altar, 1998</TD></TR>");
      writer.println("<TR><TD><A NAME=\"dd\">[3]</TD>");
      writer.println("<TD><A HREF=\"http://detd.korab.cz\">Domus Dracorum</A>, pravidla verze 5.1, 2001.</TD></TR>");
      writer.println("</TABLE>");
            
      writer.println();
      writer.println("<HR>");

      // adresa
      writer.println("<ADDRESS>");
      writer.println("&copy; 2002 <A HREF='mailto:jan.novak@mail.example'>Jan Novak</A>.");
      writer.println("</ADDRESS>");

      // ukonceni dokumentu...
      writer.println("</BODY>");
      writer.println("</HTML>");
    }

  // empty methods for inheritance
  void TEXDenikZvlastniVlastnosti(PrintWriter writer){};
  
  
  /**
   * TeX counterpart of HTMLDenikZivotyaPenize, with the box grid drawn by odskrtavatkoTEX.
   */
  void TEXDenikZivotyaPenize(PrintWriter writer)
  {   
      writer.println("\\section{Dynamick\u00E9 vlastnosti postavy}");
      // zivoty
      writer.println("\\subsection{\u017Divoty}");
      writer.println("\\textbf{Tu\u010Dn\u011b} jsou ozna\u010Deny \u017Eivoty pod mez\u00ED vy\u0159azen\u00ED.");
      writer.println();
      odskrtavatkoTEX(writer, zivoty, mezVyrazeni());
      writer.println();

      //mesec
      writer.println("\\subsection{Obsah m\u011B\u0161ce}");
      writer.println("P\u0159ed dobrodru\u017Estv\u00EDm postava m\u011Bla u sebe "+ pisPenize(hotovost)+" a ");
      writer.println(pisPenize(ulozenejmeni)+" m\u011Bla ulo\u017Eeno v bance. Pen\u00EDze ulo\u017Een\u00E9 bance jsou");
      writer.println("b\u011Bhem dobrodru\u017Estv\u00ED dostupn\u00E9 pouze tehdy, pokud p\u00E1n jeskyn\u011B povoluje existenci bank");
      writer.println("a bezhotovostn\u00ED platebn\u00ED styk. Jinak jsou tyto pen\u00EDze dostupn\u00E9 pouze mezi dobrodruzstv\u00EDmi, kdy");
      writer.println("postava je doma a v\u011Bnuje se v\u00FDcviku.");
      writer.println();
      writer.println();
      writer.println("\\begin{tabular}{||l|c||}");
      writer.println("\\hline");
      writer.println(" &\\bfseries Po\u010Det \\\\ \\hline");
      writer.println("\\bfseries Zlat\u00E9 & \\\\ \\hline");
      writer.println("\\bfseries St\u0159\u00EDbrn\u00E9 & \\\\ \\hline");
      writer.println("\\bfseries M\u011Bd\u011Bn\u00E9 & \\\\ \\hline");
      writer.println("\\end{tabular}");
      writer.println();
    }

  /**
   * The TeX item table has four columns; each item writes its own row through TEXDenik, in bank
   * order.
   */
  void TEXDenikPredmety(PrintWriter writer)
    {
      // generovani tabulky predmetu
      
      writer.println("\\section{P\u0159edm\u011Bty}");
      writer.println();
      writer.println("\\begin{tabular}{||l|r|r|r||}");
      writer.println("\\hline");
      writer.println("\\bfseries N\u00E1zev &");
      writer.println("\\bfseries Po\u010Det &");
      writer.println("\\bfseries Hmotnost &");
      writer.println("\\bfseries Cena \\\\");
      writer.println("\\hline");
      for (int i=0; i < predmety.pocet(); i++)
         predmety.predmet(i).TEXDenik(writer);
      writer.println("\\end{tabular}");
      writer.println();
      
    }

  /**
   * Nine-column weapon table; as in the HTML sheet, each weapon receives this character for its
   * figures.
   */
  void TEXDenikZbrane(PrintWriter writer)
   {  
      
      writer.println("\\section{Zbran\u011b}");
      writer.println();
      writer.println("V tabulce jsou uvedeny zbran\u011b, kter\u00E9 postava vlastn\u00ED. Uto\u010Dn\u00E1 \u010D\u00EDsla jsou vypo\u010Dtena");
      writer.println("pro postavu s \u017E\u00E1dn\u00FDm nalo\u017Een\u00FDm a v pln\u00E9 bojeschopnosti, obrann\u00E1 \u010D\u00EDsla neuva\u017Euj\u00ED \u0161t\u00EDt a zbroj.");
      writer.println("Typ zbran\u011B je ozna\u010Den p\u00EDsmenem: J -- jednoru\u010Dn\u00ED, O -- obouru\u010Dn\u00ED, S -- st\u0159eln\u00E1, V -- vrhac\u00ED.");
      writer.println();

      writer.println("\\begin{tabular}{||l|r|r|c|c|c|c|c|c|}");
      writer.println("\\hline");
      writer.println("\\bfseries N\u00E1zev &");
      writer.println("\\bfseries Po\u010Det &");
      writer.println("\\bfseries Hmotnost &");
      writer.println("\\bfseries Typ &");
      writer.println("\\bfseries SZ &");
      writer.println("\\bfseries \u00DAZ &");
      writer.println("\\bfseries OZ &");
      writer.println("\\bfseries \u00DA\u010C &");
      writer.println("\\bfseries O\u010C \\\\");
      writer.println("\\hline");
      for (int i=0; i < zbrane.pocet();i++)
        ((Zbran) zbrane.predmet(i)).TEXDenik(writer,this);
      writer.println("\\end{tabular}");
      writer.println();
      
   } 

  /**
   * As in the HTML sheet, the section is skipped when both spell lists are null.
   */
  void TEXDenikKouzla(PrintWriter writer)
    {  
    	if ((vlastniKouzla!= null) || (ziskanaKouzla!=null)) 
    	{  
      writer.println("\\section{Kouzla}");
      
      writer.println("Z\u00E1vislost ud\u00E1va kouzeln\u00FD p\u0159edm\u011Bt, kter\u00FD je nutn\u00FD k sesl\u00E1n\u00ED dan\u00E9ho kouzla.");
      writer.println("Magenergie pro toto kouzlo se pak \u010Derp\u00E1 z dan\u00E9ho kouzeln\u00E9ho p\u0159edmetu.");
      writer.println("Pokud je uvedeno slovo vlastn\u00ED, pak dan\u00E9 kouzla postava um\u00ED a pro jeho vyvolani pou\u017Eije");
      writer.println(" svoji vlastn\u00ED megenergii, kterou z\u00EDskala meditac\u00ED.");
      writer.println();

      writer.println("\\begin{tabular}{||l||*4{c|}|}");
      writer.println("\\hline");
      writer.println("\\bfseries N\u00E1zev &");
      writer.println("\\bfseries Magenergie &");
      writer.println("\\bfseries Dosah &");
      writer.println("\\bfseries Vyvol\u00E1n\u00ED &");
      writer.println("\\bfseries Viz \\\\");
      // The rule spans only columns 2 to 5, so the name column has no line between its two header
      // rows.
      writer.println("\\cline{2-5}");
      writer.println("\\bfseries Zakl\u00EDnadlo &");
      writer.println("\\multicolumn{2}{|c|}{\\bfseries Rozsah} &");
      writer.println("\\bfseries Trv\u00E1ni &");
      writer.println("\\bfseries Z\u00E1vislost \\\\");
      writer.println("\\hline");

      if (vlastniKouzla != null)
        {
          Enumeration e = vlastniKouzla.elements();
          while (e.hasMoreElements())
            ((Kouzlo)e.nextElement()).TEXDenik(writer);
        }
      if (ziskanaKouzla != null)
        {
          Enumeration e = ziskanaKouzla.elements();
          while (e.hasMoreElements())
            ((Kouzlo)e.nextElement()).TEXDenik(writer);
        }
      writer.println("\\end{tabular}");
      }  
    }

  /**
   * Metoda pro prevod odskrtavatka do TEX.
   */
  void odskrtavatkoTEX(PrintWriter writer, int N, int pocet)
  {
    // The grid has at most 15 columns: fewer boxes give a single row as wide as N, more give full
    // rows of 15.
    short Nsloupcu; 
    if (N < 15) 
        Nsloupcu = (short) N;
        else Nsloupcu = 15;
    
    writer.print("\\begin{tabular}{||");
    for(short i=0;i<Nsloupcu;i++)
      writer.print("c|");
    writer.println("|}");
    writer.println("\\hline");

    for (short i=1; i<= N; i++)
      {
        if (i<=pocet)
           writer.print("\\bfseries ");
                
        writer.print(i);
        // Cells are separated by &, except after the last; every 15th box ends the row and draws a
        // rule.
        if(i<N)
        if ((i % 15) == 0)
        { writer.println("\\\\ \n \\hline"); }
        else
        {writer.println(" &");}
      }
    // A partial last row after at least one full row is padded with empty cells to 15 columns. For
    // N = 17 the loop runs for 18 to 29 (12 cells) and the line after it adds one more, giving
    // 2+13 = 15 cells.
    if (((N % 15) != 0) && (N>Nsloupcu))
      {
        for(short i=(short) (N+1);(i%15)!=0;i++)
          writer.print(" & ~~ ");
        writer.print(" &~~");
      }
      // The closing row end and rule are written in every case, including after a full last row.
      writer.println("\\\\ \n \\hline");
      writer.println("\\end{tabular}");
  }
  
  /**
   * Ends the TeX document with notes, the bibliography whose keys the sheet cites, the table of
   * contents and end of document.
   */
  void TEXDenikZapati(PrintWriter writer)
   {
     writer.println("\n");
     writer.println("\\section*{Pozn\u00E1mky}"); 

     writer.println("Tento den\u00EDk byl automaticky vytvo\u0159en Inkub\u00E1torem pro Dra\u010D\u00ED doup\u011B verze "+ Inkubator.verze()+",");
     writer.println( "kter\u00FD si m\u016F\u017Eete zdarma st\u00E1hnout na adrese ");
     writer.println("\\texttt{http://www.drd.example/inkubator/}.");
      writer.println("\n");

      writer.println("Pou\u017Eit\u00E1 pravidla jsou uvedena v seznamu referenc\u00ED.");
      writer.println();
      writer.println("Dra\u010Di doup\u011B, DrD a ALTAR jsou zapsan\u00E9 ochran\u00E9 zn\u00E1mky nakladatelstv\u00ED Altar%");
      writer.println("\\footnote{\\texttt{http://www.altar.cz}}.");
      writer.println();
      writer.println("P\u0159ed dobrodru\u017Estv\u00EDm mus\u00ED postavu schv\u00E1lit v\u00E1\u0161 p\u00E1n jeskyn\u011B. Uv\u011Bdomte si, \u017Ee v Inkub\u00E1toru");
      writer.println("m\u016F\u017Ee postava z\u00EDskat p\u0159edm\u011Bty, kter\u00E9 ve va\u0161em sv\u011Bt\u011B nejsou dostupn\u00E9 nebo se v\u00FDrazn\u011B li\u0161\u00ED cenou.");
      writer.println("Roz\u0161\u00ED\u0159en\u00ED pravidel, kter\u00E1 nab\u00EDz\u00ED Inkub\u00E1tor, pou\u017E\u00EDvejte pouze po dohod\u011b s va\u0161\u00EDm PJ.");
      writer.println();
      writer.println("\\begin{thebibliography}{99}");
      writer.println("\\bibitem{drdz} Dra\u010D\u00ED doup\u011B, pravidla pro za\u010D\u00E1te\u010Dn\u00EDky verze 1.5, Altar, 1992");
      writer.println("\\bibitem{drdp} Dra\u010D\u00ED doup\u011B, pravidla pro pokro\u010Dil\u00E9 verze 1.5, Altar, 1998");
      writer.println("\\bibitem{dd} Domus Dracorum, pravidla verze 5.1, 2001. Pravidla jsou dostupn\u00E1 na adrese");
      writer.println("\\texttt{http://detd.korab.cz}");
      writer.println("\\end{thebibliography}");
      writer.println("\n");

      // A table of contents at the end still lists the sections, because TeX fills it from the
      // file written by the previous run.
      writer.println("\\tableofcontents");
   
      writer.println();
      writer.println("\\begin{table}[b]");
      writer.println("\\begin{tabular}{l}");
      writer.println("\\copyright{} 2002 Jan Novak \\\\");
      writer.println("\\end{tabular}");
      writer.println("\\end{table}");
      writer.println();
      writer.println("\\end{document}");     
   }
    
  
  
 /**
  * Metoda pro vytvoreni XML dokumentu...
  */
  public XMLDokument vytvorXML() 
  { 
    // vytvor dokument
    XMLDokument doc = new XMLDokument();

    // postava
    XMLElement xPostava = new XMLElement("POSTAVA");
    // Everything is nested under POSTAVA, the element that both the XML constructor and
    // vytvor(XMLDokument) look up first.
    doc.pridejElement(xPostava);
    // jmeno
    xPostava.pridejElement("JMENO", jmeno);
    // rasa
    xPostava.pridejElement("RASA", rasa.toString());
    // presvedceni
    xPostava.pridejElement("PRESVEDCENI", presvedceni);
    
    // Pridam popis postavy.
    XMLElement xPopis = new XMLElement("POPIS");
    // Gender is saved as the pisPohlavi word, which the constructor reads back by comparing
    // against the same words.
    xPopis.pridejAtribut("POHLAVI", pisPohlavi());
    xPopis.pridejElement("HMOTNOST", hmotnost);
    xPopis.pridejElement("VYSKA", vyska);
    xPopis.pridejText(popis);
    xPostava.pridejElement(xPopis);

    // vlastnosti
    XMLElement xVlastnosti = new XMLElement("VLASTNOSTI");
    // ma na to charisma a silu nejaky vliv?
    if(vlivPohlavi) xVlastnosti.pridejAtribut("VLIVPOHLAVI", "ANO");
    // The raw stored attributes are saved, not the adjusted ones, so a reloaded character reports
    // the same numbers once the adjustment is applied again on reading.
    xVlastnosti.pridejElement("SILA", sila);
    xVlastnosti.pridejElement("OBRATNOST", obratnost);
    xVlastnosti.pridejElement("ODOLNOST", odolnost);
    xVlastnosti.pridejElement("INTELIGENCE", inteligence);
    xVlastnosti.pridejElement("CHARISMA", charisma);
    xPostava.pridejElement(xVlastnosti);
        
    // profibody vlastnosti
    XMLElement xProfi = new XMLElement("PROFIBODY");
    // The current profibody are saved so that advancement gains survive; a file without this
    // element gets recomputed values when loaded.
    xProfi.pridejElement("SILA", profibodySily);
    xProfi.pridejElement("OBRATNOST", profibodyObratnosti);
    xProfi.pridejElement("ODOLNOST", profibodyOdolnosti);
    xProfi.pridejElement("INTELIGENCE", profibodyInteligence);
    xProfi.pridejElement("CHARISMA", profibodyCharismy);
    xPostava.pridejElement(xProfi);

    // Pridaj hotovost a ulozene penize do penezenky
    XMLElement xPenize = new XMLElement("PENIZE");
    xPenize.pridejElement("HOTOVOST", hotovost);
    xPenize.pridejElement("BANKA", ulozenejmeni);
    xPostava.pridejElement(xPenize);

    // zivoty
    xPostava.pridejElement("ZIVOTY", zivoty);

    // povolani
    XMLElement xPovolani = XMLZvlastniVlastnosti();
    // POVOLANI comes from the overridable XMLZvlastniVlastnosti, so a subclass can add its own
    // content. Level and experience are then added as attributes for the constructor to read.
    xPovolani.pridejAtribut("UROVEN", uroven);
    xPovolani.pridejAtribut("ZKUSENOST", zkusenost);
    xPostava.pridejElement(xPovolani);

    // pridej predmety
    XMLElement xPredmety = new XMLElement("PREDMETY");
    // Each item and weapon writes its own element; the constructor rebuilds them with
    // Predmet.vytvor and Zbran.vytvor.
    for (int i=0; i < predmety.pocet(); i++)
      xPredmety.pridejElement(predmety.predmet(i).vytvorXML());
    xPostava.pridejElement(xPredmety);

    // pridej zbrane
    XMLElement xZbrane = new XMLElement("ZBRANE");
    for (int i=0; i < zbrane.pocet(); i++)
      xZbrane.pridejElement(zbrane.predmet(i).vytvorXML());
    xPostava.pridejElement(xZbrane);
      
    return doc;
  }
  
  /**
   * The base version returns a bare POVOLANI element with no SPECIALIZACE attribute, and
   * vytvor(XMLDokument) reads that attribute to choose the class.
   */
  XMLElement XMLZvlastniVlastnosti(){ return new XMLElement("POVOLANI"); }
  
}

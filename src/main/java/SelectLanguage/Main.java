/*
 * Shows a Swing dialog that lists language names translated for the default locale, then prints
 * the .mst file name paired with the chosen language. main builds a table of bundle keys and file
 * names and looks up each key's display text in the resource bundle. It offers those texts as the
 * dialog's choices, then maps the returned text back to its entry by comparing it with each stored
 * display text.
 */
package SelectLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class Main {
	private static final String sEnglish     = "English";
	private static final String sBulgarian   = "Bulgarian";
	private static final String sSimplified  = "Simplified";
	private static final String sTraditional = "Traditional";
	private static final String sCzech       = "Czech";
	private static final String sDanish      = "Danish";
	private static final String sDutch       = "Dutch";
	private static final String sFinnish     = "Finnish";
	private static final String sFrench      = "French";
	private static final String sGerman      = "German";
	private static final String sHungarian   = "Hungarian";
	private static final String sItalian     = "Italian";
	private static final String sJapanese    = "Japanese";
	private static final String sKorean      = "Korean";
	private static final String sNorwegian   = "Norwegian";
	private static final String sPolish      = "Polish";
	private static final String sPortuguese  = "Portuguese";
	private static final String sRussian     = "Russian";
	private static final String sSlovak      = "Slovak";
	private static final String sSlovenian   = "Slovenian";
	private static final String sSpanish     = "Spanish";
	private static final String sSwedish     = "Swedish";
	private static final String sTurkish     = "Turkish";
	
	/**
	 * Base name of the resource bundle, resolved on the classpath with the default locale's
	 * suffixes; getBundle throws MissingResourceException if no matching bundle exists.
	 */
	private static final String FILENAME = "SelectLanguage.SelectLanguage";
	
	/**
	 * Pairs a bundle key with its .mst file name; display stays null until main stores the
	 * translated text, which is what the chosen item is matched against.
	 */
	static class MST {
		private String sLang;
		private String mst;
		private String display;
		
		public MST(String sLang, String mst) {
			this.sLang = sLang;
			this.mst   = mst;
			this.display = null;
		}
		
		public String getLang() {
			return this.sLang;
		}

		public String getMst() {
			return this.mst;
		}

		public String getDisplay() {
			return this.display;
		}
		
		public void setDisplay(String display) {
			this.display = display;
		}
	}
	
	
	public static void main(String[] args) {
	
		Locale locale = Locale.getDefault();
		ResourceBundle bundle = ResourceBundle.getBundle(FILENAME, locale);
		// The order of this list is the order of the dialog's choices, and its first entry becomes
		// the preselected choice.
		List<MST> msts = new ArrayList<MST>();
		MST mst;
		msts.add(new MST(sEnglish,     "1033.mst"));
		msts.add(new MST(sBulgarian,   "1026.mst"));
		msts.add(new MST(sSimplified,  "2052.mst"));
		msts.add(new MST(sTraditional, "1028.mst"));
		msts.add(new MST(sCzech,       "1029.mst"));
		msts.add(new MST(sDanish,      "1030.mst"));
		msts.add(new MST(sDutch,       "1043.mst"));
		msts.add(new MST(sFinnish,     "1035.mst"));
		msts.add(new MST(sFrench,      "1036.mst"));
		msts.add(new MST(sGerman,      "1031.mst"));
		msts.add(new MST(sHungarian,   "1038.mst"));
		msts.add(new MST(sItalian,     "1040.mst"));
		msts.add(new MST(sJapanese,    "1041.mst"));
		msts.add(new MST(sKorean,      "1042.mst"));
		msts.add(new MST(sNorwegian,   "1044.mst"));
		msts.add(new MST(sPolish,      "1045.mst"));
		msts.add(new MST(sPortuguese,  "1046.mst"));
		msts.add(new MST(sRussian,     "1049.mst"));
		msts.add(new MST(sSlovak,      "1051.mst"));
		msts.add(new MST(sSlovenian,   "1060.mst"));
		msts.add(new MST(sSpanish,     "1034.mst"));
		msts.add(new MST(sSwedish,     "1053.mst"));
		msts.add(new MST(sTurkish,     "1055.mst"));
		
		int i;
		List<String> resourceStrings = new ArrayList<String>();
		String str;
		for(i = 0; i < msts.size(); i++) {
			mst = msts.get(i);
			// getString throws MissingResourceException if a key is absent from the bundle and its
			// parents, so every key above must be defined there.
			str = bundle.getString(mst.getLang());
			resourceStrings.add(str);
			mst.setDisplay(str);
		}

		// The relative path is resolved against the process's working directory.
		ImageIcon   icon = new ImageIcon("groupwise.png");
		
		String s = (String) JOptionPane.showInputDialog(null, 
								bundle.getString("Select"), 
								bundle.getString("Title"), 
								JOptionPane.QUESTION_MESSAGE,
								icon,   // Icon
								resourceStrings.toArray(),
								resourceStrings.get(0));
		
		// Stays empty when the dialog is cancelled or nothing matches, so an empty line is
		// printed. If two keys translate to the same text, the earlier entry wins because the loop
		// breaks on the first match.
		String out = "";
		for(i = 0; i < msts.size(); i++) {
			mst = msts.get(i);
			// s is null when the dialog is cancelled
			if(s != null && s.equals(mst.getDisplay())) {
				out = mst.getMst();
				break;
			}
		}
		System.out.println(out);
	}

}

package com.sytanix.trickbdapp.model.font;

/**
 * A font the reader can pick: its number, its font resource and the name shown for it. Stored as
 * JSON in the preferences.
 */
public class Font {

    private int fontid;
    private int font;
    private String fontname;

    public Font(int fontid, int font, String fontname) {
        this.fontid = fontid;
        this.font = font;
        this.fontname = fontname;
    }

    public int getFontid() {
        return fontid;
    }

    public int getFont() {
        return font;
    }

    public String getFontname() {
        return fontname;
    }

}

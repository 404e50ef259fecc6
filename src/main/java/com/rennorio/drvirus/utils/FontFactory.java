package com.rennorio.drvirus.utils;

import c.a.a.d.q;
import c.a.a.g_2;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

public class FontFactory {
	
	/**
	 * fontPath is resolved under "fonts/". The generator is disposed as soon as the font exists;
	 * the returned font belongs to the caller. Nearest filtering keeps glyph edges hard when
	 * scaled.
	 */
	public static BitmapFont createFont(String fontPath, int fontSize, String characters) {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(g_2.e.internal("fonts/"
				+ fontPath));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = fontSize;
		parameter.magFilter = q.a_2.Nearest;
		parameter.minFilter = q.a_2.Nearest;
		parameter.characters = characters;
    	parameter.color = c.a.a.d.b_2.a;
		BitmapFont font = generator.generateFont(parameter);
		generator.dispose();
		
		return font;
	}
}

/*
 * Builds a BitmapFont from a TrueType file under fonts/ at the given pixel size, with glyphs for
 * the listed characters only.
 */
package com.rennorio.drvirus.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.graphics.Color;

public class FontFactory {
	
	public static BitmapFont createFont(String fontPath, int fontSize, String characters) {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/"
				+ fontPath));
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = fontSize;
		// Nearest filtering keeps glyph edges sharp when scaled.
		parameter.magFilter = Texture.TextureFilter.Nearest;
		parameter.minFilter = Texture.TextureFilter.Nearest;
		parameter.characters = characters;
    	// White glyphs let callers tint the font through its color.
    	parameter.color = Color.WHITE;
		BitmapFont font = generator.generateFont(parameter);
		// The generator is freed once the font exists; the returned font must be disposed by its
		// user.
		generator.dispose();
		
		return font;
	}
}

/*
 * Shows one region picked at random from regions at the given size. Its ChoiceClickListener
 * carries that region's index, so a touch reports which picture was shown.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.TextureActor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;

public class ImagePicker extends TextureActor {

    public ImagePicker( Array<TextureAtlas.AtlasRegion> regions, int width, int height ) {
        super( null );
        int index = MathUtils.random( regions.size - 1 );
        region = regions.get( index );
        setWidth(width);
        setHeight(height);
        addListener( new ChoiceClickListener( this, index ) );
    }
}

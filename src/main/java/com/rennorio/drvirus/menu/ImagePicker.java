package com.rennorio.drvirus.menu;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.TextureActor;

public class ImagePicker extends TextureActor {

    public ImagePicker( Array<com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion> regions, int width, int height ) {
        super( null );
        // The same index picks the region and goes to the listener, so a click reports the region
        // shown. With an empty array the argument is -1.
        int index = com.badlogic.gdx.math.MathUtils.random( regions.size - 1 );
        region = regions.get( index );
        setWidth(width);
        setHeight(height);
        addListener( new ChoiceClickListener( this, index ) );
    }
}

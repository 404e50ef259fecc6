package com.rennorio.drvirus.menu;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.board.widget.TextureActor;

public class ImagePicker extends TextureActor {

    public ImagePicker( Array<com.badlogic.gdx.graphics.g2d.p.a_2> regions, int width, int height ) {
        super( null );
        // The same index picks the region and goes to the listener, so a click reports the region
        // shown. With an empty array the argument is -1.
        int index = com.badlogic.gdx.math.t.c( regions.size - 1 );
        region = regions.get( index );
        d(width);
        c(height);
        a( new ChoiceClickListener( this, index ) );
    }
}

/*
 * Two-state toggle drawn as an on image and an off image stacked at the same origin, plus a
 * centred label. setOn shows exactly one image and recolours the label. setLabel must run before
 * setOn or setLabelPosition, because both dereference the label it creates.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class SwitchButton extends Group {
    private Image onImage;
    private Image offImage;
    private Label label;
    /**
     * Grey shade given to the label while the switch is off.
     */
    private final Color unselectedColor = Color.valueOf( "b7b7b7" );

    public SwitchButton( TextureAtlas.AtlasRegion onRegion, TextureAtlas.AtlasRegion offRegion ) {
        onImage = new Image( onRegion );
        offImage = new Image( offRegion );
        addActor( onImage );
        addActor( offImage );
    }

    public void setLabelPosition( int x, int y ) {
        label.setPosition( x, y );
    }

    public void setLabel( String text, Label.LabelStyle style ) {
        label = new Label( text, style );
        label.setAlignment( Align.center );
        // The label takes the on image's width and a height of 40, so centred text lines up over
        // that image; a second setLabel call adds another label, and only the newest one is
        // tracked.
        label.setSize( onImage.getWidth(), 40 );
        addActor( label );
    }

    /**
     * Exactly one image gets setVisible(true). The label gets the base colour when on and unselectedColor
     * when off.
     */
    public void setOn( boolean isOn ) {
        Color labelColor;
        if( isOn ) {
            onImage.setVisible( true );
            offImage.setVisible( false );
            labelColor = Color.WHITE;
        } else {
            offImage.setVisible( true );
            onImage.setVisible( false );
            labelColor = unselectedColor;
        }
        label.setColor( labelColor );
    }

}

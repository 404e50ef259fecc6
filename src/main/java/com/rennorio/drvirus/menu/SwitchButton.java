package com.rennorio.drvirus.menu;

/**
 * label stays null until setLabel runs, so setLabelPosition and setOn throw NullPointerException
 * before that.
 */
public class SwitchButton extends com.badlogic.gdx.scenes.scene2d.Group {
    private com.badlogic.gdx.scenes.scene2d.ui.Image onImage;
    private com.badlogic.gdx.scenes.scene2d.ui.Image offImage;
    private com.badlogic.gdx.scenes.scene2d.ui.Label label;
    private final com.badlogic.gdx.graphics.Color unselectedColor = com.badlogic.gdx.graphics.Color.valueOf( "b7b7b7" );

    public SwitchButton( com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion onRegion, com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion offRegion ) {
        onImage = new com.badlogic.gdx.scenes.scene2d.ui.Image( onRegion );
        offImage = new com.badlogic.gdx.scenes.scene2d.ui.Image( offRegion );
        addActor( onImage );
        addActor( offImage );
    }

    public void setLabelPosition( int x, int y ) {
        label.setPosition( x, y );
    }

    public void setLabel( String text, com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle style ) {
        // Each call adds a new label. An earlier one is not removed here; the field just stops
        // referencing it.
        label = new com.badlogic.gdx.scenes.scene2d.ui.Label( text, style );
        label.setAlignment( 1 );
        label.setSize( onImage.getWidth(), 40 );
        addActor( label );
    }

    /**
     * Exactly one image gets setVisible(true). The label gets the base colour when on and unselectedColor
     * when off.
     */
    public void setOn( boolean isOn ) {
        com.badlogic.gdx.scenes.scene2d.Actor labelActor;
        com.badlogic.gdx.graphics.Color labelColor;
        if( isOn ) {
            onImage.setVisible( true );
            offImage.setVisible( false );
            labelActor = label;
            labelColor = com.badlogic.gdx.graphics.Color.WHITE;
        } else {
            offImage.setVisible( true );
            onImage.setVisible( false );
            labelActor = label;
            labelColor = unselectedColor;
        }
        labelActor.setColor( labelColor );
    }

}

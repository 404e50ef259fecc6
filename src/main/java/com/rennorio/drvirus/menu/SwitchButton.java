package com.rennorio.drvirus.menu;

/**
 * label stays null until setLabel runs, so setLabelPosition and setOn throw NullPointerException
 * before that.
 */
public class SwitchButton extends c.a.a.g.a.e {
    private c.a.a.g.a.b.g onImage;
    private c.a.a.g.a.b.g offImage;
    private c.a.a.g.a.b.j label;
    private final c.a.a.d.b_2 unselectedColor = c.a.a.d.b_2.a( "b7b7b7" );

    public SwitchButton( com.badlogic.gdx.graphics.g2d.p.a_2 onRegion, com.badlogic.gdx.graphics.g2d.p.a_2 offRegion ) {
        onImage = new c.a.a.g.a.b.g( onRegion );
        offImage = new c.a.a.g.a.b.g( offRegion );
        b( onImage );
        b( offImage );
    }

    public void setLabelPosition( int x, int y ) {
        label.b( x, y );
    }

    public void setLabel( String text, c.a.a.g.a.b.j.a_2 style ) {
        // Each call adds a new label. An earlier one is not removed here; the field just stops
        // referencing it.
        label = new c.a.a.g.a.b.j( text, style );
        label.a( 1 );
        label.c( onImage.C(), 40 );
        b( label );
    }

    /**
     * Exactly one image gets b(true). The label gets the base colour when on and unselectedColor
     * when off.
     */
    public void setOn( boolean isOn ) {
        c.a.a.g.a.b_2 labelActor;
        c.a.a.d.b_2 labelColor;
        if( isOn ) {
            onImage.b( true );
            offImage.b( false );
            labelActor = label;
            labelColor = c.a.a.d.b_2.a;
        } else {
            offImage.b( true );
            onImage.b( false );
            labelActor = label;
            labelColor = unselectedColor;
        }
        labelActor.a( labelColor );
    }

}

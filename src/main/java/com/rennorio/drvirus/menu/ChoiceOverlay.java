package com.rennorio.drvirus.menu;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.board.widget.ActionButton;

public class ChoiceOverlay {
    private c.a.a.g.a.b.g picture;
    private c.a.a.g.a.b.g shade;
    private ActionButton widget;

    /**
     * choice must be a valid index into choicePictures, and commands needs at least two entries,
     * since indexes 0 and 1 are read.
     */
    public ChoiceOverlay( int choice, Array<com.badlogic.gdx.graphics.g2d.p.a_2> choicePictures, Array<c.a.a.g.a.c.f> commands, c.a.a.g.a.i stage ) {
        picture = new c.a.a.g.a.b.g( choicePictures.get( choice ) );
        picture.a( new ChoiceTouchListener( this, choice ) );
        widget = new ChoiceWidget( this, commands.get( 0 ), commands.get( 1 ) );
        setupShade( stage );
        layout();

        stage.a( shade );
        stage.a( picture );
        stage.a( widget );
    }

    /**
     * Both dismissal paths end here: the picture's listener after reporting its index, and the
     * widget's click without one.
     */
    final void hide() {
        shade.b(false);
        picture.b(false);
        widget.b(false);
    }

    private void setupShade( c.a.a.g.a.i stage ) {
        shade = new c.a.a.g.a.b.g();
        shade.a( new c.a.a.g.a.c.m( Assets.pixelRegion ).a( new c.a.a.d.b_2( 0, 0, 0, 0.7f ) ) );
        // Centres on the origin, for example 480 and 800 give -240, -400, 480, 800.
        shade.b( -stage.u() * 0.5f, -stage.q() * 0.5f, stage.u(), stage.q() );
    }

    private void layout() {
        widget.b( 170, 248 );
        picture.b( -200, -319, 400, 597 );
    }
}

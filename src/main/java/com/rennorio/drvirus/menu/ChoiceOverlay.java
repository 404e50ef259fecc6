package com.rennorio.drvirus.menu;

import com.badlogic.gdx.utils.Array;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.board.widget.ActionButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ChoiceOverlay {
    private Image picture;
    private Image shade;
    private ActionButton closeButton;

    /**
     * choice must be a valid index into choicePictures, and closeDrawables needs at least two entries,
     * since indexes 0 and 1 are read.
     */
    public ChoiceOverlay( int choice, Array<TextureAtlas.AtlasRegion> choicePictures, Array<Drawable> closeDrawables, Stage stage ) {
        picture = new Image( choicePictures.get( choice ) );
        picture.addListener( new ChoiceTouchListener( this, choice ) );
        closeButton = new ChoiceWidget( this, closeDrawables.get( 0 ), closeDrawables.get( 1 ) );
        setupShade( stage );
        layout();

        stage.addActor( shade );
        stage.addActor( picture );
        stage.addActor( closeButton );
    }

    /**
     * Both dismissal paths end here: the picture's listener after reporting its index, and the
     * closeButton's click without one.
     */
    final void hide() {
        shade.setVisible(false);
        picture.setVisible(false);
        closeButton.setVisible(false);
    }

    private void setupShade( Stage stage ) {
        shade = new Image();
        shade.setDrawable( new TextureRegionDrawable( Assets.rectTint ).tint( new Color( 0, 0, 0, 0.7f ) ) );
        // Centres on the origin, for example 480 and 800 give -240, -400, 480, 800.
        shade.setBounds( -stage.getWidth() * 0.5f, -stage.getHeight() * 0.5f, stage.getWidth(), stage.getHeight() );
    }

    private void layout() {
        closeButton.setPosition( 170, 248 );
        picture.setBounds( -200, -319, 400, 597 );
    }
}

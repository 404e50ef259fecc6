/*
 * Modal panel that chooses whether the arrow buttons sit left of the rotation buttons or the
 * reverse. The constructor builds two preview rows with createOptionRow and gives each a touch
 * listener that calls applyButtonsOrder. That method writes the choice into
 * GameConfig.buttonsOrder at once and moves selectionFrame around the matching row. The close
 * button runs ButtonsOrderCloseAction, which saves the order to preferences and hides the group. A
 * full-screen shade with TouchBlocker takes the taps that land outside the panel, and the group
 * starts hidden.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.RotationMode;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ControlsSettingsDialog extends Group {
    /**
     * Highlight around the selected row; its bounds are the only on-screen state applyButtonsOrder
     * changes.
     */
    private Image selectionFrame = new Image( Assets.buttonBorder );
    private Group directionsOption;
    private Group rotatesOption;

    public ControlsSettingsDialog() {
        Label.LabelStyle labelStyle = new Label.LabelStyle( Assets.largeFont,Color.WHITE );
        TextButton.TextButtonStyle closeButtonStyle = new TextButton.TextButtonStyle();
        closeButtonStyle.font = Assets.largeFont;
        closeButtonStyle.fontColor = Color.WHITE;
        closeButtonStyle.up = new NinePatchDrawable( Assets.buttonUp ).tint( Color.valueOf( "f54254" ) );
        closeButtonStyle.down = new NinePatchDrawable( Assets.buttonDown ).tint( Color.valueOf( "f54254" ) );
        Actor shadowActor = new Image( new TextureRegionDrawable( Assets.rectTint ).tint( GameConfig.shadowColor ) );
        shadowActor.setBounds( -300, -427, 600, 854 );
        // The shade spans 600 by 854 centred on the group's origin; TouchBlocker returns true on
        // touch-down, so taps on it are handled here.
        shadowActor.addListener( new TouchBlocker( this ) );

        Actor panelActor = new Image( Assets.settingPanel );
        panelActor.setBounds( -162, -235, 324, 470 );

        Label controlsLabel = new Label( Assets.bundle.get( "buttons.order" ), labelStyle );
        controlsLabel.setAlignment( Align.center );
        controlsLabel.setBounds( -100, 159, 200, 40 );

        Actor labelFrame = new Image( Assets.labelBorder );
        // The frame starts 17 left of the label at the same y and height and is 233 wide, so it
        // runs from -117 to 116 and passes the label's right edge at 100 by 16.
        labelFrame.setBounds( controlsLabel.getX()-17, controlsLabel.getY(), 233, controlsLabel.getHeight() );

        directionsOption = createOptionRow( RotationMode.DIRECTIONS_ROTATES );
        // Both rows take x as minus half of getWidth() and differ only in the second value, 19 versus
        // -115.
        directionsOption.setPosition( -directionsOption.getWidth() / 2, 19 );
        // The listener returns false from touchDown, so the order is applied on press but the
        // touch is not kept for touch-up.
        directionsOption.addListener( new DirectionsRotatesListener( this ) );

        rotatesOption = createOptionRow( RotationMode.ROTATES_DIRECTIONS );
        rotatesOption.setPosition( -rotatesOption.getWidth() / 2, -115 );
        rotatesOption.addListener( new RotatesDirectionsListener( this ) );

        // Closing writes nothing into GameConfig; each row tap already did that, so the action
        // only persists the value and hides the group.
        Actor closeButton = new ActionDialogButton( Assets.bundle.get("btn.close"), closeButtonStyle, new ButtonsOrderCloseAction(this) );
        closeButton.setBounds( -80, -202, 160, 60 );

        addActor(shadowActor);
        addActor(panelActor);
        addActor(controlsLabel);
        addActor(labelFrame);
        addActor(directionsOption);
        addActor(rotatesOption);
        // Added after both rows, so the frame is drawn on top of them.
        addActor(selectionFrame);
        addActor(closeButton);

        // Must run after both option rows are assigned, since applyButtonsOrder dereferences the
        // matching one.
        applyButtonsOrder( GameConfig.buttonsOrder );

        // Hidden until something calls setVisible(true); ButtonsOrderCloseAction hides it again.
        setVisible( false );
    }

    /**
     * Builds a 252 by 110 preview from the first region of each Assets button array; mode only
     * decides which half holds the arrows.
     */
    private Group createOptionRow( RotationMode mode ) {
        Group option = new Group();
        Actor leftImage = new Image(Assets.btnLeft.get( 0 ));
        Actor rightImage = new Image(Assets.btnRight.get( 0 ));
        Actor downImage = new Image(Assets.btnDown.get( 0 ));
        Actor rotateLeftImage = new Image(Assets.btnRotateLeft.get( 0 ));
        Actor rotateRightImage = new Image(Assets.btnRotateRight.get( 0 ));
        // Both layouts use the same slots swapped: arrows at 0 to 60 and rotations at 142 to 202,
        // or the reverse. Both rows end with setSize(252, 110).
        if( mode == RotationMode.DIRECTIONS_ROTATES ) {
            leftImage.setPosition( 0, 60 );
            rightImage.setPosition( 60, 60 );
            downImage.setPosition( 30, 0 );
            rotateLeftImage.setPosition( 142, 30 );
            rotateRightImage.setPosition( 202, 30 );
        } else {
            rotateLeftImage.setPosition( 0, 30 );
            rotateRightImage.setPosition( 60, 30 );
            leftImage.setPosition( 142, 60 );
            rightImage.setPosition( 202, 60 );
            downImage.setPosition( 172, 0 );
        }
        option.addActor(leftImage);
        option.addActor(rightImage);
        option.addActor(downImage);
        option.addActor(rotateLeftImage);
        option.addActor(rotateRightImage);
        // The size is set by hand because a Group does not size itself from its children; centring
        // in the constructor and the bounds of selectionFrame both read it.
        option.setSize( 252, 110 );
        return option;
    }

    /**
     * Called from the constructor and from both row listeners; any mode other than
     * DIRECTIONS_ROTATES selects rotatesOption.
     */
    void applyButtonsOrder( RotationMode buttonsOrder ) {
        GameConfig.buttonsOrder = buttonsOrder;
        Group option = buttonsOrder == RotationMode.DIRECTIONS_ROTATES ? directionsOption : rotatesOption;
        // Grows the row by 12 on each side: the top row at (-126, 19), size 252 by 110, gives a
        // frame at (-138, 7) sized 276 by 134.
        selectionFrame.setBounds( option.getX() - 12, option.getY() - 12, option.getWidth() + 24, option.getHeight() + 24 );
    }
}

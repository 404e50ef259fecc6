package com.rennorio.drvirus.menu;

import c.a.a.g.a.b.E;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.model.RotationMode;
import com.rennorio.drvirus.board.widget.ActionDialogButton;

/**
 * A choice updates GameConfig.buttonsOrder immediately; closing stores it through
 * ButtonsOrderCloseAction.
 */
public class ControlsSettingsDialog extends c.a.a.g.a.e {
    private c.a.a.g.a.b.g selectionFrame = new c.a.a.g.a.b.g( Assets.selectionFrame );
    private c.a.a.g.a.e directionsOption;
    private c.a.a.g.a.e rotatesOption;

    public ControlsSettingsDialog() {
        c.a.a.g.a.b.j.a_2 buttonStyle = new c.a.a.g.a.b.j.a_2( Assets.font,c.a.a.d.b_2.a );
        E.a_2 closeButtonStyle = new E.a_2();
        closeButtonStyle.o = Assets.font;
        closeButtonStyle.p = c.a.a.d.b_2.a;
        closeButtonStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp ).a( c.a.a.d.b_2.a( "f54254" ) );
        closeButtonStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown ).a( c.a.a.d.b_2.a( "f54254" ) );
        c.a.a.g.a.b_2 shadowActor = new c.a.a.g.a.b.g( new c.a.a.g.a.c.m( Assets.pixelRegion ).a( GameConfig.shadowColor ) );
        // The first two values are minus half the last two (600/2 = 300, 854/2 = 427), so the span
        // is symmetric about the origin.
        shadowActor.b( -300, -427, 600, 854 );
        shadowActor.a( new TouchBlocker( this ) );

        c.a.a.g.a.b_2 panelActor = new c.a.a.g.a.b.g( Assets.panelBackground );
        // Also symmetric: -162 to 162 and -235 to 235.
        panelActor.b( -162, -235, 324, 470 );

        c.a.a.g.a.b.j controlsLabel = new c.a.a.g.a.b.j( Assets.strings.a( "buttons.order" ), buttonStyle );
        controlsLabel.a( 1 );
        controlsLabel.b( -100, 159, 200, 40 );

        c.a.a.g.a.b_2 labelFrame = new c.a.a.g.a.b.g( Assets.labelFrame );
        labelFrame.b( controlsLabel.D()-17, controlsLabel.E(), 233, controlsLabel.s() );

        directionsOption = createOptionRow( RotationMode.DIRECTIONS_ROTATES );
        // Both rows take x as minus half of C() and differ only in the second value, 19 versus
        // -115.
        directionsOption.b( -directionsOption.C() / 2, 19 );
        directionsOption.a( new DirectionsRotatesListener( this ) );

        rotatesOption = createOptionRow( RotationMode.ROTATES_DIRECTIONS );
        rotatesOption.b( -rotatesOption.C() / 2, -115 );
        rotatesOption.a( new RotatesDirectionsListener( this ) );

        c.a.a.g.a.b_2 closeButton = new ActionDialogButton( Assets.strings.a("btn.close"), closeButtonStyle, new ButtonsOrderCloseAction(this) );
        closeButton.b( -80, -202, 160, 60 );

        b(shadowActor);
        b(panelActor);
        b(controlsLabel);
        b(labelFrame);
        b(directionsOption);
        b(rotatesOption);
        b(selectionFrame);
        b(closeButton);

        // Must run after both option rows are assigned, since applyControlMode dereferences the
        // matching one.
        applyControlMode( GameConfig.buttonsOrder );

        b( false );
    }

    private c.a.a.g.a.e createOptionRow( RotationMode mode ) {
        c.a.a.g.a.e option = new c.a.a.g.a.e();
        c.a.a.g.a.b_2 leftImage = new c.a.a.g.a.b.g(Assets.leftRegions.get( 0 ));
        c.a.a.g.a.b_2 rightImage = new c.a.a.g.a.b.g(Assets.rightRegions.get( 0 ));
        c.a.a.g.a.b_2 downImage = new c.a.a.g.a.b.g(Assets.downRegions.get( 0 ));
        c.a.a.g.a.b_2 turnL = new c.a.a.g.a.b.g(Assets.rotateLeftRegions.get( 0 ));
        c.a.a.g.a.b_2 turnR = new c.a.a.g.a.b.g(Assets.rotateRightRegions.get( 0 ));
        // Both layouts use the same slots swapped: arrows at 0 to 60 and rotations at 142 to 202,
        // or the reverse. Both rows end with c(252, 110).
        if( mode == RotationMode.DIRECTIONS_ROTATES ) {
            leftImage.b( 0, 60 );
            rightImage.b( 60, 60 );
            downImage.b( 30, 0 );
            turnL.b( 142, 30 );
            turnR.b( 202, 30 );
        } else {
            turnL.b( 0, 30 );
            turnR.b( 60, 30 );
            leftImage.b( 142, 60 );
            rightImage.b( 202, 60 );
            downImage.b( 172, 0 );
        }
        option.b(leftImage);
        option.b(rightImage);
        option.b(downImage);
        option.b(turnL);
        option.b(turnR);
        option.c( 252, 110 );
        return option;
    }

    void applyControlMode( RotationMode buttonsOrder ) {
        GameConfig.buttonsOrder = buttonsOrder;
        // Any value other than DIRECTIONS_ROTATES, null included, selects rotatesOption.
        c.a.a.g.a.e option = buttonsOrder == RotationMode.DIRECTIONS_ROTATES ? directionsOption : rotatesOption;
        // Subtracting 12 from the first two values and adding 24 to the last two leaves a 12-unit
        // margin on each side.
        selectionFrame.b( option.D() - 12, option.E() - 12, option.C() + 24, option.s() + 24 );
    }
}

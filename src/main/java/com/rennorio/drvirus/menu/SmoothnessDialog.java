package com.rennorio.drvirus.menu;

import c.a.a.g.a.b.E;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.board.widget.ActionDialogButton;

/**
 * Each change updates GameConfig.smoothness at once; the "smoothness" preference is written only
 * by SmoothnessSaveTask on close.
 */
public class SmoothnessDialog extends c.a.a.g.a.e {

    public SmoothnessDialog() {
        c.a.a.g.a.b.j.a_2 buttonStyle = new c.a.a.g.a.b.j.a_2( Assets.font,c.a.a.d.b_2.a );
        E.a_2 closeButtonStyle = new E.a_2();
        closeButtonStyle.o = Assets.font;
        closeButtonStyle.p = c.a.a.d.b_2.a;
        closeButtonStyle.a = new c.a.a.g.a.c.j( Assets.buttonUp ).a( c.a.a.d.b_2.a( "f54254" ) );
        closeButtonStyle.b = new c.a.a.g.a.c.j( Assets.buttonDown ).a( c.a.a.d.b_2.a( "f54254" ) );

        c.a.a.g.a.b.v.a_2 sliderStyle = new c.a.a.g.a.b.v.a_2();
        sliderStyle.a = new c.a.a.g.a.c.m( Assets.sliderBackground );
        sliderStyle.c = new c.a.a.g.a.c.m( Assets.sliderKnob );

        // background blocking actor
        c.a.a.g.a.b_2 shadowActor = new c.a.a.g.a.b.g( new c.a.a.g.a.c.m( Assets.pixelRegion ).a( GameConfig.shadowColor ) );
        // Minus half of 600 and 854 gives a span symmetric about the origin; the panel does the
        // same with 400 by 272.
        shadowActor.b( -300, -427, 600, 854 );
        shadowActor.a( new BlockingListener( this ) );

        c.a.a.g.a.b_2 panelActor = new c.a.a.g.a.b.g( Assets.panelBackground );
        panelActor.b( -200, -136, 400, 272 );

        c.a.a.g.a.b.j smoothnessLabel = new c.a.a.g.a.b.j( Assets.strings.a( "smoothness" ), buttonStyle );
        smoothnessLabel.a( 1 );
        smoothnessLabel.b( -100, 60, 200, 40 );

        c.a.a.g.a.b_2 labelFrame = new c.a.a.g.a.b.g( Assets.labelFrame );
        labelFrame.b( smoothnessLabel.D()-17, smoothnessLabel.E(), 233, smoothnessLabel.s() );

        c.a.a.g.a.b_2 minusButton = new c.a.a.g.a.b.j( "-", buttonStyle );
        minusButton.b( -160, -22, 40, Assets.sliderBackground.a() );

        c.a.a.g.a.b_2 plusButton = new c.a.a.g.a.b.j( "+", buttonStyle );
        plusButton.b( 150, -22, 40, Assets.sliderBackground.a() );

        c.a.a.g.a.b.v sliderWidget = new c.a.a.g.a.b.v( 0, 20, 1, false, sliderStyle );
        // Called before the listener is attached, so this call cannot reach
        // SmoothnessChangeListener.
        sliderWidget.h( GameConfig.smoothness );
        sliderWidget.a( new SmoothnessChangeListener( this, sliderWidget ) );
        sliderWidget.d( Assets.sliderBackground.b() );
        // C() is read only after d(...) has been applied.
        sliderWidget.b( -sliderWidget.C() / 2, -23 );

        c.a.a.g.a.b_2 closeButton = new ActionDialogButton( Assets.strings.a("btn.close"), closeButtonStyle, new SmoothnessSaveTask(this) );
        // -80 plus 160 gives 80, so the button is symmetric about x 0, as is the label at -100
        // with 200.
        closeButton.b( -80, -103, 160, 60 );

        b(shadowActor);
        b(panelActor);
        b(smoothnessLabel);
        b(labelFrame);
        b(minusButton);
        b(plusButton);
        b(sliderWidget);
        b(closeButton);

        b( false );
    }
}

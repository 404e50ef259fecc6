package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.board.widget.ActionDialogButton;

/**
 * Each change updates GameConfig.smoothness at once; the "smoothness" preference is written only
 * by SmoothnessSaveTask on close.
 */
public class SmoothnessDialog extends com.badlogic.gdx.scenes.scene2d.Group {

    public SmoothnessDialog() {
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle buttonStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle( Assets.largeFont,com.badlogic.gdx.graphics.Color.WHITE );
        TextButton.TextButtonStyle closeButtonStyle = new TextButton.TextButtonStyle();
        closeButtonStyle.font = Assets.largeFont;
        closeButtonStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;
        closeButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonUp ).tint( com.badlogic.gdx.graphics.Color.valueOf( "f54254" ) );
        closeButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonDown ).tint( com.badlogic.gdx.graphics.Color.valueOf( "f54254" ) );

        com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle sliderStyle = new com.badlogic.gdx.scenes.scene2d.ui.Slider.SliderStyle();
        sliderStyle.background = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( Assets.levelRuler );
        sliderStyle.knob = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( Assets.rulerArrow );

        // background blocking actor
        com.badlogic.gdx.scenes.scene2d.Actor shadowActor = new com.badlogic.gdx.scenes.scene2d.ui.Image( new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( Assets.rectTint ).tint( GameConfig.shadowColor ) );
        // Minus half of 600 and 854 gives a span symmetric about the origin; the panel does the
        // same with 400 by 272.
        shadowActor.setBounds( -300, -427, 600, 854 );
        shadowActor.addListener( new BlockingListener( this ) );

        com.badlogic.gdx.scenes.scene2d.Actor panelActor = new com.badlogic.gdx.scenes.scene2d.ui.Image( Assets.settingPanel );
        panelActor.setBounds( -200, -136, 400, 272 );

        com.badlogic.gdx.scenes.scene2d.ui.Label smoothnessLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label( Assets.bundle.get( "smoothness" ), buttonStyle );
        smoothnessLabel.setAlignment( 1 );
        smoothnessLabel.setBounds( -100, 60, 200, 40 );

        com.badlogic.gdx.scenes.scene2d.Actor labelFrame = new com.badlogic.gdx.scenes.scene2d.ui.Image( Assets.labelBorder );
        labelFrame.setBounds( smoothnessLabel.getX()-17, smoothnessLabel.getY(), 233, smoothnessLabel.getHeight() );

        com.badlogic.gdx.scenes.scene2d.Actor minusButton = new com.badlogic.gdx.scenes.scene2d.ui.Label( "-", buttonStyle );
        minusButton.setBounds( -160, -22, 40, Assets.levelRuler.getRegionHeight() );

        com.badlogic.gdx.scenes.scene2d.Actor plusButton = new com.badlogic.gdx.scenes.scene2d.ui.Label( "+", buttonStyle );
        plusButton.setBounds( 150, -22, 40, Assets.levelRuler.getRegionHeight() );

        com.badlogic.gdx.scenes.scene2d.ui.Slider sliderWidget = new com.badlogic.gdx.scenes.scene2d.ui.Slider( 0, 20, 1, false, sliderStyle );
        // Called before the listener is attached, so this call cannot reach
        // SmoothnessChangeListener.
        sliderWidget.setValue( GameConfig.smoothness );
        sliderWidget.addListener( new SmoothnessChangeListener( this, sliderWidget ) );
        sliderWidget.setWidth( Assets.levelRuler.getRegionWidth() );
        // getWidth() is read only after setWidth(...) has been applied.
        sliderWidget.setPosition( -sliderWidget.getWidth() / 2, -23 );

        com.badlogic.gdx.scenes.scene2d.Actor closeButton = new ActionDialogButton( Assets.bundle.get("btn.close"), closeButtonStyle, new SmoothnessSaveTask(this) );
        // -80 plus 160 gives 80, so the button is symmetric about x 0, as is the label at -100
        // with 200.
        closeButton.setBounds( -80, -103, 160, 60 );

        addActor(shadowActor);
        addActor(panelActor);
        addActor(smoothnessLabel);
        addActor(labelFrame);
        addActor(minusButton);
        addActor(plusButton);
        addActor(sliderWidget);
        addActor(closeButton);

        setVisible( false );
    }
}
